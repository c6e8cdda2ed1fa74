/*
 * Lists pet-fight records, each row pairing the defending side with the attacking side: names,
 * result labels with colours, total scores, score changes and a grid of each side's monsters.
 * Every bind builds two MsgPet2Adapter instances from the record's monster lists, attaches them to
 * the nested GridViews, and then sizes those grids through ListViewUtils. Rows are reused through
 * the holder tag, so getView sets every view it touches on each call, including both visibility
 * states of the host area. A custom font from assets is applied last to the text views.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.model.MsgPetFightBean;
import com.mr.lbs.utils.CircleImageView;
import com.mr.lbs.utils.ListViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义适配器
 */
public class MsgPetFightAdapter extends BaseAdapter {
    Button btnEnterUnity;
    /**
     * Caller's list reference; getCount, getItem and getView read it directly.
     */
    List<MsgPetFightBean> petList ;
    Context context ;

    public MsgPetFightAdapter(Context context, List<MsgPetFightBean> petList) {
        this.context = context.getApplicationContext();
        this.petList = petList;
    }

    @Override
    public int getCount() {
        return petList.size();
    }

    @Override
    public Object getItem(int position) {
        return petList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView==null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_pet_attack_3, null);
            holder.fightResult = (TextView) convertView.findViewById(R.id.fight_result);
            holder.fightResultAttack = (TextView) convertView.findViewById(R.id.fight_result_attacker);
            holder.userImgMe = (CircleImageView) convertView.findViewById(R.id.user_img_me);
            holder.userImgFoe = (CircleImageView) convertView.findViewById(R.id.user_img_foe);
            holder.userNameMe = (TextView) convertView.findViewById(R.id.user_name_me);
            holder.userNameFoe = (TextView) convertView.findViewById(R.id.user_name_foe);
            holder.coreTotleDefence = (TextView) convertView.findViewById(R.id.core_totle_defence);
            holder.coreTotleAttack = (TextView) convertView.findViewById(R.id.core_totle_attack);
            holder.coreDefenceResult = (TextView)convertView.findViewById(R.id.core_defence_score_result);
            holder.coreAttackResult = (TextView)convertView.findViewById(R.id.core_attack_score_result);
            holder.gridDefence = (GridView) convertView.findViewById(R.id.grid_defence);
            holder.gridAttack = (GridView) convertView.findViewById(R.id.grid_attack);
            holder.tempPerson2 = (LinearLayout) convertView.findViewById(R.id.temp_person2);
            holder.tempPerson = (LinearLayout) convertView.findViewById(R.id.temp_person);
            holder.addCore = (LinearLayout)convertView.findViewById(R.id.addCore);
            holder.layoutScore = (LinearLayout)convertView.findViewById(R.id.layout_score);
            holder.noHost = (TextView) convertView.findViewById(R.id.no_Host1);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        MsgPetFightBean msgPetFightBean = petList.get(position);
        // String.valueOf turns a null name into the text "null" instead of throwing.
        holder.userNameMe.setText(String.valueOf(msgPetFightBean.getDefense().getName()));
        holder.userNameFoe.setText(String.valueOf(msgPetFightBean.getAttacker().getName()));
        // The result is matched as text: "Win" and "Lose" map to the win and loss labels with
        // their colours, and anything else, including a null result rendered as "null", shows a
        // draw.
        if(String.valueOf(msgPetFightBean.getDefense().getFightResult()).equals("Win")){
            holder.fightResult.setText("胜利");
            holder.fightResult.setTextColor(context.getResources().getColor(R.color.color_check_bg));
        }else if(String.valueOf(msgPetFightBean.getDefense().getFightResult()).equals("Lose")){
            holder.fightResult.setText("失败");
            holder.fightResult.setTextColor(context.getResources().getColor(R.color.backpack2));
        }else {
            holder.fightResult.setText("平局");
            holder.fightResult.setTextColor(context.getResources().getColor(R.color.txt_color));
        }
        // The attacker's result uses the same three-way mapping, worked out independently of the
        // defender's.
        if(String.valueOf(msgPetFightBean.getAttacker().getFightResult()).equals("Win")){
            holder.fightResultAttack.setText("胜利");
            holder.fightResultAttack.setTextColor(context.getResources().getColor(R.color.color_check_bg));
        }else if(String.valueOf(msgPetFightBean.getAttacker().getFightResult()).equals("Lose")){
            holder.fightResultAttack.setText("失败");
            holder.fightResultAttack.setTextColor(context.getResources().getColor(R.color.backpack2));
        }else{
            holder.fightResultAttack.setText("平局");
            holder.fightResultAttack.setTextColor(context.getResources().getColor(R.color.txt_color));

        }
        holder.coreTotleDefence.setText(String.valueOf(msgPetFightBean.getDefense().getScore()));
        holder.coreTotleAttack.setText(String.valueOf(msgPetFightBean.getAttacker().getScore()));
        holder.coreDefenceResult.setText(String.valueOf(msgPetFightBean.getDefense().getScoreResult()));
        holder.coreAttackResult.setText(String.valueOf(msgPetFightBean.getAttacker().getScoreResult()));
        // A new grid adapter is built on every bind; the raw cast requires the returned list to be
        // an ArrayList at runtime, or a ClassCastException is thrown.
        MsgPet2Adapter adapter1 = new MsgPet2Adapter(context, (ArrayList) msgPetFightBean.getDefenseMonsters());
        holder.gridDefence.setAdapter(adapter1);
        MsgPet2Adapter adapter2 = new MsgPet2Adapter(context, (ArrayList) msgPetFightBean.getAttackerMonsters());
        holder.gridAttack.setAdapter(adapter2);
        // Heights are set only after both adapters are attached, so the helper works on the grids'
        // new contents.
        ListViewUtils.setGridViewHeightBasedOnChild(holder.gridDefence);
        ListViewUtils.setGridViewHeightBasedOnChild(holder.gridAttack);
        // A defender id of "0" hides the defender's person area and shows the no-host label
        // instead; both branches set both views because a reused row may carry the other state.
        if(String.valueOf(msgPetFightBean.getDefense().getUserId()).equals("0")){
            holder.tempPerson.setVisibility(View.INVISIBLE);
            holder.noHost.setVisibility(View.VISIBLE);
        } else {
            holder.tempPerson.setVisibility(View.VISIBLE);
            holder.noHost.setVisibility(View.INVISIBLE);
        }
        // Runs on every bind, after all the texts are set.
        setTypeFace(holder);
        return convertView;
    }
    /**
     * Loads the asset font with Typeface.createFromAsset on each call and applies it to the nine
     * text views that show results, names, scores and the no-host label.
     */
    private void setTypeFace(ViewHolder viewHolder) {
        //设置自定义字体
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/benmojianzi.ttf");
        viewHolder.coreTotleDefence.setTypeface(typeFace);
        viewHolder.coreDefenceResult.setTypeface(typeFace);
        viewHolder.coreTotleAttack.setTypeface(typeFace);
        viewHolder.coreAttackResult.setTypeface(typeFace);
        viewHolder.fightResult.setTypeface(typeFace);
        viewHolder.userNameMe.setTypeface(typeFace);
        viewHolder.userNameFoe.setTypeface(typeFace);
        viewHolder.fightResultAttack.setTypeface(typeFace);
        viewHolder.noHost.setTypeface(typeFace);
    }

    /**
     * Views of one row, found once at inflation and kept in the view's tag for reuse.
     */
    private static class ViewHolder {
        private TextView fightResult;
        private TextView fightResultAttack;
        private CircleImageView userImgMe,userImgFoe;
        private TextView userNameMe,userNameFoe;
        private TextView coreTotleDefence,coreTotleAttack,coreDefenceResult,coreAttackResult;
        private GridView gridDefence,gridAttack;
        private LinearLayout tempPerson2, tempPerson, addCore,layoutScore;
        private TextView noHost;


    }
}
