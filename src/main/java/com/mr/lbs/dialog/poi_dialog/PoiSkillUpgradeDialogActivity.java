/*
 * Runs a full-screen dialog where the player buys skill level upgrades for pets in the backpack,
 * at a shop tied to a map point. After the intent extras are read, the shop record is fetched by
 * uuid; a record with content created the same day is reused, otherwise random cards are drawn,
 * any old record is deleted and a new one is created. Each card is then priced from the matching
 * backpack pet's current skill level. Tapping a card opens a detail popup, and its upgrade button
 * saves the shop, then the backpack, then charges coins. While the skill guide step is 0, the top
 * controls stay unwired until a first upgrade succeeds, and hand animations plus a handler driven
 * by a backpack check steer the player.
 */
package com.mr.lbs.dialog.poi_dialog;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.SkillLevelUpgradeAdapter;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.constant.map.PoiType2;
import com.mr.lbs.dialog.dialogactivity.ExChangeDialogActivity;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.manager.MobClickAgentManager;
import com.mr.lbs.manager.TaskManagers;
import com.mr.lbs.mineview.BroadRelativeLayout;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.model.ValuePetDetailsBean;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.mvp.presenter.DetectorPresenterKt;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.DecimalStringUtil;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GsonUtil;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.MapDistanceAccessUtil;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.SoundUtils;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lbs.backpack.Backpack;
import lbs.base.Base;

/**
 * The activity is its own click listener, so close, refresh, help, exchange and go all share the
 * switch in onClick. Go is wired in onCreate; the other four are wired only through initListener,
 * or, for close, when the no-pet tip is dismissed.
 */
public class PoiSkillUpgradeDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    /**
     * Shared parser for backpack item descriptions in initBackPack and doUpdate. It is created in
     * onCreate, so those network callbacks rely on onCreate having run first.
     */
    private Gson gson;
    private ImageView btnClose;
    private long backpackId;
    private long uid;
    private Base.Shop shopDate;
    private String typeName;
    private String adress;
    private String uuid;
    /**
     * Read from the intent with a default of 0, and passed to randomUpgradeSkill when createShop
     * draws a new card list.
     */
    private int container;
    private GridView gridView;
    private SkillLevelUpgradeAdapter upgradeAdapter;
    /**
     * Treasure items from the latest backpack fetch in initBackPack. doUpdate finds the card's pet
     * here by sort code and rewrites that item's desc in place before anything is sent.
     */
    private List<Base.BackpackItem> backpackList;
    private Button btnSkillUpgrade;
    private TextView tvPlayerMoney;
    private ShopPoiBean shopPoiBean;
    /**
     * Cards shown in the grid. It starts as an empty list so the adapter has data before any
     * request returns; initBackPack then swaps in the list parsed from the shop record.
     */
    private ArrayList<ShopPoiBean.ShopListBean> shopList = new ArrayList<>();
    private LinearLayout btnDoRefresh;
    private ArrayList skillList;
    private TextView tvRefreshZuanshi, tvSkillCurrentContentInfo, tvSkillUpgradeContentInfo, ivSkillValue, ivSkillAttackIncrement, tvSkillDistance, tvSkillSpeed, tvSkillScope, tvSkillTarget;
    private ImageView ivRefreshZuanshi, ivSkillCurrent, ivSkillUpgrade;
    private TextView tvSkillCurrentLv;
    private TextView tvSkillUpgradeLv;
    private TextView tvPay;
    private View buyInflate;
    private LinearLayout btnExchange;
    private double latitude, longitude;
    private boolean isDistanceBuy = false;
    /**
     * Diamond cost of the next refresh. It is loaded from the record's refershJewel, charged and
     * then raised by 10 in onClick, and written into the next record by createShop. A value of 0
     * hides the price and shows the free-refresh background.
     */
    private int refreshShopZuanShi = 0;
    private ImageView btnWenHao;
    private ImageView icXdetail;
    private ImageView guidThumb, skillGuidThumb, popguidThumb;
    private RelativeLayout skillNpc, poiShopTipgo;
    /**
     * Cached skill guide step, where 0 means the guide is running. Most decisions re-read it from
     * GuidUtil first, because a finished upgrade can move the guide on while the screen is still
     * open.
     */
    int step;
    private TextView tvTips;
    private TextView btnToGo;
    private BroadRelativeLayout poiShopBoard;
    /**
     * Turns the result of initMonsterS into UI changes: what 1 means a hero battle card was found,
     * and what 2 means none was. It checks animationDrawable2 first because onDestroy nulls it, so
     * a message that arrives after the screen is gone does nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (animationDrawable2 == null) {
                return;
            }
            // Match found: the top controls are wired only when the cached step is 1, and the grid
            // hand hint is stopped and hidden either way.
            if (msg.what == 1) {
                if (step == 1) {
                    initListener();
                }
                if (animationDrawable2.isRunning()) {
                    animationDrawable2.stop();
                }
                guidThumb.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                isOnclick = false;
                step = GuidUtil.getInstance().getStep(PoiSkillUpgradeDialogActivity.this, Constant.GuidStep_SKILL);
                if (step == 0) {
                    noMonsterOnclick();
                }
            }
        }
    };
    /**
     * True while the screen waits for the backpack check. It turns false when no hero card is
     * found or the fetch fails; after that, onKeyDown lets back run its default handling and
     * noMonsterOnclick may show its tip.
     */
    private boolean isOnclick = true;

    /**
     * Shows the no-S-rank-pet tip. Its button only dismisses the popup. Dismissing it wires the
     * close button alone, so the player can leave. It also restarts the guidThumb hand from its
     * first frame: AnimationDrawable.start does nothing while the animation runs, so stop comes
     * first.
     */
    private void noMonsterOnclick() {
        if (!isOnclick) {
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "暂无S阶灵兽", "请先完成新手任务并获取S级灵兽，再来升级吧!", new CallBack<View, PopupWindow>() {
                @Override
                public void callback(View t1, PopupWindow t2) {
                    Button button = (Button) t1;
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (t2.isShowing()) {
                                t2.dismiss();
                            }
                        }
                    });
                    t2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            btnClose.setOnClickListener(PoiSkillUpgradeDialogActivity.this);
                            if (animationDrawable2.isRunning()) {
                                animationDrawable2.stop();
                            }
                            guidThumb.setVisibility(View.VISIBLE);
                            animationDrawable2.start();
                        }
                    });
                }
            });
        }
    }

    /**
     * Hand-pointer animations. The first drives skillGuidThumb, the second drives guidThumb and
     * the third drives the detail popup's thumb. All three are created in initView and nulled in
     * onDestroy.
     */
    private AnimationDrawable animationDrawable1, animationDrawable2, animationDrawable3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_dialog_upgrade2);
        gson = new Gson();
        step = GuidUtil.getInstance().getStep(this, Constant.GuidStep_SKILL);
        initView();
        // During the guide the go-there hint is restarted from its first frame; stop comes before
        // start for the same reason as in noMonsterOnclick.
        if (step == 0) {
            skillGuidThumb.setVisibility(View.VISIBLE);
            skillGuidThumb.bringToFront();
            if (animationDrawable1.isRunning()) {
                animationDrawable1.stop();
            }
            animationDrawable1.start();
        } else {
            if (animationDrawable1.isRunning()) {
                animationDrawable1.stop();
            }
            skillGuidThumb.setVisibility(View.GONE);
        }
        // When the layout shows the distance tip, the tip is raised above the board and the board
        // is switched with setChildClic(true). The access callback below reverses both.
        if (poiShopTipgo.getVisibility() == View.VISIBLE) {
            poiShopTipgo.bringToFront();
            poiShopBoard.setChildClic(true);
        }
        initAdapter();
        initData();
        btnToGo.setOnClickListener(this);
        LatLng latLng = new LatLng(latitude, longitude);
        // The callback runs when judgeAccess accepts the shop's position. It unlocks the board,
        // stops the skillGuidThumb hint during the guide and starts the backpack check that
        // decides the next guide step.
        MapDistanceAccessUtil.judgeAccess(latLng, this, new MapDistanceAccessUtil.AccessInteface() {
            @Override
            public void accessCallBack() {
                poiShopBoard.setChildClic(false);
                poiShopTipgo.setVisibility(View.GONE);
                poiShopBoard.setAlpha(1);
                if (step == 0) {
                    if (animationDrawable1.isRunning()) {
                        animationDrawable1.stop();
                    }
                    skillGuidThumb.setVisibility(View.GONE);
                }
                isDistanceBuy = true;
                initMonsterS();
            }
        }, false);
        // Only at step 1 are the top controls wired here. During the guide they are wired after a
        // first upgrade succeeds; the no-pet tip wires just close.
        if (step == 1) {
            initListener();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        animationDrawable1 = null;
        animationDrawable2 = null;
        animationDrawable3 = null;
    }

    /**
     * Looks for any treasure whose sort is listed in CodeFactoryTest.heroBattleCard and reports
     * through the handler: 1 at the first match, 2 only after every item has been checked. For
     * example, with three items where only the second matches, 1 is sent and the third item is
     * never read.
     */
    private void initMonsterS() {
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                List<Base.BackpackItem> treasureList = backpack.getTreasureList();
                for (int i = 0; i < treasureList.size(); i++) {
                    Base.BackpackItem backpackItem = treasureList.get(i);
                    String sort = backpackItem.getSort();
                    for (int j = 0; j < CodeFactoryTest.heroBattleCard.length; j++) {
                        if (sort.equals(CodeFactoryTest.heroBattleCard[j])) {
                            handler.sendEmptyMessage(1);
                            return;
                        }
                    }

                }
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onReqFail(Throwable t) {
                // Without the backpack the guide cannot go on, so back closes the screen.
                isOnclick = false;
                ToastUtils.showToast(PoiSkillUpgradeDialogActivity.this, "获取背包失败！");
            }
        });
    }

    /**
     * Also loads three separate copies of the same hand animation, so each hint can be started and
     * stopped on its own. The third copy is attached to the popup thumb later, in buildWay or
     * ordinaryWay.
     */
    private void initView() {
        gridView = (GridView) findViewById(R.id.gridView);
        btnClose = (ImageView) findViewById(R.id.btn_close);
        skillGuidThumb = (ImageView) findViewById(R.id.skill_guid_thumb);
        skillNpc = (RelativeLayout) findViewById(R.id.skill_npc);
        poiShopTipgo = (RelativeLayout) findViewById(R.id.poi_shop_tipgo);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        btnToGo = (TextView) findViewById(R.id.btn_toGo);
        btnExchange = (LinearLayout) findViewById(R.id.btn_toExChange);
        btnWenHao = (ImageView) findViewById(R.id.btn_wenhao);
        poiShopBoard = (BroadRelativeLayout) findViewById(R.id.poi_shop_board);
        btnDoRefresh = (LinearLayout) findViewById(R.id.btn_do_refresh);
        tvRefreshZuanshi = (TextView) findViewById(R.id.tv_refresh_zuanshi);
        ivRefreshZuanshi = (ImageView) findViewById(R.id.iv_refresh_zuanshi);
        guidThumb = (ImageView) findViewById(R.id.guid_thumb);

        skillNpc.bringToFront();

        animationDrawable1 = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_hand);
        animationDrawable2 = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_hand);
        animationDrawable3 = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_hand);

        guidThumb.setBackground(animationDrawable2);
        skillGuidThumb.setBackground(animationDrawable1);

    }

    /**
     * Inflates the detail layout used only for code 101004001; this layout adds two level labels.
     * Like ordinaryWay, it re-inflates on every tap and points all detail fields at the new views,
     * so each popup is built fresh.
     */
    private void buildWay() {
        buyInflate = LayoutInflater.from(this).inflate(R.layout.view_skill_upgrade_detail2, null);
        icXdetail = buyInflate.findViewById(R.id.ic_x_detail);
        popguidThumb = (ImageView) buyInflate.findViewById(R.id.guid_thumb);
        ivSkillCurrent = (ImageView) buyInflate.findViewById(R.id.iv_skill_current);
        ivSkillUpgrade = (ImageView) buyInflate.findViewById(R.id.iv_skill_upgrade);
        tvSkillCurrentLv = (TextView) buyInflate.findViewById(R.id.tv_skill_current_lv);
        tvSkillUpgradeLv = (TextView) buyInflate.findViewById(R.id.tv_skill_upgrade_lv);
        tvSkillCurrentContentInfo = (TextView) buyInflate.findViewById(R.id.tv_skill_current_content_info);
        tvSkillUpgradeContentInfo = (TextView) buyInflate.findViewById(R.id.tv_skill_upgrade_content_info);
        ivSkillValue = (TextView) buyInflate.findViewById(R.id.tv_skill_value);
        ivSkillAttackIncrement = (TextView) buyInflate.findViewById(R.id.tv_skill_attack_Increment);
        tvSkillDistance = (TextView) buyInflate.findViewById(R.id.tv_skill_distance);
        tvSkillSpeed = (TextView) buyInflate.findViewById(R.id.tv_skill_speed);
        tvSkillTarget = (TextView) buyInflate.findViewById(R.id.tv_skill_target);
        tvSkillScope = (TextView) buyInflate.findViewById(R.id.tv_skill_scope);
        tvPay = (TextView) buyInflate.findViewById(R.id.tv_pay);
        btnSkillUpgrade = (Button) buyInflate.findViewById(R.id.btn_skill_upgrade);
        tvPlayerMoney = (TextView) buyInflate.findViewById(R.id.tv_player_money);
        datail2Skillfront = (TextView) buyInflate.findViewById(R.id.datail2_skillfront);
        detail2Skillafter = (TextView) buyInflate.findViewById(R.id.detail2_skillafter);
        popguidThumb.setBackground(animationDrawable3);
    }
    private TextView datail2Skillfront,detail2Skillafter;
    /**
     * Same as buildWay but with the plain layout. datail2Skillfront and detail2Skillafter are left
     * pointing at an older view, or stay null; the adapter callback writes them only for
     * 101004001.
     */
    private void ordinaryWay() {
        buyInflate = LayoutInflater.from(this).inflate(R.layout.view_skill_upgrade_detail, null);
        icXdetail = buyInflate.findViewById(R.id.ic_x_detail);
        popguidThumb = (ImageView) buyInflate.findViewById(R.id.guid_thumb);
        ivSkillCurrent = (ImageView) buyInflate.findViewById(R.id.iv_skill_current);
        ivSkillUpgrade = (ImageView) buyInflate.findViewById(R.id.iv_skill_upgrade);
        tvSkillCurrentLv = (TextView) buyInflate.findViewById(R.id.tv_skill_current_lv);
        tvSkillUpgradeLv = (TextView) buyInflate.findViewById(R.id.tv_skill_upgrade_lv);
        tvSkillCurrentContentInfo = (TextView) buyInflate.findViewById(R.id.tv_skill_current_content_info);
        tvSkillUpgradeContentInfo = (TextView) buyInflate.findViewById(R.id.tv_skill_upgrade_content_info);
        ivSkillValue = (TextView) buyInflate.findViewById(R.id.tv_skill_value);
        ivSkillAttackIncrement = (TextView) buyInflate.findViewById(R.id.tv_skill_attack_Increment);
        tvSkillDistance = (TextView) buyInflate.findViewById(R.id.tv_skill_distance);
        tvSkillSpeed = (TextView) buyInflate.findViewById(R.id.tv_skill_speed);
        tvSkillTarget = (TextView) buyInflate.findViewById(R.id.tv_skill_target);
        tvSkillScope = (TextView) buyInflate.findViewById(R.id.tv_skill_scope);
        tvPay = (TextView) buyInflate.findViewById(R.id.tv_pay);
        btnSkillUpgrade = (Button) buyInflate.findViewById(R.id.btn_skill_upgrade);
        tvPlayerMoney = (TextView) buyInflate.findViewById(R.id.tv_player_money);
        popguidThumb.setBackground(animationDrawable3);
    }

    /**
     * Builds the grid adapter over shopList. Its callback fires on a card tap, fills a freshly
     * inflated detail view for that card and shows it in a dialog whose button calls doUpdate.
     */
    private void initAdapter() {
        upgradeAdapter = new SkillLevelUpgradeAdapter(shopList, this, new SkillLevelUpgradeAdapter.SkillCallBack() {

            @Override
            public void call(final int position, ShopPoiBean.ShopListBean shopItemBean) {
                String code = shopItemBean.getCode();

                if (animationDrawable2.isRunning()) {
                    animationDrawable2.stop();
                }
                guidThumb.setVisibility(View.GONE);
                // 1:获取数据
                int skillStep = GuidUtil.getInstance().getStep(PoiSkillUpgradeDialogActivity.this, Constant.GuidStep_SKILL);
                // During the guide, a tap is ignored unless the card is at position 0 or has code
                // 101002014. For example, a tap at position 3 on a card with another code returns
                // here.
                if (skillStep == 0 && (!shopItemBean.getCode().equals("101002014") && position != 0)) {
                    return;
                }
                ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
                if (code.equals("101004001")) {
                    buildWay();
                } else {
                    ordinaryWay();
                }
                // The price string was set by initBackPack. It is parsed here only for display;
                // doUpdate parses the string again when charging.
                final int price = NumberUtil.str2Int(payBean.getPrice());

                tvPlayerMoney.setText(Player.coin + "");

                tvPay.setText(price + "");

                // The tag holds the current skill level written by initBackPack. A level of 0 or
                // less is refused, including the -1 left when the slot matched no case. A level at
                // or above MONSTER_SKILL_MAX_LEVEL cannot be raised.
                int level = NumberUtil.str2Int(shopItemBean.getTag());
                if (level <= 0) {
                    TipsDialog.showTipsDialog(PoiSkillUpgradeDialogActivity.this, getWindow().getDecorView(), "技能等级异常,无法升级！");
                    return;
                }
                //等级 大于等于 15
                else if (level >= Constant.MONSTER_SKILL_MAX_LEVEL) {
                    TipsDialog.showTipsDialog(PoiSkillUpgradeDialogActivity.this, getWindow().getDecorView(), "等级已满，无法升级！");
                    return;
                }
                // Entry 2 of the pet lookup is parsed as the pet's JSON details. A null result
                // ends the tap without a dialog.
                HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(code);
                String json = petValueHashMap.get("2");
                String nameValue = petValueHashMap.get("1");
                Gson gson = new Gson();
                ValuePetDetailsBean valuePetDetailsBean = gson.fromJson(json, ValuePetDetailsBean.class);
                if (valuePetDetailsBean == null) {
                    return;
                }
                List<ValuePetDetailsBean.SkillBean> skillList = valuePetDetailsBean.getSkill();
                // Only the skill whose id equals the card's type, the slot string such as skillS,
                // fills the texts. If none matches, those labels keep what the fresh layout holds.
                for (int i = 0; i < skillList.size(); i++) {
                    ValuePetDetailsBean.SkillBean skillBean = skillList.get(i);
                    String id = skillBean.getId();
                    if (id.equals(shopItemBean.getType())) {
                        tvSkillCurrentContentInfo.setText(skillBean.getName() + "  " + level + "级");
                        tvSkillUpgradeContentInfo.setText(skillBean.getName() + "  " + (level + 1) + "级");

                        if (code.equals("101004001")) {
                            datail2Skillfront.setText(level+"");
                            detail2Skillafter.setText((level+1)+"");
                        }


                        double baseAttack = skillBean.getValue();
                        // The current and next level values come from the same formula with level
                        // and level + 1, and the increment text compares the two.
                        String attackStr = ComputeUtil.specialValueWithFormula(baseAttack, level, 0);
                        String nextAttackStr = ComputeUtil.specialValueWithFormula(baseAttack, level + 1, 0);
                        ivSkillValue.setText(ComputeUtil.specialValueWithFormula(baseAttack, level, 0));
                        ivSkillCurrent.setImageResource(CodeFactoryTest.getSKillIconByType(shopItemBean.getType(),shopItemBean.getCode()));
                        ivSkillUpgrade.setImageResource(CodeFactoryTest.getSKillIconByType(shopItemBean.getType(),shopItemBean.getCode()));
                        // Percent values are compared as ints after the % is stripped. For
                        // example, 12% and 15% give +3, while a drop shows a bare negative such as
                        // -2.
                        if (attackStr.contains("%")) {
                            int attack = NumberUtil.str2Int(attackStr.replace("%", ""));
                            int nextAttack = NumberUtil.str2Int(nextAttackStr.replace("%", ""));
                            int increase = nextAttack - attack;
                            if (increase >= 0) {
                                ivSkillAttackIncrement.setText("+" + (nextAttack - attack));
                            } else {
                                ivSkillAttackIncrement.setText(String.valueOf(nextAttack - attack));
                            }


                        } else {
                            // Other values go through str2Int and are then widened to double, so
                            // the text keeps a decimal: 120 and 130 show as +10.0.
                            double attack = NumberUtil.str2Int(attackStr);
                            double nextAttack = NumberUtil.str2Int(nextAttackStr);
                            if (nextAttack - attack >= 0) {
                                ivSkillAttackIncrement.setText("+" + (nextAttack - attack));
                            } else {
                                ivSkillAttackIncrement.setText(String.valueOf(nextAttack - attack));
                            }
                        }
                        tvSkillDistance.setText(DecimalStringUtil.str2FormatNum(skillBean.getShotRange() + "", 1, 1));
                        tvSkillSpeed.setText(skillBean.getActTime() + "");
                        tvSkillScope.setText(skillBean.getEffectScope() + "");

                        List<ValuePetDetailsBean.SkillBean.AttackTargetBean> attackTarget = skillBean.getAttackTarget();
                        // Target names are joined with 、 and no trailing separator, so three
                        // targets read A、B、C.
                        StringBuilder target = new StringBuilder();
                        for (int j = 0; j < attackTarget.size(); j++) {
                            ValuePetDetailsBean.SkillBean.AttackTargetBean targetBean = attackTarget.get(j);
                            target.append(targetBean.getTypeInfo());
                            if (j != attackTarget.size() - 1) {
                                target.append("、");
                            }

                        }
                        tvSkillTarget.setText(target.toString());

                    }
                }
                // The small level labels show the same pair as the titles, for example 4 and 5.
                tvSkillCurrentLv.setText(level + "");
                tvSkillUpgradeLv.setText((level + 1) + "");

                // A view can have only one parent, so any parent buyInflate still has is emptied
                // before the dialog takes it.
                if (buyInflate.getParent() != null) {
                    ViewGroup parent = (ViewGroup) buyInflate.getParent();
                    parent.removeAllViewsInLayout();
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(PoiSkillUpgradeDialogActivity.this, R.style.MyDialog);
                builder.setView(buyInflate);
                final AlertDialog dialog = builder.create();
                // Touches outside the dialog do not close it. The X outside the guide, a finished
                // upgrade and a coin shortfall all dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                int stepSkill = GuidUtil.getInstance().getStep(PoiSkillUpgradeDialogActivity.this, Constant.GuidStep_SKILL);
                // During the guide the X gets no listener, so the hand on the popup leads only to
                // the upgrade button. Outside the guide the hand is hidden and the X dismisses the
                // dialog.
                if (stepSkill == 0) {
                    if (animationDrawable3.isRunning()) {
                        animationDrawable3.stop();
                    }
                    animationDrawable3.start();
                    popguidThumb.setVisibility(View.VISIBLE);
                    btnSkillUpgrade.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doUpdate(position, dialog);
                        }
                    });
                   icXdetail.setOnClickListener(null);
                } else {
                    if (animationDrawable3.isRunning()) {
                        animationDrawable3.stop();
                    }
                    popguidThumb.clearAnimation();
                    popguidThumb.setVisibility(View.GONE);
                    icXdetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    btnSkillUpgrade.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doUpdate(position, dialog);
                        }
                    });
                }
            }
        });
        gridView.setAdapter(upgradeAdapter);
    }

    /**
     * The intent extras must be read first, because initShopData looks the shop up by uuid.
     */
    private void initData() {
        initDataFrom();
        initShopData(false);     
    }

    private void initDataFrom() {
        adress = getIntent().getStringExtra("adress");
        uuid = getIntent().getStringExtra("uuid");
        // uid arrives as a string. Long.parseLong throws NumberFormatException when the extra is
        // missing or not a number.
        uid = Long.parseLong(getIntent().getStringExtra("uid"));
        getIntent().getStringExtra("");
        typeName = StringUtils.newBeeStr(getIntent().getStringExtra("typeName"));
        // container and the coordinates fall back to 0 when absent.
        container = getIntent().getIntExtra("container", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
    }

    /**
     * Back is handled three ways. Once isOnclick is false, default handling runs. During the guide
     * at step 0, the key is swallowed by returning false without calling super. In every other
     * case, default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        step = GuidUtil.getInstance().getStep(this, Constant.GuidStep_SKILL);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isOnclick) {
                return super.onKeyDown(keyCode, event);
            }
            if (step == 0) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the shop record synchronously by uuid and then either reuses or rebuilds it. isNow is
     * true only from the refresh button, where it forces a rebuild even on the same day.
     */
    private void initShopData(boolean isNow) {
        shopDate = GRPC.getInstance().getShopByPIdCatchException(uuid, Player.uid);
        // Without a record there is nothing to show, so the screen closes.
        if (shopDate == null) {
            finish();
            return;
        }
        // createdAt is in seconds and is scaled to milliseconds to compare with server time; 1,000
        // s becomes 1,000,000 ms.
        long createdAt = shopDate.getCreatedAt() * 1000L;
        long serverTime = GRPC.getInstance().getServerTime(Player.uid);
        boolean isSameDay = MyDateUtil.isSameDayByMillisecond(serverTime,createdAt);
        // Reuse needs all three conditions: info that is neither empty nor [], no forced refresh,
        // and a record made on the same day as server time. Anything else rebuilds.
        if (!StringUtils.newBeeStr(shopDate.getInfo()).equals("") &&
                !StringUtils.newBeeStr(shopDate.getInfo()).equals("[]") && !isNow && isSameDay) {
            initUpgradeView();
        } else {//店铺创建
            try {
                // An old record with content is deleted before a new one is created. An empty
                // record goes straight to createShop.
                if (!StringUtils.newBeeStr(shopDate.getInfo()).equals("") &&
                        !StringUtils.newBeeStr(shopDate.getInfo()).equals("[]")) {
                    HttpUtils.getInstance().delShop(Player.uid,
                            shopDate.getId(), new SimpleOberver() {
                                @Override
                                public void onReqSucess(Object o) {
                                    createShop();
                                }

                                @Override
                                public void onReqFail(Throwable t) {
                                    LogUtils.i("mtg", "删除：" + t);
                                    // On a failed refresh this undoes the charge from onClick.
                                    // With a cost of 10, onClick took 10 diamonds and raised the
                                    // cost to 20, so 20 - 10 gives 10 back and leaves the next
                                    // cost at 10.
                                    if (isNow) {
                                        refreshShopZuanShi -= 10;
                                        Player.diamondCount += refreshShopZuanShi;
                                        GRPC.getInstance().updateDiamondRequest(Player.uid, Player.diamondCount);
                                        EventBusManager.getInstance().postRefreshDiamondCount(true, -1);
                                    }
                                    ToastUtils.showLongTaskToast(PoiSkillUpgradeDialogActivity.this, "刷新失败");
                                }
                            });
                } else {
                    createShop();
                }
            } catch (Exception e) {
                // Any exception while starting the rebuild shows a toast and closes the screen.
                ToastUtils.showLongTaskToast(PoiSkillUpgradeDialogActivity.this, "数据初始化失败");
                finish();
            }
        }
    }

    /**
     * 提交数据
     */
    private void createShop() {
        // Draws a random card list for container and saves it as a new shop record. Each element
        // of randomUpgradeSkill is a map whose first entry maps a pet code to a skill slot; only
        // that first entry is read. This local list shadows the field, which initBackPack fills
        // later from the saved record.
        ArrayList<ShopPoiBean.ShopListBean> shopList = new ArrayList<>();
        skillList = ComputeUtil.getInstance().randomUpgradeSkill(container);
        for (int i = 0; i < skillList.size(); i++) {
            HashMap<String, String> hashMap = (HashMap) skillList.get(i);
            Set<Map.Entry<String, String>> entrySet = hashMap.entrySet();
            Iterator iterator = entrySet.iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, String> next = (Map.Entry<String, String>) iterator.next();
                String keySort = next.getKey();
                String levelStr = next.getValue();
                HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(keySort);
                String json = petValueHashMap.get("2");
                String nameValue = petValueHashMap.get("1");
                Gson gson = new Gson();
                ValuePetDetailsBean valuePetDetailsBean = gson.fromJson(json, ValuePetDetailsBean.class);
                // A pet without details returns before the request, so no shop is created this
                // time.
                if (valuePetDetailsBean == null) {
                    return;
                }
                ShopPoiBean.ShopListBean shopItemBean = new ShopPoiBean.ShopListBean();
                shopItemBean.setCode(keySort);
                shopItemBean.setType(levelStr);
                // Each fresh card can be bought once.
                shopItemBean.setAllCount(1);
                shopItemBean.setRemainCount(1);
                shopItemBean.setCode(keySort);

                List<ValuePetDetailsBean.SkillBean> skillList = valuePetDetailsBean.getSkill();
                ValuePetDetailsBean.SkillBean skillBean = null;
                // The slot picks the pet's skill by index: skillS is 0, skillA 1, skillB 2 and
                // skillC 3. The slot string is stored as the card type, which the detail popup
                // later matches against skill ids.
                switch (levelStr) {
                    case "skillS":
                        skillBean = skillList.get(0);
                        break;
                    case "skillA":
                        skillBean = skillList.get(1);
                        break;
                    case "skillB":
                        skillBean = skillList.get(2);
                        break;
                    case "skillC":
                        skillBean = skillList.get(3);
                        break;
                }
                shopItemBean.setName(skillBean.getName());
                shopItemBean.setInfo(skillBean.getSkillInfo());

                shopList.add(shopItemBean);
            }
        }

        ShopPoiBean shopCreateBean = new ShopPoiBean(0, shopList);
        // The next refresh cost travels in the record, so initBackPack shows it once the record is
        // reloaded. After a first free refresh, for example, it reads 10.
        shopCreateBean.setRefershJewel(refreshShopZuanShi);
        String toJson = GsonUtil.getInstance().getShopPoiBeanInstance().toJson(shopCreateBean);
        // The record is keyed by uuid, and its POI type comes from typeName. On success the
        // returned shop becomes shopDate, and initUpgradeView prices the cards.
        HttpUtils.getInstance().createShop(Player.uid, uuid, toJson, PoiType2.getPoiTypeByStr(typeName), 1, "2018/05/12 13:15:25~2018/05/12 18:15:25", new SimpleOberver<Base.Shop>() {
            @Override
            public void onReqSucess(Base.Shop shop) {
                LogUtils.i("mttg", "createShop onReqSucess:");
                shopDate = shop;
                String bdid = shop.getBdid();
                initUpgradeView();
            }

            @Override
            public void onReqFail(Throwable t) {
                LogUtils.i("mttg", "createShop trowable:" + t);
            }
        });
    }

    /**
     * 初始化升级控件
     */
    private void initBackPack() {

        // Fetches the backpack and prices each card from the matching pet's current skill level.
        // It reads shopDate, which both callers set first. A failed fetch leaves the grid as it
        // was.
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                backpackId = backpack.getId();
                backpackList = backpack.getTreasureList();
                String info = shopDate.getInfo();
                shopPoiBean = new Gson().fromJson(info, ShopPoiBean.class);
                refreshShopZuanShi = shopPoiBean.getRefershJewel();
                // A non-zero cost is shown with the paid background; 0 hides the number and uses
                // the free background.
                if (refreshShopZuanShi != 0) {
                    tvRefreshZuanshi.setVisibility(View.VISIBLE);
                    ivRefreshZuanshi.setVisibility(View.VISIBLE);
                    tvRefreshZuanshi.setText(refreshShopZuanShi + "");
                    btnDoRefresh.setBackground(getResources().getDrawable(R.drawable.ic_btn_refresh_bg));
                } else {
                    tvRefreshZuanshi.setVisibility(View.GONE);
                    ivRefreshZuanshi.setVisibility(View.GONE);
                    tvRefreshZuanshi.setText(refreshShopZuanShi + "");
                    btnDoRefresh.setBackground(getResources().getDrawable(R.drawable.ic_btn_free_refresh_bg));
                }
                // Cards are matched to backpack items by sort code. A card with no matching item
                // gets no pay and no tag in this pass.
                shopList = shopPoiBean.getShopList();
                for (int i = 0; i < shopList.size(); i++) {
                    ShopPoiBean.ShopListBean shopItemBean = shopList.get(i);
                    for (int j = 0; j < backpackList.size(); j++) {
                        Base.BackpackItem backpackItem = backpackList.get(j);
                        if (backpackItem.getSort().equals(shopItemBean.getCode())) {
                            String desc = backpackItem.getDesc();
                            LogUtils.i("mttg", "BagMonsterBean:" + desc);
                            BagMonsterBean monsterBean = PoiSkillUpgradeDialogActivity.this.gson.fromJson(desc, BagMonsterBean.class);
                            List<BagMonsterBean.SkillLevelBean> skillLevel = monsterBean.getSkillLevel();
                            ShopPoiBean.ShopListBean.PayBean payBean = new ShopPoiBean.ShopListBean.PayBean();
                            payBean.setType("Coin");
                            int level = -1;
                            // The slot maps to a skill level index in the backpack data, as in
                            // createShop; an unknown slot leaves level at -1.
                            switch (shopItemBean.getType()) {
                                case "skillS":
                                    level = NumberUtil.str2Int(skillLevel.get(0).getLevel());
                                    break;
                                case "skillA":
                                    level = NumberUtil.str2Int(skillLevel.get(1).getLevel());
                                    break;
                                case "skillB":
                                    level = NumberUtil.str2Int(skillLevel.get(2).getLevel());
                                    break;
                                case "skillC":
                                    level = NumberUtil.str2Int(skillLevel.get(3).getLevel());
                                    break;
                                default:
                                    break;
                            }
                            // A maxed skill is priced at Integer.MAX_VALUE. Otherwise prices are
                            // read from the end of SKILL_PRICE_ARRAY: level 1 reads the last
                            // entry, and each higher level reads one entry earlier. With a
                            // 15-entry array, level 4 reads index 11.
                            if (level == Constant.MONSTER_SKILL_MAX_LEVEL) {
                                payBean.setPrice(String.valueOf(Integer.MAX_VALUE));
                            } else {
                                payBean.setPrice(String.valueOf(Constant.SKILL_PRICE_ARRAY[Constant.SKILL_PRICE_ARRAY.length - level]));
                            }
                            shopItemBean.setPay(payBean);
                            shopItemBean.setTag(level + "");
                        }

                    }
                }


                // The adapter gets the record's list and redraws the grid.
                upgradeAdapter.setDataList(shopList);
                upgradeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReqFail(Throwable t) {
            }
        });


    }

    private ShopPoiBean.ShopListBean guidRemoveShopPoiBean;

    @Deprecated
    private ShopPoiBean.ShopListBean doGuid(Base.BackpackItem backpackItem, ShopPoiBean.ShopListBean shopRealPoiBean) {

        if (guidRemoveShopPoiBean != null) {
            return shopRealPoiBean;
        }
        String code = backpackItem.getSort();
        LogUtils.i("mtg", "技能引导：" + code);
        int upgradeStep = GuidUtil.getInstance().getSkillUpgradeGuidStep(this);
        boolean isHeroPet = CodeFactoryTest.isHeroBattleCard(code);

        if (upgradeStep <= 3 && isHeroPet) {

            HashMap<String, String> hashMap = (HashMap) ComputeUtil.getInstance().randomUpgradeSkill( 1, code).get(0);
            Set<Map.Entry<String, String>> entrySet = hashMap.entrySet();
            Iterator iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = (Map.Entry<String, String>) iterator.next();
                String keySort = next.getKey();
                String levelStr = next.getValue();
                HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(keySort);
                String json = petValueHashMap.get("2");
                String nameValue = petValueHashMap.get("1");
                Gson gson = new Gson();
                ValuePetDetailsBean valuePetDetailsBean = gson.fromJson(json, ValuePetDetailsBean.class);
                if (valuePetDetailsBean == null) {
                    return shopRealPoiBean;
                }
                ShopPoiBean.ShopListBean shopItemBean = new ShopPoiBean.ShopListBean();
                shopItemBean.setCode(keySort);
                shopItemBean.setType(levelStr);
                shopItemBean.setAllCount(16);
                shopItemBean.setRemainCount(16);
                shopItemBean.setCode(keySort);

                List<ValuePetDetailsBean.SkillBean> skillList = valuePetDetailsBean.getSkill();
                ValuePetDetailsBean.SkillBean skillBean = null;
                switch (levelStr) {
                    case "skillS":
                        skillBean = skillList.get(0);
                        break;
                    case "skillA":
                        skillBean = skillList.get(1);
                        break;
                    case "skillB":
                        skillBean = skillList.get(2);
                        break;
                    case "skillC":
                        skillBean = skillList.get(3);
                        break;
                }
                shopItemBean.setName(skillBean.getName());
                shopItemBean.setInfo(skillBean.getSkillInfo());
                guidRemoveShopPoiBean = shopList.remove(0);
                shopList.add(0, shopItemBean);
                return shopItemBean;
            }
        }

        return shopRealPoiBean;
    }

    private void initUpgradeView() {
        initBackPack();
    }

    /**
     * Wires the five top controls to onClick. During the guide this runs only after the first
     * upgrade succeeds, so until then those controls do nothing.
     */
    private void initListener() {
        btnClose.setOnClickListener(this);
        btnDoRefresh.setOnClickListener(this);
        btnWenHao.setOnClickListener(this);
        btnExchange.setOnClickListener(this);
        btnToGo.setOnClickListener(this);
    }

    /**
     * 升级操作
     */
    private void doUpdate(final int position, final AlertDialog dialog) {
        // Buys one level for the card at position. First it checks stock and coins, then it raises
        // the level in the parsed backpack data and saves the shop record. Only after that save
        // succeeds does it write the backpack item and charge coins. Fields changed before the
        // requests are restored if the shop save fails.
        ArrayList<ShopPoiBean.ShopListBean> updateShopList = new ArrayList<>();
        if (step == 0) {
            updateShopList.addAll(shopList);
            updateShopList.remove(0);
            updateShopList.add(0, guidRemoveShopPoiBean);
        } else {
            updateShopList = shopList;
        }
        ShopPoiBean.ShopListBean shopItemBean = shopList.get(position);
        final String code = shopItemBean.getCode();

        // With no stock left, a tip is shown and the detail dialog stays open.
        if (shopItemBean.getRemainCount() <= 0) {
            TipsDialog.showTipsDialog(PoiSkillUpgradeDialogActivity.this, getWindow().getDecorView(), "数量不足");
            return;
        }
        ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();

        // coinType is kept for the charge after success. When the player has fewer coins than the
        // price, a tip is shown and the detail dialog is closed.
        final String coinType = payBean.getType();
        //判断金额是否足够
        if (Player.coin < LongParseUtil.parseStr(payBean.getPrice())) {
            TipsDialog.showTipsDialog(PoiSkillUpgradeDialogActivity.this, getWindow().getDecorView(), "金币不足", "金币不足(快用【次元能量】兑换吧！)");

            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }
        // The card's pet is found by sort code in the last fetched backpack; its desc JSON holds
        // the skill levels.
        for (int i = 0; i < backpackList.size(); i++) {
            Base.BackpackItem backpackItem = backpackList.get(i);
            String sort = backpackItem.getSort();
            if (sort.equals(code)) {
                String desc = backpackItem.getDesc();
                final BagMonsterBean bagMonsterBean = gson.fromJson(desc, BagMonsterBean.class);
                List<BagMonsterBean.SkillLevelBean> skillLevel = bagMonsterBean.getSkillLevel();
                BagMonsterBean.SkillLevelBean skillLevelBean = null;
                switch (shopItemBean.getType()) {
                    case "skillS":
                        skillLevelBean = skillLevel.get(0);
                        break;
                    case "skillA":
                        skillLevelBean = skillLevel.get(1);
                        break;
                    case "skillB":
                        skillLevelBean = skillLevel.get(2);
                        break;
                    case "skillC":
                        skillLevelBean = skillLevel.get(3);
                        break;
                    default:
                        break;
                }
                // The level is checked again from the backpack data rather than the card tag, so a
                // card with a stale tag still cannot go past MONSTER_SKILL_MAX_LEVEL.
                String level = skillLevelBean.getLevel();
                final int anInt = NumberUtil.str2Int(level);
                if (anInt >= Constant.MONSTER_SKILL_MAX_LEVEL) {
                    TipsDialog.showTipsDialog(PoiSkillUpgradeDialogActivity.this, getWindow().getDecorView(), "等级已满,无法升级！");
                    return;
                }
                //通知统计
                MobClickAgentManager.getInstance().buySkillUpdate(code, skillLevelBean.getType(), skillLevelBean.getName(), skillLevelBean.getLevel());
                // Level, card tag and desc are raised locally before any request, for example from
                // 4 to 5. The event just above still receives the old level.
                skillLevelBean.setLevel((anInt + 1) + "");
                shopItemBean.setTag((anInt + 1) + "");
                LogUtils.i("mtg", "升级等级：" + (anInt + 1));
                String toJson = gson.toJson(bagMonsterBean);
                backpackItem.setDesc(toJson);
                final ArrayList<Backpack.UpdateCmd> bagList = new ArrayList<>();
                // A single update command with type 4 carries the new desc for this sort; its
                // count goes through limitBagMaxNum.
                Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder().setCount(ComputeUtil.getInstance().limitBagMaxNum(backpackItem.getCount())).setDesc(backpackItem.getDesc()).setSort(code).setCmdType(4)
                        .setName(backpackItem.getName()).build();
                bagList.add(build);

                // remainCount is kept for the rollback. During the guide, stock is reset to 1 so
                // the card stays buyable; otherwise it drops by one.
                final int remainCount = shopItemBean.getRemainCount();

                step = GuidUtil.getInstance().getStep(this, Constant.GuidStep_SKILL);
                if (step == 0) {
                    shopItemBean.setRemainCount(1);
                } else {
                    shopItemBean.setRemainCount(remainCount - 1);
                }
                final ShopPoiBean.ShopListBean finalShopItemBean = shopItemBean;

                // The shop record is saved first; the backpack command is sent only after that
                // save succeeds.
                HttpUtils.getInstance().updateShop(Player.uid, shopDate.getId(), uuid,
                        GsonUtil.getInstance().getShopPoiBeanInstance().toJson(shopPoiBean), shopDate.getType(), 1,
                        shopDate.getOpeningHours(), new SimpleOberver<Base.Shop>() {
                            @Override
                            public void onReqSucess(Base.Shop shop) {
                                MainPresenterKt.bagListOprationByListener(bagList, backpackId, new CallBack<Object, Object>() {
                                    @Override
                                    public void callback(Object t1, Object t2) {
                                        // t2 carries the backpack result. On false, only a failure
                                        // tip is shown.
                                        boolean aBoolean = (boolean) t2;
                                        if (aBoolean) {
                                            showUpgradeSuccess(position);
                                            //扣减金币
                                            long price = LongParseUtil.parseStr(payBean.getPrice());

                                            // The charge uses the price captured before the
                                            // upgrade, which is the price of the level just
                                            // bought. Only Coin is deducted, and gold events and
                                            // task progress follow.
                                            switch (coinType) {
                                                case "Coin":
                                                    Player.coin -= price;
                                                    EventBusManager.getInstance().postRefreshGold(false);
                                                    EventBusManager.getInstance().postRemoveGold(price, false);
                                                    //更新金币任务进度
                                                    TaskManagers.getInstance().updateTask(3, "110004003", (int) price);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            //更新任务
                                            TaskManagers.getInstance().updateTask(8, "014008001", 1);
                                            // 更新数据
                                            int level = NumberUtil.str2Int(finalShopItemBean.getTag());
                                            ShopPoiBean.ShopListBean.PayBean payBean = finalShopItemBean.getPay();
                                            if (level == Constant.MONSTER_SKILL_MAX_LEVEL) {
                                                payBean.setPrice(String.valueOf(Integer.MAX_VALUE));
                                            } else {
                                                payBean.setPrice(String.valueOf(Constant.SKILL_PRICE_ARRAY[Constant.SKILL_PRICE_ARRAY.length - level]));
                                            }

                                            finalShopItemBean.setPay(payBean);
                                            upgradeAdapter.setDataList(shopList);
                                            upgradeAdapter.notifyDataSetChanged();
                                            dialog.dismiss();

                                            // If the guide was still at step 0, the top controls
                                            // are wired now and a guide step update is posted for
                                            // GuidStep_SKILL.
                                            int skillStep = GuidUtil.getInstance().getStep(PoiSkillUpgradeDialogActivity.this, Constant.GuidStep_SKILL);
                                            if (skillStep == 0) {
                                                initListener();
                                                EventBusManager.getInstance().postUpdateGuidestep(Constant.GuidStep_SKILL);
                                            }

                                        } else {
                                            TipsDialog.showTipsDialog(PoiSkillUpgradeDialogActivity.this, getWindow().getDecorView(), "升级失败");
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onReqFail(Throwable t) {
                                LogUtils.i("mtg", "btn点击：" + t);
                                // Puts back the tag, the stock and the original desc string, so
                                // the card and backpack item hold their values from before the
                                // attempt.
                                finalShopItemBean.setTag(anInt + "");
                                finalShopItemBean.setRemainCount(remainCount);
                                backpackItem.setDesc(desc);
                                TipsDialog.showTipsDialog(PoiSkillUpgradeDialogActivity.this, getWindow().getDecorView(), "升级失败");
                            }
                        });
            }
        }
    }

    /*
   * 升级成功
   *
   * */
    private void showUpgradeSuccess(final int position) {
        // Shows the result popup for the card at position after a successful upgrade. The tag has
        // already been raised, so level is the tag minus one: a tag of 5 shows Lv.4 to Lv.5 and
        // formula values for 4 and 5.
        GameVoicePlayerKt.playerVoiceUpgrade();
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_skill_upgrade_success, null);
        final TextView skillName = (TextView) inflate.findViewById(R.id.tv_player_name);
        final TextView skillLvCurrent = (TextView) inflate.findViewById(R.id.tv_skill_lv_current);
        final TextView skillLvUpgrade = (TextView) inflate.findViewById(R.id.tv_skill_lv_upgrade);
        final TextView skillAttackSucess = (TextView) inflate.findViewById(R.id.skill_attack_sucess);
        TextView tvNextAttack = (TextView) inflate.findViewById(R.id.skill_next_attack_success);
        final TextView skillAttackSpeedSuccess = (TextView) inflate.findViewById(R.id.skill_attack_speed_success);
        final TextView skillAttackEffectSuccess = (TextView) inflate.findViewById(R.id.skill_attack_effect_success);
        final TextView shotScope = (TextView) inflate.findViewById(R.id.shot_scope);
        LinearLayout layoutContainer = (LinearLayout) inflate.findViewById(R.id.layout_container);
        final Button btnClose = (Button) inflate.findViewById(R.id.btn_return);
        final ImageView ivGuang = (ImageView) inflate.findViewById(R.id.iv_guang);

        // The card is read back through the adapter at the same position doUpdate used.
        final ShopPoiBean.ShopListBean shopItemBean = (ShopPoiBean.ShopListBean) upgradeAdapter.getItem(position);
        String code = shopItemBean.getCode();
        HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(code);
        String json = petValueHashMap.get("2");
        String nameValue = petValueHashMap.get("1");
        Gson gson = new Gson();
        ValuePetDetailsBean valuePetDetailsBean = gson.fromJson(json, ValuePetDetailsBean.class);
        if (valuePetDetailsBean == null) {
            return;
        }
        List<ValuePetDetailsBean.SkillBean> skillList = valuePetDetailsBean.getSkill();
        int level = NumberUtil.str2Int(shopItemBean.getTag()) - 1;
        for (int i = 0; i < skillList.size(); i++) {
            ValuePetDetailsBean.SkillBean skillBean = skillList.get(i);
            String id = skillBean.getId();
            if (id.equals(shopItemBean.getType())) {


                double baseAttack = skillBean.getValue();
                skillAttackSucess.setText(ComputeUtil.specialValueWithFormula(baseAttack, level, 0));
                tvNextAttack.setText(ComputeUtil.specialValueWithFormula(baseAttack, level + 1, 0));
                shotScope.setText(DecimalStringUtil.str2FormatNum(skillBean.getShotRange() + "", 1, 1));
                skillAttackSpeedSuccess.setText(skillBean.getActTime() + "");
                skillAttackEffectSuccess.setText(skillBean.getEffectScope() + "");

                List<ValuePetDetailsBean.SkillBean.AttackTargetBean> attackTarget = skillBean.getAttackTarget();
                StringBuilder target = new StringBuilder();
                for (int j = 0; j < attackTarget.size(); j++) {
                    ValuePetDetailsBean.SkillBean.AttackTargetBean targetBean = attackTarget.get(j);
                    target.append(targetBean.getTypeInfo());
                    if (j != attackTarget.size() - 1) {
                        target.append("、");
                    }
                }

                skillName.setText(skillBean.getName());

                List<ValuePetDetailsBean.SkillBean.BuffBean> buffBeanList = skillBean.getBuff();
                for (int j = 0; j < buffBeanList.size(); j++) {
                    ValuePetDetailsBean.SkillBean.BuffBean buffBean = buffBeanList.get(j);
                    // Only buffs marked isUpgrade get a row. Both values are cast to long, which
                    // drops any fraction.
                    if (buffBean.isUpgrade()) {
                        String name = buffBean.getBuffInfo();
                        double v = buffBean.getValue();
                        long aLong = (long) ComputeUtil.getInstance().getRoundValueByLevel(v, level);

                        long aLongUpgrade = (long) ComputeUtil.getInstance().getRoundValueByLevel(v, level+1);

                        // Each row is inflated against layoutContainer to get its layout params,
                        // but it is attached only by the addView below.
                        View inflate1 = LayoutInflater.from(this).inflate(R.layout.view_upgarde_success_item_buff, layoutContainer, false);
                        TextView tvBuffName = (TextView) inflate1.findViewById(R.id.tv_buff_name);
                        TextView tvBuffValue = (TextView) inflate1.findViewById(R.id.tv_buff_value);
                        TextView tvBuffRiseValue = (TextView) inflate1.findViewById(R.id.tv_buff_rise_value);
                        tvBuffName.setText(name + ": ");
                        tvBuffValue.setText(String.valueOf(aLong));
                        tvBuffRiseValue.setText(String.valueOf(aLongUpgrade));
                        layoutContainer.addView(inflate1);
                    }
                }

            }
        }
        skillLvCurrent.setText("Lv." + level);
        skillLvUpgrade.setText("Lv." + (level + 1));
        Drawable drawableGuang = ivGuang.getDrawable();
        // The glow steps its image level from 0 to 10000, the full Drawable level range, once
        // every 6 seconds, and repeats until it is cancelled.
        final ValueAnimator anim = ValueAnimator.ofInt(0, 10000);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setDuration(6000);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curr = (int) animation.getAnimatedValue();
                ivGuang.setImageLevel(curr);
            }
        });
        anim.start();
        // The popup is focusable and fills the screen. Dismissing it by any path cancels the
        // animator, so the glow stops updating.
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anim.cancel();
            }
        });
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ImageView view = (ImageView) inflate.findViewById(R.id.iv_detail_x);
        // This local btnClose shadows the field and closes only the result popup.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    if (anim != null && anim.isRunning()) {
                        anim.end();
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                System.gc();
                break;
            // Refresh charges the current cost, syncs diamonds, raises the cost by 10 for next
            // time and forces a rebuild. A cost of 0 charges nothing and makes the next refresh
            // cost 10; a cost of 10 charges 10 and makes it 20.
            case R.id.btn_do_refresh:
                if (Player.diamondCount < refreshShopZuanShi) {
                    TipsDialog.showTipsDialog(PoiSkillUpgradeDialogActivity.this, getWindow().getDecorView(), "钻石不足", "钻石不足！懒得肝就氪金吧！");
                    return;
                }
                Player.diamondCount -= refreshShopZuanShi;
                GRPC.getInstance().updateDiamondRequest(Player.uid, Player.diamondCount);
                EventBusManager.getInstance().postRefreshDiamondCount(true, -1);
                EventBusManager.getInstance().postRemoveDiamond(refreshShopZuanShi, false);
                refreshShopZuanShi += 10;
                if (shopDate == null) return;
                initShopData(true);
                break;
            case R.id.btn_wenhao:
                TipsDialog.showMsgDialog(this, getWindow().getDecorView(), "解锁说明",
                        "1级解锁：美食、教育培训、丽人\n" +
                                "2级解锁：医疗、购物（除市场）、公司企业\n" +
                                "3级解锁：出入口、政府机构、市场\n" +
                                "4级解锁：自然地物、运动健身\n" +
                                "5级解锁：汽车服务、交通设施、文化传媒\n" +
                                "6级解锁：行政地标、门址\n" +
                                "7级解锁：休闲娱乐、金融\n" +
                                "8级解锁：酒店\n" +
                                "9级解锁：房地产\n" +
                                "10级解锁：旅游景点、生活服务\n"
                );
                break;
            // Exchange opens only within range of the shop. Request code 1 is read back in
            // onActivityResult.
            case R.id.btn_toExChange:
                LatLng latLng = new LatLng(latitude, longitude);
                MapDistanceAccessUtil.judgeAccess(latLng, this, new MapDistanceAccessUtil.AccessInteface() {
                    @Override
                    public void accessCallBack() {
                        Intent intent = new Intent(PoiSkillUpgradeDialogActivity.this, ExChangeDialogActivity.class);
                        startActivityForResult(intent, 1);
                    }
                }, "距离过远,无法兑换！");

                break;
            case R.id.btn_toGo:
                // The travel target is 0.0001 degrees of latitude north of the shop, about 11 m.
                LatLng markerLL = new LatLng(latitude + 0.0001, longitude);
                int step = GuidUtil.getInstance().getStep(this, Constant.GuidStep_SKILL);
                // During the guide, the jump is made without the addTracePoint check and the
                // backpack check starts at once. Outside the guide, addTracePoint must return
                // true; a refusal shows a tip and plays the warn sound.
                if (step == 0) {
                    DetectorPresenterKt.jump(markerLL);

                    resetClick(markerLL);

                    poiShopBoard.setChildClic(false);
                    poiShopTipgo.setVisibility(View.GONE);
                    skillGuidThumb.clearAnimation();
                    skillGuidThumb.setVisibility(View.GONE);
                    poiShopBoard.setAlpha(1);
                    initMonsterS();
                } else {
                    if (DetectorPresenterKt.addTracePoint(markerLL)) {
                        DetectorPresenterKt.jump(markerLL);
                        resetClick(markerLL);
                        poiShopBoard.setChildClic(false);
                        skillGuidThumb.clearAnimation();
                        skillGuidThumb.setVisibility(View.GONE);
                        poiShopTipgo.setVisibility(View.GONE);
                        poiShopBoard.setAlpha(1);
                    } else {
                        TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "体力不足！请及时饮食！");
                        SoundUtils.playShortMedia(R.raw.warn);
                    }
                }
                break;
        }
    }

    /**
     * After a jump, runs the distance check again at the target. When it passes, the board is
     * unlocked and the hint hidden, as in the access callback of onCreate.
     */
    public void resetClick(LatLng markerLL) {
        MapDistanceAccessUtil.judgeAccess(markerLL, this, new MapDistanceAccessUtil.AccessInteface() {
            @Override
            public void accessCallBack() {
                poiShopBoard.setChildClic(false);
                poiShopTipgo.setVisibility(View.GONE);
                skillGuidThumb.clearAnimation();
                skillGuidThumb.setVisibility(View.GONE);
                poiShopBoard.setAlpha(1);
                isDistanceBuy = true;
            }
        });
    }

    /*
    *接收返回值
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1, the exchange screen, shows a tip, and only when data came back; a
        // missing goldNum shows as 0.
        if (requestCode == 1 && data != null) {
            int goldNum = data.getIntExtra("goldNum", 0);
            TipsDialog.showTipsDialog(PoiSkillUpgradeDialogActivity.this, getWindow().getDecorView(), "温馨提示", "恭喜兑换" + goldNum + "金币成功！");
        }
    }


}
