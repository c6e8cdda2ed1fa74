/*
 * Shows the attacker monsters of a fight message as grid cards, one per AttackerMonstersBean,
 * recycling rows through ViewHolder tags. Each card gets its level text and an icon whose style
 * depends on health. Health also decides whether the dead overlay shows, and the grade looked up
 * from the sort code sets the card backgrounds.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.MsgPetFightBean;
import com.mr.lbs.utils.ViewUtil;

import java.util.ArrayList;

public class MsgBattleMyAdapter extends BaseAdapter {

    private ArrayList<MsgPetFightBean.AttackerMonstersBean> list;
    private Context context;

    public MsgBattleMyAdapter(ArrayList<MsgPetFightBean.AttackerMonstersBean> attackerMonsterList, Context context) {
        this.list = attackerMonsterList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_pet_grid_view, viewGroup, false);
            holder.frameCardBg = (FrameLayout) convertView.findViewById(R.id.frame_card_bg);
            holder.frameCardBgDown = (FrameLayout) convertView.findViewById(R.id.frame_card_bg_down);
            holder.ivPetImg = (ImageView) convertView.findViewById(R.id.iv_pet_img);
            holder.tvLevel = (TextView) convertView.findViewById(R.id.tv_level);
            holder.tvDeadBg = (TextView) convertView.findViewById(R.id.tv_dead_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MsgPetFightBean.AttackerMonstersBean monsterBean = list.get(position);
        int level = monsterBean.getLevel();
        holder.tvLevel.setText(level + " \u7ea7");
        String sort = monsterBean.getSort();

        int health = monsterBean.getHealth();
        // The lower bound keeps -1 out of this branch whatever MINI_HP is. Health from 0 up to
        // MINI_HP gets the faded icon and the overlay, while values below -1 fall through to the
        // normal branch.
        if (health <= Constant.MINI_HP && health > -1) {
            holder.ivPetImg.setImageResource(CodeFactoryTest.getFadeIconByENUM(sort));
            holder.tvDeadBg.setVisibility(View.VISIBLE);
        } else if (health == -1) {//没上阵
            holder.ivPetImg.setImageResource(CodeFactoryTest.getIconByENUM(sort));
            holder.tvDeadBg.setVisibility(View.VISIBLE);
        } else {//正常
            holder.ivPetImg.setImageResource(CodeFactoryTest.getIconByENUM(sort));
            holder.tvDeadBg.setVisibility(View.GONE);
        }
        // 设置卡片上背景图
        setBgView(holder, sort);
        return convertView;
    }

    /**
     * The sort code gives the grade letter, and ViewUtil picks both the upper and lower card
     * backgrounds from it.
     */
    private void setBgView(ViewHolder holder, String sort) {
        String gradeByCode = CodeFactoryTest.getPetGradeByCode(sort);
        ViewUtil.setBgCardDownUp(holder.frameCardBg, holder.frameCardBgDown, context, gradeByCode);
    }

    private static class ViewHolder {
        private FrameLayout frameCardBg;
        private FrameLayout frameCardBgDown;
        private ImageView ivPetImg;
        private TextView tvLevel;
        private TextView tvDeadBg;

    }
}
