/*
 * Shows one dimension door as a dialog-styled screen and lets the player either fight its
 * defending pets or occupy it when it has none. onCreate builds the views first. initFromDate then
 * reads the door from the intent or from the detection pool, claims a server-side lock on it,
 * parses its defender list from the desc JSON and fills the title, yield and cost views. The other
 * init steps and the grid adapter then read that same list and resource. A background backpack
 * check posts codes to the main-thread handler, which enables the battle button and the guide
 * animation. The lock taken on open is released when the close button is pressed or the 180-second
 * countdown ends; starting a battle or a successful occupation closes the screen without calling
 * releaseLock.
 */
package com.mr.lbs.dialog;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mr.lbs.R;
import com.mr.lbs.adapter.GridDoorBattleAdapter;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.global.AppSettings;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.manager.MobClickAgentManager;
import com.mr.lbs.manager.TaskManagers;
import com.mr.lbs.mineview.BroadRelativeLayout;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.UserPayLoadBean;
import com.mr.lbs.mvp.presenter.DetectorPresenterKt;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.UnityActivity;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.service.PreLoadUnityProcessService;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.MapUtil;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.MyThreadPoolUntils;
import com.mr.lbs.utils.PackageUtil;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;
import com.mr.lbs.widget.MyView.ShadowTextView;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;
import lbs.passport.Passport;
import lbs.territory.Territory;

/**
 * Dialog-styled activity; it is also the click listener for the rules icon and the faction icon.
 */
public class DialogDoorBattleActivity extends BaseDialogActivity implements View.OnClickListener {

    private ImageView btnClose;
    private TextView timeClose;
    private TextView doorTitle;
    private TextView unitProduce;
    private ImageView doorInfo;
    private GridView dragView;
    private GridDoorBattleAdapter adapter;
    private Button doorSeize;
    private LinearLayout doorBattle;
    /**
     * Default to -1 when the extras are missing; they are read only to reverse-geocode an address
     * when the door has none stored.
     */
    private double lon, lat;
    /**
     * Snapshot of the detection pool, used only when the intent carries no resource; it is indexed
     * by index.
     */
    private List<Base.Resource> poolList;
    /**
     * The door being shown; setKaiCaiView and releaseLock may replace it with a fresh copy from
     * resourceShow.
     */
    private Base.Resource resource;
    private TextView doorCombatPower;
    private TextView usePower; // 消耗行动力
    private TextView tvProduceUnmined, tvProduceCurrent; // 未开采，可掠夺
    private ImageView factionView; // 阵营标记
    private TextView doorIsSameOrg;
    private AnimationDrawable animationDrawable;
    private ImageView ivGuidThumb; //  战斗引导
    private ShadowTextView tvBattleMode;
    /**
     * Position of the door in poolList; -1 when the extra is absent.
     */
    private int index;
    private TextView tvTips;
    /**
     * Player level needed to use the board; the default of 0 leaves the board enabled for any
     * player level of 0 or more.
     */
    private int lockLev = 0;
    private BroadRelativeLayout battleBroad;
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_dialog_door_battle);
        initView();
        initData();
        initAdapter();
        PreLoadUnityProcessService.startPreloadService(DialogDoorBattleActivity.this);
        initListener();
        downDismiss(timeClose);
    }


    private void initView() {
        dragView = (GridView) findViewById(R.id.dragView);

        timeClose = findViewById(R.id.tv_timeToclose);
        doorTitle = findViewById(R.id.door_title);
        unitProduce = findViewById(R.id.unit_produce);
        doorInfo = findViewById(R.id.door_info);
        btnClose = findViewById(R.id.bp_ibtn_close);
        doorBattle = findViewById(R.id.door_battle);
        doorSeize = findViewById(R.id.door_seize);
        doorCombatPower = findViewById(R.id.door_battle_combat_power);
        usePower = findViewById(R.id.battle_use_power);
        tvProduceCurrent = findViewById(R.id.tv_produce_current);
        tvProduceUnmined = findViewById(R.id.tv_produce_unmined);
        factionView = findViewById(R.id.iv_faction);
        doorIsSameOrg = findViewById(R.id.door_is_same_org);
        ivGuidThumb = findViewById(R.id.guid_thumb);
        tvBattleMode = findViewById(R.id.tv_battle_mode);
        tvTips = findViewById(R.id.tv_tips);
        battleBroad = findViewById(R.id.battle_broad);

        // One hand animation shared with the guide thumb; the handler starts and stops it.
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_hand);
        ivGuidThumb.setBackground(animationDrawable);

        // A fully transparent selector, so tapping grid cells shows no highlight.
        dragView.setSelector(new ColorDrawable(0));
    }

    private void initAdapter() {
        adapter = new GridDoorBattleAdapter(this, list, false);
        dragView.setAdapter(adapter);
    }

    private void initData() {

        // Must come first: every later step reads the resource and list that this call sets.
        initFromDate();
        if (resource == null) {
            finishSelf();
            return;
        }

        initFactionData();

        initCoinView();

        produceOut();

        initBattleCombatPower();
    }

    private void initFactionData() {
        // UFO, FORCE and NGO each get an icon; any other faction value hides the icon.
        int faction = resource.getFactionType();
        factionView.setVisibility(View.VISIBLE);
        if (faction == Constant.UFO) {
            factionView.setImageResource(R.mipmap.ic_ufo);
        } else if (faction == Constant.FORCE) {
            factionView.setImageResource(R.mipmap.ic_force);
        } else if (faction == Constant.NGO) {
            factionView.setImageResource(R.mipmap.ic_ngo);
        } else {
            factionView.setVisibility(View.GONE);
        }
    }

    private ArrayList<BagMonsterBean> list = new ArrayList<>();
    private List<Base.BackpackItem> bList = new ArrayList<>();

    public void produceOut() {

        // 中立次元门不显示产出速度
        if (resource.getUid() == 2L) {
            unitProduce.setVisibility(View.GONE);
            return;
        }
        unitProduce.setVisibility(View.VISIBLE);

        // The rate is computed over 60 minutes, so the figure is labelled per hour; by this point
        // list is already merged by sort.
        int outV = ComputeUtil.getInstance().computeDoorProduce(list, false, 60);
        unitProduce.setText("产出速度 " + outV + "/小时");

        LogUtils.i("mtg", "产出速度battle:" + outV);

    }

    private void initBattleCombatPower() {
        // Computed by ComputeUtil from the merged defender list.
        int doorBattlePower = ComputeUtil.getInstance().getDoorBattlePower(list);
        doorCombatPower.setText("战斗力：" + doorBattlePower);
    }

    private void initListener() {
        // These two views are handled in onClick below; the other buttons get their own listeners.
        doorInfo.setOnClickListener(this);
        factionView.setOnClickListener(this);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("mtg", "战斗次元门点了啊");
                GameVoicePlayerKt.playerVoiceByClick1();
                // The lock is released before finishing so the door is not left marked as used;
                // releaseLock clears it only when this player holds it.
                releaseLock();
                finishSelf();
            }
        });

        doorSeize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A player faction at or below Constant.UNKNOW, or above Constant.NGO, counts as
                // lost data, and occupation is refused.
                boolean faction = Constant.UNKNOW < Player.factionType && Player.factionType <= Constant.NGO;
                if (!faction) {
                    TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), "你的阵营数据丢失，请退出重新登录");
                    return;
                }

                // When the stored address is empty after StringUtils.newBeeStr, the address is
                // built from the intent's lat/lon first, and occupation waits for the geocoder
                // callback.
                if (StringUtils.newBeeStr(resource.getAddress()).equals("")) {
                    // 没有地址时按坐标反查地址
                    MapUtil.getInstance().reverseGeoCode(new LatLng(lat, lon), new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                            // The address sent is the formatted address followed by the semantic
                            // description; the forward-geocode callback above is left empty
                            // because only reverse lookup is requested.
                            String sematicDescription = reverseGeoCodeResult.getSematicDescription();
                            String address = reverseGeoCodeResult.getAddress() + sematicDescription;
                            doSeize(address);
                        }
                    });
                    // Returns here so doSeize is not also called with the empty stored address.
                    return;
                } else {
                    doSeize(resource.getAddress());
                }

            }
        });

        doorBattle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both process ids are only logged; they do not affect the flow.
                int pid = PackageUtil.getProcessPidByName(DialogDoorBattleActivity.this, "com.renmelix.xinmo:UnityActivity");
                int pidTest = PackageUtil.getProcessPidByName(DialogDoorBattleActivity.this, "com.mr.lbs:UnityActivity");
                LogUtils.i("mtt", "战斗次元门Unity Process：" + pid + " pidTest：" + pidTest);

                //我的阵营一致，不可以挑战
                if (Player.factionType == resource.getFactionType()) {
                    // initFromDate hides the buttons only for a shared non-zero faction, but this
                    // check also blocks when both factions are equal and zero.
                    TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), getResources().getString(R.string.str_cannot_to_attack));
                    return;
                }
                try {
                    int consumePower = 0;
                    // Cost by door type: type 3 costs 20 and types 2 and 0 cost 10; any other type
                    // costs 0 and always passes. For example, a type-3 door with Player.power 15
                    // fails because 20 > 15.
                    if (resource.getType() == 3) {
                        consumePower = -20;
                    } else if (resource.getType() == 2 || resource.getType() == 0) {
                        consumePower = -10;
                    }

                    float aFloat = Math.abs(consumePower);
                    LogUtils.i("mtg", "consumePower：" + consumePower + " Player.power：" + Player.power);
                    if (Player.power < aFloat) {
                        TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), "体力不足！请及时饮食！");
                        return;
                    }
                    // Copied into an effectively final local so the anonymous Runnable can capture
                    // it.
                    int finalConsumePower = consumePower;
                    // The backpack request is started from the shared fixed thread pool rather
                    // than from the click.
                    MyThreadPoolUntils.fixedThreadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
                                @Override
                                public void onReqSucess(Base.Backpack backpack) {
                                    List<Base.BackpackItem> treasureList = backpack.getTreasureList();
                                    ArrayList<Object> battleList = new ArrayList<>();
                                    for (int i = 0; i < treasureList.size(); i++) {
                                        Base.BackpackItem backpackItem = treasureList.get(i);
                                        String sort = backpackItem.getSort();
                                        // Only battle-card sorts with a non-zero count are usable;
                                        // the sorts are collected, but only the list size is read.
                                        if (CodeFactoryTest.isBattleCard(sort)) {
                                            if (backpackItem.getCount() != 0) {
                                                battleList.add(sort);
                                            }
                                        }
                                    }

                                    int i1 = battleList.size();
                                    if (i1 <= 0) {
                                        TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(),
                                                "暂无灵兽", "你没有可用于出战的灵兽，去四处看看吧！", new CallBack<View, PopupWindow>() {
                                                    @Override
                                                    public void callback(View t1, PopupWindow t2) {
                                                        // The callback hands over the tip's PopupWindow so
                                                        // that dismissing the "no pets" tip also closes this
                                                        // screen.
                                                        t2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss() {
                                                                finishSelf();
                                                            }
                                                        });
                                                    }
                                                });
                                        return;
                                    }

                                    // Reached only when at least one usable battle card exists;
                                    // doBattle makes its GRPC calls on whatever thread delivers
                                    // this callback.
                                    doBattle(finalConsumePower);

                                }

                                @Override
                                public void onReqFail(Throwable t) {

                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    // Catches only exceptions thrown while the request is being set up; failures
                    // inside the later backpack callback are not routed here.
                    TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), "次元门激斗正酣，无法访问！");
                }

            }
        });

    }

    /**
     * Marks the door with status 1, rewrites the shared temp-fight payload with this door's
     * container and opponent ids, deducts action power, launches UnityActivity and closes this
     * dialog.
     */
    private void doBattle(int consumePower) {

        // 更新次元门状态
        GRPC.getInstance().resourceStatusUpdate(Player.uid, resource.getId(), 1);

        // 为Unity设置临时战斗数据
        Passport.GetTempDataResponse tempFight = GRPC.getInstance().getTempFight(Player.uid);
        // A read-modify-write of the server payload: every other field in UserPayLoadBean is kept,
        // and only the container and opponent ids are replaced.
        String payload = tempFight.getPayload();
        Gson gson = new Gson();
        UserPayLoadBean payLoadBean = gson.fromJson(payload, UserPayLoadBean.class);
        payLoadBean.setContainerId(resource.getId());
        payLoadBean.setOpponentId(resource.getUid());

        // The updated payload is stored before UnityActivity is started.
        GRPC.getInstance().setTempFight(Player.uid, gson.toJson(payLoadBean));
        // consumePower is already negative, for example -10, so it is posted as a deduction.
        EventBusManager.getInstance().postUpdatePower(consumePower, false);


        Intent intent = new Intent(this, UnityActivity.class);
        startActivityForResult(intent, 0);
        MobClickAgentManager.getInstance().attackDoor(resource.getUid() + "",
                resource.getId() + "", resource.getType() + "");
        int battleStep = GuidUtil.getInstance().getBattleStep(this);
        // The battle guide step advances by one on every battle started here.
        GuidUtil.getInstance().saveBattleGuid(battleStep + 1, this);
        finishSelf();
    }

    /**
     * Sends an occupation update with fixed values: desc "[]" (no defenders), the constant 2, use
     * power -1, the door's current count, lock time 0, the player's faction and the resolved
     * address.
     */
    private void doSeize(String address) {
        String desc = "[]";
        int usePower = -1;
        int lockTime = 0;
        HttpUtils.getInstance().resourceUpdate(resource.getUid(), resource.getTerritoryId(), resource.getId(), Player.uid,
                desc, 2, usePower,
                resource.getCount(), lockTime, Player.factionType, address, new SimpleOberver<Base.Resource>() {
                    @Override
                    public void onReqSucess(Base.Resource resource) {
                        // The parameter resource shadows the field, so the analytics call below
                        // reports the id from the server response.
                        LogUtils.i("mtg", "占领onReqSucess:");

                        LatLng latLng = MrAPP.getPosition(DialogDoorBattleActivity.this);
                        // Detection is rerun around the player's current position with the radar
                        // range, before the refresh events are posted.
                        DetectorPresenterKt.detector(AppSettings.RADAR_RANGER, latLng.longitude, latLng.latitude);

                        //刷新次元划占领
                        EventBusManager.getInstance().postRefreshMyZoneSheetListAndDOOR();
                        EventBusManager.getInstance().postDetectFragmentMapReDrawAll();
                        TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), "占领成功，请进入我的次元查看！");
                        TaskManagers.getInstance().updateTask(4, "", 1);
                        MobClickAgentManager.getInstance().occupyDoor(resource.getId() + "");
                        finishSelf();
                    }

                    @Override
                    public void onReqFail(Throwable t) {
                        LogUtils.i("mtg", "占领onReqFail:" + t);
                        // On failure only a tip is shown; the dialog stays open and the lock is
                        // not released here.
                        TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), "哎呀~占领出小差了，明天再来吧！");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Delegates to the base observer before logging.
                        super.onError(throwable);
                        LogUtils.i("mtg", "占领onError:" + throwable);
                    }
                });
    }

    /**
     * Every step runs inside one try block, so any exception, such as an index of -1 into the
     * pool, ends in the "door collapsed" tip and closes the screen.
     */
    private void initFromDate() {
        try {
            Intent intent = getIntent();
            lat = intent.getDoubleExtra("lat", -1);
            lon = intent.getDoubleExtra("lon", -1);
            index = intent.getIntExtra("index", -1);
            resource = (Base.Resource) intent.getSerializableExtra("resource");
            lockLev = getIntent().getIntExtra("lockLev", 0);

            // When the unlock level exceeds the player's level, the board is dimmed to 0.8 alpha,
            // setChildClic(true) is applied, and the tip is raised above the board with the
            // required level.
            if (lockLev > Player.level) {
                battleBroad.setChildClic(true);
                battleBroad.setAlpha(0.8f);
                tvTips.bringToFront();
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("注：等级 Lv." + lockLev + " 解锁！");
            } else {
                battleBroad.setChildClic(false);
                tvTips.setVisibility(View.GONE);
                battleBroad.setAlpha(1f);
            }

            // Falls back to the pool entry at index; if the pool is null, the method returns with
            // resource still null.
            if (resource == null) {
                poolList = DetectFragment.Companion.get().getPoolList();
                if (poolList == null) {
                    return;
                }
                resource = poolList.get(index);

                String empty = StringUtils.newBeeStr(resource.getDesc());
                // finishSelf only schedules closing, so setup continues for this door after the
                // tip.
                if (empty.equals("")) {
                    TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), "当前版本无法打开当前次元门！");
                    finishSelf();
                }
            }


            // Claims the door for this player by setting it to used; any response code other than
            // 200 shows the lock tip and closes.
            if (handleResLock(resource, -1)) {
                finishSelf();
                return;
            }

            LogUtils.i("mtg", "战斗desc：" + resource.getDesc());


            String jsonDesc;
            // "OCCUPY" is parsed as an empty defender list without changing the stored desc, while
            // an empty desc is also rewritten to "[]" on the resource.
            if (resource.getDesc().equals("OCCUPY")) {
                jsonDesc = "[]";
            } else {
                jsonDesc = resource.getDesc();
            }
            if (resource.getDesc().equals("")) {
                resource.setDesc("[]");
                jsonDesc = "[]";
            }
            // The TypeToken is needed because a generic list type is lost at runtime; Gson may
            // return null, for example for empty input, hence the check below.
            list = new Gson().fromJson(StringUtils.newBeeStr(jsonDesc), new TypeToken<List<BagMonsterBean>>() {
            }.getType());

            if (list == null) {
                TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), "数据初始化失败！");
                releaseLock();
                finishSelf();
                return;
            }


            // Decided by defender count first; a shared faction then overrides this below.
            setBtnIsBattleOrSeize();

            doorIsSameOrg.setVisibility(View.GONE);
            // For a door of the player's own non-zero faction, both actions are hidden and only
            // the same-faction label is shown.
            if (Player.factionType == resource.getFactionType() && Player.factionType != 0) {
                doorSeize.setVisibility(View.GONE);
                doorBattle.setVisibility(View.GONE);
                doorIsSameOrg.setVisibility(View.VISIBLE);
            }

            // 显示未开采和可掠夺数量
            setKaiCaiView();

            // 补全野生灵兽的属性
            setWildBody();


            //根据UID、BDID设置界面标题
            mergeList(list);
            // mergeList ran just above, so the title, yield rate, combat power and grid all see
            // merged entries, while setKaiCaiView and setWildBody worked on the unmerged list.
            String bdId = StringUtils.newBeeStr(resource.getBdid());
            // Owner uid 2 with no bdid makes a neutral door, and owner 0 with a bdid makes a
            // permanent door; any other door shows its owner's name, fetched directly by
            // getUserInfo.
            if (resource.getUid() == 2L && (bdId.equals("") || bdId.equals("null"))) {
                doorTitle.setText("中立次元门");
            } else if (resource.getUid() == 0L && !bdId.equals("") && !bdId.equals("null")) {
                doorTitle.setText("永久次元门");
            } else {
                Base.User userInfo = GRPC.getInstance().getUserInfo(resource.getUid());
                String userName = userInfo.getUserName();
                doorTitle.setText(userName + "的次元门");
            }

            // Mirrors the cost used by the battle click; other types keep the layout's default
            // label.
            int type = resource.getType();
            if (type == 2 || resource.getType() == 0) {
                usePower.setText("-10");
            } else if (type == 3) {
                usePower.setText("-20");
            }
            // Runs asynchronously; the button and guide state arrive later through the handler.
            ShowGuid();

            String battleMode = resource.getBattleMode();
            LogUtils.i("mtg", "battleMode->" + battleMode);
            // An empty battle mode is displayed as the default-mode word.
            if (battleMode.equals("")) {
                battleMode = "缺省";
            }
            tvBattleMode.setText(getResources().getText(R.string.str_battle_mode_des) + battleMode);
        } catch (Exception e) {
            // Shown for any failure in the setup above, after which the screen closes.
            TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), "次元门已变化", "次元门已崩塌！");
            LogUtils.i("mtg", "次元门崩塌异常：" + e);
            releaseLock();
            finishSelf();
        }
    }

    /**
     * Scans the backpack in order and posts UI codes to the handler. Code 1 disables the battle
     * button, code 2 enables it and plays the guide hand, and code 3 enables it and hides the hand.
     */
    private void ShowGuid() {

        MyThreadPoolUntils.fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
                    @Override
                    public void onReqSucess(Base.Backpack backpack) {
                        final List<Base.BackpackItem> treasureList = backpack.getTreasureList();
                        // An empty backpack disables the battle button.
                        if (treasureList.size() == 0) {
                            handler.sendEmptyMessage(1);
                            return;
                        }
                        for (int i = 0; i < treasureList.size(); i++) {
                            Base.BackpackItem backpackItem = treasureList.get(i);
                            String sort = backpackItem.getSort();
                            boolean monster = CodeFactoryTest.isMonster(sort);
                            if (monster) {
                                if (backpackItem.getCount() != 0) {
                                    // The guide hand is shown only while the battle guide step is
                                    // below 3 and the door belongs to another faction.
                                    int battleStep = GuidUtil.getInstance().getStep(DialogDoorBattleActivity.this, Constant.GuidStep_BATTLE);
                                    if (battleStep < 3 && resource.getFactionType() != Player.factionType) {
                                        handler.sendEmptyMessage(2);
                                    } else {
                                        handler.sendEmptyMessage(3);
                                    }
                                    handler.sendEmptyMessage(4);
                                    // Stops at the first monster with a non-zero count, so later
                                    // items send nothing.
                                    return;
                                }
                            } else {
                                // Sent for each non-monster item. For example, a backpack of
                                // [item, monster×2] sends 1 then 2, leaving the button enabled; a
                                // monster with count 0 sends nothing.
                                handler.sendEmptyMessage(1);
                            }
                        }
                    }

                    @Override
                    public void onReqFail(Throwable t) {

                    }
                });

            }
        });

    }

    /**
     * Created during activity construction on the main thread, so messages posted from the
     * background backpack callbacks change views on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (doorBattle == null || animationDrawable == null) {
                return;
            }
            if (msg.what == 1) {
                doorBattle.setClickable(false);
                doorBattle.setBackgroundResource(R.mipmap.ic_graybtn);
                // Stopped before the guide thumb is hidden so the animation does not keep running.
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                ivGuidThumb.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                doorBattle.setClickable(true);
                doorBattle.setBackgroundResource(R.mipmap.ic_btn_bg);
                ivGuidThumb.setVisibility(View.VISIBLE);
                // Stopping before starting makes the hand animation restart from its first frame,
                // even if it was already running.
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                animationDrawable.start();
            } else if (msg.what == 3) {
                doorBattle.setClickable(true);
                doorBattle.setBackgroundResource(R.mipmap.ic_btn_bg);
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                ivGuidThumb.setVisibility(View.GONE);
            }
        }
    };

    private void setKaiCaiView() {
        // Neutral doors (uid 2) hide both counts, but the counts are still computed.
        if (resource.getUid() == 2L) {
            tvProduceUnmined.setVisibility(View.GONE);
            tvProduceCurrent.setVisibility(View.GONE);
        } else {
            tvProduceUnmined.setVisibility(View.VISIBLE);
            tvProduceCurrent.setVisibility(View.VISIBLE);
        }

        int currentProduce = putKaiCai();


        // 到达服务器获取最新数据
        if (currentProduce == 0) {
            resource = GRPC.getInstance().resourceShow(Player.uid, resource.getId());
            putKaiCai();
        }

    }

    /**
     * Produce since the last count update is capped at the door's count, then the already-produced
     * amount is added. Example: 50 computed against count 30 gives 30, plus produceCount 5 gives
     * 35 plunderable, and unmined 30 − 35 = −5 is clamped to 0.
     */
    private int putKaiCai() {
        int countCurrent;
        long updatedCountAt = resource.getUpdatedCountAt();
        long serverTime = GRPC.getInstance().getServerTime(Player.uid);
        // updatedCountAt is scaled by 1000 before subtraction so it is in the same unit as the
        // server time.
        long betweenTime = serverTime - updatedCountAt * 1000;
        int productMinute = (int) MyDateUtil.getMinuteTime(betweenTime);
        countCurrent = ComputeUtil.getInstance().computeDoorProduce(list, false, productMinute);

        int resourceCount = resource.getCount();

        if (countCurrent > resourceCount) {
            countCurrent = resourceCount;
        }

        // A negative value, such as from a timestamp later than the server time, is raised to 0.
        countCurrent = countCurrent > 0 ? countCurrent : 0;

        int haveProduce = resource.getProduceCount();

        countCurrent += haveProduce;
        int countUnmined = resourceCount - countCurrent;
        countUnmined = countUnmined > 0 ? countUnmined : 0;

        tvProduceUnmined.setText("未开采：" + countUnmined);
        tvProduceCurrent.setText("可掠夺：" + countCurrent);
        return countCurrent;
    }

    private void setBtnIsBattleOrSeize() {
        // Any defender means the door must be fought; an empty list allows occupation.
        if (list != null && list.size() > 0) { //显示挑战
            doorBattle.setVisibility(View.VISIBLE);
            doorSeize.setVisibility(View.GONE);
        } else { // 显示占领
            doorBattle.setVisibility(View.GONE);
            doorSeize.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills in stats for wild defenders, which arrive without a skill level.
     */
    private void setWildBody() {
        int wild = 0;
        for (int i = 0; i < list.size(); i++) {
            BagMonsterBean bagMonsterBean = list.get(i);
            if (bagMonsterBean.getSkillLevel() == null) {
                wild++;
            }
        }
        // Applied only when every entry lacks a skill level; an empty list, or a mix of wild and
        // owned pets, is left unchanged.
        if (wild != 0 && wild == list.size()) {

            for (int i = 0; i < list.size(); i++) {
                BagMonsterBean bagMonsterBean = list.get(i);
                int level = bagMonsterBean.getLevel();
                String sort = bagMonsterBean.getSort();
                // Each wild pet gets its level's maximum HP and skill set, count 1, segment 0, and
                // its index as order.
                int maxHP = CodeFactoryTest.getPetMaxHPByLevel(sort, level);
                List<BagMonsterBean.SkillLevelBean> petSkillBean = DetectorPresenterKt.getPetSkillBean(sort, level);

                bagMonsterBean.setHp(maxHP);
                bagMonsterBean.setCount(1);
                bagMonsterBean.setSegment(0);
                bagMonsterBean.setSkillLevel(petSkillBean);
                bagMonsterBean.setOrder(i);
            }

        }
    }

    private void initCoinView() {
        if (resource == null) {
            return;
        }
    }

    private void test0ListCount() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCount(1);
        }
    }

    /**
     * Collapses entries of the same sort into one entry whose count is the number of occurrences.
     * Example: [A, B, A, A] becomes [A×3, B×1].
     */
    private void mergeList(ArrayList<BagMonsterBean> list) {
        for (int i = 0; i < list.size(); i++) {
            BagMonsterBean itemDoorBean = list.get(i);
            String sort2 = itemDoorBean.getSort();
            // Resets every surviving entry to count 1 before counting its duplicates, so counts
            // from the parsed JSON are overwritten.
            itemDoorBean.setCount(1);
            LogUtils.i("mtg", "Num：" + i + " <sort2> " + sort2 + " Count：" + list.get(i).getCount());
            for (int j = i + 1; j < list.size(); j++) {
                BagMonsterBean itemDoorBean2 = list.get(j);
                String sort1 = itemDoorBean2.getSort();
                if (sort2.equals(sort1)) {
                    int count = itemDoorBean.getCount() + 1;
                    itemDoorBean.setCount(count);
                    list.remove(j);
                    // list.remove(j) shifts the next item into slot j, so j is stepped back to
                    // check that item too.
                    j--;
                }
            }
        }
    }


    /**
     * 倒计时，结束后释放锁并关闭界面
     *
     * @param view 显示倒计时的控件
     */
    private void downDismiss(final TextView view) {
        // 180000 ms is three minutes, ticking every second; at 179999 ms left the label shows 179
        // s.
        countDownTimer = new CountDownTimer(180000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText("操作倒计时: " + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                releaseLock();
                finishSelf();
                return;
            }
        };

        countDownTimer.start();

    }

    private void finishSelf() {
        // System.gc() is only a hint to the runtime; finish() then closes the activity.
        System.gc();
        finish();
    }

    private boolean handleResLock(Base.Resource resource) {
        GRPC.getInstance().resourceShow(Player.uid, resource.getId());

        int lock = resource.getStatus();
        LogUtils.i("mtg", "资源状态:" + lock);
        if (lock == Constant.RESOURCE_LOCK_STATUS_USED) {
            TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), getResources().getString(R.string.str_door_lock_tip));
            return true;
        } else if (lock == Constant.RESOURCE_LOCK_STATUS_UNKNOW) {

            Territory.ResourceUpdateStatusResponse resourceUpdateStatusResponse = GRPC.getInstance().resourceStatusUpdate(Player.uid, resource.getId(), Constant.RESOURCE_LOCK_STATUS_USED);
            int code = resourceUpdateStatusResponse.getCode();
            if (code == 401 || code == 400) {
                TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), getResources().getString(R.string.str_door_lock_tip));
                return true;
            }
            LogUtils.i("mtg", "UNKNOW状态码：" + resourceUpdateStatusResponse.getStatus()
                    + "\n" + resourceUpdateStatusResponse.getMessage() + "\n" + resourceUpdateStatusResponse.getCode() + "\n" + resourceUpdateStatusResponse.getResourceId());

        } else if (lock == Constant.RESOURCE_LOCK_STATUS_UNUSE) {
            Territory.ResourceUpdateStatusResponse resourceUpdateStatusResponse = GRPC.getInstance().resourceStatusUpdate(Player.uid, resource.getId(), Constant.RESOURCE_LOCK_STATUS_USED);
            int code = resourceUpdateStatusResponse.getCode();
            if (code == 401 || code == 400) {
                TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), getResources().getString(R.string.str_door_lock_tip));
                return true;
            }
            LogUtils.i("mtg", "UNUSE状态码：" + resourceUpdateStatusResponse.getStatus()
                    + "\n" + resourceUpdateStatusResponse.getMessage() + "\n" + resourceUpdateStatusResponse.getCode() + "\n" + resourceUpdateStatusResponse.getResourceId());
        }
        return false;
    }

    private boolean handleResLock(Base.Resource resource, int lock) {
        // Asks the server to mark the door as used by this player; only code 200 lets setup
        // continue, and every other code, including 400 and 401, shows the lock tip and returns
        // true.
        Territory.ResourceUpdateStatusResponse resourceUpdateStatusResponse = GRPC.getInstance().resourceStatusUpdate(Player.uid, resource.getId(), Constant.RESOURCE_LOCK_STATUS_USED);
        LogUtils.i("mtg", "UNKNOW状态码：" + resourceUpdateStatusResponse.getStatus()
                + "\n" + resourceUpdateStatusResponse.getMessage() + "\n" + resourceUpdateStatusResponse.getCode() + "\n" + resourceUpdateStatusResponse.getResourceId());
        int code = resourceUpdateStatusResponse.getCode();
        if (code == 200) // 更新成功
            return false;
        else {
            TipsDialog.showTipsDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), getResources().getString(R.string.str_door_lock_tip));
            return true;
        }
    }


    /**
     * 释放锁
     *
     * @return 是不是自己的锁
     */
    private boolean releaseLock() {
        try {
            // Refreshes the door from the server so the lock owner is current, replacing the
            // field.
            resource = GRPC.getInstance().resourceShow(Player.uid, resource.getId());
            String lock = resource.getLock();
            // The lock is read as colon-separated text with the player id second. For example,
            // "x:1001" with Player.uid 1001 is released; text without a colon throws and is
            // caught, returning false.
            String[] split = lock.split(":");
            String prefix = split[0];

            long playerId = LongParseUtil.parseStr(split[1]);
            boolean isOwnLock = playerId == Player.uid;
            if (isOwnLock) {
                // The status is set back to unused only when this player owns the lock; the
                // response is only logged.
                Territory.ResourceUpdateStatusResponse resourceUpdateStatusResponse = GRPC.getInstance().resourceStatusUpdate(Player.uid, resource.getId(), Constant.RESOURCE_LOCK_STATUS_UNUSE);
                int status = resourceUpdateStatusResponse.getStatus();
                int code = resourceUpdateStatusResponse.getCode();
                long resourceId = resourceUpdateStatusResponse.getResourceId();

                LogUtils.in("status:" + status + " code:" + code + " resourceId:" + resourceId);
                return true;
            }
        } catch (Exception e) {
            LogUtils.i("mtg", "releaseLock：" + e);
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter's animations are stopped before the field is cleared.
        adapter.closeAnim();

        dragView = null;
        adapter = null;
        timeClose = null;
        doorTitle = null;
        unitProduce = null;
        doorInfo = null;
        btnClose = null;
        doorBattle = null;
        list = null;
        bList = null;

        poolList = null;
        resource = null;
        animationDrawable = null;
        // Pending guide messages are dropped so the handler does not touch views or the cleared
        // animationDrawable after this point.
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }



    @Override
    public void onClick(View v) {
        // The rules icon shows the static battle-rules text; the faction icon shows the
        // introduction for the door's faction; other ids do nothing.
        if (v.getId() == R.id.door_info) {
            TipsDialog.showMsgDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), "战斗规则",
                    "对战方式：防守方放置一定数量的灵兽，进攻方自由选择一定数量的灵兽出战，S阶灵兽可以释放大招。\n" +
                            "胜利条件1：次元门失衡前进入敌方虫洞15只灵兽，获得胜利。\n" +
                            "胜利条件2：次元门失衡时，进入对方虫洞的灵兽数量多者，获得胜利。\n" +
                            "积分计算：对战中，我方消耗的灵兽越少、我方消耗的灵兽等级品阶越低、消灭敌方灵兽越多、敌方死亡的灵兽等级品阶越高，获得积分越多。\n" +
                            "金币计算： 取得胜利后，消灭敌方灵兽越多，获得的金币越多。\n" +
                            "占领：中立的次元门被清空后可以进行占领。\n" +
                            "掠夺：攻击敌对势力的次元门，并取得胜利后可以掠夺资源。\n" +
                            "灵兽：一般的灵兽战死或进入虫洞无法回收，S阶灵兽战死或进入虫洞会损失一定血量。\n" +
                            "汲取资源：根据派驻灵兽的数量、等级和品阶，综合决定了汲取速度，非S阶灵兽汲取资源后无法回归。\n" +
                            "耗竭：被汲取完全部资源后，次元门会自动关闭。\n" +
                            "对战元素：\n" +
                            "A：常规型\n" +
                            "B：包含兵线\n" +
                            "C：包含灵兽蛋蛋\n" +
                            "D：包含死亡盒\n" +
                            "E：包含空投盒\n" +
                            "F：包含兵线和灵兽蛋\n" +
                            "G：包含兵线和死亡盒\n" +
                            "H：包含灵兽蛋和死亡盒\n" +
                            "I：包含兵线和空投盒\n" +
                            "J：包含灵兽蛋和空投盒\n" +
                            "K：包含死亡盒和空投盒\n" +
                            "L：包含灵兽蛋、死亡盒、空投盒\n" +
                            "M：包含兵线、死亡盒、空投盒\n" +
                            "N：包含兵线、灵兽蛋、空投盒\n" +
                            "O：包含兵线、灵兽蛋、死亡盒\n" +
                            "P：包含兵线、灵兽蛋、死亡盒、空投盒\n" +
                            "兵线：各方出战灵兽中的随机一种会作为兵线出现。\n" +
                            "灵兽蛋：场景中会不时出现高级异兽蛋，优先拿下它能获得高级异兽助力。\n" +
                            "空投盒：空投被打开后，会对敌我双方灵兽都产生影响。\n" +
                            "死亡盒：灵兽死后可能会掉落盒子，盒子会对打开者产生作用。\n"
            );
        } else if (v.getId() == R.id.iv_faction) {

            // Uses the door's faction, not the player's; a faction outside the three known values
            // shows no dialog.
            int faction = resource.getFactionType();


            if (faction == Constant.UFO) {
                TipsDialog.showMsgDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), "阵营介绍",
                        "逸灵：羡天世界最大的阵营，由神秘首领统治\n" +
                                "阵营简介：羡天的灵兽都是拥有高度文明的生物，神秘首领组建了一只强大的灵兽军队，意在统两个次元，主张极简主义和精英文化。"
                );
            } else if (faction == Constant.FORCE) {
                TipsDialog.showMsgDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), "阵营介绍",
                        "鬼斧：中天政府的军事力量，人类的特工机构，首领黄云龙\n" +
                                "阵营简介：地球政府许多年前成立了一个特工组织，专门用于监视和对抗地球政府以外的势力，维护了中天数百年的和平。鬼斧的口号是：一切秘密，我们都要知道。\n");
            } else if (faction == Constant.NGO) {
                TipsDialog.showMsgDialog(DialogDoorBattleActivity.this, getWindow().getDecorView(), "阵营介绍",
                        "净空：中天的独立组织，带头人是极核的创办者之一\n" +
                                "阵营简介：觉得中天世界太保守、太腐败、太愚昧，旨在建立一个欢乐的、开放的、包容的游戏世界，希望保留世界上的大部分好的东西，尽可能地减少毁灭。\n");
            }
        }
    }
}
