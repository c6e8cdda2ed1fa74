/*
 * Fills a bag grid from Base.BackpackItem entries, drawing each icon from the item's sort. For a
 * sort that has a grade, it shows a grade label and card background, with the level read from the
 * item's desc parsed as JSON into a BagMonsterBean by Gson. The count is written to a text view
 * that every bind hides. The list is held by reference, and setMonsterList does not trigger a
 * redraw.
 */
package com.mr.lbs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

public class MedicalHospitalAdapter extends BaseAdapter{
    private Context mContext;
    private List<Base.BackpackItem> monsterList = new ArrayList<>();

    public MedicalHospitalAdapter(Context Context, List<Base.BackpackItem> list) {
        this.mContext = Context;
        this.monsterList = list;
    }

    @Override
    public int getCount() {
        return monsterList.size();
    }

    @Override
    public Object getItem(int position) {
        return monsterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null)
        {
            // Inflated with a null parent, so the root layout_ attributes of the item layout are
            // not applied by inflate.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_bag, null);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.bag_img);
            holder.number = (TextView) convertView.findViewById(R.id.bag_text_number);
            holder.dead_img = (ImageView) convertView.findViewById(R.id.dead_img);
            holder.bgCard = (RelativeLayout) convertView.findViewById(R.id.bg_card);
            holder.tvGrade = (TextView) convertView.findViewById(R.id.tv_grade);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // Hidden on every bind, so the count set two lines below is never visible.
        holder.number.setVisibility(View.GONE);
        Base.BackpackItem backpackItem = monsterList.get(position);

        String sort = backpackItem.getSort();
        holder.img.setImageResource(CodeFactoryTest.getIconByENUM(sort));
        holder.number.setText(backpackItem.getCount()+"");

        String gradeStr = CodeFactoryTest.getPetGradeByCode(sort);
        // A null desc becomes an empty string; any other value is used as its string form.
        String desc = backpackItem.getDesc() == null ? "" : backpackItem.getDesc() + "";
        // Any failure in parsing, or a null bean, jumps to the catch, which hides the grade label
        // and uses the plain grid background for this cell.
        try{
            BagMonsterBean descBean = new Gson().fromJson(desc,BagMonsterBean.class);
        // With grade "B" and parsed level 2, the label reads "B-2"; an empty grade hides the label
        // and uses the plain grid background.
        if (!gradeStr.equals("")) {
            holder.tvGrade.setVisibility(View.VISIBLE);
            holder.tvGrade.setText(gradeStr + "-" + descBean.getLevel());
            //设置card背景
            ViewUtil.setBgCard(holder.bgCard,mContext,gradeStr);
        } else {
            holder.tvGrade.setVisibility(View.GONE);
            holder.bgCard.setBackground(mContext.getDrawable(R.drawable.ic_bag_grid));
        }
        }catch (Exception e)
        {
            holder.tvGrade.setVisibility(View.GONE);
            holder.bgCard.setBackground(mContext.getDrawable(R.drawable.ic_bag_grid));
        }

        return convertView;
    }

    private static class ViewHolder
    {
        public ImageView img;
        public TextView number;
        public ImageView dead_img;
        private RelativeLayout bgCard;
        public  TextView  tvGrade;
    }

    /**
     * Only replaces the reference; the caller must notify to redraw.
     */
    public void setMonsterList(List<Base.BackpackItem> monsterList) {
        this.monsterList = monsterList;
    }
}
