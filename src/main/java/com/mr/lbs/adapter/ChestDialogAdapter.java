/*
 * Fills a grid of chest reward cards, each showing an item icon, its count, a grade flag and a
 * background chosen from the item's grade. The item's sort code drives every lookup through
 * CodeFactoryTest: the grade letter for the flag, the icon id, and the grade string used for the
 * card background. A new cell is built on every bind and the overturn animator is started on it,
 * so each card flips in whenever the grid draws it.
 */
package com.mr.lbs.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.GiftMonsterBean;
import com.mr.lbs.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Map;

public class ChestDialogAdapter extends BaseAdapter {
    private ArrayList<ChestItemBean> list;
    private Context context;
    private ArrayList<GiftMonsterBean> listGift;

    public ChestDialogAdapter(ArrayList<ChestItemBean> list, Context context) {
        this.list = list;
        // The application context is enough for inflating layouts, loading drawables and loading
        // animators.
        this.context = context.getApplicationContext();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns null here, and getItemId returns 0 for every position, so callers read entries from
     * the list they passed in.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // 每次都新建视图，保证翻转动画从头播放
        if (true) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_dialog, null);
            holder.itemMsgPetImg = convertView.findViewById(R.id.bag_img);
            holder.itemMsgPetLevel = convertView.findViewById(R.id.bag_text_number);
            holder.bgCard = convertView.findViewById(R.id.bg_card);
            holder.ivCardGrade = convertView.findViewById(R.id.iv_card_grade);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Raising the flag keeps it drawn above the card image in the layout.
        holder.ivCardGrade.bringToFront();
        ChestItemBean itemBean = list.get(position);

        String chestSort = itemBean.getChestSort();
        Map map = CodeFactoryTest.getPetOrginValueStrBySort(chestSort);
        // The grade letter is read from key "1" of the map returned for the item's sort.
        String gradeStrs = (String) map.get("1");

        // Letters S to D map to 0 to 4; any other letter leaves -1, and the next switch then
        // leaves the flag as the layout defines it. For example, grade "A" gives 1, which shows
        // the A flag.
        int type=-1;
        switch (gradeStrs){
            case "S":
                type=0;
                break;
            case "A":
                type=1;
                break;
            case  "B":
                type=2;
                break;
            case "C":
                type=3;
                break;
            case "D":
                type=4;
                break;
        }

        switch (type){
            case 0:
                holder.ivCardGrade.setVisibility(View.VISIBLE);
                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_s);
                break;
            case 1:
                holder.ivCardGrade.setVisibility(View.VISIBLE);
                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_a);
                break;
            case 2:
                holder.ivCardGrade.setVisibility(View.VISIBLE);
                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_b);
                break;
            case 3:
                holder.ivCardGrade.setVisibility(View.VISIBLE);
                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_c);
                break;
            case 4:
                holder.ivCardGrade.setVisibility(View.VISIBLE);
                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_d);
                break;
        }

        int resource = CodeFactoryTest.getIconByENUM(chestSort);
        holder.itemMsgPetImg.setImageResource(resource);
        holder.itemMsgPetLevel.setText(""+itemBean.getChestNum());
        String gradeStr = CodeFactoryTest.getPetGradeByCode(itemBean.getChestSort());
        // Only battle cards with a non-empty grade string get a grade-specific background; every
        // other item uses the plain grid background.
        if(!gradeStr.equals("") && CodeFactoryTest.isBattleCard(chestSort)){

            ViewUtil.setBgCard(holder.bgCard,context,gradeStr);
        }
        else holder.bgCard.setBackground(context.getDrawable(R.drawable.ic_bag_grid));

        // A new animator is loaded for each cell so every card runs its own flip on its own view.
        Animator animator = AnimatorInflater.loadAnimator(context,R.anim.anim_overturn);

        animator.setTarget(convertView);
        animator.start();
        return convertView;
    }

    private static class ViewHolder {
        private ImageView itemMsgPetImg;
        private TextView itemMsgPetLevel;
        private TextView tvGrade;
        private RelativeLayout bgCard;
        private ImageView ivCardGrade;
    }
}
