/*
 * Shows a POI shop dialog where the player levels up pets they own, paying coins or pet segments
 * for each level. onCreate reads the POI from the intent and loads a local price table. It then
 * loads, or rebuilds, the POI's shop on the server and fetches the backpack, and addShopData marks
 * each entry with the owned level and the next cost. Tapping a cell opens a detail popup whose
 * upgrade button runs doUpdate, which charges the player and updates the server. Guide step 0 uses
 * gift pets and a single free upgrade held in guidList instead.
 */
package com.mr.lbs.dialog.poi_dialog;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.ChestDialogAdapter;
import com.mr.lbs.adapter.PetLevelUpgradeAdapter;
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
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.GiftMonsterBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.model.ValuePetDetailsBean;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.mvp.presenter.DetectorPresenterKt;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.DecimalStringUtil;
import com.mr.lbs.utils.DoubleParseUtil;
import com.mr.lbs.utils.FileUtils;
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
import com.mr.lbs.utils.ViewUtil;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides its own buttons, onClick also gets views with id layout_shop_show and reads their grid
 * position from a tag. The adapter is built with this activity passed twice.
 */
public class PoiPetUpgradeDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    private ImageView btnClose;
    private GridView gridView;
    private PetLevelUpgradeAdapter adapter;
    private String adress;
    private int container;
    private String flagS;
    private String typeName;
    private double longitude;
    private double latitude;
    private String uuid;
    private String poiName;
    private long uid;
    /**
     * Upgrade table filled by initValue. It stays as this empty object when the file text does not
     * parse, and then every lookup in setShopItemUpgradeValue fails inside its catch.
     */
    private JSONObject petLvUpgradeValueObject = new JSONObject();
    private ImageView upgradeGuidThumb;
    private TextView btnToGo;
    private LinearLayout btnExChange;
    /**
     * Hand animation shown on upgradeGuidThumb during guide step 0. It is stopped and hidden once
     * the player is in range or jumps to the POI.
     */
    private AnimationDrawable animationDrawable;
    private ShopPoiBean shopPoiBean;
    /**
     * Guide progress for Constant.GuidStep_TASK. A value of 0 makes grid positions index guidList
     * and sends doUpdate down the free local path. Any other value uses shopList and the paid
     * server path. showUpgradeSuccess sets it to 1 once the guide upgrade is done.
     */
    private int step;
    private Gson gson;

    private RelativeLayout poiShopTipgo;
    private BroadRelativeLayout poiShopBoard;
    private RelativeLayout poiPetTop;

    /**
     * At step 0 this is built from taskGiftList in initBackPack. Otherwise it is the server
     * backpack's treasure list. doUpdate rewrites the desc of matching items in place.
     */
    private List<Base.BackpackItem> backpackList;
    /**
     * Server shop for this POI. Its info string holds the ShopPoiBean JSON. doUpdate reuses its
     * id, type and opening hours when it sends updateShop.
     */
    private Base.Shop shopDate;
    /**
     * Id of the server backpack, needed by bagListOprationByListener to apply upgrade commands.
     */
    private long backpackId;

    private LinearLayout btnDoRefresh;
    private ImageView ivRefreshZuanshi;
    private TextView tvRefreshZuanshi;
    private TextView tvRefreshCutdown;
    private TextView tvTip;
    private ShopPoiBean.ShopListBean guidRemoveShopPoiBean;

    /**
     * Gift pets from GuidUtil, loaded in onCreate only when step is not 1. The handler's what == 2
     * branch replaces its contents with one updated item.
     */
    private ArrayList<GiftMonsterBean> taskGiftList;
    private TextView name;
    private ImageView ivWenHao;
    /**
     * Entries shown outside the guide. initBackPack replaces this with the list parsed from the
     * shop info, which is why addShopData passes it to the adapter again each time.
     */
    private ArrayList<ShopPoiBean.ShopListBean> shopList = new ArrayList<>();
    /**
     * Holds at most one entry: the D-grade gift pet offered for the free guide upgrade.
     */
    private ArrayList<ShopPoiBean.ShopListBean> guidList = new ArrayList<>();
    /**
     * Set to true by the distance callbacks when judgeAccess finds the player near the POI.
     */
    private boolean isDistanceBuy = false;
    /**
     * Diamond cost of the next manual refresh. createShop writes it into the new shop JSON, and
     * initBackPack reads it back as refershJewel.
     */
    private int refreshShopZuanShi = 0;
    /**
     * ChestItemBean copies of taskGiftList for the gift dialog grid. The same list is also passed
     * to GuidUtil.getUpdateBack after the guide upgrade.
     */
    private ArrayList<ChestItemBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_poi_pet_upgrade);
        // initView must come first because it creates animationDrawable, which both guide branches
        // below use.
        initView();
        step = GuidUtil.getInstance().getStep(PoiPetUpgradeDialogActivity.this, Constant.GuidStep_TASK);
        // 0)引导第一步
        if (step == 0) {
            // Stopping first makes start() replay from the first frame, because start() does
            // nothing on an AnimationDrawable that is already running.
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            upgradeGuidThumb.setVisibility(View.VISIBLE);
            upgradeGuidThumb.bringToFront();
            animationDrawable.start();
        } else {
            // 1)其他步骤
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            upgradeGuidThumb.setVisibility(View.GONE);
        }
        // While the go-there prompt is visible it is drawn above the board and the board is put in
        // setChildClic(true). The in-range callbacks undo both.
        if (poiShopTipgo.getVisibility() == View.VISIBLE) {
            poiShopTipgo.bringToFront();
            poiShopBoard.setChildClic(true);
        }
        gson = new Gson();
        // btnToGo is wired at every step. Close, help, refresh and exchange get this listener here
        // only when step is 1, or later after the guide upgrade.
        btnToGo.setOnClickListener(this);
        if (step == 1) {
            initListener();
        } else {
            // taskGiftList and list must be ready before initData, because initBackPack at step 0
            // reads both, possibly synchronously inside initShopData.
            taskGiftList = GuidUtil.getInstance().getTaskGiftList();
            initShowGiftPop();
        }
        // The adapter must exist before initData, since initShopData can reach doGuid or
        // addShopData, and both call setList and notifyDataSetChanged on it.
        initAdapter();
        initData();
        //判断是否在当前点附近
        final LatLng latLng = new LatLng(latitude, longitude);
        MapDistanceAccessUtil.judgeAccess(latLng, this, new MapDistanceAccessUtil.AccessInteface() {
            @Override
            public void accessCallBack() {
                poiShopBoard.setChildClic(false);
                poiShopTipgo.setVisibility(View.GONE);
                poiShopBoard.setAlpha(1.0f);
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                upgradeGuidThumb.setVisibility(View.GONE);
                isDistanceBuy = true;
            }
        }, false);

    }

    private void initShowGiftPop() {
        // Clearing first means repeated calls, from onCreate and from the handler, never duplicate
        // entries. Each gift becomes one ChestItemBean carrying its chest number, sort, desc and
        // name.
        list.clear();
        for (int i = 0; i < taskGiftList.size(); i++) {
            GiftMonsterBean giftMonsterBean = taskGiftList.get(i);
            ChestItemBean chestItemBean = new ChestItemBean(giftMonsterBean.getChestNum(), giftMonsterBean.getChestSort(), giftMonsterBean.getDesc(), giftMonsterBean.getName());
            list.add(chestItemBean);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the hand drawable reference and asks the adapter to close its own animations.
        animationDrawable = null;
        adapter.closeAnim();
    }

    private void initView() {
        btnClose = (ImageView) findViewById(R.id.btn_close);
        gridView = (GridView) findViewById(R.id.gridView);
        upgradeGuidThumb = (ImageView) findViewById(R.id.upgrade_guid_thumb);
        btnToGo = (TextView) findViewById(R.id.btn_toGo);
        btnExChange = (LinearLayout) findViewById(R.id.btn_toExChange);
        poiShopTipgo = (RelativeLayout) findViewById(R.id.poi_shop_tipgo);
        poiShopBoard = (BroadRelativeLayout) findViewById(R.id.poi_shop_board);
        btnDoRefresh = (LinearLayout) findViewById(R.id.btn_do_refresh);
        ivRefreshZuanshi = (ImageView) findViewById(R.id.iv_refresh_zuanshi);
        tvRefreshZuanshi = (TextView) findViewById(R.id.tv_refresh_zuanshi);
        tvRefreshCutdown = (TextView) findViewById(R.id.tv_refresh_cutdown);
        name = (TextView) findViewById(R.id.name);
        ivWenHao = (ImageView) findViewById(R.id.iv_wenhao);
        poiPetTop = (RelativeLayout) findViewById(R.id.poi_pet_top);
        // Raises the top bar above its siblings so later bringToFront calls on the prompt or thumb
        // do not cover it.
        poiPetTop.bringToFront();
        // R.drawable.anim_hand must be an animation-list, since the result is cast to
        // AnimationDrawable and used as the thumb background.
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_hand);
        upgradeGuidThumb.setBackground(animationDrawable);
    }

    private void initListener() {
        // Called from onCreate at step 1 and after the guide upgrade. Until then these four views
        // get no listener from this class.
        btnClose.setOnClickListener(this);
        ivWenHao.setOnClickListener(this);
        btnDoRefresh.setOnClickListener(this);
        btnExChange.setOnClickListener(this);
    }

    private void initAdapter() {
        // The adapter starts on the initial empty shopList. doGuid, addShopData and the success
        // popup switch it to other lists through setList.
        adapter = new PetLevelUpgradeAdapter(this, shopList, this);
        gridView.setAdapter(adapter);
    }

    private void initData() {
        // Order matters: the price table must be loaded before any entry is priced, and the intent
        // values (uuid, flagS, container) must be read before the shop is loaded or created.
        initValue();
        initDataFrom();
        initShopData(false);
    }


    private void initDataFrom() {
        adress = getIntent().getStringExtra("adress");
        uuid = getIntent().getStringExtra("uuid");
        poiName = getIntent().getStringExtra("poiName");
        // The intent must carry uid as a decimal string, otherwise Long.parseLong throws. Missing
        // coordinates fall back to 0.0.
        uid = Long.parseLong(getIntent().getStringExtra("uid"));
        typeName = StringUtils.newBeeStr(getIntent().getStringExtra("typeName"));
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longitude = getIntent().getDoubleExtra("longitude", 0.0);
        container = getIntent().getIntExtra("container", 0);
        // flagS is read from the "isS" extra. createShop accepts only "noS" or "isS".
        flagS = getIntent().getStringExtra("isS");
        name.setText(poiName);
    }

    /**
     * Loads the POI's shop synchronously over GRPC; a null result closes the activity. The shop is
     * rebuilt when its info is empty, when enforceCreate is true (a paid refresh), or when it was
     * not created on the server's current day. Info equal to "" or "[]" is recreated directly, and
     * any other info is deleted over HTTP first. Otherwise the stored stock is kept and
     * initBackPack continues.
     */
    private void initShopData(final boolean enforceCreate) {
        shopDate = GRPC.getInstance().getShopByPIdCatchException(uuid, Player.uid);
        if (shopDate == null) {
            finish();
            return;
        }
        // createdAt is in seconds and is scaled to milliseconds. Comparing by calendar day means a
        // shop created late yesterday is rebuilt on the first visit today.
        final long shopCreateTime = shopDate.getCreatedAt() * 1000L;
        final long serverTime = GRPC.getInstance().getServerTime(Player.uid);
        final boolean isSameDay = MyDateUtil.isSameDayByMillisecond(serverTime, shopCreateTime);
        if (StringUtils.newBeeStr(shopDate.getInfo()).equals("") || enforceCreate || !isSameDay) {
            if (StringUtils.newBeeStr(shopDate.getInfo()).equals("") || StringUtils.newBeeStr(shopDate.getInfo()).equals("[]")) {
                createShop();
            } else {//删除请求
                // createShop runs only after the delete succeeds. On failure the old shop stays
                // and only a tip is shown.
                HttpUtils.getInstance().delShop(Player.uid, shopDate.getId(), new SimpleOberver() {
                    @Override
                    public void onReqSucess(Object o) {
                        createShop();
                    }

                    @Override
                    public void onReqFail(Throwable t) {
                        LogUtils.i("mtg", "删除：" + t);
                        TipsDialog.showTipsDialog(PoiPetUpgradeDialogActivity.this, getWindow().getDecorView(), "店铺刷新失败，请稍后再试~");
                    }
                });
            }
        } else {
            //库中存在店铺信息(不删除店铺),不刷新店铺
            LogUtils.i("msg---initBackPack", "initBackPack");
            // Reusing the stored shop keeps its stock, remaining counts and refresh cost as saved.
            initBackPack();
        }
    }

    /**
     * Builds new stock from ComputeUtil.randomMonster, passing container and true for "isS" or
     * false for "noS". Each code becomes one entry with both counts set to 1, the grade from key
     * "1" of CodeFactoryTest's map and the name and summary from the details JSON under key "2".
     * The list and the current refresh cost are sent to createShop, and the returned shop replaces
     * shopDate before initBackPack. Any other flagS shows a tip and sends nothing.
     */
    private void createShop() {
        // This local list hides the field of the same name. The field is filled later from the
        // saved shop JSON in initBackPack.
        ArrayList<ShopPoiBean.ShopListBean> shopList = new ArrayList<>();
        ArrayList<String> list = null;
        if (flagS.equals("noS")) {
            list = ComputeUtil.randomMonster(container, false);
        } else if (flagS.equals("isS")) {
            list = ComputeUtil.randomMonster(container, true);
        } else {
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "店铺君失踪了，请稍后再来哦~");
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            String code = list.get(i);
            HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(code);
            String petValue = petValueHashMap.get("2");
            String grade = petValueHashMap.get("1");
            ValuePetDetailsBean valuePetDetailsBean = new Gson().fromJson(petValue, ValuePetDetailsBean.class);
            // If any code's details parse to null, the method returns before any request is made,
            // so no shop is created at all.
            if (valuePetDetailsBean == null) return;
            ShopPoiBean.ShopListBean shopItemBean = new ShopPoiBean.ShopListBean();
            shopItemBean.setCode(code);
            shopItemBean.setType(grade);
            shopItemBean.setName(valuePetDetailsBean.getName());
            shopItemBean.setAllCount(1);
            shopItemBean.setRemainCount(1);
            shopItemBean.setInfo(valuePetDetailsBean.getSummary());
            shopList.add(shopItemBean);
        }
        // Storing the refresh cost in the shop JSON is what keeps the raised price after the
        // dialog is reopened on the same day.
        ShopPoiBean shopCreateBean = new ShopPoiBean(refreshShopZuanShi, shopList);
        String shopString = GsonUtil.getInstance().getShopPoiBeanInstance().toJson(shopCreateBean);
        // PoiType2 maps the intent's typeName to the server POI type. The opening-hours string and
        // the value 1 are passed exactly as written.
        HttpUtils.getInstance().createShop(Player.uid, uuid, shopString, PoiType2.getPoiTypeByStr(typeName), 1, "2018/05/12 13:15:25~2018/05/12 18:15:25", new SimpleOberver<Base.Shop>() {
            @Override
            public void onReqSucess(Base.Shop shopQD) {
                shopDate = shopQD;
                initBackPack();
            }

            @Override
            public void onReqFail(Throwable t) {
                TipsDialog.showTipsDialog(PoiPetUpgradeDialogActivity.this, getWindow().getDecorView(), "店铺刷新失败，请稍后再试~");
            }
        });

    }

    private void initValue() {
        // Reads PetLvUpgrade.json from the app's file directory. setShopItemUpgradeValue expects
        // top-level "S" and "gradeValue" objects keyed by level strings, each holding "exp" and a
        // "pay" object with "type" and "number".
        String str = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json", "PetLvUpgrade.json");
        try {
            petLvUpgradeValueObject = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initBackPack() {
        // The guide step is read live from GuidUtil here, not from the field. At step 0 the chest
        // dialog appears and the gift pets become local BackpackItems, so the guide needs no
        // server backpack.
        if (GuidUtil.getInstance().getStep(PoiPetUpgradeDialogActivity.this, Constant.GuidStep_TASK) == 0) {
            showChestGridDialog();
            ArrayList<Base.BackpackItem> backpackItems = new ArrayList<>();
            for (int i = 0; i < taskGiftList.size(); i++) {
                GiftMonsterBean giftMonsterBean = taskGiftList.get(i);
                Base.BackpackItem backpackItem = new Base.BackpackItem();
                backpackItem.setSort(giftMonsterBean.getChestSort());
                backpackItem.setCount(giftMonsterBean.getChestNum());
                backpackItem.setDesc(giftMonsterBean.getDesc());
                backpackItem.setName(giftMonsterBean.getName());
                backpackItems.add(backpackItem);
            }
            backpackList = backpackItems;
            doGuid();
            adapter.notifyDataSetChanged();
        } else {
            // Outside the guide the server backpack is fetched. shopDate is already set on every
            // path that reaches here, because initShopData and createShop's callback both assign
            // it first.
            HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
                @Override
                public void onReqSucess(Base.Backpack backpack) {
                    backpackId = backpack.getId();
                    backpackList = backpack.getTreasureList();
                    String shopStringInfo = shopDate.getInfo();
                    // The shop info JSON is parsed into shopPoiBean, whose list becomes shopList.
                    // doUpdate later sends this same bean back to the server.
                    shopPoiBean = gson.fromJson(StringUtils.newBeeStr(shopStringInfo), ShopPoiBean.class);
                    shopList = shopPoiBean.getShopList();
                    refreshShopZuanShi = shopPoiBean.getRefershJewel();
                    // A cost of 0 hides the diamond icon and count and uses the free-refresh
                    // background. Any other cost shows the number.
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
                    // addShopData must run after both backpackList and shopList are set, since it
                    // joins the two.
                    addShopData();
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onReqFail(Throwable t) {
                    TipsDialog.showTipsDialog(PoiPetUpgradeDialogActivity.this, getWindow().getDecorView(), "背包加载失败，请稍后再试~");
                }
            });
        }
    }

    private void showChestGridDialog() {
        // Reports the gift list as JSON to MobClickAgentManager, then shows the gift grid in an
        // AlertDialog whose only button closes it. Any exception in this block is logged and saved
        // through FileUtils.saveCrashInfo2File instead of being thrown.
        try {
            String s = new Gson().toJson(taskGiftList);
            MobClickAgentManager.getInstance().pickChest(s);
            final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyDialog));
            View view = LayoutInflater.from(this).inflate(R.layout.view_dialog_gift, null);
            GridView gridViewDialog = (GridView) view.findViewById(R.id.dialogGrid);
            TextView dialog = (TextView) view.findViewById(R.id.dialog);
            TextView giftTitle = (TextView) view.findViewById(R.id.gift_title);
            dialog.setText("获赠灵兽");
            giftTitle.setText("初次光顾，送你几只灵兽吧！");
            ChestDialogAdapter chestDialogAdapter = new ChestDialogAdapter(list, this);
            gridViewDialog.setAdapter(chestDialogAdapter);
            builder.setView(view);
            builder.setPositiveButton("确定", null);
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // The dialog background is made transparent so only the inflated layout's own
            // background shows.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
            LogUtils.i("mtg", "崩溃showChestGridDialog》》" + e);
            FileUtils.saveCrashInfo2File(e, "宝箱物品显示弹窗", "宝箱异常");
        }
    }

    /**
     * Builds the single guide entry. It finds the first battle card in taskGiftList with grade
     * "D", gives it 16 of 16 stock, tags it with the gift's level and prices its next level. If
     * that level plus 3 exceeds MONSTER_MAX_LEVEL, the guide step is advanced and no entry is
     * made. For example, a gift at max - 2 gives (max - 2) + 3 = max + 1. The break stops after
     * the first D-grade card.
     */
    private void doGuid() {
        for (int i = 0; i < taskGiftList.size(); i++) {
            GiftMonsterBean giftBean = taskGiftList.get(i);
            String sort = giftBean.getChestSort();
            boolean isCard = CodeFactoryTest.isBattleCard(sort);
            if (!isCard) continue;
            String grade = CodeFactoryTest.getPetGradeByCode(sort);
            if (grade.equals("D")) {
                HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(sort);
                String petValue = petValueHashMap.get("2");
                String grade2 = petValueHashMap.get("1");
                ValuePetDetailsBean valuePetDetailsBean = new Gson().fromJson(petValue, ValuePetDetailsBean.class);
                ShopPoiBean.ShopListBean shopItemBean = new ShopPoiBean.ShopListBean();
                shopItemBean.setCode(sort);
                shopItemBean.setType(grade2);
                shopItemBean.setName(valuePetDetailsBean.getName());
                shopItemBean.setAllCount(16);
                shopItemBean.setRemainCount(16);
                shopItemBean.setInfo(valuePetDetailsBean.getSummary());
                String desc = giftBean.getDesc();
                BagMonsterBean bagMonsterBean = gson.fromJson(desc, BagMonsterBean.class);
                int lv = bagMonsterBean.getLevel();
                if (lv + 3 > Constant.MONSTER_MAX_LEVEL) {
                    EventBusManager.getInstance().postUpdateGuidestep(Constant.GuidStep_TASK);
                } else {
                    shopItemBean.setTag(lv + "");
                    setShopItemUpgradeValue(shopItemBean, sort, lv);
                    guidList.clear();
                    guidList.add(shopItemBean);
                }
                break;
            }
        }
        // From here until the guide ends, grid positions refer to guidList, which is why
        // showUpgradeDetail and doUpdate pick guidList at step 0.
        adapter.setList(guidList);
        adapter.notifyDataSetChanged();
        // With no guide entry the player gets a tip, and the grid falls back to shopList through
        // addShopData.
        if (guidList.size() <= 0) {
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "您的背包暂无宠物，快去地图转转吧");
            addShopData();
        }
    }

    private void addShopData() {
        // Joins shopList with backpackList by code. For each backpack item whose sort equals an
        // entry's code and whose count is not zero, the entry's tag is set to the pet level from
        // the item's desc JSON, and its attr and pay are set for the next level. If several items
        // match, the last one wins. Entries with no owned pet keep their previous tag.
        for (int i = 0; i < shopList.size(); i++) {
            ShopPoiBean.ShopListBean shopItemBean = shopList.get(i);
            LogUtils.i("mtg", "设置前对象：" + shopItemBean);
            for (int j = 0; j < backpackList.size(); j++) {
                Base.BackpackItem backpackItem = backpackList.get(j);
                if (backpackItem.getSort().equals(shopItemBean.getCode())) {//code相同
                    // Items with a count of zero are skipped, so a pet no longer held does not
                    // price the entry.
                    if (backpackItem.getCount() == 0) continue;
                    String petId = shopItemBean.getCode();
                    String desc = backpackItem.getDesc();
                    BagMonsterBean bagMonsterBean = gson.fromJson(desc, BagMonsterBean.class);
                    int lv = bagMonsterBean.getLevel();
                    shopItemBean.setTag(lv + "");
                    setShopItemUpgradeValue(shopItemBean, petId, lv);
                }
            }
        }
        // The adapter gets shopList again because initBackPack may have replaced it with a new
        // list object.
        adapter.setList(shopList);
    }

    private ShopPoiBean.ShopListBean idoGuid(Base.BackpackItem backpackItem, ShopPoiBean.ShopListBean shopRealPoiBean, int guidPosition) {
        if (guidRemoveShopPoiBean != null) return shopRealPoiBean;
        String sort = backpackItem.getSort();
        String grade = CodeFactoryTest.getPetGradeByCode(sort);
        boolean isSgrade = grade.equals("D");
        if (step != 0 && isSgrade) {
            HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(sort);
            String petValue = petValueHashMap.get("2");
            String grade2 = petValueHashMap.get("1");
            ValuePetDetailsBean valuePetDetailsBean = new Gson().fromJson(petValue, ValuePetDetailsBean.class);
            ShopPoiBean.ShopListBean shopItemBean = new ShopPoiBean.ShopListBean();
            shopItemBean.setCode(sort);
            shopItemBean.setType(grade2);
            shopItemBean.setName(valuePetDetailsBean.getName());
            shopItemBean.setAllCount(16);
            shopItemBean.setRemainCount(16);
            shopItemBean.setInfo(valuePetDetailsBean.getSummary());
            guidRemoveShopPoiBean = shopList.remove(0);
            shopList.add(guidPosition, shopItemBean);
            return shopItemBean;
        }
        return shopRealPoiBean;
    }

    /**
     * Prices the step from level lv to lv + 1. attr receives the exp that the upgrade grants, and
     * pay receives the currency type and amount. S-grade pets read the "S" table at key lv + 1
     * without a cap. Other grades read "gradeValue" with the key capped at MONSTER_MAX_LEVEL. For
     * example, lv 4 reads key "5". A missing key or field throws JSONException, which is caught,
     * and attr and pay keep their old values.
     */
    private void setShopItemUpgradeValue(ShopPoiBean.ShopListBean shopItemBean, String petId, int lv) {
        String grade = CodeFactoryTest.getPetGradeByCode(petId);
        if (grade.equals("S")) {
            try {
                JSONObject sValueObject = petLvUpgradeValueObject.getJSONObject("S");
                JSONObject objValue1 = sValueObject.getJSONObject((lv + 1) + "");
                int exp = objValue1.getInt("exp");
                JSONObject pay = objValue1.getJSONObject("pay");
                String typequot = pay.getString("type");
                int number = pay.getInt("number");
                shopItemBean.setAttr(String.valueOf(exp));
                ShopPoiBean.ShopListBean.PayBean payBean = new ShopPoiBean.ShopListBean.PayBean();
                payBean.setType(String.valueOf(typequot));
                if (lv - 1 == Constant.MONSTER_MAX_LEVEL)//满级
                    payBean.setPrice(String.valueOf(Integer.MAX_VALUE));
                else
                    payBean.setPrice(String.valueOf(number));
                shopItemBean.setPay(payBean);
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.i("msg---guid", "4444");
            }
        } else {

            try {
                JSONObject sValueObject = petLvUpgradeValueObject.getJSONObject("gradeValue");
                // The cap means a level at or above the max reads the max level's row instead of a
                // key past it.
                int flag = lv + 1 > Constant.MONSTER_MAX_LEVEL ? Constant.MONSTER_MAX_LEVEL : lv + 1;
                JSONObject objValue1 = sValueObject.getJSONObject(flag + "");
                int exp = objValue1.getInt("exp");
                JSONObject pay = objValue1.getJSONObject("pay");
                String typequot = pay.getString("type");
                int number = pay.getInt("number");
                shopItemBean.setAttr(String.valueOf(exp));
                ShopPoiBean.ShopListBean.PayBean payBean = new ShopPoiBean.ShopListBean.PayBean();
                payBean.setType(String.valueOf(typequot));
                if (flag - 1 == Constant.MONSTER_MAX_LEVEL)//满级
                    payBean.setPrice(String.valueOf(Integer.MAX_VALUE));
                else
                    payBean.setPrice(String.valueOf(number));
                shopItemBean.setPay(payBean);
                LogUtils.i("mtg", "设置后对象：" + shopItemBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_close) {
            this.finish();
            System.gc();
        } else if (viewId == R.id.layout_shop_show) {
            try {
                // The tag holds the cell's position. A missing or non-integer tag throws on the
                // cast, and the exception is ignored, so the tap does nothing.
                int position = (int) view.getTag(R.id.layout_shop_show);
                showUpgradeDetail(position);
            } catch (Exception e) {

            }
        } else if (viewId == R.id.btn_toGo) {
            // The jump target is the POI moved 0.0001 degrees of latitude north, about 11 m.
            final LatLng latLng = new LatLng(latitude + 0.0001, longitude);
            // Guide step 0 skips addTracePoint. Otherwise the move must be accepted by
            // addTracePoint, and a false return shows a tip and plays the warning sound instead.
            if (GuidUtil.getInstance().getStep(this, Constant.GuidStep_TASK) == 0) {
                DetectorPresenterKt.jump(latLng);
                // The prompt is hidden right away, while resetClick checks the distance again from
                // the new position and sets isDistanceBuy if it is in range.
                resetClick(latLng);
                poiShopBoard.setChildClic(false);
                poiShopTipgo.setVisibility(View.GONE);
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                upgradeGuidThumb.setVisibility(View.GONE);
                poiShopBoard.setAlpha(1.0f);
            } else {
                if (DetectorPresenterKt.addTracePoint(latLng)) {
                    DetectorPresenterKt.jump(latLng);
                    resetClick(latLng);
                    poiShopBoard.setChildClic(false);
                    poiShopTipgo.setVisibility(View.GONE);
                    if (animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                    upgradeGuidThumb.setVisibility(View.GONE);
                    poiShopBoard.setAlpha(1.0f);
                } else {
                    TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "体力不足！请及时饮食！");
                    SoundUtils.playShortMedia(R.raw.warn);
                }
            }

        } else if (viewId == R.id.iv_wenhao) {
            TipsDialog.showMsgDialog(this, getWindow().getDecorView(), "解锁说明", "1级解锁：美食、教育培训、丽人\n2级解锁：医疗、购物（除市场）、公司企业\n3级解锁：出入口、政府机构、市场\n4级解锁：自然地物、运动健身\n5级解锁：汽车服务、交通设施、文化传媒\n6级解锁：行政地标、门址\n7级解锁：休闲娱乐、金融\n8级解锁：酒店\n9级解锁：房地产\n10级解锁：旅游景点、生活服务\n");
        } else if (viewId == R.id.btn_do_refresh) {
            // Refresh order: check diamonds against the current cost, deduct locally, sync the
            // balance through GRPC, post the balance events, raise the cost by 10 for next time,
            // then rebuild the shop with enforceCreate. A free first refresh (cost 0) leaves the
            // diamonds unchanged and makes the next cost 10, then 20.
            if (Player.diamondCount < refreshShopZuanShi) {
                TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "钻石不足", "钻石不足！懒得肾就氪金吧！");
                return;
            }
            Player.diamondCount = Player.diamondCount - refreshShopZuanShi;
            GRPC.getInstance().updateDiamondRequest(Player.uid, Player.diamondCount);// 刷新玩家持有的钻石
            // 发送刷新金币，钻石的通知
            EventBusManager.getInstance().postRefreshDiamondCount(true, -1);
            EventBusManager.getInstance().postRemoveDiamond(refreshShopZuanShi, false);
            // createShop stores the raised cost. A rebuild for a new day happens in onCreate,
            // before initBackPack reads the stored cost, so that rebuild writes 0 and the cost
            // starts over.
            refreshShopZuanShi += 10;
            if (shopDate == null) return;
            initShopData(true);
        } else if (viewId == R.id.btn_toExChange) {
            // ExChangeDialogActivity opens with request code 1 only when judgeAccess finds the
            // player in range. onActivityResult reports the gold gained.
            final LatLng latLng = new LatLng(latitude, longitude);
            //判断是否在当前点附近
            MapDistanceAccessUtil.judgeAccess(latLng, this, new MapDistanceAccessUtil.AccessInteface() {
                @Override
                public void accessCallBack() {
                    Intent intent = new Intent(PoiPetUpgradeDialogActivity.this, ExChangeDialogActivity.class);
                    startActivityForResult(intent, 1);
                }
            }, "距离过远,无法兑换！");
        }
    }

    /**
     * Same in-range handling as the check in onCreate, but using the three-argument judgeAccess.
     * When in range, the prompt and hand are hidden, the board returns to setChildClic(false) and
     * isDistanceBuy is set.
     */
    public void resetClick(LatLng latLng) {
        //判断是否在当前点附近
        MapDistanceAccessUtil.judgeAccess(latLng, this, new MapDistanceAccessUtil.AccessInteface() {
            @Override
            public void accessCallBack() {
                poiShopBoard.setChildClic(false);
                poiShopTipgo.setVisibility(View.GONE);
                poiShopBoard.setAlpha(1.0f);
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                upgradeGuidThumb.setVisibility(View.GONE);
                isDistanceBuy = true;
            }
        });
    }

    /**
     * Resolves position against guidList at step 0 and shopList otherwise, matching the list the
     * adapter was last given. The tag holds the owned level set by addShopData, doGuid or
     * doUpdate. At or above MONSTER_MAX_LEVEL only a tip is shown.
     */
    private void showUpgradeDetail(final int position) {
        final ShopPoiBean.ShopListBean shopItemBean;
        if (step == 0) {
            shopItemBean = guidList.get(position);
        } else {
            shopItemBean = shopList.get(position);
        }
        String levelStr = shopItemBean.getTag();
        final int currentLevel = NumberUtil.str2Int(levelStr);
        if (currentLevel >= Constant.MONSTER_MAX_LEVEL) {
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "已满级");
            return;
        }
        String code = shopItemBean.getCode();
        final ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        // These five codes use the buildWay layout, which adds a skill level row. Every other code
        // uses ordinaryWay.
        if (code.equals("101003001") || code.equals("101003002") || code.equals("101003003") || code.equals("101003004") || code.equals("101004001")) {
            buildWay(position, shopItemBean, currentLevel, code, decorView);
        } else {
            ordinaryWay(position, shopItemBean, currentLevel, code, decorView);
        }
    }

    /**
     * Fills view_pet_upgrade_detail2 for one entry: the grade badge and card background, the
     * current and next level, HP now and after the upgrade, the "skillD" stats, the price with its
     * currency icon and the skill level before and after. It then shows the view in a full-screen
     * focusable PopupWindow. The upgrade button passes the values computed here to doUpdate, and
     * the close icon dismisses the popup.
     */
    private void buildWay(final int position, final ShopPoiBean.ShopListBean shopItemBean, final int currentLevel, String code, ViewGroup decorView) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_pet_upgrade_detail2, decorView, false);
        ImageView ivPet = (ImageView) view.findViewById(R.id.iv_pet);
        ImageView icX = (ImageView) view.findViewById(R.id.ic_x);
        ImageView ivGrade = (ImageView) view.findViewById(R.id.iv_card_grade);
        ImageView ivPayIcon = (ImageView) view.findViewById(R.id.iv_coin);
        TextView tvWater = (TextView) view.findViewById(R.id.tv_holy_water);
        TextView petNameLv = (TextView) view.findViewById(R.id.pet_name_lv);
        TextView tvNextLv = (TextView) view.findViewById(R.id.tv_next_level);
        TextView tvPetRank = (TextView) view.findViewById(R.id.tv_pet_rank);
        TextView tvPetArmsType = (TextView) view.findViewById(R.id.tv_pet_arms_type);
        TextView tvSummary = (TextView) view.findViewById(R.id.tv_summary);
        TextView tvHPNum = (TextView) view.findViewById(R.id.tv_hp_num);
        TextView tvHPIncrement = (TextView) view.findViewById(R.id.tv_hp_Increment);
        TextView tvMoveSpeed = (TextView) view.findViewById(R.id.tv_move_speed);             //设置宠物移动速度
        TextView tvBaseAttack = (TextView) view.findViewById(R.id.tv_attack_value);
        TextView tvAttackIncrease = (TextView) view.findViewById(R.id.tv_attack_Increment);
        TextView tvAttackSpeed = (TextView) view.findViewById(R.id.tv_attack_speed);
        TextView tvVisionScope = (TextView) view.findViewById(R.id.tv_vision_scope);
        TextView tvAttackDistance = (TextView) view.findViewById(R.id.tv_attack_distance);
        TextView tvAttackTarget = (TextView) view.findViewById(R.id.tv_attack_target);
        TextView tvPay = (TextView) view.findViewById(R.id.tv_pay);
        Button btnSkillUpgrade = (Button) view.findViewById(R.id.btn_skill_upgrade);
        ImageView view1 = (ImageView) view.findViewById(R.id.iv_my_pay);                // 我的金币图标
        TextView tvPlayerMoney = (TextView) view.findViewById(R.id.tv_player_money);
        FrameLayout frameBg = (FrameLayout) view.findViewById(R.id.frame_card_bg);
        LinearLayout layoutMyCoin = (LinearLayout) view.findViewById(R.id.layout_my_coin);
        FrameLayout frameBgDown = (FrameLayout) view.findViewById(R.id.frame_card_bg_down);
        TextView datail2Skillfront = (TextView) view.findViewById(R.id.datail2_skillfront);
        TextView detailSkillafter = (TextView) view.findViewById(R.id.detail_skillafter);
        HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(code);
        String petValue = petValueHashMap.get("2");
        String grade = petValueHashMap.get("1");
        ValuePetDetailsBean valuePetDetailsBean = new Gson().fromJson(petValue, ValuePetDetailsBean.class);

        // Grades outside S to D leave the badge as the layout default.
        switch (grade) {
            case "S":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_s);
                break;
            case "A":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_a);
                break;
            case "B":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_b);
                break;
            case "C":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_c);
                break;
            case "D":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_d);
                break;
            default:
                break;
        }
        tvWater.setText(shopItemBean.getTag());
        ViewUtil.setBgCardDownUp(frameBg, frameBgDown, this, grade);
        ivPet.setImageResource(CodeFactoryTest.getIconByENUM(code));
        final String petNameCopy = valuePetDetailsBean.getName();
        petNameLv.setText(valuePetDetailsBean.getName() + " LV." + shopItemBean.getTag());
        tvNextLv.setText("LV." + (currentLevel + 1));
        datail2Skillfront.setText(shopItemBean.getTag() + "");
        detailSkillafter.setText((currentLevel + 1) + "");
        tvPetRank.setText(grade);
        setPetArmyTypeView(tvPetArmsType, valuePetDetailsBean.getArmyType());
        tvSummary.setText(valuePetDetailsBean.getSummary());
        // HP at both levels comes from the level-1 HP through computePetBlood. The increment is
        // their difference, so 120 and 132 show "+12".
        final int curHp = ComputeUtil.getInstance().computePetBlood(valuePetDetailsBean.getLv1HP(), currentLevel);
        final int nextHP = ComputeUtil.getInstance().computePetBlood(valuePetDetailsBean.getLv1HP(), currentLevel + 1);
        tvHPNum.setText(curHp + "");
        tvHPIncrement.setText("+" + (nextHP - curHp));
        tvMoveSpeed.setText(valuePetDetailsBean.getMoveSpeed() + "");
        List<ValuePetDetailsBean.SkillBean> skill = valuePetDetailsBean.getSkill();
        ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
        String payType = payBean.getType();
        // Segment payment hides the player's coin row, and Coin shows it. Any other type leaves
        // the icon and row as the layout sets them, and doUpdate later refuses it.
        if (payType.equals("Segment")) {
            ivPayIcon.setImageResource(R.mipmap.ic_pay_segment);//宠物碎片
            layoutMyCoin.setVisibility(View.GONE);
        } else if (payType.equals("Coin")) {
            ivPayIcon.setImageResource(R.mipmap.ic_main_gold);//金币
            layoutMyCoin.setVisibility(View.VISIBLE);
        }
        String price = payBean.getPrice();
        tvPay.setText(price);
        tvPlayerMoney.setText(Player.coin + "");
        String attackStr = "";
        String nextAttackStr = "";
        for (int i = 0; i < skill.size(); i++) {
            final ValuePetDetailsBean.SkillBean skillBean = skill.get(i);
            String id = skillBean.getId();
            // Only the skill with id "skillD" fills the attack rows. Without it, attackStr and
            // nextAttackStr stay "" and are shown empty on the success popup.
            if (id.equals("skillD")) {
                tvVisionScope.setText(valuePetDetailsBean.getVision() + "");
                tvAttackDistance.setText(DecimalStringUtil.str2FormatNum(skillBean.getShotRange() + "", 1, 1));
                setPetAttackTypeView(skillBean, tvAttackTarget);
                final double actTime = skillBean.getActTime();
                tvAttackSpeed.setText(actTime + "");

                double baseAttack = skillBean.getValue();
                attackStr = ComputeUtil.specialValueWithFormula(baseAttack, currentLevel, 0);
                nextAttackStr = ComputeUtil.specialValueWithFormula(baseAttack, currentLevel + 1, 0);
                tvBaseAttack.setText(attackStr);

                // Values may carry a "%" suffix, which is removed before parsing so the two can be
                // subtracted. For example, "12%" and "15%" give "+3.0", and a drop keeps its minus
                // sign.
                double attack = DoubleParseUtil.parseStr(attackStr.replace("%", ""));
                double nextAttack = DoubleParseUtil.parseStr(nextAttackStr.replace("%", ""));
                if (nextAttack - attack >= 0) {
                    tvAttackIncrease.setText("+" + (nextAttack - attack));
                } else {
                    tvAttackIncrease.setText(String.valueOf(nextAttack - attack));
                }
            }
        }


        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeAllViewsInLayout();
        }
        // focusable is true, and outside touches dismiss the popup, which covers the whole decor
        // view.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // Final copies let the anonymous listener capture them. They are fixed when the popup
        // opens, so the success popup shows these stats and does not recompute them after the
        // level changes.
        final String finalAttackStr = attackStr;
        final String gradeCopy = grade;
        final String finalNextAttackStr = nextAttackStr;
        final int hpCopy = curHp;
        final PopupWindow popupWindowRef = popupWindow;
        btnSkillUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doUpdate(position, petNameCopy, gradeCopy, finalAttackStr, finalNextAttackStr, hpCopy, nextHP, popupWindowRef);
            }
        });
        final PopupWindow popupWindowRef2 = popupWindowRef;
        icX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindowRef2.isShowing()) {
                    popupWindowRef2.dismiss();
                }
            }
        });
    }

    /**
     * Same steps as buildWay but with view_pet_upgrade_detail, which has no skill level row.
     * Changes to the shared fields need to be made in both methods.
     */
    private void ordinaryWay(final int position, final ShopPoiBean.ShopListBean shopItemBean, final int currentLevel, String code, ViewGroup decorView) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_pet_upgrade_detail, decorView, false);
        ImageView ivPet = (ImageView) view.findViewById(R.id.iv_pet);
        ImageView icX = (ImageView) view.findViewById(R.id.ic_x);
        ImageView ivGrade = (ImageView) view.findViewById(R.id.iv_card_grade);
        ImageView ivPayIcon = (ImageView) view.findViewById(R.id.iv_coin);
        TextView tvWater = (TextView) view.findViewById(R.id.tv_holy_water);
        TextView petNameLv = (TextView) view.findViewById(R.id.pet_name_lv);
        TextView tvNextLv = (TextView) view.findViewById(R.id.tv_next_level);
        TextView tvPetRank = (TextView) view.findViewById(R.id.tv_pet_rank);
        TextView tvPetArmsType = (TextView) view.findViewById(R.id.tv_pet_arms_type);
        TextView tvSummary = (TextView) view.findViewById(R.id.tv_summary);
        TextView tvHPNum = (TextView) view.findViewById(R.id.tv_hp_num);
        TextView tvHPIncrement = (TextView) view.findViewById(R.id.tv_hp_Increment);
        TextView tvMoveSpeed = (TextView) view.findViewById(R.id.tv_move_speed);             //设置宠物移动速度
        TextView tvBaseAttack = (TextView) view.findViewById(R.id.tv_attack_value);
        TextView tvAttackIncrease = (TextView) view.findViewById(R.id.tv_attack_Increment);
        TextView tvAttackSpeed = (TextView) view.findViewById(R.id.tv_attack_speed);
        TextView tvVisionScope = (TextView) view.findViewById(R.id.tv_vision_scope);
        TextView tvAttackDistance = (TextView) view.findViewById(R.id.tv_attack_distance);
        TextView tvAttackTarget = (TextView) view.findViewById(R.id.tv_attack_target);
        TextView tvPay = (TextView) view.findViewById(R.id.tv_pay);
        Button btnSkillUpgrade = (Button) view.findViewById(R.id.btn_skill_upgrade);
        ImageView view1 = (ImageView) view.findViewById(R.id.iv_my_pay);                // 我的金币图标
        TextView tvPlayerMoney = (TextView) view.findViewById(R.id.tv_player_money);
        FrameLayout frameBg = (FrameLayout) view.findViewById(R.id.frame_card_bg);
        LinearLayout layoutMyCoin = (LinearLayout) view.findViewById(R.id.layout_my_coin);
        FrameLayout frameBgDown = (FrameLayout) view.findViewById(R.id.frame_card_bg_down);

        HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(code);
        String petValue = petValueHashMap.get("2");
        String grade = petValueHashMap.get("1");
        ValuePetDetailsBean valuePetDetailsBean = new Gson().fromJson(petValue, ValuePetDetailsBean.class);

        switch (grade) {
            case "S":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_s);
                break;
            case "A":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_a);
                break;
            case "B":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_b);
                break;
            case "C":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_c);
                break;
            case "D":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_d);
                break;
            default:
                break;
        }
        tvWater.setText(shopItemBean.getTag());
        ViewUtil.setBgCardDownUp(frameBg, frameBgDown, this, grade);
        ivPet.setImageResource(CodeFactoryTest.getIconByENUM(code));
        final String name = valuePetDetailsBean.getName();
        petNameLv.setText(valuePetDetailsBean.getName() + " LV." + shopItemBean.getTag());
        tvNextLv.setText("LV." + (currentLevel + 1));
        tvPetRank.setText(grade);
        setPetArmyTypeView(tvPetArmsType, valuePetDetailsBean.getArmyType());
        tvSummary.setText(valuePetDetailsBean.getSummary());
        final int curHp = ComputeUtil.getInstance().computePetBlood(valuePetDetailsBean.getLv1HP(), currentLevel);
        final int nextHP = ComputeUtil.getInstance().computePetBlood(valuePetDetailsBean.getLv1HP(), currentLevel + 1);
        tvHPNum.setText(curHp + "");
        tvHPIncrement.setText("+" + (nextHP - curHp));
        tvMoveSpeed.setText(valuePetDetailsBean.getMoveSpeed() + "");
        List<ValuePetDetailsBean.SkillBean> skill = valuePetDetailsBean.getSkill();
        ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
        String payType = payBean.getType();
        if (payType.equals("Segment")) {
            ivPayIcon.setImageResource(R.mipmap.ic_pay_segment);//宠物碎片
            layoutMyCoin.setVisibility(View.GONE);
        } else if (payType.equals("Coin")) {
            ivPayIcon.setImageResource(R.mipmap.ic_main_gold);//金币
            layoutMyCoin.setVisibility(View.VISIBLE);
        }
        tvPay.setText(payBean.getPrice());
        tvPlayerMoney.setText(Player.coin + "");

        String attackStr = "";
        String nextAttackStr = "";
        for (int i = 0; i < skill.size(); i++) {
            final ValuePetDetailsBean.SkillBean skillBean = skill.get(i);
            if (skillBean.getId().equals("skillD")) {
                tvVisionScope.setText(valuePetDetailsBean.getVision() + "");
                tvAttackDistance.setText(DecimalStringUtil.str2FormatNum(skillBean.getShotRange() + "", 1, 1));
                setPetAttackTypeView(skillBean, tvAttackTarget);
                final double actTime = skillBean.getActTime();
                tvAttackSpeed.setText(actTime + "");

                double baseAttack = skillBean.getValue();
                attackStr = ComputeUtil.specialValueWithFormula(baseAttack, currentLevel, 0);
                nextAttackStr = ComputeUtil.specialValueWithFormula(baseAttack, currentLevel + 1, 0);
                tvBaseAttack.setText(attackStr);

                double attack = DoubleParseUtil.parseStr(attackStr.replace("%", ""));
                double nextAttack = DoubleParseUtil.parseStr(nextAttackStr.replace("%", ""));
                if (nextAttack - attack >= 0) {
                    tvAttackIncrease.setText("+" + (nextAttack - attack));
                } else {
                    tvAttackIncrease.setText(String.valueOf(nextAttack - attack));
                }
            }
        }
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeAllViewsInLayout();
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        final String finalAttackStr = attackStr;
        final String finalNextAttackStr = nextAttackStr;
        final String gradeCopy = grade;
        final PopupWindow popupWindowRef = popupWindow;
        final int hpCopy = curHp;
        btnSkillUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doUpdate(position, name, gradeCopy, finalAttackStr, finalNextAttackStr, hpCopy, nextHP, popupWindowRef);
            }
        });
        final PopupWindow popupWindowRef2 = popupWindowRef;
        icX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindowRef2.isShowing()) {
                    popupWindowRef2.dismiss();
                }
            }
        });

    }

    /**
     * Joins each attack target's typeInfo with "、", with no separator after the last one. Targets
     * "a" and "b" give "a、b", and an empty list gives empty text.
     */
    private void setPetAttackTypeView(ValuePetDetailsBean.SkillBean skillBean, TextView tvAttackTarget) {
        List<ValuePetDetailsBean.SkillBean.AttackTargetBean> attackTarget = skillBean.getAttackTarget();
        StringBuilder stringBuilder = new StringBuilder();
        for (int z = 0; z < attackTarget.size(); z++) {
            ValuePetDetailsBean.SkillBean.AttackTargetBean attackTargetBean = attackTarget.get(z);
            String typeInfo = attackTargetBean.getTypeInfo();
            stringBuilder.append(typeInfo);
            if (z != attackTarget.size() - 1) {
                stringBuilder.append("、");
            }
        }
        tvAttackTarget.setText(stringBuilder.toString());
    }

    /**
     * Joins each army type's info with "、". The TextView parameter receives the arms-type view.
     */
    private void setPetArmyTypeView(TextView tvAttackTarget, List<ValuePetDetailsBean.ArmyTypeBean> armyTypeBeanList) {
        StringBuilder armyTypeStringBuilder = new StringBuilder();
        for (int z = 0; z < armyTypeBeanList.size(); z++) {
            ValuePetDetailsBean.ArmyTypeBean armyTypeBean = armyTypeBeanList.get(z);
            String armyInfo = armyTypeBean.getArmyInfo();
            armyTypeStringBuilder.append(armyInfo);
            if (z != armyTypeBeanList.size() - 1) {
                armyTypeStringBuilder.append("、");
            }
        }
        tvAttackTarget.setText(armyTypeStringBuilder.toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The step is read again from GuidUtil on every key press, so the guide state is current
        // even if another part of the app changed it.
        step = GuidUtil.getInstance().getStep(this, Constant.GuidStep_TASK);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // At step 0 the back key returns false without calling super, so the activity's
            // default back handling is skipped.
            if (step == 0) {
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Applies one level-up to the entry at position in guidList (step 0) or shopList. Outside the
     * guide it runs for each backpack item whose sort equals the entry's code. It checks the max
     * level, charges coins or the pet's own segments, raises the pet and skill levels and writes
     * the new desc into the item. It then updates the shop on the server, and after that succeeds
     * sends a backpack upgrade command. The success popup and exp event follow only when both
     * succeed.
     */
    private void doUpdate(int position, String name, String grade, String petValue, String petNextValue, int hp, int nextHP, PopupWindow popupWindow) {
        final ShopPoiBean.ShopListBean shopItemBean;
        ArrayList<ShopPoiBean.ShopListBean> updateList;
        if (step == 0) {
            updateList = guidList;
            shopItemBean = guidList.get(position);
            LogUtils.i("msg---guid", "1111");
        } else {
            updateList = shopList;
            shopItemBean = shopList.get(position);
        }
        final String code = shopItemBean.getCode();
        MobClickAgentManager.getInstance().buyPetUpgrade(code);
        if (step != 0) {
            for (int i = 0; i < backpackList.size(); i++) {
                final Base.BackpackItem backpackItem = backpackList.get(i);
                int level;
                if (code.equals(backpackItem.getSort())) {
                    String desc = backpackItem.getDesc();  //从背包中，取出宠物详情
                    BagMonsterBean bagMonsterBean = gson.fromJson(desc, BagMonsterBean.class);   //转换成类
                    level = bagMonsterBean.getLevel();     //获取宠物等级
                    if (level >= Constant.MONSTER_MAX_LEVEL) {
                        TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "已满级");
                        return;
                    }
                    ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
                    if (payBean.getType().equals("Coin")) {
                        long price = LongParseUtil.parseStr(payBean.getPrice());//价格
                        // With 500 coins and a price of 600, 500 - 600 = -100, so the upgrade
                        // stops before anything is charged. A price of 500 leaves 0 and proceeds.
                        if ((Player.coin - price) < 0) {                    //判断残余金币量
                            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "金币不足", "金币不足，快用次元能量兑换吧！");
                            return;
                        }
                        Player.coin = Player.coin - price;
                        EventBusManager.getInstance().postRefreshGold(false);
                        EventBusManager.getInstance().postRemoveGold(price, false);

                        // Reports the coins spent, cast to int, to TaskManagers.
                        TaskManagers.getInstance().updateTask(3, "110004003", (int) price);
                    } else if (payBean.getType().equals("Segment")) { //判断支付货币是否为碎片
                        long price = LongParseUtil.parseStr(payBean.getPrice()); //价格
                        // Segments are stored inside the pet's own desc JSON, so paying with them
                        // only changes that JSON, which is written back below.
                        int number = bagMonsterBean.getSegment();                //当前碎片数量
                        if ((number - price) < 0) {                          //判断是否够升级
                            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "当前宠物碎片不足，无法升级！");
                            return;
                        }
                        bagMonsterBean.setSegment((int) (number - price));

                    } else {
                        TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "支付货币类型异常，无法升级！");
                        return;
                    }

                    // The new level goes into the entry's tag and the pet desc before repricing,
                    // so the grid then shows the cost of the following level.
                    int flag = level + 1;
                    shopItemBean.setTag(flag + "");
                    bagMonsterBean.setLevel(flag);
                    long exp = LongParseUtil.parseStr(shopItemBean.getAttr()); //这次升级贡献的经验，刷新前读取
                    String petId = shopItemBean.getCode();
                    setShopItemUpgradeValue(shopItemBean, petId, flag);
                    // Hero battle cards keep their skill levels. Every other card raises each
                    // skill level by one, so "2" becomes "3".
                    boolean isHeroMonster = CodeFactoryTest.isHeroBattleCard(code);
                    if (!isHeroMonster) {
                        List<BagMonsterBean.SkillLevelBean> skillLevel = bagMonsterBean.getSkillLevel();
                        for (int j = 0; j < skillLevel.size(); j++) {
                                BagMonsterBean.SkillLevelBean skillLevelBean = skillLevel.get(j);
                                String levelStr = skillLevelBean.getLevel();
                                int levelNum = NumberUtil.str2Int(levelStr);
                                skillLevelBean.setLevel((levelNum + 1) + "");
                            }
                    }
                    String josnStr = gson.toJson(bagMonsterBean);
                    backpackItem.setDesc(josnStr);
                    final ArrayList<Backpack.UpdateCmd> bagList = new ArrayList<>();
                    // Command type 4 carries the new desc. The count is passed through
                    // limitBagMaxNum unchanged in meaning.
                    Backpack.UpdateCmd backpackItem1 = Backpack.UpdateCmd.newBuilder()
                            .setCount(ComputeUtil.getInstance().limitBagMaxNum(backpackItem.getCount()))
                            .setDesc(backpackItem.getDesc())
                            .setSort(code)
                            .setCmdType(4)   //操作类型：升级
                            .setName(backpackItem.getName())
                            .build();
                    bagList.add(backpackItem1);

                    int remainCount = shopItemBean.getRemainCount();
                    LogUtils.i("mtg", "剩余数量：" + remainCount);
                    // Each upgrade lowers the entry's remainCount by one before the shop JSON is
                    // sent.
                    shopItemBean.setRemainCount(remainCount - 1);

                    // The whole shopPoiBean is serialized and sent with the shop's existing id,
                    // type and opening hours. The backpack command is sent only after this request
                    // succeeds.
                    HttpUtils.getInstance().updateShop(Player.uid, shopDate.getId(), uuid, GsonUtil.getInstance().getShopPoiBeanInstance().toJson(shopPoiBean), shopDate.getType(), 1, shopDate.getOpeningHours(), new SimpleOberver<Base.Shop>() {
                        @Override
                        public void onReqSucess(Base.Shop shop) {
                            MainPresenterKt.bagListOprationByListener(bagList, backpackId, new CallBack<Object, Object>() {
                                @Override
                                public void callback(Object o, Object o2) {
                                    // The second callback argument carries the Boolean result of
                                    // the backpack update.
                                    boolean success = (boolean) o2;
                                    if (success) {
                                        doUpgradeSuccess(popupWindow, name, grade, flag, code, petValue, petNextValue, hp, nextHP, updateList);
                                        EventBusManager.getInstance().postUpdatePlayerExp(false, exp);
                                    } else {
                                        TipsDialog.showTipsDialog(PoiPetUpgradeDialogActivity.this, getWindow().getDecorView(), "升级失败！");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onReqFail(Throwable t) {
                            TipsDialog.showTipsDialog(PoiPetUpgradeDialogActivity.this, getWindow().getDecorView(), "升级失败！");
                        }
                    });
                }
            }
        } else {
            // Guide branch: works only on the locally built backpackList, with no payment, no
            // max-level check and no server request. The gift pet's level goes up by one, the
            // success popup opens, and a what == 2 message passes the updated item to the handler.
            for (int i = 0; i < backpackList.size(); i++) {
                final Base.BackpackItem taskGift = backpackList.get(i);
                if (code.equals(taskGift.getSort())) {
                    String desc = taskGift.getDesc();  //从背包中，取出宠物详情
                    BagMonsterBean bagMonsterBean = gson.fromJson(desc, BagMonsterBean.class);   //转换成类
                    int level = bagMonsterBean.getLevel() + 1;     //获取宠物等级+1
                    shopItemBean.setTag(level + "");
                    bagMonsterBean.setLevel(level);
                    long exp = LongParseUtil.parseStr(shopItemBean.getAttr()); //这次升级贡献的经验，刷新前读取
                    String petId = shopItemBean.getCode();
                    setShopItemUpgradeValue(shopItemBean, petId, level);
                    String josnStr = gson.toJson(bagMonsterBean);
                    taskGift.setDesc(josnStr);
                    doUpgradeSuccess(popupWindow, name, grade, level, code, petValue, petNextValue, hp, nextHP, updateList);
                    Message message = new Message();
                    message.what = 2;
                    message.obj = taskGift;
                    handler.sendMessage(message);
                    EventBusManager.getInstance().postUpdatePlayerExp(false, exp);
                }
            }
        }
    }

    private void doUpgradeSuccess(PopupWindow popupWindow, String name, String grade, int level, String code, String petValue, String petNextValue, int hp, int nextHP, ArrayList<ShopPoiBean.ShopListBean> updateList) {
        // Plays the restore sound and closes the detail popup before the success popup is built.
        GameVoicePlayerKt.playerVoiceHPrestore();
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        showUpgradeSuccess(popupWindow, updateList, name, grade, level, code, petValue, petNextValue, hp, nextHP);
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages run there and
     * may touch views. what == 1 reloads the backpack and refreshes the grid. what == 2 replaces
     * taskGiftList with one gift copied from the given BackpackItem and rebuilds list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initBackPack();
                adapter.notifyDataSetChanged();
            } else if (msg.what == 2) {
                Base.BackpackItem backpackItem = (Base.BackpackItem) msg.obj;
                taskGiftList.clear();
                GiftMonsterBean giftMonsterBean = new GiftMonsterBean();
                giftMonsterBean.setDesc(backpackItem.getDesc());
                giftMonsterBean.setChestNum(backpackItem.getCount());
                giftMonsterBean.setChestSort(backpackItem.getSort());
                giftMonsterBean.setName(backpackItem.getName());
                taskGiftList.add(giftMonsterBean);
                initShowGiftPop();
            }
        }
    };

    /**
     * Shows the level reached and the attack and HP before and after, as captured when the detail
     * popup opened.
     */
    private void showUpgradeSuccess(PopupWindow popupWindow, final ArrayList<ShopPoiBean.ShopListBean> updateList, String name, String grade, final int petLv, String code, String petValue, String petNextValue, int hp, int nextHP) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        GameVoicePlayerKt.playerVoiceUpgrade();
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        View view = LayoutInflater.from(this).inflate(R.layout.view_pet_upgrade_success, decorView, false);
        TextView tvPetName = (TextView) view.findViewById(R.id.tv_pet_name);
        FrameLayout frameCardBg = (FrameLayout) view.findViewById(R.id.frame_card_bg);
        FrameLayout frameCardBgDown = (FrameLayout) view.findViewById(R.id.frame_card_bg_down);
        ViewUtil.setBgCardDownUp(frameCardBg, frameCardBgDown, this, grade);
        ImageView ivPet = (ImageView) view.findViewById(R.id.iv_pet);
        final ImageView ivGuang = (ImageView) view.findViewById(R.id.iv_guang);
        TextView tvPetLvUpgrade = (TextView) view.findViewById(R.id.tv_pet_lv_upgrade);
        TextView tvPetAttackSuccess = (TextView) view.findViewById(R.id.pet_attack_sucess);
        TextView tvPetNextAttackSuccess = (TextView) view.findViewById(R.id.pet_next_attack_success);
        TextView tvPetHPSuccess = (TextView) view.findViewById(R.id.pet_hp_success);
        TextView tvPetNextHPSuccess = (TextView) view.findViewById(R.id.pet_next_hp_success);
        Button btnReturn = (Button) view.findViewById(R.id.btn_return);
        tvPetName.setText(name);
        ivPet.setImageResource(CodeFactoryTest.getIconByENUM(code));
        tvPetLvUpgrade.setText("LV." + petLv);
        tvPetAttackSuccess.setText(petValue + "");
        tvPetNextAttackSuccess.setText(petNextValue + "");
        tvPetHPSuccess.setText(hp + "");
        tvPetNextHPSuccess.setText(nextHP + "");
        // Moves the glow image's level across 0 to 10000, the full Drawable level range, once
        // every 6 seconds and repeating until the popup is dismissed.
        final ValueAnimator anim = ValueAnimator.ofInt(0, 10000);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setDuration(6000);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final int curr = (int) animation.getAnimatedValue();
                ivGuang.setImageLevel(curr);
            }
        });
        anim.start();
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setTouchable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
        });
        // On dismiss the glow stops and updateList goes back to the adapter. If the guide is still
        // at step 0, it advances the guide and sets the field step to 1, since the local variable
        // hides it. It then switches the grid to shopList through addShopData, passes list and
        // handler to GuidUtil.getUpdateBack and wires the remaining buttons.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (anim != null && anim.isRunning()) {
                    anim.end();
                }
                adapter.setList(updateList);
                adapter.notifyDataSetChanged();
                int step = GuidUtil.getInstance().getStep(PoiPetUpgradeDialogActivity.this, Constant.GuidStep_TASK);
                if (step == 0) {
                    EventBusManager.getInstance().postUpdateGuidestep(Constant.GuidStep_TASK);
                    PoiPetUpgradeDialogActivity.this.step = step + 1;
                    addShopData();
                    GuidUtil.getInstance().getUpdateBack(list,handler);
                    initListener();
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the exchange dialog. A null data shows nothing, and a missing goldNum
        // is reported as 0.
        if (requestCode == 1 && data != null) {
            int goldNum = data.getIntExtra("goldNum", 0);
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "温馨提示", "恭喜兑换" + goldNum + "金币成功！");
        }
    }

}
