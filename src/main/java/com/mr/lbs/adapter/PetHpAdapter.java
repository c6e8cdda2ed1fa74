/*
 * Shows bag pets with a level label, an icon and an HP bar that is hidden at full health. Each
 * BagItemModel carries its monster state as JSON in desc, which getView parses with Gson on every
 * bind. The sort code, passed through StringUtils.newBeeStr, then feeds the CodeFactoryTest
 * lookups for maximum HP, icon and grade.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PetHpAdapter extends BaseAdapter {
    private Context mContext;

    private List<BagItemModel> bList = new ArrayList<>();

    /**
     * Stores the caller's list reference, replacing the empty default list.
     */
    public PetHpAdapter(Context context, List<BagItemModel> list) {
        this.mContext = context;
        this.bList= list;
    }

    @Override
    public int getCount() {
        return bList.size();
    }

    @Override
    public Object getItem(int position) {
        return bList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // 每次都重新创建视图，不复用 convertView
        if (true) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_plus_hp_view, parent, false);
            holder.petImg = (ImageView) convertView.findViewById(R.id.pet_img);
            holder.hpPbar = (ProgressBar) convertView.findViewById(R.id.hp_pbar);
            holder.petLevel = (TextView) convertView.findViewById(R.id.pet_level);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BagItemModel bagItemModel = bList.get(position);
        String code = StringUtils.newBeeStr(bagItemModel.getSortCode());
        String desc = bagItemModel.getDesc();
        Gson gson  = new Gson();
        // desc must hold the JSON of a BagMonsterBean; Gson returns null for a null or empty
        // string, and the next line then throws NullPointerException.
        BagMonsterBean model = gson.fromJson(desc,BagMonsterBean.class);
        int level = model.getLevel();
        int curHP = model.getHp();
        boolean isMaxHP = CodeFactoryTest.isMaxHP(code,level,curHP);
        int mMaxIntHP = CodeFactoryTest.getPetMaxHPByLevel(code,level);
        LogUtils.i("mtg","maxHp:"+mMaxIntHP+" hp:"+curHP);
        // Max is set before progress because ProgressBar clamps progress to the current max; for
        // example, max 120 and hp 45 fill the bar to 37.5%.
        holder.hpPbar.setMax(mMaxIntHP); // 设置最大max
        holder.hpPbar.setProgress(curHP);
        if(isMaxHP) { // 满血拦截
            holder.hpPbar.setVisibility(View.GONE);
        } else {
            holder.hpPbar.setVisibility(View.VISIBLE);
        }
        int img = CodeFactoryTest.getIconByENUM(code);
        holder.petImg.setImageResource(img);
        String sortGrade =  CodeFactoryTest.getPetGradeByCode(code);
        // For example, grade G at level 5 gives "G-5".
        holder.petLevel.setText(sortGrade+"-"+level);
        return convertView;
    }

    private static class ViewHolder {
        ImageView petImg;
        ProgressBar hpPbar;
        TextView petLevel;
    }
}
