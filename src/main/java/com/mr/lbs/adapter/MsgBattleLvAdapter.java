/*
 * Renders battle message rows from MsgPetFightBean, picking for each fight which side to report.
 * It uses the defense side when that side's user id matches Player.uid, and the attacker side
 * otherwise. From the chosen side it takes the fight result, score change, faction and optional
 * reward, then sets the result label and colors, faction icon, signed score and reward count. A
 * detail button passes clicks, with the row position, to the CallBack set through setCallBack;
 * with none set, clicks do nothing. Row views are recycled through a ViewHolder stored in the view
 * tag.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.MsgPetFightBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.widget.MyView.ShadowTextView;

import java.util.ArrayList;

public class MsgBattleLvAdapter extends BaseAdapter {

    private ArrayList<MsgPetFightBean> list;
    /**
     * Stays null until setCallBack is called. It is checked at click time, so it can be set after
     * rows are already bound.
     */
    private CallBack callBack;
    private Context context;

    public MsgBattleLvAdapter(ArrayList<MsgPetFightBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MsgPetFightBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_battle_list_view, viewGroup, false);
            holder.btnInfoDetail = (Button) convertView.findViewById(R.id.btn_info_detail);
            holder.ivFaction = (ImageView) convertView.findViewById(R.id.iv_faction);

            holder.tvBattleResult = (ShadowTextView) convertView.findViewById(R.id.tv_battle_result);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.score = (TextView) convertView.findViewById(R.id.score);
            holder.tvGold = (TextView) convertView.findViewById(R.id.tv_msg_gold);
            holder.ivReward = (ImageView) convertView.findViewById(R.id.iv_gold);
            holder.layoutReward = (LinearLayout) convertView.findViewById(R.id.layout_reward);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Defaults used until a side is chosen. With no rewards, rewardChange stays empty, so
        // tvGold ends up showing just the plus sign while its layout is hidden.
        String name = "";
        long scoreResult = 0;
        String fightResult = "";
        int factionType = 0;
        String rewardChange = "";
        MsgPetFightBean msgPetFightBean = list.get(position);
        MsgPetFightBean.DefenseBean defenseBean = msgPetFightBean.getDefense();

        // The defense user id arrives as a string and is converted before comparing. For example,
        // id "1024" with Player.uid 1024 takes this branch; any other id reports the attacker
        // side.
        if (NumberUtil.str2Int(defenseBean.getUserId()) == Player.uid) {   // 防守者与自己id相同，显示防守者信息
            fightResult = defenseBean.getFightResult();
            name = defenseBean.getName() + "";
            scoreResult = LongParseUtil.parseStr(defenseBean.getScoreResult());
            factionType = defenseBean.getFactionType();
            MsgPetFightBean.DefenseBean.RewardsBeanX rewardsBean = defenseBean.getRewards();
            // Visibility is set on both paths because a recycled row may carry the state of the
            // previous fight.
            if (rewardsBean == null) {
                holder.layoutReward.setVisibility(View.GONE);
            } else {
                holder.layoutReward.setVisibility(View.VISIBLE);
                String inventory = rewardsBean.getInventoryCode();
                int iconResId = CodeFactoryTest.getIconByENUM(inventory);
                holder.ivReward.setImageResource(iconResId);
                // The reward count is turned into text here and only shown later, next to the plus
                // sign.
                rewardChange = rewardsBean.getNum() + "";
            }
        } else {    // 防守者与自己id不相同，显示攻击者信息
            MsgPetFightBean.AttackerBean attackerBean = msgPetFightBean.getAttacker();
            fightResult = attackerBean.getFightResult();
            name = attackerBean.getName() + "";
            scoreResult = LongParseUtil.parseStr(attackerBean.getScoreResult());
            factionType = attackerBean.getFactionType();
            MsgPetFightBean.AttackerBean.RewardsBean rewardsBean = attackerBean.getRewards();
            if (rewardsBean == null) {
                holder.layoutReward.setVisibility(View.GONE);
            } else {
                holder.layoutReward.setVisibility(View.VISIBLE);
                String inventory = rewardsBean.getInventoryCode();
                int iconResId = CodeFactoryTest.getIconByENUM(inventory);
                holder.ivReward.setImageResource(iconResId);
                rewardChange = rewardsBean.getNum() + "";
            }


        }
        LogUtils.i("mtg", "scoreResult:" + scoreResult);
        holder.tvName.setText(Player.name);
        // Only Win, Lose and OverTime are handled. OverTime sets just the text and keeps whatever
        // colors the view already holds.
        if (fightResult.equals("Win")) { // 胜利
            holder.tvBattleResult.setText("\u80dc\u5229");
            // Start and end colors get the same value.
            holder.tvBattleResult.setStartColor(context.getResources().getColor(R.color.color_blue7));
            holder.tvBattleResult.setEndColor(context.getResources().getColor(R.color.color_blue7));

        } else if (fightResult.equals("Lose")) {  // 失败
            holder.tvBattleResult.setText("\u5931\u8d25");
            holder.tvBattleResult.setStartColor(context.getResources().getColor(R.color.color_red6));
            holder.tvBattleResult.setEndColor(context.getResources().getColor(R.color.color_red6));

        } else if (fightResult.equals("OverTime")) {
            holder.tvBattleResult.setText("\u5e73\u5c40");
        }
        setFactionImgView(holder, factionType);
        LogUtils.i("mtg", "scoreResult2:" + scoreResult);
        // The sign is written separately from the magnitude. For example, -12 shows "-  12", and 0
        // counts as a gain and shows "+  0".
        if (scoreResult >= 0) {
            holder.score.setText("+  " + scoreResult);
        } else {
            holder.score.setText("-  " + Math.abs(scoreResult));
        }
        holder.tvGold.setText("+  " + rewardChange);

        // A new listener is attached on every bind and captures this call's final position, so a
        // recycled button reports the row it shows now.
        holder.btnInfoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.callback(view, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Factions 1 to 3 map to circle icons; any other value, including the default 0, leaves the
     * icon unchanged.
     */
    private void setFactionImgView(ViewHolder holder, int factionType) {
        switch (factionType) {
            case 1:
                holder.ivFaction.setImageResource(R.mipmap.ic_ufo_circle);

                break;
            case 2:
                holder.ivFaction.setImageResource(R.mipmap.ic_force_circle);

                break;
            case 3:
                holder.ivFaction.setImageResource(R.mipmap.ic_ngo_circle);

                break;
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private static class ViewHolder {
        private ImageView ivFaction;
        private LinearLayout layoutReward;
        private TextView tvName;
        private ShadowTextView tvBattleResult;
        private TextView score;
        private TextView tvGold;
        private ImageView ivReward;
        private Button btnInfoDetail;
    }

    public void setList(ArrayList<MsgPetFightBean> list) {
        this.list = list;
    }

}
