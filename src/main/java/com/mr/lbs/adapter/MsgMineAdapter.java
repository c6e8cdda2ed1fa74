/*
 * Binds each mine-explosion message to a row that shows the victim, the mine's owner, an outcome
 * label and fixed score changes, and lets the owner collect a kill reward. getView reads the
 * status and explode type from the mine, the HP from the victim and the user id from the murderer,
 * then sets texts, colours and visibility from them. A reward tap raises the shared Player.coin
 * and sends it to the server through HttpUtils, then marks the message as collected. Only after
 * both requests succeed is the row refreshed and a MessageEvent posted. The adapter keeps the
 * caller's list reference, so changes to that list appear after notifyDataSetChanged.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.eventbus.MessageEvent;
import com.mr.lbs.model.Player;
import com.mr.lbs.msgmodel.MsgMine;
import com.mr.lbs.utils.CircleImageView;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgMineAdapter extends BaseAdapter {
    /**
     * Stored as the application context, so it outlives any single screen; inflation, resources
     * and toasts all go through it.
     */
    private Context context;
    private List<MsgMine> list;

    public MsgMineAdapter(Context context, List<MsgMine> list) {
        this.context = context.getApplicationContext();
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position itself, not the MsgMine, so callers that need the message must read the
     * list directly.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // 每次都重新创建视图，不复用 convertView
        if (true) {
            // A new holder and view are built on every call, so each row starts from the layout's
            // defaults and no click listener or visibility from another row carries over.
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_mine_attack_1, null);
            holder.userName1 = (TextView) convertView.findViewById(R.id.userName1);
            holder.cupCore1 = (TextView) convertView.findViewById(R.id.cupCore1);
            holder.msgResult = (TextView) convertView.findViewById(R.id.msg_result);
            holder.core_num1 = (TextView) convertView.findViewById(R.id.core_num1);
            holder.last_blood = (TextView) convertView.findViewById(R.id.last_blood);
            holder.mineNum = (TextView) convertView.findViewById(R.id.mine_num);
            holder.describeTxt = (TextView) convertView.findViewById(R.id.describe_txt);
            holder.userName2 = (TextView) convertView.findViewById(R.id.userName2);
            holder.cupCore2 = (TextView) convertView.findViewById(R.id.cupCore2);
            holder.lowDetail = (LinearLayout) convertView.findViewById(R.id.low_detail);
            holder.mineAddIsShow = (LinearLayout) convertView.findViewById(R.id.mine_add_isShow);
            holder.userImgLowser = (CircleImageView) convertView.findViewById(R.id.user_img_1);
            holder.userImgVictor = (CircleImageView) convertView.findViewById(R.id.user_img_2);
            holder.layoutKillTrophy = (LinearLayout) convertView.findViewById(R.id.layout_kill_trophy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MsgMine msgMine = list.get(position);
        MsgMine.MineBean mine = msgMine.getMine();
        MsgMine.VictimBean victim = msgMine.getVictim();
        MsgMine.MurdererBean murderer = msgMine.getMurderer();
        // Status chooses the layout: 3 fills the damage details, 4 shows the defused layout, and
        // any other value changes neither, leaving the inflated defaults; explodeType is only read
        // under status 3.
        int type = mine.getExplodeType();
        int status = mine.getStatus();
        // Hidden by default; only the kill branch below can show it again, through doShowKill.
        holder.layoutKillTrophy.setVisibility(View.GONE);
        Resources res = context.getResources();


        if(status == 3){
            holder.lowDetail.setVisibility(View.VISIBLE);
            // HP arrives as a string, and zero or below counts as a kill; Long.parseLong throws
            // NumberFormatException on a non-numeric or null string, which aborts this bind.
            if (Long.parseLong(victim.getHP()) <= 0) {
                holder.msgResult.setText("被炸死");

                // The reward is offered only when the mine owner is the signed-in player, found by
                // parsing the murderer's id and comparing it with Player.uid.
                if(LongParseUtil.parseStr(murderer.getUserId()) == Player.uid) {
                    doShowKill(holder.layoutKillTrophy,msgMine);

                    holder.layoutKillTrophy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Coins are raised locally before the request so the server receives
                            // the new total; with 5000 coins the request sends 6000, and if it
                            // fails onReqFail subtracts the 1000 again.
                            Player.coin+=1000;
                            HttpUtils.getInstance().updateCoinRequest(Player.uid, Player.coin,
                                    new SimpleOberver() {
                                        @Override
                                        public void onReqSucess(Object o) {
                                            GameVoicePlayerKt.playerVoiceByManyGold();

                                            // The message is marked with state 2 on the server
                                            // only after the coin update succeeds; the local pick
                                            // flag changes only when this second call succeeds, so
                                            // a failure here leaves the trophy visible.
                                            HttpUtils.getInstance().updateMessage(Player.uid, msgMine.getMsgId(), 2
                                                    , new SimpleOberver() {
                                                        @Override
                                                        public void onReqSucess(Object o) {
                                                            msgMine.setPick(true);
                                                            // Rebinding runs doShowKill again, which now hides
                                                            // the trophy because isPick is true.
                                                            MsgMineAdapter.this.notifyDataSetChanged();
                                                            // Broadcasts a type-1 event carrying the updated
                                                            // coin total to EventBus subscribers.
                                                            EventBus.getDefault().post(new MessageEvent().setType(
                                                                    1).setMsg(Player.coin));

                                                            ToastUtils.showLongToast(context, "奖励领取成功！");
                                                        }
                                                        @Override
                                                        public void onReqFail(Throwable e) {
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onReqFail(Throwable e) {
                                            Player.coin -= 1000;
                                            ToastUtils.showLongToast(context, "奖励领取失败！");
                                        }
                                    });
                        }
                    });
                }
            } else {
                holder.msgResult.setText("被炸伤");
            }

            // Types 2 and 1 set the describe text and colour; any other type keeps the layout's
            // text.
            if (type == 2) {
                holder.describeTxt.setText("不幸踩中");
                holder.describeTxt.setTextColor(res.getColor(R.color.backpack3));
            } else if(type == 1){
                holder.describeTxt.setText("拆除失败");
                holder.describeTxt.setTextColor(res.getColor(R.color.color_grey4));
            }
        }else if(status == 4) {
            // The damage detail row is made INVISIBLE rather than GONE, so it still takes its
            // space, and the mine counter row is shown.
            holder.describeTxt.setText("拆除成功");
            holder.lowDetail.setVisibility(View.INVISIBLE);
            holder.mineAddIsShow.setVisibility(View.VISIBLE);
            holder.describeTxt.setTextColor(res.getColor(R.color.color_ye));
        }
        // A murderer id of "0" marks a mine with no owning player, which is shown with the default
        // mine icon instead of a head.
        if (murderer.getUserId().equals("0")) {
            holder.userName2.setText("野生雷");
            holder.userImgVictor.setImageResource(R.drawable.ic_mine_default);
        } else {
            holder.userName2.setText(murderer.getName());
            holder.userImgVictor.setImageResource(R.drawable.ic_head);
        }
        holder.userName1.setText(victim.getName());
        holder.userName1.setTypeface(Typeface.MONOSPACE, 2);
        holder.userName1.setTypeface(Typeface.MONOSPACE, 2);
        holder.userImgLowser.setImageResource(R.drawable.ic_head);
        holder.cupCore1.setText(victim.getScore());
        holder.cupCore2.setText(murderer.getScore());
        // 积分变化为固定值
        holder.core_num1.setText("-20");
        holder.last_blood.setText("-20");
        holder.mineNum.setText("+1");

        return convertView;
    }

    /**
     * Shows the trophy only while the message's pick flag is false; it runs on every bind, so a
     * collected reward stays hidden after a refresh.
     */
    private void doShowKill(View v,MsgMine mine) {
        if(!mine.isPick()) {
            v.setVisibility(View.VISIBLE);
        }else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the views of one row, looked up once at inflation and stored as the view's tag.
     */
    private static class ViewHolder {
        private TextView userName1;
        private TextView describeTxt;
        private TextView cupCore1;
        private TextView cupCore2;
        private TextView msgResult;
        private TextView core_num1;
        private TextView last_blood;
        private TextView mineNum;
        private TextView userName2;
        private LinearLayout lowDetail;
        private LinearLayout mineAddIsShow;
        private CircleImageView userImgLowser;
        private CircleImageView userImgVictor;
        private LinearLayout layoutKillTrophy;  // 斩杀奖励
    }
}
