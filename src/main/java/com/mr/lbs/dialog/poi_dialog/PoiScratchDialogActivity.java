/*
 * Shows a scratch card for one map point and lets the player claim the item under it. It loads the
 * point's shop record over gRPC. It rebuilds the record when the record was created on a different
 * day than the server's current time, or when the server reports it missing. The first shop item
 * that matches a local inventory definition fills the card. The player scratches the mask over the
 * item name and then claims the item into the backpack, or pays diamonds to reroll the item code.
 * Both paths send the whole shop JSON back to the server and then redraw the card. A claimed item
 * hides the card and starts a countdown to the next early morning, after which scratching is
 * enabled again.
 */
package com.mr.lbs.dialog.poi_dialog;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.constant.NumValueFactory;
import com.mr.lbs.constant.map.PoiType2;
import com.mr.lbs.dialog.HeroDialogActivity;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.mineview.BroadRelativeLayout;
import com.mr.lbs.model.InventoryNumBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopCreateBean;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.model.ShopPoiCreateBean;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.presenter.POICreatePresenter;
import com.mr.lbs.presenter.impl.POICreatePresenterImpl;
import com.mr.lbs.utils.CutdownTimerUtils;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;
import com.mr.lbs.widget.MyView.ScratchView;

import io.grpc.StatusRuntimeException;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

/**
 * Dialog-style activity. The fields baseDate, shopPoiBean and shopList are filled during loading,
 * and the click handlers and server updates read them afterwards.
 */
public class PoiScratchDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    private LinearLayout btnRefresh, countdownLayout;
    private ImageButton btnClose;
    private ImageView btnInfo, imgTick;
    private ScratchView scratchView;
    private TextView tvTips, tvGoldRefresh, tvName, name, tvCountTime, tvGet;
    private String testFragmentCode = "";
    /**
     * Set to true once the finger crosses the item name while scratching, and reset by doRefresh.
     * Claiming is only allowed while it is true.
     */
    private boolean isScrape = false;
    private double latitude;
    private double longitude;
    private String poiName;
    /**
     * Countdown to the next refresh. It is replaced by cutdownTime and cancelled by clearTimeTick,
     * after a refresh, and on destroy.
     */
    private CutdownTimerUtils.TimeTick timeTick;
    private int lockLev;
    private String tagName;
    private String adress;
    private FrameLayout bgFrame;
    /**
     * Assigned in startTickAnim; cancelTickAnim stops whatever frame animation was last assigned
     * here.
     */
    private AnimationDrawable animDrawable;
    private String uuid;
    private RelativeLayout scrathRelative;
    private Gson gson;
    private BroadRelativeLayout scratchBroad;

    /**
     * Parsed from the shop's info JSON. The whole object is what updatePoiShopDate serializes back
     * to the server.
     */
    private ShopPoiBean shopPoiBean;
    /**
     * Holds only the items that matched an inventory definition. Every handler uses element 0 as
     * the current card.
     */
    private ArrayList<ShopPoiBean.ShopListBean> shopList = new ArrayList<>();
    /**
     * Server shop record. Its id, type and opening hours are reused in every update, and it is
     * replaced by the record returned from createShop.
     */
    private Base.Shop baseDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is then stretched to fill the screen, so the dialog layout covers the whole
        // display.
        addContentView(R.layout.activity_poi_scratch_dialog);
        //设置弹框宽度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        getWindow().setAttributes(lp);
        // Views must be bound before listeners are attached. initData comes last because it may
        // draw on those views straight away.
        initView();
        initListener();
        initAdapter();
        initData();
    }

    private void initView() {
        btnInfo = findViewById(R.id.btn_info);
        btnClose = findViewById(R.id.btn_close);
        tvGoldRefresh = findViewById(R.id.tv_gold_refresh);
        scratchView = findViewById(R.id.scratch_view);
        // Width of the scratch stroke passed to ScratchView.
        scratchView.setStrokeWidth(50);
        imgTick = findViewById(R.id.imgTick);
        name = findViewById(R.id.name);
        tvGet = findViewById(R.id.tv_get);
        tvCountTime = findViewById(R.id.tv_time);
        btnRefresh = findViewById(R.id.btn_refresh);
        countdownLayout = findViewById(R.id.countdown_layout);
        scrathRelative = findViewById(R.id.scrath_relative);
        scratchBroad = findViewById(R.id.scratch_broad);
        tvTips = findViewById(R.id.tv_tips);
        tvName = findViewById(R.id.tvName);
        bgFrame = findViewById(R.id.bg_frame);
        // Raises the scratch area above its sibling views so it receives touches and is drawn on
        // top.
        scrathRelative.bringToFront();
    }

    private void initAdapter() {

    }

    private void initData() {
        // Created before loading starts, because createData and updatePoiShopDate serialize with
        // this instance.
        gson = new Gson();
        initFromData();
        initHttpData();

    }

    private void initFromData() {
        adress = getIntent().getStringExtra("adress");
        uuid = getIntent().getStringExtra("uuid");
        // tagName is later split on ";" to pick the point type, and it is stored on every item.
        tagName = StringUtils.newBeeStr(getIntent().getStringExtra("tagName"));

        //经纬度
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        //POI点名称
        poiName = getIntent().getStringExtra("poiName");
        //等级限制
        lockLev = getIntent().getIntExtra("lockLev", 0);
        //判断能否领取碎片
        if (lockLev > Player.level) {
            scratchBroad.setChildClic(true);
            tvTips.bringToFront();
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("注：等级 Lv." + lockLev + " 解锁！");
        } else {
            tvTips.setVisibility(View.GONE);
            scratchBroad.setChildClic(false);
            scratchBroad.setAlpha(1);
        }

        name.setText(poiName);
    }

    /**
     * The shop lookup and the server time are fetched by direct calls made from onCreate. A stale
     * record is deleted and recreated, a missing record is created, and a record from today is
     * drawn at once. Any other failure closes the dialog.
     */
    private void initHttpData() {

        try {
            baseDate = GRPC.getInstance().getShopByPIdBackException(uuid, Player.uid);
            if (baseDate == null) {
                finish();
                return;
            }
            // The value is widened to long before multiplying by 1000, so seconds become
            // milliseconds without int overflow. For example, 1,600,000,000 s becomes
            // 1,600,000,000,000 ms.
            long createdAt = ((long) baseDate.getCreatedAt()) * 1000;
            long mSerTime = GRPC.getInstance().getServerTime(Player.uid);
            boolean isSameDay = MyDateUtil.isSameDayByMillisecond(mSerTime, createdAt);

            if (!isSameDay) {
                try {
                    //删除
                    HttpUtils.getInstance().delShop(Player.uid, baseDate.getId(), new SimpleOberver() {
                        @Override
                        public void onReqSucess(Object o) {
                            createData();
                        }

                        @Override
                        public void onReqFail(Throwable trowable) {
                            ToastUtils.showLongTaskToast(PoiScratchDialogActivity.this, "数据初始化失败");
                            finish();
                        }
                    });

                } catch (Exception e) {
                    ToastUtils.showLongTaskToast(this, "数据初始化失败");
                    finish();
                }
            } else {
                initScratchView();
            }

        } catch (StatusRuntimeException e) {
            StatusRuntimeException e1 = e;
            LogUtils.i("shopDate", "shopDate异常：" + e);
            // gRPC status code 5 is NOT_FOUND, meaning the point has no shop yet, so one is
            // created. Every other status closes the dialog.
            if (e1.getStatus().getCode().value() == 5) {
                try {
                    createData();
                } catch (Exception e2) {
                    ToastUtils.showLongTaskToast(this, "数据初始化失败");
                    finish();
                }
            } else {
                ToastUtils.showLongTaskToast(this, "数据初始化失败");
                finish();
            }
        }


    }

    /**
     * Builds a new shop from random item codes for this point's tag. Each code becomes one
     * ShopPoiCreateBean, and the list is wrapped in a ShopCreateBean and sent as JSON. On success
     * the returned record becomes baseDate and the card is drawn from it.
     */
    private void createData() {
        ArrayList<String> randomShopList = getRandomCodeList();
        //创建shoplist
        ArrayList<ShopPoiCreateBean> creatList = new ArrayList<>();
        for (int i = 0; i < randomShopList.size(); i++) {
            String createSort = StringUtils.newBeeStr(randomShopList.get(i));
            ShopPoiCreateBean poiCreateBean = new ShopPoiCreateBean(0, createSort, 50, 50);
            creatList.add(poiCreateBean);
        }

        //创建shop整体数据
        ShopCreateBean shopCreateBean = new ShopCreateBean(0, creatList);
        String shopInfo = gson.toJson(shopCreateBean);

        // Only the first ";"-separated part of tagName selects the point type. For example,
        // "Food;Restaurant" maps "Food" through PoiType2.
        HttpUtils.getInstance().createShop(Player.uid, uuid, shopInfo, PoiType2.getPoiTypeByStr(tagName.split(";")[0]),
                1, "2018/05/12 13:15:25~2018/05/12 18:15:25", new SimpleOberver<Base.Shop>() {
                    @Override
                    public void onReqSucess(Base.Shop shop) {
                        LogUtils.i("mttg", "createShop onReqSucess:");
                        baseDate = shop;
                        shop.getBdid();
                        //创建之后初始化视图
                        initScratchView();
                    }

                    @Override
                    public void onReqFail(Throwable trowable) {
                        LogUtils.i("mttg", "createShop trowable:" + trowable);
                        ToastUtils.showLongTaskToast(PoiScratchDialogActivity.this, "数据初始化失败");
                        finish();
                    }
                });
    }

    /**
     * Reads the tag-to-goods JSON from local storage and lets the presenter draw a random code
     * list for tagName. doRefresh uses only its first entry.
     */
    private ArrayList<String> getRandomCodeList() {
        POICreatePresenter poiCreatePresenter = new POICreatePresenterImpl<>();
        String shopGoodsListStr = poiCreatePresenter.getStorageFileString(Constant.FILE_PATH + "json", "Sort_POI_BaiduTag.json");
        ArrayList<String> randomShopList = poiCreatePresenter.randomGovShopList(tagName, shopGoodsListStr);
        return randomShopList;
    }

    /**
     * Enriches each server item with its local inventory definition, matched by code against sort.
     * It copies name, summary, description, function, effect, portability and price unit onto the
     * item. Items with no matching definition are left out of this.shopList but stay inside
     * shopPoiBean.
     */
    private void initScratchView() {
        //shopDate中获取ShopPoiBean
        String info = baseDate.getInfo();
        shopPoiBean = new Gson().fromJson(info, ShopPoiBean.class);

        // This local list shadows the field of the same name. It holds the parsed items, while the
        // field collects the matched ones.
        ArrayList<ShopPoiBean.ShopListBean> shopList = shopPoiBean.getShopList();
        new POICreatePresenterImpl<>();
        //初始化默认为空
        this.shopList = new ArrayList<>();
        ShopPoiBean.ShopListBean shopItemBean = null;

        for (int i = 0; i < shopList.size(); i++) {
            shopItemBean = shopList.get(i);
            String code = shopItemBean.getCode();
            for (int j = 0; j < NumValueFactory.getInventoryDetailDataList().size(); j++) {
                InventoryNumBean inventoryNumBean = (InventoryNumBean) NumValueFactory.getInventoryDetailDataList().get(j);
                if (inventoryNumBean.getSort().equals(code)) {
                    LogUtils.i("mtg", "进去了。。。" + code);
                    //转移数据到新的prop
                    String priceData = "";
                    // Without a stored pay entry the inventory's default price is used. Otherwise
                    // the stored price is kept, so a price raised by earlier refreshes survives
                    // reloading.
                    if (shopItemBean.getPay() == null) {
                        if (StringUtils.newBeeStr(priceData).equals("")) {
                            priceData = inventoryNumBean.getPrice();
                        }
                    } else {
                        priceData = shopItemBean.getPay().getPrice();
                    }

                    String priceType = inventoryNumBean.getPriceUnit();
                    String nameData = StringUtils.newBeeStr(inventoryNumBean.getName());
                    boolean isPortable = StringUtils.newBeeStrIsPortable(code);
                    ShopPoiBean.ShopListBean.PayBean payBean = new ShopPoiBean.ShopListBean.PayBean();
                    payBean.setPrice(priceData);
                    payBean.setType(priceType);

                    String summary = inventoryNumBean.getSummary();
                    String infoDesc = inventoryNumBean.getDescription();
                    String function = inventoryNumBean.getFunction();
                    String effect = inventoryNumBean.getEffect();

                    shopItemBean.setSummary(summary);
                    shopItemBean.setInfo(infoDesc);
                    shopItemBean.setName(nameData);
                    shopItemBean.setPay(payBean);
                    shopItemBean.setBaiduTag(tagName);
                    shopItemBean.setIsPortable(isPortable);
                    shopItemBean.setFunctionType(function);
                    shopItemBean.setEffect(LongParseUtil.parseStr(effect));
                    shopItemBean.setPeriod("2018/05/12 13:15:25~2018/05/12 18:15:25");

                    this.shopList.add(shopItemBean);
                    // Only the first matching definition is applied to an item.
                    break;

                }
            }

        }
        // Only the first matched item drives the card. With no match, setView returns and the
        // views stay as laid out.
        setView(this.shopList.isEmpty() ? null : this.shopList.get(0));

    }

    /**
     * Draws one item. An empty code shows the grey empty card, and any other code shows its
     * vertical name on the red card. A remain count of 0 switches to the claimed state with the
     * countdown; any other count makes the card claimable. The price label reads the pay entry
     * that initScratchView set.
     */
    private void setView(ShopPoiBean.ShopListBean shopItemBean) {
        if (shopItemBean == null) return;
        String code = shopItemBean.getCode();
        if (StringUtils.newBeeStr(code).equals("")) {
            //灰色底、
            bgFrame.setBackground(getResources().getDrawable(R.drawable.ic_grey_bg_fragment_card));
            tvName.setText("空\n空\n如\n也");
            tvName.setTextColor(getResources().getColor(R.color.color_frame));
        } else {
            String nameBySort = CodeFactoryTest.getFragmentNameVerticalBySort(code);
            bgFrame.setBackground(getResources().getDrawable(R.drawable.ic_bg_fragment_card));
            tvName.setText(nameBySort);
            tvName.setTextColor(getResources().getColor(R.color.color_red3));
        }

        //按钮的显示控制
        if (shopItemBean.getRemainCount() == 0) {
            //无法领取状态
            viewCannotClick();
        } else {
            //可以领取
            viewCanClick();
        }
        //刷新金币
        tvGoldRefresh.setText(StringUtils.newBeeStr(shopItemBean.getPay().getPrice()));
    }

    private void initListener() {
        btnInfo.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        tvGet.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
        // The callback fires when a scratch stroke crosses tvName. Reaching the name counts as
        // scratched, not clearing the whole mask.
        scratchView.enableAcrossMonitor(tvName, new ScratchView.OnAcrossHintViewListener() {
            @Override
            public void onAcrossHintView(View view) {
                Log.i("mtg", "刮开了");
                isScrape = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_info) {
            String tt = "次元基石关系着次元世界的稳定，具有强大的凝聚力与感召力！";
            TipsDialog.showMsgDialog(PoiScratchDialogActivity.this, getWindow().getDecorView(), "次元基石", tt);
        } else if (id == R.id.btn_close) {
            System.gc();
            finish();
        } else if (id == R.id.tv_get) {
            getSegment();
        } else if (id == R.id.btn_refresh) {
            // The refresh price is the current item's price before it is raised. For example, with
            // price "20" and 15 diamonds, the tip is shown and nothing is sent.
            if (shopList.isEmpty()) return;
            ShopPoiBean.ShopListBean shopItemBean = shopList.get(0);
            String price = shopItemBean.getPay().getPrice();
            if (Player.diamondCount < LongParseUtil.parseStr(price)) {
                TipsDialog.showTipsDialog(PoiScratchDialogActivity.this, getWindow().getDecorView(), "钻石不足");
                return;
            }
            doRefresh();
        }
    }

    /**
     * Claims only after the name has been scratched. Otherwise it shows a hint dialog.
     */
    private void getSegment() {
        //判断当天的是否能领取
        if (isScrape) {
            //领取
            doUpdateBag();
        } else {
            //刮开
            TipsDialog.showTipsDialog(PoiScratchDialogActivity.this, getWindow().getDecorView(), "尚未刮开", "请刮开后再领取！");
        }
    }

    /**
     * Restores the mask and clears the scratched flag before swapping the code. The new code comes
     * from the first random entry for the tag. It then saves with flag 2 and count 1, which raises
     * the price and makes the item claimable again.
     */
    private void doRefresh() {
        isScrape = false;
        scratchView.restoreMaskColorByCache();
        ShopPoiBean.ShopListBean shopItemBean = shopList.get(0);
        ArrayList<String> randomShopList = getRandomCodeList();
        shopItemBean.setCode(randomShopList.get(0));

        //更新数据
        updatePoiShopDate(2, 1);

    }

    /**
     * Reads the server backpack to decide whether the claimed code is added to an existing stack
     * or created as a new entry. It then sends a single update that adds a count of 1. An empty
     * treasure list leaves cmdType at 3.
     */
    private void doUpdateBag() {
        if (shopList == null || shopList.size() <= 0) return;
        ShopPoiBean.ShopListBean shopItemBean = shopList.get(0);
        String code = shopItemBean.getCode();


        //同步服务器背包数据
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                // 判断当前碎片是否在背包中存在
                //背包id
                long id = backpack.getId();
                List<Base.BackpackItem> treasureList = backpack.getTreasureList();
                int cmdType = 3;
                for (int i = 0; i < treasureList.size(); i++) {
                    Base.BackpackItem backpackItem = treasureList.get(i);
                    if (backpackItem.getSort().equals(code)) {
                        //1：为存在，累加
                        cmdType = 1;
                        break;
                    } else {
                        //3：为不存在，新建
                        cmdType = 3;
                    }
                }
                ArrayList<Backpack.UpdateCmd> bagList = new ArrayList<>();
                Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd
                        .newBuilder()
                        .setCount(1)
                        .setDesc(CodeFactoryTest.getDescBySort(code))
                        .setSort(code)
                        .setCmdType(cmdType)
                        .setName(shopItemBean.getName())
                        .build();
                bagList.add(updateCmd);
                /*添加背包网络请求*/
                MainPresenterKt.bagListOprationByListener(bagList, id, new CallBack<Object, Object>() {
                    @Override
                    public void callback(Object o1, Object o2) {
                        Boolean b = (Boolean) o2;
                        if (b) {
                            //更新数据为领取状态
                            updatePoiShopDate(1, 0);
                            //取消刮卡
                            scratchView.setMaskColor(android.R.color.transparent);
                            //跳转获取界面
                            Intent intent = new Intent(PoiScratchDialogActivity.this, HeroDialogActivity.class);
                            intent.putExtra("petCode", code);
                            startActivity(intent);
                        } else {
                            TipsDialog.showTipsDialog(PoiScratchDialogActivity.this, getWindow().getDecorView(), "领取失败");
                        }
                    }
                });

            }

            @Override
            public void onReqFail(Throwable trowable) {
                TipsDialog.showTipsDialog(PoiScratchDialogActivity.this, getWindow().getDecorView(), "领取失败");
            }
        });

    }


    /**
     * Sets the remain count of the current item and, when flag is 2, raises its price by 10. It
     * then uploads the whole shopPoiBean. After success the card is redrawn, so count 0 leads to
     * the countdown state and count 1 to the claimable state.
     */
    private void updatePoiShopDate(int flag, int count) {
        ShopPoiBean.ShopListBean shopItemBean = shopList.get(0);
        shopItemBean.setRemainCount(count);
        ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
        int priceInt = NumberUtil.str2Int(payBean.getPrice());
        // Keeps the price from before the raise; that is the amount charged. Example: price 20
        // charges 20 diamonds now and stores 30 for the next refresh, and price 0 stores "10".
        int tempCoin = priceInt;
        if (flag == 2) {
            //刷新操作前要+10
            if (priceInt == 0) {
                payBean.setPrice("10");
            } else {
                priceInt += 10;
                payBean.setPrice("" + priceInt);
            }
        }
        ShopPoiBean.ShopListBean shopItem = shopItemBean;
        HttpUtils.getInstance().updateShop(Player.uid, baseDate.getId(), uuid, gson.toJson(shopPoiBean),
                baseDate.getType(), 1, baseDate.getOpeningHours(), new SimpleOberver<Base.Shop>() {
                    @Override
                    public void onReqSucess(Base.Shop shop) {

                        setView(shopItem);
                        // Only a refresh posts the diamond deduction and cancels the running
                        // countdown. The redraw above has already made the card claimable again.
                        if (flag == 2) {
                            //扣费刷新
                            EventBusManager.getInstance().postRefreshDiamondCount(true, -tempCoin);
                            EventBusManager.getInstance().postRemoveDiamond(tempCoin, false);
                            //倒计时清空
                            if (timeTick != null) {
                                timeTick.cancel();
                            }
                        }
                    }

                    @Override
                    public void onReqFail(Throwable trowable) {
                        LogUtils.i("mtg", "btn点击：" + trowable);
                        TipsDialog.showTipsDialog(PoiScratchDialogActivity.this, getWindow().getDecorView(), "领取失败");
                    }
                });
    }

    /**
     * 刮开倒计时
     */
    private void cutdownTime() {

        try {
            clearTimeTick();
            // Replaces any running countdown. It ticks every 60,000 ms (one minute) toward the
            // time given by getSecondsNextEarlyMorning. At the start the tick animation plays, and
            // at the end scratching is re-enabled. Errors during setup are only logged.
            timeTick = CutdownTimerUtils.getInstance().createTimeTick(MyDateUtil.getSecondsNextEarlyMorning(), 60 * 1000, new CutdownTimerUtils.TickCallBack() {
                @Override
                public void preTimeTick(long millisInFuture, long countDownInterval) {
                    startTickAnim();
                    LogUtils.i("mtg", "preTimeTick：millisInFuture  " + millisInFuture + "  countDownInterval: " + countDownInterval);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtils.i("mtg", "onTick：" + millisUntilFinished + " " + MyDateUtil.getSecondsHtmlStrNextEarlyMorning());
                    //重置
                    if (btnRefresh.isShown() && tvGet.isShown()) {
                        tvGet.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFinish() {
                    cancelTickAnim();
                    //直接启用刮卡
                    LogUtils.i("mtg", "结束");
                    viewCanClick();
                }
            });
            timeTick.start();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogUtils.i("mtg", "倒计时异常！");
        }
    }

    /**
     * Cancels the countdown and its animation, ignores any error from either, and drops the
     * reference. Used before a new countdown and on destroy.
     */
    private void clearTimeTick() {
        if (timeTick != null) {
            try {
                timeTick.cancel();
                cancelTickAnim();
            } catch (Exception e) {
            }
            timeTick = null;
            System.gc();
        }
    }

    /**
     * 下次刷新时间，动画开启
     */
    private void startTickAnim() {
        bgFrame.setVisibility(View.GONE);
        scratchView.setVisibility(View.GONE);
        String secondsHtmlStrNextEarlyMorning = MyDateUtil.getSecondsHtmlStrNextEarlyMorning();
        tvCountTime.setText("下次刷新:" + secondsHtmlStrNextEarlyMorning);
        //获取动画资源
        animDrawable = (AnimationDrawable) this.getResources().getDrawable(R.drawable.anim_tick_drawable);
        //循环播放
        animDrawable.setOneShot(false);
        //将动画drawable对象设置到imageView对象上
        imgTick.setBackground(animDrawable);
        // Skips start when the drawable is already running, so a repeat call does not restart it.
        if (animDrawable.isRunning()) {
            return;
        }
        animDrawable.start();
    }

    /**
     * 下次刷新时间，动画结束
     */
    private void cancelTickAnim() {
        // Stops the animation that startTickAnim assigned to animDrawable.
        imgTick.clearAnimation();
        animDrawable.stop();
    }

    /**
     * Claimable state: the card and scratch layer are shown, scratching is enabled, and the
     * refresh and countdown views are hidden.
     */
    private void viewCanClick() {
        bgFrame.setVisibility(View.VISIBLE);
        scratchView.setVisibility(View.VISIBLE);
        tvGet.setVisibility(View.VISIBLE);
        btnRefresh.setVisibility(View.GONE);
        countdownLayout.setVisibility(View.GONE);
        scratchView.setScratch(true);
    }

    /**
     * Claimed state: the card cannot be scratched and the refresh button is offered. It also
     * starts the countdown to the next early morning.
     */
    private void viewCannotClick() {
        btnRefresh.setVisibility(View.VISIBLE);
        countdownLayout.setVisibility(View.VISIBLE);
        tvGet.setVisibility(View.GONE);
        scratchView.setScratch(false);
        cutdownTime();

    }

    /**
     * Same rule as the refresh raise: 0 gives "10", and any other count n gives n + 10, for
     * example 5 gives "15".
     */
    private String getGovRefreshPrice(int diamondCount) {
        return diamondCount == 0 ? 10 + "" : diamondCount + 10 + "";
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its callbacks stop driving views after the dialog closes.
        clearTimeTick();
    }

}
