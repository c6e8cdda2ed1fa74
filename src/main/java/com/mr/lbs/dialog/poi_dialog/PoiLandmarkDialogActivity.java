/*
 * Shows a shop dialog for one landmark point of interest and hosts a single PoiLandmarkFragment
 * that displays the goods. onCreate binds the views, reads the landmark from intent extras and
 * gates the board by player level and map distance. Each onStart loads the shop over GRPC: a shop
 * created on the server's current day is shown as-is, otherwise the old shop is deleted and a new
 * one is built from an asset JSON and posted through HttpUtils. initShopView parses the shop's
 * info JSON, sets the refresh-cost button and passes the bean to the fragment. The refresh cost in
 * refreshShopZuanShi is read from the server shop, raised by 10 on each paid refresh and sent back
 * with the next created shop.
 */
package com.mr.lbs.dialog.poi_dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.NumValueFactory;
import com.mr.lbs.constant.map.PoiType2;
import com.mr.lbs.dialog.dialogactivity.ExChangeDialogActivity;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.mineview.BroadRelativeLayout;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.PoiAllBean;
import com.mr.lbs.model.ShopCreateBean;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.model.ShopPoiCreateBean;
import com.mr.lbs.mvp.presenter.DetectorPresenterKt;
import com.mr.lbs.mvp.view.kotlin.kotlin.fragment.PoiLandmarkFragment;
import com.mr.lbs.presenter.POICreatePresenter;
import com.mr.lbs.presenter.impl.POICreatePresenterImpl;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.MapDistanceAccessUtil;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.SoundUtils;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import io.grpc.StatusRuntimeException;

import java.util.ArrayList;

import lbs.base.Base;

/**
 * Implements OnClickListener itself, so every registered view (close, go, refresh, help, exchange)
 * is handled in the one onClick switch.
 */
public class PoiLandmarkDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    private ImageView btnClose;
    private FragmentManager fm;
    /**
     * Only index 0 is ever added (in initFrag); initShopView and onClick cast that entry to
     * PoiLandmarkFragment, so it must stay first.
     */
    ArrayList<Fragment> listFrag = new ArrayList<>();
    private FrameLayout frameLayout;
    private TextView tvTitle;
    private LinearLayout btnDoRefresh;
    private ImageView ivRefreshZuanshi, ivWenHao;
    private TextView tvRefreshZuanshi, tvRefreshCutdown;
    private TextView tvGodRefresh, tvTip, tvAdress;
    /**
     * Filled from the intent in initData, defaulting to 0.0 when the extra is absent; used for the
     * distance checks and the jump target.
     */
    private double latitude;
    private double longitude;
    private String adress, poiName, type, uuid;
    private RelativeLayout poiShopTipgo, tvWen;
    private BroadRelativeLayout poiShopBoard;
    private ImageView shopGuidThumb;
    private TextView btnToGO;
    /**
     * Level the landmark requires; initData compares it with Player.level to decide between the
     * locked overlay and the distance check.
     */
    private int lockLev;
    private ArrayList<String> ShopList;
    private Gson gson;
    /**
     * Latest shop record, set by initShopData and replaced by the createShop success callback; the
     * refresh button ignores clicks while it is null.
     */
    private Base.Shop shopDate;
    private String tagName,noIs;
    /**
     * Set at the start of initShopData and read only at the end of initShopView to log the load
     * time.
     */
    private long begin;
    private RadioButton goSell;
    private RadioButton goShop;
    private LinearLayout btnExchange, btnRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_poi_shop_dialog);
        mCurrent1 = System.currentTimeMillis();
        // Touching outside the dialog window finishes the activity.
        setFinishOnTouchOutside(true);
        // initView must run first because initData touches the bound views; gson is created here,
        // before onStart can reach createShop, which serialises with it.
        initView();
        gson = new Gson();
        initFrag();
        initData();
        btnToGO.setOnClickListener(this);
        initListener();

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just the first, with false so an existing shop from today is
        // reused rather than rebuilt.
        initShopData(false);
    }

    /**
     * 首次加载
     */
    private void initFrag() {
        // Created with empty arguments; shop data reaches it later through arguShop in
        // initShopView.
        PoiLandmarkFragment fragment = PoiLandmarkFragment.newInstance("", "");
        listFrag.add(fragment);
        fm = getSupportFragmentManager();
        // Added into the frameLayout container under tag "tag1"; the same instance is kept in
        // listFrag so later code can call it directly.
        fm.beginTransaction()
                .add(R.id.frameLayout, listFrag.get(0), "tag1")
                .show(listFrag.get(0))
                .commit();
    }

    /**
     * 视图初始化
     */
    private void initView() {
        btnClose = (ImageView) findViewById(R.id.btn_close);
        tvTitle = (TextView) findViewById(R.id.title);
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        poiShopTipgo = findViewById(R.id.poi_shop_tipgo);
        poiShopBoard = findViewById(R.id.poi_shop_board);
        tvGodRefresh = findViewById(R.id.tv_gold_refresh);
        tvTip = findViewById(R.id.tv_tips);
        tvAdress = findViewById(R.id.tv_adress);
        btnToGO = findViewById(R.id.btn_toGo);
        shopGuidThumb = findViewById(R.id.shop_guid_thumb);
        btnDoRefresh = findViewById(R.id.btn_do_refresh);
        ivRefreshZuanshi = findViewById(R.id.iv_refresh_zuanshi);
        tvRefreshZuanshi = findViewById(R.id.tv_refresh_zuanshi);
        tvRefreshCutdown = findViewById(R.id.tv_refresh_cutdown);
        ivWenHao = findViewById(R.id.iv_wenhao);
        btnExchange = findViewById(R.id.btn_toExChange);
    }

    /**
     * 视图内容初始化
     */
    private void initData() {
        // Absent string extras stay null here; only tagName and type pass through
        // StringUtils.newBeeStr, and tagName later has contains and split called on it.
        adress = getIntent().getStringExtra("adress");
        poiName = getIntent().getStringExtra("poiName");
        uuid = getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(getIntent().getStringExtra("tagName"));
        latitude = getIntent().getDoubleExtra("latitude", 0.00);
        longitude = getIntent().getDoubleExtra("longitude", 0.00);
        type = StringUtils.newBeeStr(getIntent().getStringExtra("type"));
        lockLev = getIntent().getIntExtra("lockLev", 0);
        // Locked case: the tip overlay is raised above the board, setChildClic(true) is set on the
        // board and the go button hidden; for example lockLev 5 with Player.level 3 shows "Lv.5"
        // in the tip.
        if (lockLev > Player.level) {
            poiShopTipgo.bringToFront();
            poiShopBoard.setChildClic(true);
            tvTip.setText("注：" + "等级 Lv." + lockLev + " 解锁！");
            btnToGO.setVisibility(View.GONE);
        } else {
            // Unlocked but overlay still shown: offer the go button and keep the overlay in front
            // until the distance check or a jump clears it.
            if (poiShopTipgo.getVisibility() == View.VISIBLE) {
                btnToGO.setVisibility(View.VISIBLE);
                poiShopTipgo.bringToFront();
                poiShopBoard.setChildClic(true);
            }
            tvTip.setText("注：" + getResources().getString(R.string.str_permission_todo));
            LatLng latLng = new LatLng(getLatitude(), getLongitude());
            // When judgeAccess calls back for this position, the overlay and the animated guide
            // thumb are removed and the board returns to full alpha, the same end state a
            // successful jump produces in onClick.
            MapDistanceAccessUtil.judgeAccess(latLng, this, new MapDistanceAccessUtil.AccessInteface() {
                @Override
                public void accessCallBack() {
                    poiShopBoard.setChildClic(false);
                    poiShopTipgo.setVisibility(View.GONE);
                    shopGuidThumb.clearAnimation();
                    shopGuidThumb.setVisibility(View.GONE);
                    poiShopBoard.setAlpha(1);
                }
            }, false);
        }
        setIntentView();
    }

    /**
     * isFlush true forces a rebuild even for a shop made today; onStart passes false, the paid
     * refresh passes true.
     */
    private void initShopData(boolean isFlush) {
        begin = System.currentTimeMillis();
        try {
            shopDate = GRPC.getInstance().getShopByPIdBackException(uuid, Player.uid);
            // The server sends seconds; multiplying by 1000 gives milliseconds to compare with the
            // server time, e.g. 1,000 s becomes 1,000,000 ms.
            long createdAt = shopDate.getCreatedAt() * 1000L;//传过来的是秒，这转换为毫秒
            long serverTime = GRPC.getInstance().getServerTime(Player.uid);
            boolean same = MyDateUtil.isSameDayByMillisecond(serverTime, createdAt);
            if (shopDate == null) {
                finish();
            }
            // Same-day shop without a forced refresh is rendered directly; any other case replaces
            // the shop.
            if (same && !isFlush) {
                initShopView();
            } else {
                try {
                    // Info that is empty or "[]" holds no goods, so a shop is created at once;
                    // otherwise the old shop is deleted first and createShop runs only in the
                    // delete success callback, keeping deletion before creation.
                    if (StringUtils.newBeeStr(shopDate.getInfo()).equals("") || StringUtils.newBeeStr(shopDate.getInfo()).equals("[]")) {
                        createShop();
                    } else {
                        HttpUtils.getInstance().delShop(Player.uid, shopDate.getId(), new SimpleOberver() {
                            @Override
                            public void onReqSucess(Object o) {
                                createShop();
                            }

                            @Override
                            public void onReqFail(Throwable t) {
                                LogUtils.i("mtg", "商铺:" + t);
                                ToastUtils.showLongTaskToast(PoiLandmarkDialogActivity.this, "数据初始化失败");
                                finish();
                            }
                        });
                    }
                } catch (Exception e) {
                    ToastUtils.showLongTaskToast(this, "数据初始化失败");
                    finish();
                }
            }
        } catch (Exception e) {
            // Only a gRPC StatusRuntimeException with code 5 (NOT_FOUND in the gRPC status codes)
            // leads to creating a new shop; every other failure shows a toast and finishes.
            StatusRuntimeException se = e instanceof StatusRuntimeException ? (StatusRuntimeException) e : null;
            LogUtils.i("shopDate", "shopDate异常：" + e);
            if (se != null && se.getStatus().getCode().value() == 5) {
                try {
                    createShop();
                } catch (Exception e1) {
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
     * Diamond cost of the next refresh: 0 shows the free button, then 10, 20 and so on after each
     * paid refresh, because createShop stores the raised value in the new shop and initShopView
     * reads it back.
     */
    private int refreshShopZuanShi = 0;

    /**
     * 创建商铺
     */
    private void createShop() {
        // 商铺生成
        // 创建商铺
        POICreatePresenter poiCreatePresenter = new POICreatePresenterImpl<>();
        //从json中获取对应字符串
        String sortPoiJson = poiCreatePresenter.getAssetsJson(this, "json/Sort_POI_BaiduTag.json");

        //匹配到对应的code
        if (tagName.contains("村庄")) {
            // Tags containing the village keyword ask getAssetsVillage with 9, all others with 1;
            // the returned list holds the shop codes matched in Sort_POI_BaiduTag.json.
            ShopList = poiCreatePresenter.getAssetsVillage(tagName, sortPoiJson, 9);
            //需要单独配置行政地标
        } else {
            ShopList = poiCreatePresenter.getAssetsVillage(tagName, sortPoiJson, 1);
        }
        // 需要优化，一次获取，避免多次获取
        ArrayList<ShopPoiCreateBean> shopArray = new ArrayList<>();
        // Each code becomes one ShopPoiCreateBean with fixed arguments 0, 1, 1; repeated codes
        // stay as separate entries and an empty list yields a shop with no entries.
        for (int i = 0; i < ShopList.size(); i++) {
            String goodBeeBean = ShopList.get(i);
            ShopPoiCreateBean bean = new ShopPoiCreateBean(0, goodBeeBean, 1, 1);
            shopArray.add(bean);
        }
        ShopCreateBean shopCreateBean = new ShopCreateBean(0, shopArray);
        shopCreateBean.setRefershJewel(refreshShopZuanShi);
        String json = gson.toJson(shopCreateBean);
        // The POI type comes from the first ';'-separated part of tagName, e.g. "a;b" gives "a";
        // success stores the returned shop and renders it, failure toasts and finishes.
        HttpUtils.getInstance().createShop(Player.uid, uuid, json, PoiType2.getPoiTypeByStr(tagName.split(";")[0]), 1, "2018/05/12 13:15:25~2018/05/12 18:15:25", new SimpleOberver<Base.Shop>() {
            @Override
            public void onReqSucess(Base.Shop shop) {
                LogUtils.i("msg---", "createShop onReqSucess:");
                shopDate = shop;
                shop.getBdid();
                initShopView();
            }

            @Override
            public void onReqFail(Throwable t) {
                LogUtils.i("msg---", "createShop trowable:" + t);
                ToastUtils.showLongTaskToast(PoiLandmarkDialogActivity.this, "数据初始化失败");
                finish();
            }
        });
    }

    /**
     * 初始化视图内容
     */
    private void initShopView() {
        LogUtils.i("msg---shop", "222");
        // A null shop or info that is null, empty or "[]" renders nothing, so the fragment gets no
        // arguShop call.
        if (shopDate == null) {
            return;
        }
        String info = getSafeStrList(shopDate.getInfo());
        if (info.equals("[]")) {
            return;
        }
        Gson gson = new Gson();
        ShopPoiBean shopPoiBean = gson.fromJson(info, ShopPoiBean.class);
        refreshShopZuanShi = shopPoiBean.getRefershJewel();
        // Nonzero cost shows the diamond icon and amount on the paid background; zero hides them
        // and uses the free-refresh background.
        if (refreshShopZuanShi != 0) {
            tvRefreshZuanshi.setVisibility(View.VISIBLE);
            ivRefreshZuanshi.setVisibility(View.VISIBLE);
            tvRefreshZuanshi.setText("" + refreshShopZuanShi);
            btnDoRefresh.setBackground(getResources().getDrawable(R.drawable.ic_btn_refresh_bg));
        } else {
            tvRefreshZuanshi.setVisibility(View.GONE);
            ivRefreshZuanshi.setVisibility(View.GONE);
            tvRefreshZuanshi.setText("" + refreshShopZuanShi);
            btnDoRefresh.setBackground(getResources().getDrawable(R.drawable.ic_btn_free_refresh_bg));//初始为0的时候显示免费
        }
        //缓存shopListBean
        ArrayList<ShopPoiBean.ShopListBean> shopList = shopPoiBean.getShopList();
        new POICreatePresenterImpl<>();
        ArrayList<ShopPoiBean.ShopListBean> shopList1 = new ArrayList<>();
        // For each shop entry the asset catalogue is scanned for rows whose sort equals the
        // entry's code; every match copies price, unit, name, texts, effect, function and
        // portability onto that entry, and entries with no match are left as parsed.
        for (int i = 0; i < shopList.size(); i++) {
            ShopPoiBean.ShopListBean shopListBean = shopList.get(i);
            //对应商铺Code
            String code = shopListBean.getCode();
            //遍历每一项asset中对应商铺
            for (int j = 0; j < NumValueFactory.getAssetDetailDataList(this).size(); j++) {
                LogUtils.i("mtg", "J->" + j);
                //根据商铺的code查询
                PoiAllBean poiAllBean = NumValueFactory.getAssetDetailDataList(this).get(j);
                String sort = poiAllBean.getSort();
                //赋值操作
                if (sort.equals(code)) {
                    LogUtils.i("mtg", "进去了。。。" + code);
                    String price = poiAllBean.getPrice();
                    String priceUnit = poiAllBean.getPriceUnit();
                    String name = StringUtils.newBeeStr(poiAllBean.getName());
                    //判断是否可以携带
                    boolean trxIs = StringUtils.newBeeStrIsPortable(code);
                    ShopPoiBean.ShopListBean.PayBean payBean = new ShopPoiBean.ShopListBean.PayBean();
                    payBean.setPrice(price);
                    payBean.setType(priceUnit);
                    String summary = poiAllBean.getSummary();
                    String infoDesc = poiAllBean.getDescription();
                    String function = poiAllBean.getFunction();
                    String effect = poiAllBean.getEffect();
                    shopListBean.setSummary(summary);
                    shopListBean.setInfo(infoDesc);
                    shopListBean.setName(name);
                    shopListBean.setPay(payBean);
                    shopListBean.setBaiduTag(tagName);
                    // effect goes through LongParseUtil.parseStr before being stored on the entry.
                    shopListBean.setEffect(LongParseUtil.parseStr(effect));
                    shopListBean.setIsPortable(trxIs);
                    shopListBean.setFunctionType(function);
                    shopListBean.setPeriod("2018/05/12 13:15:25~2018/05/12 18:15:25");
                    shopList1.add(shopListBean);
                }
            }
        }
        PoiLandmarkFragment fragment = (PoiLandmarkFragment) listFrag.get(0);
        // Gives the fragment the parsed bean with the landmark uuid, tag, server shop id and
        // opening hours.
        fragment.arguShop(shopPoiBean, uuid, tagName, shopDate.getId(), shopDate.getOpeningHours());
        long end = System.currentTimeMillis();
        LogUtils.i("mtg", "initShopData耗时》》" + (end - begin));
    }

    /**
     * 绑定视图
     */
    private void setIntentView() {
        tvTitle.setText(poiName);
        tvAdress.setText(adress);
    }

    /**
     * 监听事件
     */
    private void initListener() {
        btnClose.setOnClickListener(this);
        btnDoRefresh.setOnClickListener(this);
        ivWenHao.setOnClickListener(this);
        btnExchange.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        GameVoicePlayerKt.playerVoiceByClick1();
        switch (view.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_toGo:
                // Target is 0.0001 degrees of latitude north of the landmark (about 11 m); when
                // addTracePoint returns false a stamina warning and sound play, otherwise the
                // player jumps, the fragment moves to the shop and the overlay is cleared.
                LatLng latLng = new LatLng(latitude + 0.0001, longitude);
                if (!DetectorPresenterKt.addTracePoint(latLng)) {
                    ToastUtils.showToast(this, "体力不足！请及时饮食！");
                    SoundUtils.playShortMedia(R.raw.warn);
                } else {
                    DetectorPresenterKt.jump(latLng);
                    PoiLandmarkFragment fragment = (PoiLandmarkFragment) listFrag.get(0);
                    fragment.jumpToShop(latLng);
                    poiShopBoard.setChildClic(false);
                    poiShopBoard.setAlpha(1);
                    shopGuidThumb.clearAnimation();
                    shopGuidThumb.setVisibility(View.GONE);
                    poiShopTipgo.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_refresh://刷新按钮
                ToastUtils.showToast(this, "刷新当前列表 刷新规则待定");
                break;
            case R.id.btn_shop_refresh:
                break;
            case R.id.btn_do_refresh:
                // Clicks before a shop has loaded do nothing.
                if (shopDate == null) return;
                // Diamonds are deducted locally, sent through GRPC and announced on the event bus
                // before the cost grows; e.g. 25 diamonds at cost 10 leaves 15 and makes the next
                // refresh cost 20.
                if (Player.diamondCount < refreshShopZuanShi) {
                    TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "钻石不足", "钻石不足！懒得肝就氪金吧！");
                    return;
                } else {
                    Player.diamondCount = Player.diamondCount - refreshShopZuanShi;
                    GRPC.getInstance().updateDiamondRequest(Player.uid, Player.diamondCount);
                    EventBusManager.getInstance().postRefreshDiamondCount(true, -1);
                    EventBusManager.getInstance().postRemoveDiamond(refreshShopZuanShi, false);
                }
                refreshShopZuanShi = refreshShopZuanShi + 10;
                initShopData(true);
                break;
            case R.id.iv_wenhao:
                TipsDialog.showMsgDialog(this, getWindow().getDecorView(), "解锁说明", "" +
                        "1级解锁：美食、教育培训、丽人\n" +
                        "2级解锁：医疗、购物（除市场）、公司企业\n" +
                        "3级解锁：出入口、政府机构、市场\n" +
                        "4级解锁：自然地物、运动健身\n" +
                        "5级解锁：汽车服务、交通设施、文化传媒\n" +
                        "6级解锁：行政地标、门址\n" +
                        "7级解锁：休闲娱乐、金融\n" +
                        "8级解锁：酒店\n" +
                        "9级解锁：房地产\n" +
                        "10级解锁：旅游景点、生活服务\n" + "");
                break;
            case R.id.btn_toExChange:
                // The exchange dialog opens only if judgeAccess accepts the distance, otherwise
                // the given message is passed; request code 1 is the one onActivityResult checks.
                LatLng tempLayLng = new LatLng(latitude, longitude);
                MapDistanceAccessUtil.judgeAccess(tempLayLng, PoiLandmarkDialogActivity.this, new MapDistanceAccessUtil.AccessInteface() {
                    @Override
                    public void accessCallBack() {
                        Intent intent = new Intent(PoiLandmarkDialogActivity.this, ExChangeDialogActivity.class);
                        startActivityForResult(intent, 1);
                    }
                }, "距离过远,无法兑换！");
                break;
        }
    }

    /**
     * Fragment切换
     */
    private void switchFragment(int position) {
        if (position == 0) {
            fm.beginTransaction()
                    .show(listFrag.get(position))
                    .hide(listFrag.get(1))
                    .commitAllowingStateLoss();
        } else if (position == 1) {
            fm.beginTransaction()
                    .show(listFrag.get(1))
                    .hide(listFrag.get(0))
                    .commitAllowingStateLoss();
        }
    }

    /**
     * null and "" both become "[]", so callers test one value before handing the string to Gson;
     * any other string is returned unchanged.
     */
    private String getSafeStrList(String date) {
        if (date == null) {
            String data = "[]";
            return data;
        } else if (date.equals("")) {
            String data = "[]";
            return data;
        } else return date;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long mCurrent1 = 0L;

    /**
     * 更新刷新商铺的钻石
     */
    public void refreshTvZuanShi(int categoryNum) {
        // Changes only the displayed number; refreshShopZuanShi, which the refresh button charges,
        // keeps its value.
        tvRefreshZuanshi.setText("" + categoryNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("mtg", "Activity onActivityResult");
        // Only results for request 1 that carry data show the message; a missing goldNum extra
        // shows 0.
        if (requestCode == 1 && data != null) {
            int goldNum = data.getIntExtra("goldNum", 0);
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "温馨提示",
                    "恭喜兑换" + goldNum + "金币成功！");
        }
    }
}
