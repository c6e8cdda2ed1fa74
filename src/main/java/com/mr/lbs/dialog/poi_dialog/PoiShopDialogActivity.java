/*
 * Shows a map POI's shop as a dialog-styled activity. Intent extras supply the POI's name,
 * address, coordinates, uuid and tag. A ViewPager holds a buy fragment and, once the guide step is
 * past 0, a sell fragment. The shop record is fetched through the GRPC helper, regenerated from a
 * tag-based asset list when it is stale or when the player pays diamonds to refresh, and then
 * handed to the fragments. A consignment popup lists filtered backpack items; each tapped item
 * opens a dialog that adds a sale or consignment entry to a pending list, and confirming pays
 * sales out in coins, removes all entries from the backpack in one update and then appends the
 * consignments to the shop's stored list. Shared fields such as isOnclick, refreshShopZuanShi,
 * shopDate and shopPoiBean carry state between these steps, and a main-thread Handler applies
 * results coming back from network callbacks and a worker thread.
 */
package com.mr.lbs.dialog.poi_dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.BagPackAdapter;
import com.mr.lbs.adapter.ConsignShellAdapter;
import com.mr.lbs.adapter.ShellPopAdapter;
import com.mr.lbs.adapter.TaskVpagerAdapter;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.constant.NumValueFactory;
import com.mr.lbs.constant.map.PoiType2;
import com.mr.lbs.dialog.dialogactivity.ExChangeDialogActivity;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.mineview.BroadRelativeLayout;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.ConsignSaleBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.PoiAllBean;
import com.mr.lbs.model.ShopCreateBean;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.model.ShopPoiCreateBean;
import com.mr.lbs.model.ShopUuidBean;
import com.mr.lbs.model.UserPayLoadBean;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.mvp.presenter.DetectorPresenterKt;
import com.mr.lbs.mvp.view.kotlin.kotlin.fragment.PoiShopToBuyFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.fragment.PoiShopToSellFragment;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.presenter.POICreatePresenter;
import com.mr.lbs.presenter.impl.POICreatePresenterImpl;
import com.mr.lbs.utils.BaseDataUtils;
import com.mr.lbs.utils.CodeDictionaryUtil;
import com.mr.lbs.utils.DensityUtil;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.MapDistanceAccessUtil;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.RandomUtils;
import com.mr.lbs.utils.SoundUtils;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import io.grpc.StatusRuntimeException;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;
import lbs.passport.Passport;

/**
 * Implements View.OnClickListener so a single onClick switch serves the close, refresh, go, help,
 * exchange and consign buttons plus the popup and confirm-dialog buttons.
 */
public class PoiShopDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvAdress;
    private ImageView btnClose;
    private ImageView lowerBuy, addBuy;
    private SeekBar seekBarCount;
    private TextView tvBuyNum;
    private RelativeLayout btnShopConsign;
    private RelativeLayout poiShopnpc;
    private TextView tv_Buy_name, tvSummary;
    private LinearLayout btnDoRefresh;
    private EditText backpackEdit, payOneCoinedit;
    private Button btnBuy, dialogConsignX, consignShell, popwindowConsignShell;
    private ImageView icX, imgView;
    private TextView payCoinNum, tvLastCount;
    private String tagName;
    private String noIs;
    /**
     * POI uuid from the intent. It is the key used to fetch the shop, the bdid given when creating
     * it, and the entry saved in the player's shop list in updateShop.
     */
    public String uuid;
    private double latitude;
    private double longitude;
    private String adress;
    private String poiName;
    private String type;
    /**
     * Wall-clock time in milliseconds when onCreate ran; it is only written here.
     */
    public long mCurrent1 = 0;
    /**
     * Diamond cost of the next paid refresh. initShopView reads it from the shop's stored info,
     * each paid refresh raises it by 10, and createShop/updateShops write it back into the info,
     * so the raised cost persists.
     */
    private int refreshShopZuanShi = 0;
    private ImageView ivRefreshZuanshi;
    private TextView tvRefreshZuanshi;
    private TextView tvRefreshCutdown;
    /**
     * Mode for the next item added in the backpack dialog: true adds a consignment entry (type 1)
     * and false adds a sale entry (type 0). Only the handler writes it, on messages 1 and 2, so a
     * change takes effect after the current event finishes.
     */
    private boolean isOnclick = false;
    private View inflate;//弹窗视图
    private Button viewPopX;
    /**
     * Sale entries (type 0) split out of listAllShell when the upload button is pressed; the
     * confirm dialog shows them and pays them out on confirm.
     */
    private ArrayList<ConsignSaleBean> list_consign = new ArrayList<>();//出售
    /**
     * Every pending entry added during this popup session. The same list object backs
     * consignShellAdapter, so it is cleared and edited in place rather than replaced.
     */
    private ArrayList<ConsignSaleBean> listAllShell = new ArrayList<>();//所有
    private GridView ChuShou, back, consignGridview;
    private PopupWindow popupWindow;
    private View dialoginflate;
    private ShellPopAdapter shellPopAdapter;
    private AlertDialog Shelldialog;
    private TextView consignDialogTitle, consignDialogSum;
    private LinearLayout consignDialogPrice;
    private ConsignShellAdapter consignShellAdapter;
    private BagPackAdapter bagItemPetAdapter;
    /**
     * Consignment entries (any type but 0) split from listAllShell. createShop writes this list as
     * the consign list; updateShop appends it to the stored shop and then clears it.
     */
    private ArrayList<ConsignSaleBean> list_shell = new ArrayList<>();
    private RadioButton goSell;
    private RadioButton goShop;
    private RadioGroup shopRadio;
    /**
     * Index 0 is always the buy fragment and index 1, when present, the sell fragment;
     * initShopView, the page listener and btn_toGo cast by these positions.
     */
    ArrayList<Fragment> listFrag = new ArrayList<>();
    TaskVpagerAdapter taskVpagerAdapter;
    private ViewPager frameLayout;
    private Gson gson;
    private FragmentManager fm;
    /**
     * Guide step read from GuidUtil; 0 means the food guide is still running.
     */
    int step;

    /**
     * Request code for the exchange activity, checked in onActivityResult.
     */
    private static final int REQUEST_EXC_GOLD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addContentView(R.layout.activity_poi_shop_dialog2);
        mCurrent1 = System.currentTimeMillis();

        setFinishOnTouchOutside(true);

        //新手引导动画
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_hand);
        // The animation drawable must be loaded before initView, which sets it as the guide
        // thumb's background.
        initView();
        /**
         * 新手引导  0为新手引导 走动画  不加是0为默认值
         */
        step = GuidUtil.getInstance().getStep(this, Constant.GuidStep_BACKFOOD);

        // initFrag needs both the ViewPager found by initView and step, so it runs after both.
        initFrag();
        // At step 0 the hand animation is shown in front of the other views. A running animation
        // is stopped first so that start() begins it again.
        if (step == 0) {
            shopGuidThumb.setVisibility(View.VISIBLE);
            shopGuidThumb.bringToFront();
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            animationDrawable.start();
        } else {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            shopGuidThumb.setVisibility(View.GONE);
        }
        // While the tip overlay is visible it is brought to the front and the board's child-click
        // flag is switched on.
        if (poiShopTipgo.getVisibility() == View.VISIBLE) {
            poiShopTipgo.bringToFront();
            poiShopBoard.setChildClic(true);
        }
        // gson must exist before createShop and updateShop serialise with it.
        gson = new Gson();

        // initData fills the coordinates and tag from the intent; the access check and the tag
        // test below read them, so it must run first.
        initData();
        tvTip.setText("注：" + getResources().getString(R.string.str_permission_todo));
        // The coordinates come from the intent extras; when the extras are missing they are 0, 0.
        LatLng latLng = new LatLng(getLatitude(), getLongitude());

        // Once judgeAccess calls back with the player in range, the callback removes the tip
        // overlay, stops the guide animation and restores full opacity on the board.
        MapDistanceAccessUtil.judgeAccess(latLng, this, new MapDistanceAccessUtil.AccessInteface() {
            @Override
            public void accessCallBack() {
                poiShopBoard.setChildClic(false);
                poiShopTipgo.setVisibility(View.GONE);
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                shopGuidThumb.setVisibility(View.GONE);
                poiShopBoard.setAlpha(1);
            }
        }, false);
        // The go button is bound in every case, even when the listeners below are skipped.
        btnToGO.setOnClickListener(this);
        // For a POI whose tag contains the food text, the other buttons are bound only when the
        // guide step is exactly 1. At any other step onCreate returns here, leaving close,
        // refresh, help, exchange and consign without listeners. Other tags always bind them.
        if (tagName.contains("美食")) {
            if (step != 1) {
                return;
            }
            initListener();
        } else {
            initListener();
        }
    }


    /**
     * The guide step is re-read on each key press. While the step is 0, the back key returns false
     * without reaching the superclass, so back is not handled as a close. Every other key, and
     * back at any later step, goes through normal handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 新手引导  0为新手引导 走动画
         */
        step = GuidUtil.getInstance().getStep(this, Constant.GuidStep_BACKFOOD);

        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            if (step == 0) {


            } else {
                return super.onKeyDown(keyCode, event);

            }

        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    private RelativeLayout shopAllrelative;
    private ImageView shopGuidThumb;

    private AnimationDrawable animationDrawable;
    private BroadRelativeLayout poiShopBoard;
    private RelativeLayout poiShopTipgo;
    private TextView tvTip;
    private TextView btnToGO;
    private TextView tvGodRefresh;
    private ImageView ivWenHao;
    private LinearLayout btnExchange;


    /**
     * Builds the pager pages. At step 0 only the buy page exists. Otherwise the sell page is added
     * as index 1, with a listener that hands it the loaded shop each time it is selected.
     */
    private void initFrag() {
        PoiShopToBuyFragment poiShopToBuyFragment = new PoiShopToBuyFragment();
        PoiShopToSellFragment poiShopToSellFragment = new PoiShopToSellFragment();

        listFrag.add(poiShopToBuyFragment);
        if (step == 0) {
            taskVpagerAdapter = new TaskVpagerAdapter(getSupportFragmentManager(), listFrag);
        } else {
            listFrag.add(poiShopToSellFragment);

            taskVpagerAdapter = new TaskVpagerAdapter(getSupportFragmentManager(), listFrag);

            frameLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                }

                @Override
                public void onPageSelected(int position) {

                    // Before the shop has loaded there is nothing to list on the sell page.
                    if (position == 1 && shopPoiBean != null) {
                        PoiShopToSellFragment poiShopToSellFragment = (PoiShopToSellFragment) listFrag.get(position);
                        poiShopToSellFragment.arguShop(shopPoiBean, uuid, tagName, shopDate.getId(), shopDate.getOpeningHours());
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // Page 0, the buy page, is shown first in both cases.
        frameLayout.setAdapter(taskVpagerAdapter);
        frameLayout.setCurrentItem(0);
    }


    /**
     * Binds the main layout's views. initPopView inflates the consignment popup up front, so its
     * buttons exist before initListener binds them.
     */
    private void initView() {
        btnClose = (ImageView) findViewById(R.id.btn_close);
        tvTitle = (TextView) findViewById(R.id.title);
        shopAllrelative = (RelativeLayout) findViewById(R.id.shop_allrelative);
        initPopView();   //初始化弹窗视图

        frameLayout = (ViewPager) findViewById(R.id.frameLayout);
        poiShopTipgo = (RelativeLayout) findViewById(R.id.poi_shop_tipgo);
        poiShopBoard = (BroadRelativeLayout) findViewById(R.id.poi_shop_board);
        tvGodRefresh = (TextView) findViewById(R.id.tv_gold_refresh);
        tvTip = (TextView) findViewById(R.id.tv_tips);
        tvAdress = (TextView) findViewById(R.id.tv_adress);
        btnToGO = (TextView) findViewById(R.id.btn_toGo);
        shopGuidThumb = (ImageView) findViewById(R.id.shop_guid_thumb);
        btnShopConsign = (RelativeLayout) findViewById(R.id.btn_shop_consign);
        poiShopnpc = (RelativeLayout) findViewById(R.id.poi_shopnpc);
        btnDoRefresh = (LinearLayout) findViewById(R.id.btn_do_refresh);
        ivRefreshZuanshi = (ImageView) findViewById(R.id.iv_refresh_zuanshi);
        tvRefreshZuanshi = (TextView) findViewById(R.id.tv_refresh_zuanshi);
        tvRefreshCutdown = (TextView) findViewById(R.id.tv_refresh_cutdown);
        ivWenHao = (ImageView) findViewById(R.id.iv_wenhao);
        btnExchange = (LinearLayout) findViewById(R.id.btn_toExChange);

        // animationDrawable was loaded in onCreate before this call, so the thumb gets the frame
        // animation as its background.
        shopGuidThumb.setBackground(animationDrawable);
    }

    /**
     * 初始化弹窗视图
     */
    private void initShellPopView() {
        // A new view is inflated for every confirm dialog, so these fields point at the latest
        // dialog's widgets; showShellPop binds their listeners after this call.
        shellPopWindow = LayoutInflater.from(this).inflate(R.layout.dialog_consign, null);
        consignGridview = (GridView) shellPopWindow.findViewById(R.id.dialog_consign_gridview);
        consignShell = (Button) shellPopWindow.findViewById(R.id.dialog_consign_shells);
        consignDialogTitle = (TextView) shellPopWindow.findViewById(R.id.consign_dialog_titles);
        consignDialogPrice = (LinearLayout) shellPopWindow.findViewById(R.id.consign_dialog_prices);
        consignDialogSum = (TextView) shellPopWindow.findViewById(R.id.consign_dialog_sums);
        dialogConsignX = (Button) shellPopWindow.findViewById(R.id.dialog_consign_xs);
        // A transparent ColorDrawable used as the selector hides the grid's pressed highlight.
        consignGridview.setSelector(new ColorDrawable(0));
    }

    /**
     * Inflates a fresh item dialog on each tap and rebinds the fields. OnclickDialog and
     * changeProgress act on whichever dialog was inflated last, so they must run after this.
     */
    private void initDialogView() {
        dialoginflate = LayoutInflater.from(this).inflate(R.layout.view_poi_shop_backpack, null);
        icX = (ImageView) dialoginflate.findViewById(R.id.ic_x);
        imgView = (ImageView) dialoginflate.findViewById(R.id.imgView);
        tv_Buy_name = (TextView) dialoginflate.findViewById(R.id.tv_buy_name);
        tvLastCount = (TextView) dialoginflate.findViewById(R.id.tvLastCount);
        tvSummary = (TextView) dialoginflate.findViewById(R.id.tv_summary);
        lowerBuy = (ImageView) dialoginflate.findViewById(R.id.lower_buy);
        seekBarCount = (SeekBar) dialoginflate.findViewById(R.id.seekBarCount);
        addBuy = (ImageView) dialoginflate.findViewById(R.id.add_buy);
        tvBuyNum = (TextView) dialoginflate.findViewById(R.id.tvBuyNum);
        payCoinNum = (TextView) dialoginflate.findViewById(R.id.payCoinNum);
        btnBuy = (Button) dialoginflate.findViewById(R.id.btn_buy);
        backpackEdit = (EditText) dialoginflate.findViewById(R.id.backpack_edit);
        payOneCoinedit = (EditText) dialoginflate.findViewById(R.id.payOneCoinedit);
        shopRadio = (RadioGroup) dialoginflate.findViewById(R.id.shop_radio);
    }


    /**
     * 初始化寄售弹窗
     */
    private void initPopView() {
        // Inflated once. Every PopupWindow built by the consign button reuses this same view, so
        // the grids inside it are the same widgets each time.
        inflate = LayoutInflater.from(this).inflate(R.layout.popwindow_consign, null);
        viewPopX = (Button) inflate.findViewById(R.id.view_pop_x);
        ChuShou = (GridView) inflate.findViewById(R.id.popwindow_chushou);
        back = (GridView) inflate.findViewById(R.id.popwindow_back);
        popwindowConsignShell = (Button) inflate.findViewById(R.id.popwindow_consign_shell);

    }

    /**
     * Checks the buy radio and styles it larger and coloured, with the sell radio smaller and
     * black.
     */
    private void initCheckItem() {
        //默认其中一项为check
        goShop.setChecked(true);
        if (goShop.isChecked()) {
            goShop.setTextSize(DensityUtil.sp2px(this, 8));
            goShop.setTextColor(this.getResources().getColor(R.color.color_check_bg));
            goSell.setTextSize(DensityUtil.sp2px(this, 6));
            goSell.setTextColor(this.getResources().getColor(R.color.color_black));
        }

    }


    /**
     * Shop record from the server, replaced by the result of each create or update; null until the
     * first successful fetch.
     */
    private Base.Shop shopDate;

    /**
     * Reads the POI fields from the launching intent. tagName and type pass through
     * StringUtils.newBeeStr first; tagName is later matched with contains and split on ';'.
     */
    private void initData() {
        adress = getIntent().getStringExtra("adress");
        poiName = getIntent().getStringExtra("poiName");
        uuid = getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(getIntent().getStringExtra("tagName"));
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        type = StringUtils.newBeeStr(getIntent().getStringExtra("type"));
        noIs = getIntent().getStringExtra("nois");
        // setIntentView needs poiName, adress and tagName, so it runs after they are read.
        setIntentView();

    }

    /**
     * Loads the shop for uuid and decides how to show it. A shop created on the server's current
     * day is shown as is unless enforceCreate is set. Otherwise, an empty info ('' or '[]') leads
     * to createShop, and any other info leads to updateShops, which rerolls the goods but keeps
     * the consignments. A gRPC status with code 5, which the gRPC standard defines as NOT_FOUND,
     * also leads to createShop. Any other failure shows a toast and finishes the activity.
     */
    private void initShopData(boolean enforceCreate) {
        Constant.num++;
        try {
            shopDate = GRPC.getInstance().getShopByPIdBackException(uuid, Player.uid);
            // 检测创建日期是否是当天，如果是当天就加载，如果不是当天，则重新创建

            long dateMillis = shopDate.getCreatedAt() * 1000L;
            // createdAt is in seconds and was scaled by 1000 (1,000 s becomes 1,000,000 ms), so
            // both arguments to isSameDayByMillisecond use the same scale.
            long serverTime = GRPC.getInstance().getServerTime(Player.uid);
            boolean sameDay = MyDateUtil.isSameDayByMillisecond(serverTime, dateMillis);

            if (shopDate == null) {
                finish();
            }
            // A paid refresh from btn_do_refresh passes true and always rebuilds, even on the same
            // day.
            if (sameDay && !enforceCreate) {
                initShopView();
            } else {
                try {
                    //商店信息为空则创建商店
                    //不为空则更新shop
                    if (StringUtils.newBeeStr(shopDate.getInfo()).equals("") || StringUtils.newBeeStr(shopDate.getInfo()).equals("[]")) {
                        // An info of '' or '[]' means no goods were stored, so createShop is
                        // called instead of an update.
                        createShop();
                    } else {
                        updateShops(shopDate);

                        // The update's callback redraws through initShopView, so nothing more is
                        // done here.
                        return;
                    }
                } catch (Exception e) {
                    ToastUtils.showLongTaskToast(this, "数据初始化失败");
                    finish();
                }

            }

        } catch (Exception e) {
            // Only a StatusRuntimeException carries a status code; any other exception leaves es
            // null and falls to the failure branch.
            StatusRuntimeException es = e instanceof StatusRuntimeException ? (StatusRuntimeException) e : null;
            LogUtils.i("shopDate", "shopDate异常：" + e);
            if (es != null && es.getStatus().getCode().value() == 5) {
                try {
                    createShop();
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
     * Rebuilds the shop's goods while keeping its consignments. The stored info is parsed to
     * recover its consign list, and a new random list of up to Constant.POI_FOOD_MAX_COUNT sort
     * codes is drawn for tagName from the bundled asset JSON. Both are written back with the
     * current refresh cost. On success the returned shop replaces shopDate and is drawn; on
     * failure it is only logged, so the old view stays.
     */
    private void updateShops(Base.Shop shop) {
        String info = shop.getInfo();
        // getSafeStrList turns null or '' into '[]' so Gson has something to parse.
        info = getSafeStrList(info);
        Gson gson = new Gson();
        ShopPoiBean shopPoiBean = gson.fromJson(info, ShopPoiBean.class);

        POICreatePresenter poiCreatePresenter = new POICreatePresenterImpl<>();
        String assetsJson = poiCreatePresenter.getAssetsJson(this, "json/Sort_POI_BaiduTag.json");
        ShopList = poiCreatePresenter.randomShopList(tagName, assetsJson, Constant.POI_FOOD_MAX_COUNT);
        ArrayList<ShopPoiCreateBean> creatList = new ArrayList<>();
        for (int i = 0; i < ShopList.size(); i++) {
            String createSort = ShopList.get(i);

            // Each drawn sort becomes one entry; the constructor arguments 0, 1, 1 are the same
            // for every entry, as in createShop.
            ShopPoiCreateBean shopPoiCreateBean = new ShopPoiCreateBean(0, createSort, 1, 1);

            creatList.add(shopPoiCreateBean);

        }

        ShopCreateBean shopCreateBean = new ShopCreateBean(0, creatList);
        // refreshShopZuanShi has already been raised by a paid refresh, so the new cost is stored
        // with the shop.
        shopCreateBean.setRefershJewel(refreshShopZuanShi);
        // Copying the old consign list across is what keeps consigned goods through a refresh.
        shopCreateBean.setConsignSaleBeans(shopPoiBean.getConsignSaleList());

        String shopInfo = gson.toJson(shopCreateBean);
        HttpUtils.getInstance().updateShop(Player.uid, shop.getId(), shop.getBdid(), shopInfo, shop.getType(),
                1, shop.getOpeningHours(), new SimpleOberver<Base.Shop>() {
                    @Override
                    public void onReqSucess(Base.Shop shop) {
                        shopDate = shop;
                        LogUtils.i("msg---22222", "" + shop.getInfo());
                        initShopView();
                    }

                    @Override
                    public void onReqFail(Throwable t) {
                        LogUtils.i("mttg", "createShop trowable:" + t);
                    }
                });
    }

    /**
     * Sort codes drawn by the last createShop or updateShops call.
     */
    private ArrayList<String> ShopList;

    /**
     * Creates a new shop for uuid with a freshly drawn goods list, as updateShops does, but takes
     * its consign list from list_shell rather than from an earlier shop. The POI type comes from
     * the first ';'-separated segment of tagName, and the opening-hours value is a fixed literal.
     * On success the new shop is stored and drawn; on failure it is only logged.
     */
    private void createShop() {
        POICreatePresenter poiCreatePresenter = new POICreatePresenterImpl<>();
        String assetsJson = poiCreatePresenter.getAssetsJson(this, "json/Sort_POI_BaiduTag.json");
        ShopList = poiCreatePresenter.randomShopList(tagName, assetsJson, Constant.POI_FOOD_MAX_COUNT);
        ArrayList<ShopPoiCreateBean> creatList = new ArrayList<>();
        for (int i = 0; i < ShopList.size(); i++) {

            String createSort = ShopList.get(i);

            ShopPoiCreateBean shopPoiCreateBean = new ShopPoiCreateBean(0, createSort, 1, 1);

            creatList.add(shopPoiCreateBean);

        }
        ShopCreateBean shopCreateBean = new ShopCreateBean(0, creatList);
        shopCreateBean.setRefershJewel(refreshShopZuanShi);
        shopCreateBean.setConsignSaleBeans(list_shell);

        String shopInfo = gson.toJson(shopCreateBean);
        // split(";")[0] returns the whole string when there is no ';', so a single tag also works.
        HttpUtils.getInstance().createShop(Player.uid, uuid, shopInfo, PoiType2.getPoiTypeByStr(tagName.split(";")[0]),
                1, "2018/05/12 13:15:25~2018/05/12 18:15:25", new SimpleOberver<Base.Shop>() {
                    @Override
                    public void onReqSucess(Base.Shop shop) {
                        shopDate = shop;
                        LogUtils.i("msg---11111", "" + shop.getInfo());
                        shop.getBdid();
                        initShopView();
                    }

                    @Override
                    public void onReqFail(Throwable t) {
                        LogUtils.i("mttg", "createShop trowable:" + t);
                    }
                });
    }


    /**
     * Parsed info of shopDate. initShopView sets it and updateShop edits it before upload; it is
     * null until a shop is drawn.
     */
    private ShopPoiBean shopPoiBean;

    /**
     * Parses shopDate's info, shows the refresh cost, fills each goods entry from the asset
     * catalogue and hands the result to the buy fragment. It returns early when no shop is loaded
     * or its info is empty.
     */
    private void initShopView() {

        if (shopDate == null) {
            return;
        }
        String info = shopDate.getInfo();
        info = getSafeStrList(info);
        if (info.equals("[]")) {
            return;
        }
        Gson gson = new Gson();
        shopPoiBean = gson.fromJson(info, ShopPoiBean.class);
        refreshShopZuanShi = shopPoiBean.getRefershJewel();
        // A cost of 0 hides the diamond icon and uses the free-refresh background; any other cost
        // is shown beside the icon. For example, after one paid refresh the stored cost 10 shows
        // the icon with "10".
        if (refreshShopZuanShi != 0) {
            tvRefreshZuanshi.setVisibility(View.VISIBLE);
            ivRefreshZuanshi.setVisibility(View.VISIBLE);
            tvRefreshZuanshi.setText("" + refreshShopZuanShi);
            btnDoRefresh.setBackground(getResources().getDrawable(R.drawable.ic_btn_refresh_bg));
        } else {
            tvRefreshZuanshi.setVisibility(View.GONE);
            ivRefreshZuanshi.setVisibility(View.GONE);
            tvRefreshZuanshi.setText("" + refreshShopZuanShi);
            btnDoRefresh.setBackground(getResources().getDrawable(R.drawable.ic_btn_free_refresh_bg));
        }
        ArrayList<ShopPoiBean.ShopListBean> shopList = shopPoiBean.getShopList();

        POICreatePresenterImpl poiCreatePresenter = new POICreatePresenterImpl();
        ArrayList<ShopPoiBean.ShopListBean> dateList = new ArrayList<>();
        // Each goods entry is looked up by its code in the asset list; an entry with no matching
        // sort is left unfilled. The beans are edited in place, so the shopPoiBean handed to the
        // fragment carries the filled details.
        for (int i = 0; i < shopList.size(); i++) {
            ShopPoiBean.ShopListBean shopListBean = shopList.get(i);

            //初始状态下的购买物品sort
            String code = shopListBean.getCode();

            for (int j = 0; j < NumValueFactory.getAssetDetailDataList(this).size(); j++) {
                LogUtils.i("mtg", "J->" + j);
                PoiAllBean poi = NumValueFactory.getAssetDetailDataList(this).get(j);

                if (poi.getSort().equals(code)) {
                    LogUtils.i("mtg", "进去了。。。" + code);
                    String price = poi.getPrice();
                    String priceUnit = poi.getPriceUnit();
                    String name = poi.getName();
                    name = StringUtils.newBeeStr(name);
                    boolean isPortable1 = StringUtils.newBeeStrIsPortable(code);
                    ShopPoiBean.ShopListBean.PayBean payBean = new ShopPoiBean.ShopListBean.PayBean();
                    payBean.setPrice(price);
                    payBean.setType(priceUnit);
                    String summary = poi.getSummary();
                    String infoDesc = poi.getDescription();
                    String effect = poi.getEffect();
                    String function = poi.getFunction();

                    shopListBean.setSummary(summary);
                    shopListBean.setInfo(infoDesc);
                    // For hotel and real-estate tags, the name gets a number from
                    // RandomUtils.getRandomInt(0, 1000) and a suffix, so repeated catalogue items
                    // usually show different names.
                    if (tagName.contains("酒店") || tagName.contains("房地产")) {
                        int randomInt = RandomUtils.getRandomInt(0, 1000);
                        name += randomInt + "号";
                    }
                    shopListBean.setName(name);
                    shopListBean.setPay(payBean);
                    shopListBean.setBaiduTag(tagName);
                    shopListBean.setEffect(LongParseUtil.parseStr(effect));
                    shopListBean.setIsPortable(isPortable1);
                    shopListBean.setFunctionType(function);
                    // Every entry gets the same fixed period literal.
                    shopListBean.setPeriod("2018/05/12 13:15:25~2018/05/12 18:15:25");
                    dateList.add(shopListBean);

                }
            }

        }


        // listFrag index 0 is the buy fragment, added first by initFrag.
        PoiShopToBuyFragment poiShopToBuyFragment = (PoiShopToBuyFragment) listFrag.get(0);

        poiShopToBuyFragment.arguShop(shopPoiBean, uuid, tagName, shopDate.getId(), shopDate.getOpeningHours());


    }

    /**
     * Built on the main thread with the activity, so its messages run there; the worker thread in
     * updateShop and the network callbacks reach the UI through it. Messages 1 and 2 switch
     * isOnclick between sale and consignment, 3 closes the consign popup after a successful
     * backpack update, 4 reloads the shop, and 6 keeps the shop from msg.obj along with its
     * consign list.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                isOnclick = false;
            } else if (msg.what == 2) {
                isOnclick = true;
            } else if (msg.what == 3) {
                // The popup is closed only if it is still on screen. The pending list and its
                // adapter are cleared at the same time, and the close and help buttons, disabled
                // while the popup is open, become clickable again.
                if (popupWindow.isShowing()) {
                    listAllShell.clear();
                    consignShellAdapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                    btnClose.setClickable(true);
                    ivWenHao.setClickable(true);
                    ToastUtils.showToast(PoiShopDialogActivity.this, "寄售成功");
                }
            } else if (msg.what == 4) {
                initShopData(false);//刷新商店
            } else if (msg.what == 6) {
                LastShop = (Base.Shop) msg.obj;
                Gson gson = new Gson();
                ShopPoiBean shopPoiBean = gson.fromJson(LastShop.getInfo(), ShopPoiBean.class);

                list_conSignList = shopPoiBean.getConsignSaleList();

            }


        }
    };
    private Base.Shop LastShop;
    private ArrayList<ConsignSaleBean> list_conSignList = new ArrayList<>();

    /**
     * Shows the POI name and address. For hotel and real-estate tags it hides the NPC and the
     * consign button, so those shops offer no consignment from here.
     */
    private void setIntentView() {
        tvTitle.setText(poiName);
        tvAdress.setText(adress);
        if (tagName.contains("酒店") || tagName.contains("房地产")) {
            poiShopnpc.setVisibility(View.GONE);
            btnShopConsign.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the buttons that onCreate can skip during the food guide; btnToGO is bound separately
     * in onCreate.
     */
    private void initListener() {
        btnClose.setOnClickListener(this);
        btnDoRefresh.setOnClickListener(this);
        ivWenHao.setOnClickListener(this);
        btnExchange.setOnClickListener(this);
        btnShopConsign.setOnClickListener(this);
        popwindowConsignShell.setOnClickListener(this);
        viewPopX.setOnClickListener(this);
    }


    private String summary;
    private String name;
    private String effect;
    private String functionType;
    private String price;
    /**
     * Unit price text for the open item dialog. It holds the catalogue price when the dialog
     * opens, then whatever is typed into the price field; changeProgress multiplies it by the
     * count.
     */
    private String priceOfone = "0";
    /**
     * Backpack count of the item in the open dialog, used to show how many remain.
     */
    private int lastCount = 1;

    /**
     * Backpack items shown in the popup's grid, rebuilt by ShopBackPack. Counts are lowered
     * locally as entries are added and raised again when an entry is removed.
     */
    private ArrayList<BagItemModel> foodList = new ArrayList<>();


    /**
     * 对点击事件的处理方法
     **/
    @Override
    public void onClick(View v) {
        // Every click first plays the click sound.
        GameVoicePlayerKt.playerVoiceByClick1();
        switch (v.getId()) {

            case R.id.btn_close://关闭按钮
                finish();
                break;

            case R.id.btn_refresh://刷新按钮
                ToastUtils.showToast(this, "刷新当前列表 刷新规则待定");
                break;

            case R.id.btn_shop_refresh:
                break;

            case R.id.btn_toGo:

                // The target point is 0.0001 degrees of latitude north of the POI, roughly 11
                // metres.
                LatLng ago = new LatLng(latitude + 0.0001, longitude);
                int step = GuidUtil.getInstance().getStep(this, Constant.GuidStep_BACKFOOD);
                // During the guide (step 0) the jump happens without addTracePoint, so no stamina
                // check applies. Afterwards addTracePoint must return true; otherwise a warning
                // toast and sound play and nothing moves. Both successful paths hide the guide
                // overlay.
                if (step == 0) {
                    PoiShopToBuyFragment poiShopToBuyFragment1 = (PoiShopToBuyFragment) listFrag.get(0);
                    DetectorPresenterKt.jump(ago);
                    poiShopToBuyFragment1.jumpToShop(ago);

                    poiShopBoard.setChildClic(false);
                    poiShopBoard.setAlpha(1);
                    if (animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                    shopGuidThumb.setVisibility(View.GONE);
                    poiShopTipgo.setVisibility(View.GONE);
                } else {
                    boolean isFoods = DetectorPresenterKt.addTracePoint(ago);
                    if (isFoods) {
                        DetectorPresenterKt.jump(ago);
                        PoiShopToBuyFragment poiShopToBuyFragment = (PoiShopToBuyFragment) listFrag.get(0);

                        poiShopToBuyFragment.jumpToShop(ago);

                        poiShopBoard.setChildClic(false);
                        poiShopBoard.setAlpha(1);
                        if (animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                        shopGuidThumb.setVisibility(View.GONE);
                        poiShopTipgo.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showToast(PoiShopDialogActivity.this, "体力不足！请及时饮食！");

                        SoundUtils.playShortMedia(R.raw.warn);

                    }


                }

                break;
            case R.id.btn_do_refresh:
                if (shopDate == null) {
                    return;
                }
                // A refresh needs at least the current cost in diamonds; otherwise a tips dialog
                // is shown and nothing is deducted.
                if (Player.diamondCount < refreshShopZuanShi) {
                    TipsDialog.showTipsDialog(this, this.getWindow().getDecorView(), "钻石不足", "钻石不足！懒得肝就氪金吧！");
                    return;
                }
                //扣除钻石
                Player.diamondCount -= refreshShopZuanShi;
                // The lowered local count is sent to the server, then the events update the
                // diamond display.
                GRPC.getInstance().updateDiamondRequest(Player.uid, Player.diamondCount);

                //钻石刷新动画推送
                EventBusManager.getInstance().postRefreshDiamondCount(true, -1);

                EventBusManager.getInstance().postRemoveDiamond(refreshShopZuanShi, false);
                // Each paid refresh raises the next cost by 10: 0, then 10, then 20. updateShops
                // or createShop writes the raised value into the shop, and initShopView reads it
                // back.
                refreshShopZuanShi += 10;
                if (shopDate == null) {
                    return;
                }
                // true makes initShopData rebuild the goods even on the same day.
                initShopData(true);

                break;
            case R.id.iv_wenhao:
                TipsDialog.showMsgDialog(this, this.getWindow().getDecorView(), "解锁说明", "1级解锁：美食、教育培训、丽人\n2级解锁：医疗、购物（除市场）、公司企业\n3级解锁：出入口、政府机构、市场\n4级解锁：自然地物、运动健身\n5级解锁：汽车服务、交通设施、文化传媒\n6级解锁：行政地标、门址\n7级解锁：休闲娱乐、金融\n8级解锁：酒店\n9级解锁：房地产\n10级解锁：旅游景点、生活服务\n");

                break;
            case R.id.btn_toExChange:
                LatLng ago2 = new LatLng(latitude, longitude);
                // The exchange screen opens only if judgeAccess lets the player through; otherwise
                // the distance message given here is used. The result arrives in onActivityResult.
                MapDistanceAccessUtil.judgeAccess(ago2, this, new MapDistanceAccessUtil.AccessInteface() {
                    @Override
                    public void accessCallBack() {
                        Intent intent = new Intent(PoiShopDialogActivity.this, ExChangeDialogActivity.class);
                        startActivityForResult(intent, REQUEST_EXC_GOLD);
                    }
                }, "距离过远,无法兑换！");


                break;
            case R.id.btn_shop_consign://点击寄售按钮
                // Close and help stay disabled while the popup is open; view_pop_x or handler
                // message 3 re-enables them.
                btnClose.setClickable(false);
                ivWenHao.setClickable(false);
                // A new PopupWindow wraps the same inflated view on each press; touches outside it
                // do not dismiss it.
                popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(false);
                //给popupWindow设置自定义弹窗
                popupWindow.setContentView(inflate);
                //点击后显示的商店的背包
                ShopBackPack();
                // ShopBackPack must run first because it creates bagItemPetAdapter and
                // consignShellAdapter; ShopBackPackOnclick then clears the pending list that the
                // new adapter shows.
                ShopBackPackOnclick();
                //把popup设置为Window的中央
                popupWindow.showAtLocation(shopAllrelative, Gravity.CENTER, 0, 0);
                break;

            case R.id.popwindow_consign_shell:
                //寄售上架弹窗
                list_shell.clear();
                // Both partitions are rebuilt from listAllShell on every press, and nothing
                // happens when no entry is pending.
                list_consign.clear();
                if (listAllShell.size() == 0) {
                    return;
                }
                // The backpack is fetched now because updateBag reads its items and OnBackPack
                // reads its id.
                Minebackpack = GRPC.getInstance().getBackpack(Player.uid);

                for (int i = 0; i < listAllShell.size(); i++) {
                    ConsignSaleBean con = listAllShell.get(i);
                    // Type 0 entries are sales; any other type is a consignment.
                    if (con.getIsType() == 0) {
                        list_consign.add(con);
                    } else {
                        list_shell.add(con);
                    }
                }
                // The confirm dialog is shown whenever at least one sale entry is present, because
                // sales pay coins on confirm; the case where both lists are empty already returned
                // above. Only a consignment-only batch skips the dialog and goes straight to the
                // backpack update.
                if (list_consign.size() != 0 && list_consign.size() == 0) {
                    showShellPop();
                } else if (list_shell.size() != 0 && list_consign.size() != 0) {
                    showShellPop();
                } else if (list_shell.size() != 0 && list_consign.size() == 0) {
                    //上架物品全部放进去之后
                    ArrayList list = new ArrayList<>();
                    list.clear();
                    for (int i = 0; i < list_shell.size(); i++) {
                        // In this branch no entry is a sale, so listAllShell and list_shell hold
                        // the same beans in the same order, and indexing listAllShell picks the
                        // matching entry.
                        ConsignSaleBean consignSaleBean = listAllShell.get(i);
                        //更新背包
                        updateBag(consignSaleBean.getNum(), consignSaleBean.getCode(), list);
                    }
                    //最后一并更新，成功后再上架
                    OnBackPack(list, 0);

                } else {
                    showShellPop();
                }
                break;
            case R.id.view_pop_x:
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    btnClose.setClickable(true);
                    ivWenHao.setClickable(true);
                }
                break;
            // Close button of the confirm dialog, bound in showShellPop.
            case R.id.dialog_consign_xs:
                if (Shelldialog.isShowing()) {
                    Shelldialog.dismiss();

                }
                break;


        }
    }

    private View shellPopWindow;

    //弹窗，点击确定后出售并上架物品
    private void showShellPop() {
        // Builds a new confirm dialog each time from a freshly inflated view. It lists the sale
        // entries with their total and cannot be dismissed by tapping outside.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        initShellPopView();
        dialogConsignX.setOnClickListener(this);
        builder.setView(shellPopWindow);
        Shelldialog = builder.create();
        Shelldialog.setCanceledOnTouchOutside(false);
        Shelldialog.show();
        //确定后更新背包并上架
        consignShell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One command list collects the removals for both sale and consignment entries, so
                // the backpack is updated in a single call.
                ArrayList list = new ArrayList<>();
                list.clear();
                long earned = 0;
                // Sales pay out at once: each entry's total is added to Player.coin and summed
                // into earned, so OnBackPack can take the coins back if the backpack update fails.
                for (int i = 0; i < list_consign.size(); i++) {
                    ConsignSaleBean consignSaleBean = list_consign.get(i);
                    //更新背包
                    updateBag(consignSaleBean.getNum(), consignSaleBean.getCode(), list);
                    //玩家金币
                    Player.coin += consignSaleBean.getSumPrice();
                    earned += consignSaleBean.getSumPrice();
                    //金币刷新动画事件推送
                    EventBusManager.getInstance().postRefreshGold(true);
                    EventBusManager.getInstance().postRemoveGold(consignSaleBean.getSumPrice(), false);

                }

                if (Shelldialog.isShowing()) {
                    ToastUtils.showToast(PoiShopDialogActivity.this, "出售成功");
                    Shelldialog.dismiss();
                    // list_consign is cleared only when the dialog was still showing; the grid
                    // adapter shares this list.
                    list_consign.clear();
                }

                for (int i = 0; i < list_shell.size(); i++) {
                    ConsignSaleBean consignSaleBean = list_shell.get(i);
                    //更新背包
                    updateBag(consignSaleBean.getNum(), consignSaleBean.getCode(), list);
                }
                //最后一并更新，成功后上架到商店里面
                OnBackPack(list, earned);


            }
        });
        //出售钱币相加
        long sumPrice = 0;
        // The total shown is the sum of the sale entries' totals; for example, entries of 30 and
        // 50 show 80. Consignments are not counted.
        for (int i = 0; i < list_consign.size(); i++) {
            ConsignSaleBean consignSaleBean = list_consign.get(i);
            long priceOne = consignSaleBean.getSumPrice();
            sumPrice += priceOne;
        }
        //添加总价格
        consignDialogSum.setText("" + sumPrice);
        shellPopAdapter = new ShellPopAdapter(this, list_consign);
        consignGridview.setAdapter(shellPopAdapter);

    }


    /**
     * Backpack snapshot from the last upload press. updateBag and the backpack update need it
     * loaded first.
     */
    private Base.Backpack Minebackpack;

    //点击的背包位置
    int Showposition;

    /**
     * Empties the pending list for the new popup session and opens the item dialog for a tapped
     * backpack cell. An item whose local count is already 0 only gets a toast.
     */
    private void ShopBackPackOnclick() {
        listAllShell.clear();

        //上架背包
        back.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Showposition = position;

                if (foodList.get(position).getNumber() == 0) {
                    ToastUtils.showToast(PoiShopDialogActivity.this, "背包里已经没有了");
                } else {

                    ShowDialogs(position);
                    // changeProgress must follow ShowDialogs because it writes into the dialog
                    // views that ShowDialogs inflated. Starting at 1 sets the count to one and
                    // shows the catalogue price and total.
                    changeProgress(1);

                }


            }
        });
    }


    /**
     * 背包点击事件
     */
    private void ShowDialogs(int position) {
        // Message 1 puts the dialog in sale mode; the handler applies it after this call returns.
        handler.sendEmptyMessage(1);
        BagItemModel bagItemModel = foodList.get(position);
        ArrayList<PoiAllBean> assetDetailDataList = NumValueFactory.getAssetDetailDataList(this);

        // Copies the matching catalogue entry's fields into the shared fields used by the dialog
        // and by the entry built on add; with no match, they keep the previous item's values.
        for (int j = 0; j < assetDetailDataList.size(); j++) {
            PoiAllBean poiAllBean = assetDetailDataList.get(j);
            if (poiAllBean.getSort().equals(bagItemModel.getSortCode())) {
                //物件name
                name = poiAllBean.getName();
                //物件summary
                summary = poiAllBean.getSummary();
                //单价
                priceOfone = poiAllBean.getPrice();
                //物件effect
                effect = poiAllBean.getEffect();
                //素材分类
                functionType = poiAllBean.getFunction();
                //当时上架的价格
                price = poiAllBean.getPrice();

            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        initDialogView();
        builder.setView(dialoginflate);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        tv_Buy_name.setText("" + name);
        tvSummary.setText("" + summary);
        // lastCount is the item's current local count, which already reflects entries added
        // earlier in this session.
        lastCount = bagItemModel.getNumber();
        imgView.setImageResource(bagItemModel.getImg());
        dialog.show();
        OnclickDialog(bagItemModel, dialog, position);
    }

    /**
     * 背包物品弹窗的事件
     */
    private void OnclickDialog(final BagItemModel bagItemModel, final AlertDialog dialog, final int position) {

        //选择出售或寄售
        shopRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The sale radio locks the price field to the catalogue price and sends message 1.
                // The consignment radio unlocks it for a custom price and sends message 2. The
                // mode changes only when the handler runs the message.
                if (checkedId == R.id.radio_chushou) {
                    payOneCoinedit.setEnabled(false);
                    handler.sendEmptyMessage(1);
                    payOneCoinedit.setText("" + price);
                } else if (checkedId == R.id.radio_jishou) {
                    payOneCoinedit.setEnabled(true);
                    handler.sendEmptyMessage(2);
                }
            }
        });

        //把物品加入上架列表
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //最终价格
                long sumPrice = BaseDataUtils.parseLongStr(payCoinNum.getText().toString());
                //上架数量
                int buyNum = NumberUtil.str2Int(backpackEdit.getText().toString().trim());
                //单价
                int price = NumberUtil.str2Int(payOneCoinedit.getText().toString().trim());
                //剩余数量
                int buycount = bagItemModel.getNumber() - buyNum;
                // The entry is built from what the dialog shows. For example, 2 items at 30 each
                // give a total of 60 and leave 3 of an item that had 5. A total of 0, from a price
                // or count of 0, is refused.
                if (sumPrice == 0) {
                    ToastUtils.showToast(PoiShopDialogActivity.this, "价格不能为0");
                    return;
                }


                // isOnclick true adds a consignment entry with type 1, otherwise a sale entry with
                // type 0. The activity's catalogue price field is passed as well as the chosen
                // unit price.
                if (isOnclick) {
                    //寄售
                    listAllShell.add(new ConsignSaleBean(1, sumPrice, price, name,
                            bagItemModel.getImg(), buyNum, summary, bagItemModel.getSortCode(),
                            buycount, Player.name, System.currentTimeMillis(), functionType,
                            effect, true, Player.uid, 0,
                            PoiShopDialogActivity.this.price, buyNum));

                } else {
                    //出售
                    listAllShell.add(new ConsignSaleBean(0, sumPrice, price, name,
                            bagItemModel.getImg(), buyNum, summary, bagItemModel.getSortCode(),
                            buycount, Player.name, System.currentTimeMillis(), functionType,
                            effect, true, Player.uid, 0,
                            PoiShopDialogActivity.this.price, buyNum));

                }
                // The pending grid is refreshed first. The backpack cell's count drops to the
                // remainder only when the dialog was still open, which reserves those items
                // locally until upload or removal.
                consignShellAdapter.notifyDataSetChanged();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    //把最终更新放进背包
                    foodList.get(position).setNumber(buycount);
                    bagItemPetAdapter.notifyDataSetChanged();
                }


            }
        });
        // isChanged stops re-entry: changeProgress rewrites both this field and the count field,
        // which fires both watchers again. This watcher stores the typed price and recomputes the
        // total for the current count.
        payOneCoinedit.addTextChangedListener(new TextWatcher() {
            private boolean isChanged = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (isChanged) return;//判断是否在更改某个字符；
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) return;
                //字符更改一次则设置为true，防止重复调用afterTextChanged()方法；
                isChanged = true;
                priceOfone = s.toString().trim();
                changeProgress(NumberUtil.str2Int(backpackEdit.getText().toString().trim()));
                isChanged = false;
                //光标位置
                payOneCoinedit.setSelection(payOneCoinedit.getText().length());

            }
        });

        //输入数字时候变化
        backpackEdit.addTextChangedListener(new TextWatcher() {
            // Redraws after each edit of the count. Its own isChanged flag ends the chain when the
            // price watcher's nested changeProgress rewrites this field.
            private boolean isChanged = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (isChanged) return;//判断是否在更改某个字符；
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int num = NumberUtil.str2Int(s.toString().trim());
                if (isChanged) return;
                //字符更改一次则设置为true，防止重复调用afterTextChanged()方法；
                isChanged = true;
                // The typed count is clamped to between 1 and the item's backpack count. With 5 in
                // the bag, typing 9 shows 5 and typing 0 shows 1.
                if (num <= 1) {
                    changeProgress(1);
                } else if (num >= bagItemModel.getNumber()) {
                    changeProgress(bagItemModel.getNumber());
                } else {
                    changeProgress(num);
                }

                isChanged = false;

                //光标位置
                backpackEdit.setSelection(backpackEdit.getText().length());

            }
        });

        // cancel closes the dialog without adding an entry, leaving the backpack count unchanged.
        icX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });

        // The plus button stops at the item's backpack count.
        addBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer num = Integer.valueOf(backpackEdit.getText().toString());
                if (num >= bagItemModel.getNumber()) {
                    changeProgress(bagItemModel.getNumber());
                } else {
                    changeProgress(num + 1);
                }

            }
        });

        // The minus button has no lower bound of its own. Writing 0 into the count field fires the
        // count watcher, which raises it back to 1.
        lowerBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer num = Integer.valueOf(backpackEdit.getText().toString());

                changeProgress(num - 1);

            }
        });
    }

    /*
     * 修改商店
     */
    private void updateShop() {
        // Runs on a new worker thread. It first records uuid in the player's stored shop list,
        // then reloads the shop, appends list_shell to its consign list and uploads the result.
        // list_shell is copied into listed before being cleared, so a failed upload can remove
        // exactly those entries and return their counts to the backpack.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ShopUuidBean> shopUuidBeanArrayList = new ArrayList<>();
                UserPayLoadBean userPayLoadBean = new UserPayLoadBean();
                Passport.GetTempDataResponse tempFight = GRPC.getInstance().getTempFight(Player.uid);
                userPayLoadBean = gson.fromJson(tempFight.getPayload(), UserPayLoadBean.class);
                ShopUuidBean shopUuidBean = new ShopUuidBean(uuid, Player.uid);
                shopUuidBeanArrayList.clear();
                // getLists dedupes the stored list in place and returns that same list, so adding
                // to lists also changes shopUuidBeans before it is saved. When there is no list
                // yet, a new one holding only this shop is saved.
                ArrayList<ShopUuidBean> shopUuidBeans = userPayLoadBean.getShopUuidBeans();
                if (shopUuidBeans != null) {
                    ArrayList<ShopUuidBean> lists = getLists(shopUuidBeans);
                    lists.add(shopUuidBean);
                    //保存在玩家状态服务器
                    userPayLoadBean.setShopUuidBeans(shopUuidBeans);
                } else {
                    shopUuidBeanArrayList.add(shopUuidBean);
                    userPayLoadBean.setShopUuidBeans(shopUuidBeanArrayList);
                }
                GRPC.getInstance().setTempFight(Player.uid, gson.toJson(userPayLoadBean));

                // The shop is fetched again, so the upload starts from the server's current
                // consign list rather than the one loaded earlier.
                Base.Shop s = GRPC.getInstance().getShopByPIdBackException(uuid, Player.uid);
                String info = s.getInfo();

                ShopPoiBean shopPoiBean = gson.fromJson(info, ShopPoiBean.class);
                ArrayList<ConsignSaleBean> consignSaleList = shopPoiBean.getConsignSaleList();
                final ArrayList<ConsignSaleBean> listed = new ArrayList<>(list_shell);
                consignSaleList.addAll(list_shell);

                list_shell.clear();
                // The merged list is put into the activity's shopPoiBean; its goods and refresh
                // cost are sent back unchanged.
                PoiShopDialogActivity.this.shopPoiBean.setConsignSaleList(consignSaleList);
                PoiShopDialogActivity.this.shopPoiBean.setShopList(PoiShopDialogActivity.this.shopPoiBean.getShopList());
                PoiShopDialogActivity.this.shopPoiBean.setRefershJewel(PoiShopDialogActivity.this.shopPoiBean.getRefershJewel());
                HttpUtils.getInstance().updateShop(Player.uid, shopDate.getId(), uuid,
                        gson.toJson(PoiShopDialogActivity.this.shopPoiBean), PoiType2.getPoiTypeByStr(tagName),
                        1, shopDate.getOpeningHours(), new SimpleOberver<Base.Shop>() {
                            @Override
                            public void onReqSucess(Base.Shop shop) {
                                // Success only sends message 2.
                                handler.sendEmptyMessage(2);
                            }

                            @Override
                            public void onReqFail(Throwable t) {
                                // The shop did not take the goods, so they go back to the backpack.
                                PoiShopDialogActivity.this.shopPoiBean.getConsignSaleList().removeAll(listed);
                                ArrayList<Backpack.UpdateCmd> back = new ArrayList<>();
                                // Each listed entry becomes a command of type 1 with its count and
                                // sort, against the backpack id from the last upload press;
                                // updateBag's commands for the same items use type 2.
                                for (ConsignSaleBean item : listed) {
                                    back.add(Backpack.UpdateCmd.newBuilder().setCount(item.getNum()).setSort(item.getCode())
                                            .setCmdType(1).setDesc(CodeFactoryTest.getDescBySort(item.getCode())).build());
                                }
                                MainPresenterKt.backpackListOpration(back, Minebackpack.getId());
                                ToastUtils.showToast(PoiShopDialogActivity.this, "寄售失败");
                            }
                        });

            }
        }).start();
    }

    /**
     * 数组去重
     *
     * @param list
     * @return
     */
    private ArrayList<ShopUuidBean> getLists(ArrayList<ShopUuidBean> list) {
        // Removes later duplicates by uuid in place, keeping each first occurrence in order, and
        // returns the same list. The inner loop walks backwards so removals do not shift indexes
        // still to be checked. For [A, B, A, C, B]: i = 0 removes the A at index 2, giving [A, B,
        // C, B]; i = 1 removes the last B, giving [A, B, C].
        LogUtils.i("msg--list", "" + list.size());
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getUuid().equals(list.get(i).getUuid())) {
                    list.remove(j);
                }
            }
        }
        LogUtils.i("msg--list", "" + list.size());
        return list;
    }

    /*
     * 修改背包的代码
     */
    private void updateBag(int num, String code, ArrayList list) {
        // Adds one type-2 command with count num for each backpack item whose sort equals code;
        // nothing is added when the code is not in the backpack. The name set is the activity's
        // name field from the last item dialog opened. Minebackpack must already be loaded.
        List<Base.BackpackItem> treasureList = Minebackpack.getTreasureList();
        for (int i = 0; i < treasureList.size(); i++) {
            Base.BackpackItem backpackItem = treasureList.get(i);
            //背包里有的
            if (backpackItem.getSort().equals(code)) {
                Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder()
                        .setCount(num)
                        .setSort(code)
                        .setCmdType(2)
                        .setDesc(CodeFactoryTest.getDescBySort(code))
                        .setName(name)
                        .build();
                list.add(updateCmd);
            }
        }

    }

    /**
     * 修改背包，成功后上架；失败时收回出售所得的金币
     */
    private void OnBackPack(final ArrayList list, final long earned) {

        // Sends all collected commands in one update. On success, message 3 closes the popup and
        // updateShop lists the consignments. On failure, the coins paid for sales are subtracted
        // again (earned 80 takes back 80) and the gold display is refreshed; a consignment-only
        // batch passes 0.
        HttpUtils.getInstance().updateBackpack(list, Player.uid, Minebackpack.getId(),
                new SimpleOberver<Base.Backpack>() {
                    @Override
                    public void onReqSucess(Base.Backpack backpack) {
                        handler.sendEmptyMessage(3);
                        updateShop();
                    }

                    @Override
                    public void onReqFail(Throwable t) {
                        Player.coin -= earned;
                        EventBusManager.getInstance().postRefreshGold(true);
                        ToastUtils.showToast(PoiShopDialogActivity.this, "寄售失败");
                    }
                });
    }


    /**
     * 进度条的变化
     */
    private void changeProgress(int num) {

        // Redraws the dialog from priceOfone and num: total = price × num and remaining =
        // lastCount − num. For example, price "30", num 2 and 5 in the bag give 60 and 3. Setting
        // the two fields fires their text watchers, whose flags end the recursion.
        payOneCoinedit.setText("" + priceOfone);
        backpackEdit.setText("" + num);
        payCoinNum.setText("" + NumberUtil.str2Int(priceOfone) * num);
        tvLastCount.setText(Html.fromHtml("剩余 <font color= '#bb6c0e'>" + (lastCount - num) + "</font>"));

    }

    /**
     * 商店背包方式
     */
    private void ShopBackPack() {
        // Rebuilds the grid from a fresh server backpack, skipping items with a count of 0 and
        // keeping only those that CodeDictionaryUtil puts in category 103. The adapters built here
        // share foodList and listAllShell.
        foodList.clear();
        Base.Backpack backpack = GRPC.getInstance().getBackpack(Player.uid);
        for (int i = 0; i < backpack.getTreasureList().size(); i++) {
            Base.BackpackItem backpackItem = backpack.getTreasureList().get(i);
            int category = CodeDictionaryUtil.getCategory(backpackItem.getSort());
            int icon = CodeFactoryTest.getIconByENUM(backpackItem.getSort());
            int count = backpackItem.getCount();
            if (count == 0) {
                continue;
            }
            String desc = backpackItem.getDesc();
            String name = backpackItem.getName();
            name = StringUtils.newBeeStr(name);
            if (category == 103) {
                BagItemModel model = new BagItemModel(icon, count, backpackItem.getSort(), desc, name);
                foodList.add(model);
            }
        }
        bagItemPetAdapter = new BagPackAdapter(this, foodList);
        back.setAdapter(bagItemPetAdapter);
        consignShellAdapter = new ConsignShellAdapter(this, listAllShell, new CallBack<View, Integer>() {
            @Override
            public void callback(View view, Integer index) {
                // Removing a pending entry adds its original count back to every backpack cell
                // with the same sort code and then drops the entry, undoing the local reservation.
                int position = index;
                ConsignSaleBean consignSaleBean = listAllShell.get(position);

                for (int i = 0; i < foodList.size(); i++) {
                    BagItemModel bagItemModel = foodList.get(i);
                    LogUtils.i("msg---num", "" + bagItemModel.getSortCode());
                    if (consignSaleBean.getCode().equals(bagItemModel.getSortCode())) {
                        int number = bagItemModel.getNumber();
                        number += consignSaleBean.getOriginalNum();
                        bagItemModel.setNumber(number);
                        bagItemPetAdapter.notifyDataSetChanged();

                    }

                }

                listAllShell.remove(position);
                consignShellAdapter.notifyDataSetChanged();
            }
        });
        ChuShou.setAdapter(consignShellAdapter);
    }

    /**
     * Maps null and '' to '[]' and returns any other string unchanged; callers test for '[]' to
     * mean no info.
     */
    private String getSafeStrList(String str) {
        if (str == null) {
            return "[]";
        }
        if (str.equals("")) {
            return "[]";
        }
        return str;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        animationDrawable = null;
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

    public void refreshTvZuanShi(int num) {
        tvRefreshZuanshi.setText(num + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("mtg", "Activity onActivityResult");
        // Only the exchange request with result data shows the message; goldNum defaults to 0 when
        // it is missing.
        if (requestCode == REQUEST_EXC_GOLD && data != null) {
            int actWant = data.getIntExtra("goldNum", 0);
            TipsDialog.showTipsDialog(this, this.getWindow().getDecorView(), "温馨提示", "恭喜兑换" + actWant + "金币成功！");
        }
    }
}
