/*
 * Shows the player's battle messages in a list and, when an entry is tapped, opens a full-screen
 * popup with that battle's result, score, factions, in-hole counts, monster cards and reward. When
 * the view is created, initView finds the list and inflates one popup layout whose child views are
 * kept in fields. initAdapter then binds the list to pList, initData fetches messages over GRPC
 * and refills pList, and initListener wires the taps. Row taps and adapter callbacks both go
 * through showItemDetails to showItemInfo. showItemInfo reuses the same popup views, picks the
 * player's side and reports the message back to the server.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.MsgBattleLvAdapter;
import com.mr.lbs.adapter.MsgBattleMyAdapter;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.MsgPetFightBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.widget.MyView.ShadowTextView;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MsgBattleListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MsgBattleListFragment extends Fragment implements CallBack<View, Integer> {


    /**
     * Backing list shared with msgBattleLvAdapter; initData clears and refills this same instance,
     * so the adapter keeps seeing it.
     */
    ArrayList<MsgPetFightBean> pList = new ArrayList<>();
    private MsgBattleLvAdapter msgBattleLvAdapter;

    private View dataEmpty;
    /**
     * Set in onAttach; initView, the adapters and the popup code all use it, so they rely on
     * onAttach having run before onViewCreated, which the fragment lifecycle ensures.
     */
    private Context context;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private ListView lvMsgBattleList;
    /**
     * Inflated once in initView and reused as the content of every popup opened by showItemInfo,
     * so values written to its children stay until the next item overwrites them.
     */
    private View popInflateView;
    /**
     * Replaced by a new window on each showItemInfo call and null until the first item is opened,
     * which is why the close handler checks it.
     */
    private PopupWindow popupWindow;
    private ImageView ivDetailX;

    private ImageView ivMyFaction;
    private TextView tvMyName;
    private TextView tvMyBifen;

    private ImageView ivFoeFaction;
    private TextView tvFoeName;
    private TextView tvFoeBifen;

    private ImageView ivReward;
    private TextView tvGold;

    private ShadowTextView tvBattleResult;
    private TextView tvScore;

    private GridView gridViewMy;
    private GridView gridViewFoe;

    public MsgBattleListFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the argument bundle so they survive recreation; onCreate reads
     * them back.
     */
    public static MsgBattleListFragment newInstance(String param1, String param2) {
        MsgBattleListFragment fragment = new MsgBattleListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_msg_battle_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: the adapter needs lvMsgBattleList from initView, initData updates
        // that adapter, and initListener needs ivDetailX from the popup layout.
        initView(view);
        initAdapter();
        initData();
        initListener();
    }

    private void initView(View view) {
        dataEmpty = view.findViewById(R.id.data_empty);

        lvMsgBattleList = (ListView) view.findViewById(R.id.lv_msg_battle_list);

        // Inflated without a parent because it becomes a PopupWindow's content, not part of this
        // fragment's layout.
        popInflateView = LayoutInflater.from(context).inflate(R.layout.pop_msg_battle_detail_view, null, false);

        tvBattleResult = (ShadowTextView) popInflateView.findViewById(R.id.tv_battle_result);
        tvScore = (TextView) popInflateView.findViewById(R.id.tv_score);
        tvGold = (TextView) popInflateView.findViewById(R.id.tv_gold);
        ivMyFaction = (ImageView) popInflateView.findViewById(R.id.iv_my_faction);
        tvMyName = (TextView) popInflateView.findViewById(R.id.tv_my_name);
        tvMyBifen = (TextView) popInflateView.findViewById(R.id.tv_my_bifen);

        gridViewMy = (GridView) popInflateView.findViewById(R.id.gv_my_card);

        ivFoeFaction = (ImageView) popInflateView.findViewById(R.id.iv_foe_faction);
        tvFoeName = (TextView) popInflateView.findViewById(R.id.tv_foe_name);
        tvFoeBifen = (TextView) popInflateView.findViewById(R.id.tv_foe_bifen);

        gridViewFoe = (GridView) popInflateView.findViewById(R.id.gv_foe_card);

        ivDetailX = (ImageView) popInflateView.findViewById(R.id.iv_detail_x);
        ivReward = (ImageView) popInflateView.findViewById(R.id.iv_reward);

    }

    private void initAdapter() {
        msgBattleLvAdapter = new MsgBattleLvAdapter(pList, context);
        lvMsgBattleList.setAdapter(msgBattleLvAdapter);
        // Lets the adapter report taps inside a row back to callback with the row's position.
        msgBattleLvAdapter.setCallBack(this);
    }

    private void initData() {
        // Runs the GRPC call synchronously on the calling thread, here the main thread during
        // onViewCreated; the numeric arguments are passed through as they stand.
        List<Base.Message> msgList = GRPC.getInstance().messageList(Player.uid, 2, 1, 10, 10);
        pList.clear();
        Gson g = new Gson();
        for (Base.Message i : msgList) {
            // Only messages of type 2 are kept; each content string is parsed from JSON into a
            // MsgPetFightBean, and the message id is stored as a string for the later
            // updateMessage call.
            if (i.getType() == 2) {
                MsgPetFightBean m = g.fromJson(i.getContent(), MsgPetFightBean.class);
                m.setMessageId(String.valueOf(i.getId()));
                pList.add(m);
            }
        }

        // An empty result shows the placeholder view instead of an empty list.
        if (pList.size() == 0) {
            dataEmpty.setVisibility(View.VISIBLE);
        } else {
            dataEmpty.setVisibility(View.GONE);
        }

        // setList receives the same pList instance the adapter was built with;
        // notifyDataSetChanged then redraws the rows.
        msgBattleLvAdapter.setList(pList);
        msgBattleLvAdapter.notifyDataSetChanged();

    }

    private void initListener() {

        lvMsgBattleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showItemDetails(position);

            }
        });

        // Closes the popup opened by showItemInfo; the null check guards against no popup having
        // been created yet.
        ivDetailX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameVoicePlayerKt.playerVoiceByClick1();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void callback(View view, Integer position) {
        GameVoicePlayerKt.playerVoiceByClick1();
        showItemDetails(position);
    }

    private void showItemDetails(Integer position) {

        // Reads the bean from the list's adapter at the given position, so the position must be
        // within the adapter's current data.
        MsgPetFightBean bean = (MsgPetFightBean) lvMsgBattleList.getAdapter().getItem(position);
        showItemInfo(bean);
    }

    private void showItemInfo(MsgPetFightBean bean) {
        // The cast requires the attached context to be an Activity, which onAttach(Activity)
        // provides; its decor view anchors the popup.
        Window window = ((Activity) context).getWindow();
        // Full-screen focusable popup: focusable lets it take input, and outside touches dismiss
        // it.
        popupWindow = new PopupWindow(popInflateView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);//设置可点击
        popupWindow.setOutsideTouchable(true);//设置外部点击关闭

        MsgPetFightBean.DefenseBean defenseBean = bean.getDefense();
        MsgPetFightBean.AttackerBean attackerBean = bean.getAttacker();

        // Decides the viewpoint. If the defender's user id parses to Player.uid, the player is
        // shown as the defender on the "my" side; otherwise the player is shown as the attacker.
        // For example, a defense userId of "42" with Player.uid 42 takes this branch, and the
        // result text uses the defence wording.
        if (NumberUtil.str2Int(defenseBean.getUserId()) == Player.uid) {
            setBattleResult(String.valueOf(defenseBean.getFightResult()), false);
            setBattleScore(LongParseUtil.parseStr(defenseBean.getScoreResult()));

            setFactionImgView(ivMyFaction, defenseBean.getFactionType());
            setFactionImgView(ivFoeFaction, attackerBean.getFactionType());

            tvMyName.setText(Player.name);
            tvFoeName.setText(StringUtils.newBeeStr(attackerBean.getName()));

            tvMyBifen.setText("" + defenseBean.getInHoleNum());
            tvFoeBifen.setText("" + attackerBean.getInHoleNum());

            // Defender cards go to the player's grid here, while the else branch swaps them to the
            // opponent's grid.
            setDefenceGridView(bean, gridViewMy);
            setAttackerGridView(bean, gridViewFoe);


            // A missing reward hides both the icon and the amount; otherwise the inventory code
            // picks the icon and the count is shown, so num 50 displays " +  50".
            MsgPetFightBean.DefenseBean.RewardsBeanX rewardsBean = defenseBean.getRewards();
            if (rewardsBean == null) {
                ivReward.setVisibility(View.GONE);
                tvGold.setVisibility(View.GONE);
            } else {
                ivReward.setVisibility(View.VISIBLE);
                tvGold.setVisibility(View.VISIBLE);

                String inventoryCode = rewardsBean.getInventoryCode();
                int iconByENUM = CodeFactoryTest.getIconByENUM(inventoryCode);

                ivReward.setImageResource(iconByENUM);

                String rewardNum = "" + rewardsBean.getNum();
                tvGold.setText(" +  " + rewardNum);

            }
        } else {
            // Same layout as the defender branch with the roles swapped, and isAttack true selects
            // the attack wording.
            setBattleResult(String.valueOf(attackerBean.getFightResult()), true);
            setBattleScore(LongParseUtil.parseStr(attackerBean.getScoreResult()));

            setFactionImgView(ivMyFaction, attackerBean.getFactionType());
            setFactionImgView(ivFoeFaction, defenseBean.getFactionType());

            tvMyName.setText(Player.name);
            tvFoeName.setText(StringUtils.newBeeStr(defenseBean.getName()));

            tvMyBifen.setText("" + attackerBean.getInHoleNum());
            tvFoeBifen.setText("" + defenseBean.getInHoleNum());

            setDefenceGridView(bean, gridViewFoe);
            setAttackerGridView(bean, gridViewMy);

            MsgPetFightBean.AttackerBean.RewardsBean rewardsBean = attackerBean.getRewards();
            if (rewardsBean == null) {
                ivReward.setVisibility(View.GONE);
                tvGold.setVisibility(View.GONE);
            } else {
                ivReward.setVisibility(View.VISIBLE);
                tvGold.setVisibility(View.VISIBLE);

                String inventoryCode = rewardsBean.getInventoryCode();
                int iconByENUM = CodeFactoryTest.getIconByENUM(inventoryCode);

                ivReward.setImageResource(iconByENUM);

                String rewardNum = "" + rewardsBean.getNum();
                tvGold.setText(" +  " + rewardNum);
            }
        }

        // Shown centred over the activity's decor view after every field has been filled.
        popupWindow.showAtLocation(window.getDecorView(), Gravity.CENTER, 0, 0);

        // Sends status 2 for this message id every time details are opened, so reopening the same
        // item repeats the call; Long.valueOf throws NumberFormatException if the stored id is not
        // numeric.
        GRPC.getInstance().updateMessage(Player.uid, Long.valueOf(bean.getMessageId()), 2);
    }

    private void setDefenceGridView(MsgPetFightBean bean, GridView gridView) {
        // The cast needs the bean's list to be an ArrayList at runtime, or a ClassCastException is
        // thrown; defender monsters use the same AttackerMonstersBean type as attacker monsters.
        ArrayList<MsgPetFightBean.AttackerMonstersBean> justiceMonsterList = (ArrayList<MsgPetFightBean.AttackerMonstersBean>) bean.getDefenseMonsters();

        gridView.setAdapter(new MsgBattleMyAdapter(justiceMonsterList, context));

    }

    private void setAttackerGridView(MsgPetFightBean bean, GridView gridView) {
        ArrayList<MsgPetFightBean.AttackerMonstersBean> evilMonsterList = (ArrayList<MsgPetFightBean.AttackerMonstersBean>) bean.getAttackerMonsters();
        gridView.setAdapter(new MsgBattleMyAdapter(evilMonsterList, context));

    }

    /**
     * Maps factions 1, 2 and 3 to their circle icons; any other value leaves the image the view
     * already had, which may come from a previously opened item.
     */
    private void setFactionImgView(ImageView imgView, int factionType) {
        switch (factionType) {
            case 1://UFO
                imgView.setImageResource(R.mipmap.ic_ufo_circle);

                break;
            case 2://自卫军
                imgView.setImageResource(R.mipmap.ic_force_circle);

                break;
            case 3://NGO
                imgView.setImageResource(R.mipmap.ic_ngo_circle);

                break;
            default:
                break;
        }
    }

    /**
     * Prefixes a sign with spacing and shows the magnitude: 120 becomes " +  120", zero counts as
     * positive, and -15 becomes " -  15".
     */
    private void setBattleScore(long battleScore) {
        if (battleScore >= 0) {
            tvScore.setText(" +  " + battleScore);
        } else {
            tvScore.setText(" -  " + Math.abs(battleScore));
        }
    }

    /**
     * Win and Lose set both the text and a blue or red gradient, worded by side. OverTime only
     * changes the text and keeps the previous colours, and any other value leaves the view
     * unchanged.
     */
    private void setBattleResult(String fightResult, boolean isAttack) {
        if (fightResult.equals("Win")) {
            if (isAttack) {
                tvBattleResult.setText("战斗胜利");
            } else {
                tvBattleResult.setText("防守胜利");
            }
            tvBattleResult.setStartColor(context.getResources().getColor(R.color.color_blue7));
            tvBattleResult.setEndColor(context.getResources().getColor(R.color.color_blue7));
        } else if (fightResult.equals("Lose")) {
            if (isAttack) {
                tvBattleResult.setText("战斗失败");
            } else {
                tvBattleResult.setText("防守失败");
            }
            tvBattleResult.setStartColor(context.getResources().getColor(R.color.color_red6));
            tvBattleResult.setEndColor(context.getResources().getColor(R.color.color_red6));
        } else if (fightResult.equals("OverTime")) {
            tvBattleResult.setText("平局");
        }


    }

}
