/*
 * Runs a full-screen dialog Activity where the player manages or occupies a door resource: a grid
 * of pets stationed on it, a picker that moves pets from the backpack into the grid, a production
 * readout, and a button that collects the produced currency. onCreate reads the Intent, locks the
 * resource on the server, parses the resource description JSON into list, and fills bList from the
 * guide gift list or from the fetched backpack. The confirm button goes through updateIt, which
 * writes the door (doUpdate, or doSeize when occupying) and then the backpack (doUpdateBag) before
 * finishing. finishSelf releases the lock before finishing, and a three-minute countdown calls it
 * when the time runs out.
 */
package com.mr.lbs.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.mr.lbs.adapter.ChestDialogAdapter;
import com.mr.lbs.adapter.GridDoorEditAdapter;
import com.mr.lbs.adapter.MonsterListAdapter;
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
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.GiftMonsterBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.mvp.presenter.DetectorPresenterKt;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.BackPackUtils;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.DecimalUtils;
import com.mr.lbs.utils.FileUtils;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GsonUtil;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.MapDistanceAccessUtil;
import com.mr.lbs.utils.MapUtil;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;
import com.mr.lbs.widget.MyView.DragGridView;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;
import lbs.territory.Territory;

/**
 * Handles clicks for the info, close, confirm and collect views itself. Grid clicks, picker clicks
 * and popup buttons are handled by anonymous listeners built in the methods below.
 */
public class DialogDoorEditActivity extends BaseDialogActivity implements View.OnClickListener {

    private DragGridView dragView;
    private TextView timeClose;

    private TextView doorTitle;
    private TextView unitProduce;
    private ImageView doorInfo;
    private ImageView btnClose;
    private Button doorEdit;
    /**
     * Pets stationed on the door. initFromDate replaces this list, so every method reads the field
     * instead of keeping the old reference. In edit mode the last element is a BagMonsterBean with
     * an empty sort that acts as the "add" slot; sltDialog removes it and appends it again so it
     * stays last.
     */
    private ArrayList<BagMonsterBean> list = new ArrayList<>();
    private GridDoorEditAdapter adapter;

    /**
     * Pool of battle-card items the picker offers. Placing a pet lowers an item's count in place.
     * hateBag raises it again, or adds a new item, when a pet is removed from the grid.
     */
    private List<Base.BackpackItem> bList = new ArrayList<>();
    private ArrayList<GiftMonsterBean> giftMonsterBeans;
    /**
     * ChestItemBean copy of giftMonsterBeans (count and sort). It is used by the guide chest
     * dialog and is sent to GuidUtil when the guided occupation succeeds.
     */
    private ArrayList<ChestItemBean> listGift = new ArrayList<>();
    private long backpackId;

    /**
     * operationFlag must hold one of these two values. Any other value makes initFromDate throw,
     * and its catch block closes the dialog.
     */
    public static final int DOOR_OPRATION_MANAGE = 1;     //管理
    public static final int DOOR_OPRATION_OCCUPY = 2;    //占领
    private int operationFlag; //1 管理 ，2 占领
    /**
     * Fallback source of the resource. initFromDate uses it only when no "resource" extra was
     * passed, taking the element at index.
     */
    private ArrayList<Base.Resource> poolList;
    private double lat;
    private double lon;
    private int index;
    private int warnguide; //引导
    private int guideResoure; //引导
    private Base.Resource resource;
    /**
     * Hourly production: the output of computeDoorProduce over 60 minutes. It feeds the speed
     * label and the divisor of the remaining-time estimate.
     */
    private int outV;
    private LinearLayout btnGetCoin;
    private TextView tvOutCoin;
    private FrameLayout frameLoading;
    private ImageView imgLoading;
    private TextView tvProduceTotal;
    private TextView tvProduceCurrent;
    /**
     * Whole minutes between the resource's updatedCountAt, which is multiplied by 1000 and so
     * treated as seconds, and the server time from GRPC.
     */
    private int productMinute;
    private int step;
    private int resoureStep;
    private AnimationDrawable animationDrawable;
    private ImageView guidThumb;
    private TextView tvProduceRemainTime;
    private TextView doorCombatPower;  //战斗力
    private BroadRelativeLayout editBroad;
    private TextView tvTips;
    private int lockLev; //等级
    private int remainProduce; //当前可采剩余

    /**
     * Created on the thread that builds the Activity, so handleMessage runs there. doSeize sends
     * message 1 from its success callback during the first-door guide. The handler then passes the
     * gift list to GuidUtil and posts the door guide step.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                GuidUtil.getInstance().getBackUpdate(listGift);
                EventBusManager.getInstance().postUpdateGuidestep(Constant.GuidStep_CIYUANMEN);
            }

        }
    };
    private AnimationDrawable loadDrawable;
    private CountDownTimer downTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. initView must bind views before initFromDate writes to them.
        // initAdapter must create the adapter before initDoorGridDate hands it the parsed list.
        // initAccess reads resource, lat and lon, so it must follow initData.
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_dialog_door_edit);
        LogUtils.i("mtg","DialogDoorEditActivity Edit："+this);
        // Stretches the dialog window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // A step value of 0 means the door guide has not been completed yet. This value also
        // decides how the adapter is built and how the backpack is loaded.
        step = GuidUtil.getInstance().getStep(this, Constant.GuidStep_CIYUANMEN);
        giftMonsterBeans = GuidUtil.getInstance().getTaskGiftList();
        guideResoure = GuidUtil.getInstance().getGuideResoure(this);
        int guideCiyuanmen = GuidUtil.getInstance().getGuideCiyuanmen(this);
        initShowList();
        initView(); //界面初始化
        // During the first-door guide, the gift dialog is shown and initListener is skipped. The
        // info, close and collect views then get no click listener, so only the grid and the
        // confirm button respond.
        if(step == 0 && guideCiyuanmen == 1){
            showChestGridDialog();
        }else{
            initListener();
        }
        initClick();
        initAdapter();
        initData(); //数据初始化
        initAccess();//判定是否能进入

        // Starts the 180-second auto-close countdown. The timer is kept in downTimer so onDestroy
        // can cancel it.
        downDismiss(timeClose);
    }

    /**
     * 领取资源引导
     */
    private void showGuidThumb() {
        // Shows the hand hint for the collect-resource guide while that guide step is 0. The size
        // check counts the add slot too, so one element is enough. The animation is stopped before
        // start because AnimationDrawable.start does nothing while it is running; stopping first
        // restarts it from its first frame.
        resoureStep = GuidUtil.getInstance().getStep(this, Constant.GuidStep_GETRESOURE);
        if(resoureStep == 0 && list.size()>=1){ //开始采集资源
            guidThumb.setVisibility(View.VISIBLE);
            if(animationDrawable.isRunning()){
                animationDrawable.stop();
            }
            animationDrawable.start();
        }
    }

    private void initClick() {
        // The confirm button is wired here, outside initListener, so it works in the guide branch
        // as well.
        doorEdit.setOnClickListener(this);
        // A click on the last element with an empty sort is the add slot. Any other position goes
        // to showCardInfo.
        dragView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("mtg","position:"+position + " id:"+id);
                BagMonsterBean itemDoorBean = list.get(position);
                if(position == list.size()-1 && itemDoorBean.getSort().equals("")){  //点击最后一个
                    // The size includes the add slot. With 16 pets the list holds 17 elements, and
                    // the click is refused. With 15 pets plus the slot (16 elements), the picker
                    // opens, and the next pick brings the list to 16 pets plus the slot.
                    if(list.size()>16){  //结束，不允许添加了
                        TipsDialog.showTipsDialog(DialogDoorEditActivity.this,getWindow().getDecorView(),"已达次元门容量上限，无法继续添加！");
                    }else {       //继续添加
                        sltDialog(position);  //筛选宠物
                    }
                }else{
                    showCardInfo(position);
                }
            }
        });
    }

    private void initShowList() {
        // The list is cleared first, so calling this again rebuilds it instead of appending
        // duplicates. It runs before showChestGridDialog, which displays listGift.
        listGift.clear();
        for(int i=0;i<giftMonsterBeans.size();i++){
            GiftMonsterBean giftMonsterBean = giftMonsterBeans.get(i);
            listGift.add(new ChestItemBean(giftMonsterBean.getChestNum(),giftMonsterBean.getChestSort()));
        }
    }

    /**
     * 引导展示宝箱内容
     */
    private void showChestGridDialog() {
        try{
            // The gift list is sent as JSON to the analytics manager before the dialog is built.
            String s = new Gson().toJson(giftMonsterBeans);
            MobClickAgentManager.getInstance().pickChest(s);
            // The themed context applies the MyDialog style to the AlertDialog. The null
            // positive-button listener means "OK" only dismisses it.
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(this, R.style.MyDialog));
            View view = LayoutInflater.from(this).inflate(R.layout.view_dialog_gift, null);
            GridView gridView = (GridView) view.findViewById(R.id.dialogGrid);
            TextView dialog = (TextView) view.findViewById(R.id.dialog);
            TextView giftTitle = (TextView) view.findViewById(R.id.gift_title);
            dialog.setText("获赠灵兽");
            giftTitle.setText("阵营为你准备了几只灵兽，尝试占领次元门吧！");
            ChestDialogAdapter chestDialogAdapter = new ChestDialogAdapter(listGift, this);
            gridView.setAdapter(chestDialogAdapter);
            builder.setView(view);
            builder.setPositiveButton("确定", null);
            AlertDialog dialog1 = builder.create();
            dialog1.show();
            // The transparent background is applied to the window of the dialog that has just been
            // shown.
            dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }catch (Exception e){
            LogUtils.i("mtg","崩溃showChestGridDialog》》"+e);
            FileUtils.saveCrashInfo2File(e,"宝箱物品显示弹窗","宝箱异常");
        }
    }

    /**
     * 验证能否接近资源
     */
    private void initAccess() {

        // Only type-3 resources get a distance check. MapDistanceAccessUtil judges whether the
        // door at lat/lon is within reach of the player.
        if(resource.getType() == 3){
            boolean judgeAccess = MapDistanceAccessUtil.judgeAccess(new LatLng(lat, lon),this,null);

            // When the door is out of reach, the confirm button is hidden, the guide hand is
            // stopped and hidden, and long clicks on the grid are removed. The grid then only
            // opens pet info or the picker.
            if(!judgeAccess){ //距离过远，不可操作
                doorEdit.setVisibility(View.GONE);
                if(animationDrawable.isRunning()){

                    animationDrawable.stop();
                }
                guidThumb.setVisibility(View.GONE);
                dragView.setOnItemLongClickListener(null);
            }
        }
    }

    /**
     * 界面UI视图初始化
     */
    private void initView() {
        // Binds every view used by the rest of the class. It runs before the Intent is parsed.
        dragView = (DragGridView) findViewById(R.id.dragView);
        timeClose = (TextView) findViewById(R.id.tv_timeToclose);

        doorTitle = (TextView) findViewById(R.id.door_title);
        unitProduce = (TextView) findViewById(R.id.unit_produce);
        doorInfo = (ImageView) findViewById(R.id.door_info);
        btnClose = (ImageView) findViewById(R.id.bp_ibtn_close);
        doorEdit = (Button) findViewById(R.id.door_edit);
        btnGetCoin = (LinearLayout) findViewById(R.id.btn_get_coin);
        tvOutCoin = (TextView) findViewById(R.id.tv_out_coin);

        frameLoading = (FrameLayout) findViewById(R.id.frameLoading);
        imgLoading = (ImageView) findViewById(R.id.img_loading);
        tvProduceTotal = (TextView) findViewById(R.id.tv_produce_remain); //可开采
        tvProduceCurrent = (TextView) findViewById(R.id.tv_produce_current);
        doorCombatPower = (TextView) findViewById(R.id.door_edit_combat_power);
        tvProduceRemainTime = (TextView) findViewById(R.id.tv_produce_remain_time);
        guidThumb = (ImageView) findViewById(R.id.guid_thumb);
        // A transparent selector stops the grid from drawing its default press highlight.
        dragView.setSelector(new ColorDrawable(0));
        tvTips = (TextView) findViewById(R.id.tv_tips);

        editBroad = (BroadRelativeLayout) findViewById(R.id.battle_broad);

        // The hand animation is loaded once and kept in animationDrawable. showGuidThumb,
        // initAccess and the picker start and stop it.
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_hand);
        guidThumb.setBackground(animationDrawable);

        // list is still the empty initial list at this point, because initData runs later. So the
        // confirm button always starts with the gray background.
        if(list.size()<=1){
            doorEdit.setBackgroundResource(R.mipmap.ic_graybtn);
        }

        // Raises the hand hint above its siblings so the grid does not cover it.
        guidThumb.bringToFront();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The adapter receives the current list and the guide step. initDoorGridDate later passes
        // the parsed list through setList, because initFromDate replaces the field.
        adapter = new GridDoorEditAdapter(this, list, false, step);
        dragView.setAdapter(adapter);
        // The adapter reports the grid index of a pet the player removes. The pet goes back to the
        // pool, leaves the grid, and the confirm button is grayed and disabled once only the add
        // slot (one element) remains.
        adapter.setComputeCall(new GridDoorEditAdapter.ComputeCall() {
            @Override
            public void call(int index) {
                // hateBag reads list.get(index), so it must run before the removal on the next
                // line.
                hateBag(index);
                list.remove(index);
                showGuidThumb();  //引导
                if(list.size()<=1){
                    doorEdit.setClickable(false);
                    doorEdit.setBackgroundResource(R.mipmap.ic_graybtn);
                    if(animationDrawable.isRunning()){

                        animationDrawable.stop();
                    }
                    guidThumb.setVisibility(View.GONE);
                }
                produceOut();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the pet at index to the picker pool. The first pool item with the same sort gets its
     * count raised by one, and the method stops there. For example, an item at count 2 goes to 3.
     * With no match, a new item with count 1 is added, with its name and description taken from
     * CodeFactoryTest by sort.
     */
    private void hateBag(int index) {
        String sort = list.get(index).getSort();
        for(int i=0;i<bList.size();i++){
            Base.BackpackItem backpackItem = bList.get(i);
            if(backpackItem.getSort().equals(sort)){
                backpackItem.setCount(backpackItem.getCount()+1);
                return;
            }
        }

        Base.BackpackItem backpackItem = new Base.BackpackItem();
        backpackItem.setCount(1);
        backpackItem.setDesc(CodeFactoryTest.getDescBySort(sort));
        backpackItem.setSort(sort);
        backpackItem.setName(CodeFactoryTest.getNameBySort(sort));

        bList.add(backpackItem);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        //1.数据解析
        initFromDate();
        //2.金币视图
        initCoinView();
        //3.门显示
        initDoorGridDate();
        //4.1 引导选择背包宠物
        if(step == 0){
            // During the guide the pool comes from the gift list and is ready at once. Otherwise
            // initSltBagDate fills it later from a network reply. Both branches run after
            // initDoorGridDate, so the add slot already exists.
            initguideBagDate();
        }else{
            //4. 选择背包宠物
            initSltBagDate();
        }
        //5.计算产出暂时不考虑中间段
        produceOut();
    }

    /**
     * 引导精灵列表
     */
    private void initguideBagDate() {
        // Builds the guide pool from the gift list. Only gifts whose sort is a battle card are
        // kept, each with its chest count as the item count and the gift's description and name.
        for(int i=0;i<giftMonsterBeans.size();i++){
            GiftMonsterBean giftMonsterBean = giftMonsterBeans.get(i);
            String sort = giftMonsterBean.getChestSort();
            if(CodeFactoryTest.isBattleCard(sort)){
                Base.BackpackItem backpackItem = new Base.BackpackItem();
                backpackItem.setCount(giftMonsterBean.getChestNum());
                backpackItem.setDesc(giftMonsterBean.getDesc());
                backpackItem.setSort(sort);
                backpackItem.setName(giftMonsterBean.getName());
                bList.add(backpackItem);
            }
        }

        LogUtils.i("msg---blistadd",""+bList.size());
    }

    /**
     * Recomputes the battle power from the whole of list and writes it to the power label. It is
     * called after the grid is set up and whenever the picker popup closes.
     */
    private void setBattlePower() {
        int doorBattlePower = ComputeUtil.getInstance().getDoorBattlePower(list);
        doorCombatPower.setText("战斗力："+doorBattlePower);
    }

    /**
     * 金币视图初始化
     */
    private void initCoinView() {
        // Returns without touching the labels when no resource was resolved. outV is computed
        // first so the remaining-time estimate below can use it.
        if(resource==null){
            return;
        }
        outV = ComputeUtil.getInstance().computeDoorProduce(list,false ,60);  //1小时采资源数，计算产出数

        if(resource==null){
            return;
        }
        long updatedCountAt = resource.getUpdatedCountAt();
        long serverTime = GRPC.getInstance().getServerTime(Player.uid);
        // The server time is in milliseconds and updatedCountAt is scaled by 1000, so the
        // difference is passed to MyDateUtil in milliseconds and converted to minutes.
        productMinute = (int) MyDateUtil.getMinuteTime(serverTime - updatedCountAt * 1000);
        resoureStep = GuidUtil.getInstance().getStep(this, Constant.GuidStep_GETRESOURE);
        // In the collect-resource guide, the whole resource count is shown as claimable and the
        // untapped amount as 0.
        if(resoureStep == 0 && guideResoure ==1){
            remainProduce = resource.getCount();
            tvOutCoin.setText("" + remainProduce);
            tvProduceTotal.setText("未开采：0");
            tvProduceCurrent.setText("可领取：" + remainProduce);
        }else{  //正常计算
            // Example: count 500, production for the elapsed minutes 120, produceCount 30. The
            // claimable amount is 150 and the remainder is 350. If the production is 600, it is
            // capped at 500, plus 30 gives 530, and the remainder of -30 is floored to 0.
            int countCurrent = ComputeUtil.getInstance().computeDoorProduce(list, false, productMinute);  //当前数
            remainProduce = resource.getCount();
            countCurrent = countCurrent > remainProduce ? remainProduce : countCurrent;
            countCurrent = countCurrent + resource.getProduceCount();
            remainProduce = remainProduce - countCurrent;
            remainProduce = remainProduce < 0 ? 0 : remainProduce;
            tvOutCoin.setText("" + countCurrent);
            tvProduceTotal.setText("未开采：" + remainProduce);
            tvProduceCurrent.setText("可领取：" + countCurrent);
        }

        // The collect button is grayed and made unclickable when the displayed claimable amount is
        // "0". Otherwise it gets the normal background and accepts clicks.
        if(tvOutCoin.getText().equals("0")){
            btnGetCoin.setBackgroundResource(R.mipmap.ic_graybtn);
            btnGetCoin.setClickable(false);
        }else{
            btnGetCoin.setBackgroundResource(R.mipmap.ic_btn_bg);
            btnGetCoin.setClickable(true);
        }

        // When occupying, the untapped and claimable labels are hidden. The big amount and the
        // speed stay visible.
        if(operationFlag == DOOR_OPRATION_OCCUPY){
            tvProduceTotal.setVisibility(View.GONE);
            tvProduceCurrent.setVisibility(View.GONE);
        }

        // A zero hourly rate gets a fixed "unknown" text, which avoids dividing by zero.
        if(outV == 0)
            tvProduceRemainTime.setText("完成汲取所需：未知");
        else{

            // Hours left is the remainder divided by the hourly rate. For example, 350 / 100 =
            // 3.5, formatted with DecimalUtils.DOT_2.
            String format = DecimalUtils.format(DecimalUtils.DOT_2, remainProduce * 1.0 / (outV*1.0));
            LogUtils.i("mtg","完成汲取所需："+format+"h");
            tvProduceRemainTime.setText( "完成汲取所需："+format+"h");
        }
    }

    /**
     * 从界面参数初始化数据
     */
    private void initFromDate() {
        // Every step here runs inside one try block. An unknown operation flag, a failed
        // lock-independent step or a JSON parse error reaches the catch block, which shows a tip,
        // finishes and asks the zone list to refresh.
        try{
            Intent intent = getIntent();
            operationFlag = intent.getIntExtra("operation", -1);
            lat = intent.getDoubleExtra("lat", -1);
            lon = intent.getDoubleExtra("lon", -1);
            index = intent.getIntExtra("index", -1);
            // A single "resource" extra takes priority over the dateList/index pair read two lines
            // below.
            resource = (Base.Resource) intent.getSerializableExtra("resource");  //优先解析
            warnguide = intent.getIntExtra("warnguide", 0);
            poolList = (ArrayList<Base.Resource>) intent.getSerializableExtra("dateList");  //次选解析
            lockLev = getIntent().getIntExtra("lockLev", 0);
            // When the door's level requirement is above the player's level, the board is dimmed
            // to 0.8 alpha, child clicks are blocked through setChildClic(true), and a "Lv.N
            // unlock" tip is shown on top.
            if(lockLev > Player.level){
                editBroad.setChildClic(true);
                editBroad.setAlpha(0.8f);
                tvTips.bringToFront();
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("注："+"等级 Lv." + lockLev + " 解锁！");
            }else{
                editBroad.setChildClic(false);
                tvTips.setVisibility(View.GONE);
                editBroad.setAlpha(1.0f);
            }
            // The confirm button text depends on the mode. Any flag other than 1 or 2 throws, so
            // the catch block closes the dialog.
            if(operationFlag == DOOR_OPRATION_OCCUPY){//占领
                doorEdit.setText("占领");
            }else if(operationFlag == DOOR_OPRATION_MANAGE){
                doorEdit.setText("确定");
            }else{
                throw new Exception("次元门操作标记丢失");
            }

            // Without a resource extra, the resource is taken from poolList at index. With neither
            // source, the method returns and list stays empty.
            if(resource==null){
                if(poolList==null){
                    return;
                }
                resource = poolList.get(index);
            }

            // handleResLock(-1) asks the server to mark the resource as used. It returns true,
            // after showing the lock tip, when the server does not answer with code 200.
            if(handleResLock(-1)){
                finishSelf();
            }

            String jsonDesc;
            // A description of "OCCUPY" is parsed as an empty pet list. An empty description is
            // also rewritten to "[]" on the resource itself.
            if(resource.getDesc().equals("OCCUPY")){
                jsonDesc = "[]";
            }else{
                jsonDesc = resource.getDesc(); //根据资源解析出来的宠物列表
            }

            if(resource.getDesc().equals("")){
                resource.setDesc("[]");
                jsonDesc = "[]";
            }

            // The description JSON, passed through StringUtils.newBeeStr, is parsed into
            // BagMonsterBean elements. The result replaces the field list.
            list = new Gson().fromJson(StringUtils.newBeeStr(jsonDesc), new TypeToken<List<BagMonsterBean>>() {}.getType());
            initMiniBody();

            doorTitle.setText("我的次元门");

        }catch (Exception e){
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), getResources().getString(R.string.str_current_door));
            finishSelf();
            EventBusManager.getInstance().postRefreshMyZoneSheetListAndDOOR();
        }
    }

    /**
     * Each parsed pet gets a count of 1. This count is not part of the stored description.
     */
    private void initMiniBody() { //初始化每只灵兽的数量
        for(int i = 0;i<list.size();i++){
            list.get(i).setCount(1);  //设置默认数量
        }
    }

    /**
     * A door that already has pets is shown read-only: grid editing is off, the confirm button is
     * hidden and the collect button is shown. An empty door turns editing on, shows the confirm
     * button and appends the add slot.
     */
    private void initDoorGridDate() {
        adapter.setList(list);
        if(list.size()>0){
            adapter.setEditDoorX(false);
            doorEdit.setVisibility(View.GONE);
            btnGetCoin.setVisibility(View.VISIBLE);
        }else{
            adapter.setEditDoorX(true);
            doorEdit.setVisibility(View.VISIBLE);
            btnGetCoin.setVisibility(View.GONE);
            list.add(new BagMonsterBean(""));
        }
        adapter.notifyDataSetChanged();
        setBattlePower();
    }

    /**
     * Fetches the player's backpack asynchronously. Only battle cards with a nonzero count enter
     * the pool. A failed request leaves the pool empty, and the picker then shows the "no pets"
     * tip.
     */
    private void initSltBagDate() {
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack response) {
                // backpackId is taken from the reply here.
                backpackId = response.getId();
                List<Base.BackpackItem> backpackItemList = response.getTreasureList();
                for(Base.BackpackItem item:backpackItemList){
                    String sort = item.getSort();
                    if(CodeFactoryTest.isBattleCard(sort)){  //筛选战斗精灵，可出战
                        if(!(item.getCount() == 0)){ //数量不为0
                            bList.add(item);
                        }
                    }
                }
            }
            @Override
            public void onReqFail(Throwable t) {
            }
        });
    }

    /**
     * 监听
     */
    private void initListener() {
        // Wires the info, close and collect views to onClick. onCreate skips this during the
        // first-door guide.
        doorInfo.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        btnGetCoin.setOnClickListener(this);
    }

    /**
     * 180s 后自动关闭
     * @param view 倒计时显示控件
     */
    private void downDismiss(final TextView view) {
        // Counts down 3 × 60 × 1000 = 180000 ms in 1-second ticks. It shows the whole seconds
        // left, so 179500 ms displays "179s". When it finishes, it closes the dialog and releases
        // the lock.
        downTimer = new CountDownTimer(60*3*1000, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText("操作倒计时: "+millisUntilFinished/1000+"s");
            }
            @Override
            public void onFinish() {
                finishSelf();
                releaseLock();
            }
        }.start();
    }

    /**
     * 关闭自身
     */
    private void finishSelf() {
        // Releases the server lock before finishing, so the resource's status is set back to
        // unused. It then requests a garbage collection.
        releaseLock();
        System.gc();
        finish();
    }

    /**
     * 显示产出速度
     */
    public void produceOut() {
        // Shows the stored hourly rate outV. It does not recompute it; initCoinView does that.
        unitProduce.setText("产出速度 "+outV+"/小时");
        LogUtils.i("mtg","产出速度Edit:"+outV);
    }

    private void showItemCardInfo() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_pop_bubble, null);
        TextView tvBubble = (TextView) view.findViewById(R.id.bubble);

        if (tvBubble.getParent() != null) {
            ViewGroup parents = (ViewGroup) tvBubble.getParent();
            parents.removeAllViewsInLayout();
        }
        tvBubble.setTextColor(getResources().getColor(R.color.color_white1));
        tvBubble.setMovementMethod(new ScrollingMovementMethod());
        final PopupWindow popupWindow = new PopupWindow(tvBubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 筛选精灵-》点击位置0
     * @param position
     */
    private void sltDialog(final int position) {
        // Opens the pet picker as a focusable popup. It starts on the grade "D" filter, and the
        // rb_s to rb_d buttons refilter the same adapter. position is the grid slot that was
        // clicked and is stored in the new BagMonsterBean.
        View view = LayoutInflater.from(this).inflate(R.layout.view_monsters_dialog, null, false);
        GridView gridView = (GridView) view.findViewById(R.id.monster_list);

        final ArrayList<Base.BackpackItem> dList ;
        dList = handleFilterData("D");
        // The check uses the whole pool, not just the D list. So the popup opens, possibly empty,
        // whenever any battle card is available.
        if(bList.size()>0){
            final MonsterListAdapter petAdapter = new MonsterListAdapter(this,dList);
            gridView.setAdapter(petAdapter);
            petAdapter.notifyDataSetChanged();

            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // The window attributes are captured so the dismiss listener can restore alpha to 1
            // when the popup closes.
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    // list always holds at least the add slot here, so the confirm button gets its
                    // active background and the collect-resource hint is offered.
                    if(list.size()>=1){
                        doorEdit.setBackgroundResource(R.mipmap.ic_btn_bg);
                        showGuidThumb();
                    }

                    Base.BackpackItem backpackItem = (Base.BackpackItem) petAdapter.getItem(position1);
                    final String sort = backpackItem.getSort();
                    // Hero battle cards are limited per door; handlePoiHero shows the tip and the
                    // pick is dropped.
                    if(handlePoiHero(sort)){
                        return;
                    }

                    int count = backpackItem.getCount();
                    // Items at count 0 stay visible in the picker after their last unit is placed,
                    // so they are rejected here.
                    if(count == 0){
                        TipsDialog.showTipsDialog(DialogDoorEditActivity.this,getWindow().getDecorView(),"数量不够了哦！");
                        return;
                    }
                    String desc = backpackItem.getDesc();
                    // An empty or null description makes Gson return null. In that case the level
                    // defaults to 1, the segment to 0, the hp to the maximum for that level, and
                    // the skill list to empty.
                    BagMonsterBean descBean = new Gson().fromJson(desc, BagMonsterBean.class);
                    int level = 1;
                    if(descBean != null)
                        level = descBean.getLevel();

                    int segment = descBean != null ? descBean.getSegment() : 0;
                    int hp = descBean != null ? descBean.getHp() : CodeFactoryTest.getPetMaxHPByLevel(sort, level);

                    // Grade "S" pets are refused at 1 hp or below. Other grades are not checked
                    // for hp.
                    if(CodeFactoryTest.getPetGradeByCode(sort).equals("S")){
                        if(hp<= 1){
                            TipsDialog.showTipsDialog(DialogDoorEditActivity.this,getWindow().getDecorView(),"血量过低，请及时回复血量！");
                            return;
                        }
                    }

                    // The count is lowered on the shared pool item, so the next filter pass shows
                    // the new count. It is floored at 0.
                    backpackItem.setCount(count-1 <= 0?0:count-1);

                    List<BagMonsterBean.SkillLevelBean> bagSkillLevelList = descBean != null ? descBean.getSkillLevel() : new ArrayList<BagMonsterBean.SkillLevelBean>();
                    String name = CodeFactoryTest.getNameBySort(sort);
                    int maxHp = CodeFactoryTest.getPetMaxHPByLevel(sort, level);
                    // The add slot is removed, the picked pet is appended, and the slot is
                    // appended again, so the slot stays the last element.
                    list.remove(list.size()-1); //去掉加号
                    list.add(new BagMonsterBean(position, sort, level, hp,1,segment,bagSkillLevelList));
                    list.add(new BagMonsterBean(""));
                    adapter.notifyDataSetChanged();

                    // Recomputes outV and the claimable and remaining amounts with the new pet,
                    // then refreshes the speed label.
                    initCoinView(); //更新产出
                    produceOut();

                    popupWindow.dismiss();  //关闭

                    step = GuidUtil.getInstance().getStep(DialogDoorEditActivity.this, Constant.GuidStep_CIYUANMEN);
                    // A size of 2 means exactly one pet plus the add slot. During the door guide,
                    // this first pick shows the hand hint pointing at confirm.
                    if(step == 0 && list.size() == 2){//开启引导
                        guidThumb.setVisibility(View.VISIBLE);
                        if(animationDrawable.isRunning()){

                            animationDrawable.stop();
                        }
                        animationDrawable.start();
                    }

                }
            });

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Battle power is refreshed once, when the picker closes, instead of after
                    // each pick.
                    setBattlePower();
                    lp.alpha=1;
                    getWindow().setAttributes(lp);
                }
            });
            view.findViewById(R.id.rb_s).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSltFilterList(petAdapter, "S");
                }
            });
            view.findViewById(R.id.rb_a).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSltFilterList(petAdapter, "A");
                }
            });
            view.findViewById(R.id.rb_b).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSltFilterList(petAdapter, "B");
                }
            });
            view.findViewById(R.id.rb_c).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSltFilterList(petAdapter, "C");
                }
            });
            view.findViewById(R.id.rb_d).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSltFilterList(petAdapter, "D");
                }
            });

        }else{
            TipsDialog.showTipsDialog(this,getWindow().getDecorView(),"暂无宠物！");
        }
    }

    /**
     * Counts the hero battle cards already on the door when the picked sort is one. For example,
     * with two placed the count is 2 and the pick is allowed; with three placed the tip is shown
     * and true is returned, so the caller drops the pick.
     */
    private boolean handlePoiHero(String sort) {
        boolean heroBattleCard = CodeFactoryTest.isHeroBattleCard(sort);
        if(heroBattleCard){  //是特殊精灵
            int count = 0;
            LogUtils.i("mtg","上限:"+list.size());
            for(int i= 0;i<list.size();i++){
                String sort1 = list.get(i).getSort();
                if(CodeFactoryTest.isHeroBattleCard(sort1))
                    count+=1;
            }
            if(count>=3){
                TipsDialog.showTipsDialog(DialogDoorEditActivity.this,getWindow().getDecorView(),"S阶怪物已达当前防守上限！");
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the picker contents with the pool items of one grade and redraws the grid.
     */
    private void setSltFilterList(MonsterListAdapter petAdapter, String grade) {
        ArrayList<Base.BackpackItem> s = handleFilterData(grade);
        petAdapter.setMonsterList(s);
        petAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list holding the same pool item objects as bList, keeping those whose sort
     * maps to the given grade code. The local name list hides the field of the same name.
     */
    private ArrayList<Base.BackpackItem> handleFilterData(String grade) {  //筛选
        ArrayList<Base.BackpackItem> list = new ArrayList<>();
        for(int i=0;i<bList.size();i++){
            Base.BackpackItem backpackItem = bList.get(i);
            String sort = backpackItem.getSort();
            String petGradeByCode = CodeFactoryTest.getPetGradeByCode(sort); //获取等级
            if(petGradeByCode.equals(grade)){
                list.add(backpackItem);
            }
        }
        return list;
    }

    private void showCardInfo(final int position) {
    }

    /**
     * 判转入布阵 ， 未出警
     * @param v
     */
    @Override
    public void onClick(final View v) {
        // Plays the click sound for every handled view before dispatching on the view id.
        GameVoicePlayerKt.playerVoiceByClick1();
        switch (v.getId()){
            case R.id.door_info:
                Log.i("mtg","门详情");
                try{
                    // Shows the battle rules text in a message dialog. Any exception from the
                    // dialog is swallowed.
                    TipsDialog.showMsgDialog(this,getWindow().getDecorView(),
                            "战斗规则",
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
                                    "死亡盒：灵兽死后可能会掉落盒子，盒子会对打开者产生作用。\n");
                }catch(Exception e){

                }
                break;
            case R.id.bp_ibtn_close:
                try{
                    // The lock is released first, and the exception is ignored. finishSelf then
                    // releases it again and closes the dialog.
                    releaseLock();
                }catch (Exception e){

                }
                finishSelf();
                break;

            case R.id.door_edit: //编辑
                int computeDoorProduce = ComputeUtil.getInstance().computeDoorProduce(list ,true,60*4);  //最大产出 4hour
                // Saves the door, and the backpack unless the faction check stops it. The pets are
                // kept, not deleted, because isDel is false.
                updateIt(false);
                int occupyGuidStep = GuidUtil.getInstance().getOccupyStep(this);
                LogUtils.i("mtg","occupyGuidStep->"+occupyGuidStep);
                break;

            case R.id.btn_get_coin:
                if(resource==null){
                    return;
                }

                // Recomputes the elapsed production minutes at click time, so the hp loss applied
                // below uses the latest value.
                long updatedCountAt = resource.getUpdatedCountAt();
                long serverTime = GRPC.getInstance().getServerTime(Player.uid);
                productMinute = (int) MyDateUtil.getMinuteTime(serverTime - updatedCountAt * 1000);
                int countCurrent;
                // In the guide, the whole resource count is claimed. Otherwise the remainder is
                // recomputed as in initCoinView, and the claimed amount is taken from the
                // displayed number, so the player gets what the label shows.
                if(resoureStep == 0 && warnguide ==1 && guideResoure ==1){
                    remainProduce = resource.getCount();
                    countCurrent = remainProduce;
                }else{
                    countCurrent = ComputeUtil.getInstance().computeDoorProduce(list, false, productMinute);  //当前数
                    remainProduce = resource.getCount();
                    countCurrent = countCurrent > remainProduce ? remainProduce : countCurrent;
                    countCurrent = countCurrent + resource.getProduceCount();
                    remainProduce = remainProduce - countCurrent;
                    remainProduce = remainProduce < 0 ? 0 : remainProduce;
                    countCurrent = Integer.parseInt(tvOutCoin.getText().toString());
                }
                // A positive amount starts the floating "+N" label. It moves 150 px up from the
                // button's pivotY over 300 ms and is hidden when the animation ends.
                if(countCurrent > 0) {
                    int coinCount = countCurrent;
                    float currentX = btnGetCoin.getPivotY();
                    final LinearLayout layoutAnim = (LinearLayout) findViewById(R.id.layout_anim);
                    TextView tvAddCoin = (TextView) findViewById(R.id.tv_add_coin);
                    String addCoin = tvOutCoin.getText().toString();
                    tvAddCoin.setText("+"+addCoin);

                    layoutAnim.setVisibility(View.VISIBLE);
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layoutAnim, "translationY", currentX, currentX - 150);
                    objectAnimator.setDuration(300);
                    objectAnimator.start();
                    objectAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            layoutAnim.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });

                    // The tip dialog hands back its button and popup. The button click records
                    // analytics and adds coinCount items of sort "014008003" to the backpack, then
                    // closes the popup. The popup's dismiss listener finishes the dialog.
                    TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "领取成功", "已获得：" + countCurrent + "次元能量", new CallBack<View, PopupWindow>() {
                        @Override
                        public void callback(View button, final PopupWindow popupWindow) {
                            ((Button) button).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobClickAgentManager.getInstance().pickResource(""+resource.getId() ,""+ coinCount);
                                    ArrayList<ChestItemBean> chestItemBeen = new ArrayList<>();
                                    chestItemBeen.add(new ChestItemBean(coinCount, "014008003"));
                                    BackPackUtils.getInstance().todoBackPackUpdate(chestItemBeen, new CallBack() {
                                        @Override
                                        public void callback(Object o, Object o2) {
                                            // After the backpack update, the gold display is
                                            // refreshed and the claimable labels are set to 0. In
                                            // the guide, the remainder is zeroed as well.
                                            EventBusManager.getInstance().postRefreshGold(true);
                                            tvOutCoin.setText("0");
                                            tvProduceCurrent.setText("可领取：0");
                                            if(resoureStep == 0 && warnguide ==1 && guideResoure ==1){
                                                remainProduce = 0;
                                            }

                                            // Each hero pet loses half of its own production for
                                            // the elapsed minutes as hp, with a floor of 1. For
                                            // example, hp 50 with production 30 loses 15 and
                                            // becomes 35; hp 10 with production 40 would drop
                                            // below 1, so it becomes 1.
                                            for(int i=0;i<list.size();i++){
                                                BagMonsterBean bagMonsterBean = list.get(i);
                                                String sort = bagMonsterBean.getSort();
                                                boolean heroBattleCard = CodeFactoryTest.isHeroBattleCard(sort);
                                                if(heroBattleCard){
                                                    ArrayList<BagMonsterBean> bagMonsterBeans = new ArrayList<>();
                                                    bagMonsterBeans.add(bagMonsterBean);
                                                    int i1 = ComputeUtil.getInstance().computeDoorProduce(bagMonsterBeans, false, productMinute);
                                                    int i2 = i1/2;
                                                    int petHP = 0;
                                                    if(bagMonsterBean.getHp()-i2>=1){
                                                        petHP = bagMonsterBean.getHp()-i2;
                                                    }else{
                                                        petHP = 1;
                                                    }

                                                    bagMonsterBean.setHp(petHP);
                                                }
                                            }

                                            // When nothing is left to mine, the resource guide
                                            // step is posted and doUpdateBag runs with isDel true,
                                            // deleting the resource. Otherwise doUpdate stores the
                                            // door with the reduced hp.
                                            if(remainProduce<=0){  // 去耗尽
                                                EventBusManager.getInstance().postUpdateGuidestep(Constant.GuidStep_GETRESOURE);
                                                doUpdateBag(list,true);
                                            }else{ //更新门和背包
                                                doUpdate(list);
                                            }
                                            // 更新任务
                                            TaskManagers.getInstance().updateTask(1,"014008003",coinCount);
                                            TaskManagers.getInstance().updateTask(18,"014008003",1);

                                            // The collect-produce guide counter is increased by
                                            // one on each successful collection.
                                            int getProduceStep = GuidUtil.getInstance().getGetProduceStep(DialogDoorEditActivity.this);
                                            GuidUtil.getInstance().saveGetProduceGuid(getProduceStep+1,DialogDoorEditActivity.this);

                                        }
                                    });
                                    if(popupWindow.isShowing()){
                                        popupWindow.dismiss();
                                    }

                                }
                            });

                            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    finishSelf();
                                }
                            });
                        }
                    });
                }else{
                    tvOutCoin.setText("0");
                    TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "暂无资源可获取!");
                }
                break;
        }
    }

    private void checkReceive() {

        // 计算本次开采血量损耗
        int outputValue = 0;
        for(int i=0;i<list.size();i++){
            BagMonsterBean bagMonsterBean = list.get(i);
            String sort = bagMonsterBean.getSort();

            int hp = bagMonsterBean.getHp();//当前血量
            float produceValue = ComputeUtil.getInstance().getOnePetBattlePowerAndScore(bagMonsterBean);  //产出
            outputValue += produceValue;

            if(CodeFactoryTest.isHeroBattleCard(sort)){
                hp -= produceValue/2f;
                hp = hp>=0?hp:0;
                bagMonsterBean.setHp(hp);
                String obj = GsonUtil.getInstance().getKnapsackGsonInstance().toJson(bagMonsterBean);

                Backpack.UpdateCmd uCmd = Backpack.UpdateCmd.newBuilder().setCount(1).setSort(sort)
                        .setCmdType(1).setDesc(obj).setName(CodeFactoryTest.getNameBySort(sort)).build();
                ArrayList<Backpack.UpdateCmd> list2 = new ArrayList<>();
                list2.add(uCmd);
                MainPresenterKt.backpackListOpration(list2,0L);
            }
        }

    }

    /**
     * 更新
     */
    public void updateIt(boolean isDel) {
        // Copies list and drops its last element, the add slot, so only pets are stored. The door
        // is written first. In occupy mode with a faction outside the range above Constant.UNKNOW
        // up to Constant.NGO, doUpdate has already shown a tip, and the backpack is left
        // unchanged.
        ArrayList<BagMonsterBean> temp = new ArrayList<>();
        temp.addAll(list);
        temp.remove(temp.size()-1);

        //1.更门
        doUpdate(temp);
        if(operationFlag == DOOR_OPRATION_OCCUPY && (Constant.UNKNOW >= Player.factionType || Player.factionType>Constant.NGO)){
            return;
        }

        //2.更背包
        doUpdateBag(temp,isDel);
    }

    /**
     *  更新背包资源
     */
    private void doUpdateBag(ArrayList<BagMonsterBean> temp,boolean isDel) {
        // Any operation flag other than manage or occupy shows an error tip and closes the dialog
        // before any command is built.
        if(!(operationFlag == DOOR_OPRATION_MANAGE || operationFlag == DOOR_OPRATION_OCCUPY)){
            TipsDialog.showTipsDialog(this,getWindow().getDecorView(),"数据异常，请重新访问!");
            finishSelf();
            return;
        }

        ArrayList<Backpack.UpdateCmd> uList = new ArrayList<>();

        Gson gson = GsonUtil.getInstance().getKnapsackGsonInstance();
        for(int i=0;i<temp.size();i++){
            BagMonsterBean bean = temp.get(i);
            String sort = temp.get(i).getSort();
            // With isDel true, only hero battle cards produce commands, of type 4. Otherwise every
            // pet produces a command of type 2. Each command carries count 1 and the pet's JSON
            // description.
            if(isDel){
                if(CodeFactoryTest.isHeroBattleCard(sort)){
                    String obj = gson.toJson(bean);
                    Backpack.UpdateCmd uCmd = Backpack.UpdateCmd.newBuilder().setCount(1)
                            .setName(CodeFactoryTest.getNameBySort(sort))
                            .setDesc(obj).setSort(sort).setCmdType(4).build();
                    uList.add(uCmd);
                }

            }else{
                String obj = gson.toJson(bean);
                Backpack.UpdateCmd uCmd = Backpack.UpdateCmd.newBuilder().setCount(1)
                        .setName(CodeFactoryTest.getNameBySort(sort))
                        .setDesc(obj).setSort(sort).setCmdType(2).build();
                uList.add(uCmd);
            }

        }

        // The lock is released before the optional resource deletion and the backpack batch.
        releaseLock();
        if(isDel){
            GRPC.getInstance().resourceDelete(resource.getId(), Player.uid);  //灵兽消失且战死
            TipsDialog.showTipsDialog(this,getWindow().getDecorView(),"次元门已衰亡!");
        }

        // All commands go to MainPresenterKt in one batch. Then the untapped label is updated, the
        // zone list refresh is posted, and the dialog closes.
        MainPresenterKt.backpackListOpration(uList,0L);

        tvProduceTotal.setText("未开采：" + remainProduce);
        EventBusManager.getInstance().postRefreshMyZoneSheetListAndDOOR();  //刷新

        finishSelf();
    }

    /**
     * 更新门
     * @param temp
     */
    private void doUpdate(ArrayList<BagMonsterBean> temp) {
        // Occupying needs a faction inside the range above Constant.UNKNOW up to Constant.NGO;
        // otherwise a re-login tip is shown and nothing is stored.
        if(operationFlag == DOOR_OPRATION_OCCUPY){ //占领
            if(Constant.UNKNOW >= Player.factionType || Player.factionType>Constant.NGO){
                TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "你的阵营数据丢失，请退出重新登录!");
                return;
            }else{
                // A resource with no stored address gets one from reverse geocoding lat/lon: the
                // address followed by the semantic description. Then doSeize runs from the
                // callback.
                if(StringUtils.newBeeStr(resource.getAddress()).equals("")){
                    // The current list reference is captured, and the callback puts it back into
                    // the field before doSeize reads it.
                    final ArrayList<BagMonsterBean> seizeList = list;
                    MapUtil.getInstance().reverseGeoCode(new LatLng(lat,lon), new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                            String sematicDescription = reverseGeoCodeResult.getSematicDescription();
                            String address = reverseGeoCodeResult.getAddress() + sematicDescription ;
                            list = seizeList;
                            doSeize(address);
                        }
                    });

                }else{
                    doSeize(resource.getAddress());
                }
            }
        }else if (operationFlag == DOOR_OPRATION_MANAGE){  //编辑
            // In manage mode, the pets are serialized with the door Gson instance and sent
            // together with their battle power and the current remainder. Success updates the
            // untapped label; failure is only logged.
            String toJsonUpdate = GsonUtil.getInstance().getDoorNoBattleGsonInstance().toJson(temp);
            int doorBattlePower = ComputeUtil.getInstance().getDoorBattlePower(temp);
            HttpUtils.getInstance().resourceUpdateDesc(resource.getUid(), resource.getId(), toJsonUpdate, doorBattlePower, 0, remainProduce, new SimpleOberver() {
                @Override
                public void onReqSucess(Object t1) {
                    LogUtils.i("mtg","资源更新成功！onReqSucess："+System.currentTimeMillis());
                    tvProduceTotal.setText("未开采：" + remainProduce);
                }
                @Override
                public void onReqFail(Throwable t) {
                    LogUtils.i("mtg","资源更新失败！onReqFail"+t);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the door guide or the collect-resource guide step is still 0, Back returns false
        // without calling super, so the Activity's default Back handling does not run. Other keys,
        // and Back after both guides, go to super.
        int ciYuanStep = GuidUtil.getInstance().getStep(DialogDoorEditActivity.this,Constant.GuidStep_CIYUANMEN);
        int getResStep = GuidUtil.getInstance().getStep(DialogDoorEditActivity.this,Constant.GuidStep_GETRESOURE);
        if(keyCode == KeyEvent.KEYCODE_BACK){ //屏蔽
            if(ciYuanStep == 0){
                return false;
            }else if(getResStep == 0){

                return false;
            }else{
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 占领门
     */
    private void doSeize(final String address) {
        // The size includes the add slot, so at least one pet is needed to occupy.
        if(list.size()<=1){
            TipsDialog.showTipsDialog(this,getWindow().getDecorView(),"尚无灵兽入驻,无法占领！");
            return;
        }

        // 去掉末尾的添加占位项
        BagMonsterBean bagMonsterBean = list.get(list.size() - 1);
        // The add slot is removed from the field list only when it is the last element. Then the
        // maximum production is computed over 4 × 60 = 240 minutes.
        if(bagMonsterBean.getSort().equals("")){
            list.remove(list.size()-1);
        }
        int maxProduce = ComputeUtil.getInstance().computeDoorProduce(list, true, 4 * 60);
        String toJsonUpdate = GsonUtil.getInstance().getDoorNoBattleGsonInstance().toJson(list);
        int doorBattlePower = ComputeUtil.getInstance().getDoorBattlePower(list);
        LogUtils.i("mtg", "占领创建：maxProduce：" + maxProduce);

        // Sends the occupation with the serialized pets, battle power, maximum production, the
        // player's faction and the address.
        HttpUtils.getInstance().resourceUpdate(resource.getUid(), resource.getTerritoryId(), resource.getId(), Player.uid, toJsonUpdate, 2, doorBattlePower, maxProduce, 0, Player.factionType, address, new SimpleOberver<Base.Resource>() {
            @Override
            public void onReqSucess(Base.Resource t1) {
                LogUtils.i("mtg","占领onReqSucess:");
                // On success, a radar detection runs at the player's current position and the map
                // and zone list are asked to redraw. The first-door guide gets handler message 1;
                // otherwise the occupy-success event is posted.
                LatLng position = MrAPP.getPosition(DialogDoorEditActivity.this);
                DetectorPresenterKt.detector(AppSettings.RADAR_RANGER,position.longitude,position.latitude);
                EventBusManager.getInstance().postRefreshMyZoneSheetListAndDOOR();
                EventBusManager.getInstance().postDetectFragmentMapReDrawAll();
                if(step == 0 && GuidUtil.getInstance().getGuideCiyuanmen(DialogDoorEditActivity.this)==1){
                    handler.sendEmptyMessage(1);
                }else{
                    EventBusManager.getInstance().postShowOccupySuccess(true);
                }

                // 更新任务-占领
                TaskManagers.getInstance().updateTask(4,"",1);
            }

            @Override
            public void onReqFail(Throwable t) {
                LogUtils.i("mtg","占领onReqFail:"+t);
                // A failed request shows a tip and leaves the dialog open. onError only logs after
                // calling super.
                TipsDialog.showTipsDialog(DialogDoorEditActivity.this, getWindow().getDecorView(), "哎呀~占领出小差了，明天再来吧!");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                LogUtils.i("mtg","占领onError:"+throwable);
            }
        });

    }

    /**
     * 检查资源锁状态，空闲时尝试加锁
     * @return 资源已被占用时返回 true
     */
    private boolean handleResLock() {
        resource = GRPC.getInstance().resourceShow(Player.uid, resource.getId());
        int status = resource.getStatus();
        LogUtils.i("mtg", "资源状态:" + status);
        if (status == Constant.RESOURCE_LOCK_STATUS_USED) { //冲突了
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), getResources().getString(R.string.str_door_lock_tip));
            return true;
        }else if(status == Constant.RESOURCE_LOCK_STATUS_UNKNOW){
            Territory.ResourceUpdateStatusResponse response = GRPC.getInstance().resourceStatusUpdate(Player.uid, resource.getId(), Constant.RESOURCE_LOCK_STATUS_USED);
            if(response.getCode() == 401){
                TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "哎呀~开小差了，请再试一次");
                return false;
            }
            LogUtils.i("mtg", "UNKNOW状态码：" + response.getStatus() + "\n" + response.getMessage() + "\n" + response.getCode() + "\n" + response.getResourceId());
        }else if(status== Constant.RESOURCE_LOCK_STATUS_UNUSE){
            Territory.ResourceUpdateStatusResponse response = GRPC.getInstance().resourceStatusUpdate(Player.uid, resource.getId(), Constant.RESOURCE_LOCK_STATUS_USED);
            if(response.getCode() == 401){
                TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "哎呀~开小差了，请再试一次");
                return false;
            }
            LogUtils.i("mtg", "UNUSE状态码：" + response.getStatus() + "\n" + response.getMessage() + "\n" + response.getCode() + "\n" + response.getResourceId());
        }
        return false;
    }

    /**
     * 直接锁定资源
     */
    private boolean handleResLock(int temp) {
        // The int parameter only selects this overload. The resource is set to used without
        // reading its status first. Code 200 means the lock was taken and false is returned; any
        // other code shows the lock tip and returns true.
        Territory.ResourceUpdateStatusResponse response = GRPC.getInstance().resourceStatusUpdate(Player.uid, resource.getId(), Constant.RESOURCE_LOCK_STATUS_USED);
        LogUtils.i("mtg", "UNKNOW状态码：" + response.getStatus() + "\n" + response.getMessage() + "\n" + response.getCode() + "\n" + response.getResourceId());

        if(response.getCode() == 200){
            return false;
        }
        TipsDialog.showTipsDialog(this, getWindow().getDecorView(), getResources().getString(R.string.str_door_lock_tip));
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i("mtg","编辑次元门onPause："+System.currentTimeMillis());
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i("mtg","编辑次元门onStop："+System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        // Stops the adapter animation and cancels the countdown so onFinish cannot run after
        // destruction. References are cleared, and the zone link refresh is posted.
        super.onDestroy();

        adapter.closeAnim();
        animationDrawable = null;
        if(downTimer != null){
            downTimer.cancel();
        }

        dragView = null;
        list = null;
        poolList = null;
        bList = null;
        adapter = null;
        timeClose = null;
        doorTitle = null;
        unitProduce = null;
        doorInfo = null;
        btnClose = null;
        EventBusManager.getInstance().postRefreshMyZoneLnkAndDOOR();



    }

    /**
     * 归还锁并更新
     */
    private boolean releaseLock() {
        // Reads the resource again and splits its lock string at ':'. The second part is parsed as
        // a uid. For example, with "x:42" where 42 is the player's uid, the status is set to
        // unused, the resource is read again, and true is returned.
        try{
            resource = GRPC.getInstance().resourceShow(Player.uid, resource.getId());
            String lock = resource.getLock();
            String[] split = lock.split(":");
            String sn = split[0];
            long uid = LongParseUtil.parseStr(split[1]);
            // The lock is also released when the parsed uid is 1 or 0.
            if(uid == Player.uid || uid == 1 || uid == 0){
                Territory.ResourceUpdateStatusResponse response = GRPC.getInstance().resourceStatusUpdate(Player.uid, resource.getId(), Constant.RESOURCE_LOCK_STATUS_UNUSE);
                response.getStatus();
                response.getCode();
                response.getResourceId();
                resource = GRPC.getInstance().resourceShow(Player.uid, resource.getId());
                return true;
            }
        }catch (Exception e){

        }
        return false;
    }

    /**
     * 开始加载
     */
    private void startLoading() {
        if(!frameLoading.isShown()){
            frameLoading.setVisibility(View.VISIBLE);
        }

        loadDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_loading);
        loadDrawable.setOneShot(false);
        imgLoading.setBackground(loadDrawable);
        loadDrawable.start();
    }

    /**
     * 加载成功
     */
    private void dissLoading() {
        frameLoading.setVisibility(View.GONE);
        if(loadDrawable.isRunning()){
            loadDrawable.stop();
        }
    }

}
