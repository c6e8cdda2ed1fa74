/*
 * Shows backpack items as pet cards in a dialog list, recycling row views through a ViewHolder
 * kept in each view's tag. Each row takes its icon from the item's sort code and shows its count.
 * It then parses the item's JSON desc into BagMonsterBean with Gson to show the level. The grade
 * letter looked up from the sort code sets the grade flag and both card backgrounds.
 * setMonsterList replaces the list reference without notifying the view.
 */
package com.mr.lbs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

public class MonsterListAdapter extends BaseAdapter {

    /**
     * The empty initial list is always replaced by the constructor argument; a null argument makes
     * getCount throw.
     */
    private List<Base.BackpackItem> monsterList = new ArrayList<>();
    private Context mContext;

    public MonsterListAdapter(Context context, List<Base.BackpackItem> monsterList) {
        this.mContext = context;
        this.monsterList = monsterList;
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

    @Override
    @SuppressLint("NewApi")
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Inflation and view lookup happen only when no recycled view is passed in; otherwise the
        // holder is taken back from the tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_slt_pet_dialog_view, parent, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.bag_img);
            holder.number = (TextView) convertView.findViewById(R.id.bag_text_number);
            holder.bgCard = (FrameLayout) convertView.findViewById(R.id.bg_card);
            holder.ivGrade = (ImageView) convertView.findViewById(R.id.iv_grade);
            holder.tvCardLevel = (TextView) convertView.findViewById(R.id.pet_card_level);
            holder.bgCardDown = (FrameLayout) convertView.findViewById(R.id.frame_card_bg_down);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Base.BackpackItem backpackItem = monsterList.get(position);
        String sort = backpackItem.getSort();
        holder.img.setImageResource(CodeFactoryTest.getIconByENUM(sort));
        // Prepending an empty string turns the count into text; passing a bare int to setText
        // would be treated as a string resource id.
        holder.number.setText("" + backpackItem.getCount());

        // 获取宠物品级与等级
        String gradeStr = CodeFactoryTest.getPetGradeByCode(sort);
        // A null desc becomes an empty string. Gson returns null for empty input, so getLevel then
        // throws and the catch below clears the level text for that row.
        String desc = backpackItem.getDesc() == null ? "" : backpackItem.getDesc();
        BagMonsterBean descBean = null;
        // An unreadable desc clears the level text; the grade flag and both backgrounds depend
        // only on the sort code and are set separately.
        try {
            descBean = new Gson().fromJson(desc, BagMonsterBean.class);
            holder.tvCardLevel.setText("" + descBean.getLevel());
        } catch (Exception e) {
            holder.tvCardLevel.setText("");
        }
        try {
            setGradeImgView(gradeStr, holder);
            ViewUtil.setBgCard(holder.bgCard, mContext, gradeStr);
        } catch (Exception e) {

        }

        return convertView;
    }

    /**
     * Maps grades S to D to a flag image and a lower-card background; any other grade leaves both
     * views unchanged. A null grade throws in the switch, and the caller's catch absorbs it.
     */
    private void setGradeImgView(String gradeStr, ViewHolder holder) {
        switch (gradeStr) {
            case "S":
                holder.ivGrade.setImageResource(R.mipmap.ic_flag_grade_s);
                // View.setBackground needs API 16, which is why getView carries the NewApi
                // suppression.
                holder.bgCardDown.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_card_s_bg1));
                break;
            case "A":
                holder.ivGrade.setImageResource(R.mipmap.ic_flag_grade_a);
                holder.bgCardDown.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_card_a_bg1));
                break;
            case "B":
                holder.ivGrade.setImageResource(R.mipmap.ic_flag_grade_b);
                holder.bgCardDown.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_card_b_bg1));
                break;
            case "C":
                holder.ivGrade.setImageResource(R.mipmap.ic_flag_grade_c);
                holder.bgCardDown.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_card_c_bg1));
                break;
            case "D":
                holder.ivGrade.setImageResource(R.mipmap.ic_flag_grade_d);
                holder.bgCardDown.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_card_d_bg1));
                break;
        }
    }

    /**
     * Static holder, so it keeps no reference to the adapter; getView fills it once per inflated
     * view.
     */
    private static class ViewHolder {
        public ImageView img;
        public TextView number;
        public ImageView dead_img;
        private FrameLayout bgCard;
        private ImageView ivGrade;
        private TextView tvCardLevel;
        private FrameLayout bgCardDown;

    }

    public void setMonsterList(List<Base.BackpackItem> monsterList) {
        this.monsterList = monsterList;
    }
}
