/*
 * Shows a place's item shop as a dialog-styled screen and lets the player buy from it. It reads
 * the place data from the launching Intent and loads the player's shop over gRPC. If that shop was
 * created on the same server day and no refresh forces it, the shop is shown; otherwise it is
 * deleted and recreated over HTTP. The shop's items arrive as JSON in its info field, are filled
 * in from a local asset table, and are shown in a grid through a shared list. Tapping an item
 * opens a quantity dialog built from one view that is inflated once and reused. Buying deducts
 * coins locally, then either applies the item's effect or writes it to the backpack, with a refund
 * if the backpack read fails. A distance check gates buying and exchange, and a go button moves
 * the player next to the place.
 */
package com.mr.lbs.dialog.poi_dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.ShopGodAdapter;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeDictionary;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.constant.NumValueFactory;
import com.mr.lbs.constant.map.PoiType2;
import com.mr.lbs.dialog.dialogactivity.ExChangeDialogActivity;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.manager.MobClickAgentManager;
import com.mr.lbs.manager.TaskManagers;
import com.mr.lbs.mineview.BroadRelativeLayout;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.PoiAllBean;
import com.mr.lbs.model.ShopCreateBean;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.model.ShopPoiCreateBean;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.mvp.presenter.DetectorPresenterKt;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.presenter.POICreatePresenter;
import com.mr.lbs.presenter.impl.POICreatePresenterImpl;
import com.mr.lbs.utils.BaseDataUtils;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.MapDistanceAccessUtil;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.RandomUtils;
import com.mr.lbs.utils.ShakeClickUtils;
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

public class PoiHotelDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    private String adress;
    private Button btnBuy;
    private ImageView addBuy;
    private TextView tvPayCoinNum;
    private TextView tvLastCount;
    private SeekBar seekBar;
    private String noIs;
    private ImageView imgPet;
    private ImageView btnClose;
    private ImageView icX;
    private ImageView lowerBuy;
    private TextView tvBuyNum;
    private TextView tvBuyName;
    private TextView tvSummary;
    private TextView tvInfoDesc;
    /**
     * Sort codes picked at random by createShop, one per item to create in a new shop.
     */
    private ArrayList<String> ShopList;
    private Gson gson;


    private ImageView shopGuidThumb;
    /**
     * Backing list of the grid adapter. It is cleared and refilled in place so the adapter, which
     * holds this same reference, sees every change after notifyDataSetChanged.
     */
    private List<ShopPoiBean.ShopListBean> shopList = new ArrayList<>();
    private ShopPoiBean shopPoiBean;
    private FrameLayout btnWenhao;
    private ImageView ivWenhao;
    private TextView tvAdress;
    private TextView title;
    private GridView godshopGridview;
    private BroadRelativeLayout poiShopBoard;
    private RelativeLayout poiShopCenter;
    /**
     * Content view of the purchase dialog, inflated once in initView; every purchase view below it
     * is looked up from it and it is reattached to each new AlertDialog.
     */
    private View inflate;
    private RelativeLayout poiShopTipgo;
    private TextView tvTips;
    private ShopGodAdapter shopGodAdapter;
    private String uuid;
    private double latitude;
    private double longitude;
    private LinearLayout btnDoRefresh;
    private TextView tvRefreshZuanshi;
    private ImageView ivRefreshZuanshi;
    private TextView tvRefreshCutdown;
    private LinearLayout btnToExChange;
    private TextView btnToGo;
    private String poiName;
    /**
     * Last shop fetched or created; its createdAt is in seconds and its info holds the item JSON
     * parsed by initShopView.
     */
    private Base.Shop shopDate;
    /**
     * Price string of the item whose dialog is open, parsed with NumberUtil.str2Int each time the
     * quantity changes.
     */
    private String priceOfone = "0";
    /**
     * Stock of the open item when its dialog opened; it is both the seekbar maximum and the base
     * for the remaining-count label.
     */
    private int lastCount = 0;
    //刷新商铺所需要的砖石数目
    private int refreshShopZuanShi = 0;
    /**
     * Place category from the Intent; it steers random item selection in createShop and the
     * numbered names in initShopView.
     */
    private String tagName;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_hotel_dialog2);
        gson = new Gson();
        initFormData();
        initView();
        // While the go-there tip is visible from the layout, it is raised above the board and the
        // board's child-click flag is set; both are undone once access is granted.
        if (poiShopTipgo.getVisibility() == View.VISIBLE) {
            poiShopTipgo.bringToFront();
            poiShopBoard.setChildClic(true);
        }
        tvTips.setText("注：" + getResources().getString(R.string.str_permission_todo));
        //初始化弹出窗的box状态
        LatLng latLng = new LatLng(getLatitude(), getLongitude());
        // When the distance check for the place grants access, the tip and guide thumb are hidden,
        // the guide animation is stopped and the board returns to full opacity.
        MapDistanceAccessUtil.judgeAccess(latLng, this, new MapDistanceAccessUtil.AccessInteface() {
            @Override
            public void accessCallBack() {
                poiShopBoard.setChildClic(false);
                poiShopTipgo.setVisibility(View.GONE);
                shopGuidThumb.clearAnimation();
                shopGuidThumb.setVisibility(View.GONE);
                poiShopBoard.setAlpha((float) 1);
            }
        }, false);
        initListeren();
        initData();
        initAdapter();
    }

    /**
     * Wires the top-level buttons to onClick and the quantity seekbar to changeProgress.
     */
    private void initListeren() {
        btnClose.setOnClickListener(this);
        ivWenhao.setOnClickListener(this);
        btnDoRefresh.setOnClickListener(this);
        btnToExChange.setOnClickListener(this);
        btnToGo.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            // seekbar進度條中進度改變的時候的回調
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user are forwarded. changeProgress calls setProgress itself,
                // which reports fromUser as false, so this check keeps the two from calling each
                // other.
                if (fromUser == true) {
                    changeProgress(progress);
                }
            }

            @Override
            // seekbar開始滑動
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            // seekbar結束滑動
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initAdapter() {
        // The adapter is given the shared shopList field, so later refills by initShopView show up
        // here. This first click listener shows the position as a toast; jumpToShop later replaces
        // it.
        shopGodAdapter = new ShopGodAdapter(shopList, this);
        godshopGridview.setAdapter(shopGodAdapter);
        godshopGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                doBuy(position);
                ToastUtils.showToast(PoiHotelDialogActivity.this, position + "");
            }
        });
    }

    private void initShopData(boolean enforceCreate) {
        // Loads the shop and decides whether to show it or rebuild it. The server time is compared
        // with createdAt, converted to milliseconds. The shop is shown only when both fall on the
        // same day and enforceCreate is false; otherwise a shop with non-empty info is deleted and
        // then created, and one with empty info is created directly. A gRPC NOT_FOUND also leads
        // to creation; any other failure shows a toast and closes the screen.
        try {
            shopDate = GRPC.getInstance().getShopByPIdBackException("求神", Player.uid);
            //如果Shop存在，是否已更新？
            long createdAt = shopDate.getCreatedAt() * 1000L;
            long serverTime = GRPC.getInstance().getServerTime(Player.uid);
            boolean isSameDay = MyDateUtil.isSameDayByMillisecond(serverTime, createdAt);
            if (shopDate == null) {
                finish();
            }
            if (isSameDay && !enforceCreate) {
                initShopView();
            } else {
                try {
                    // Info that is empty or "[]" holds no items, so there is nothing on the server
                    // to delete and the shop is created straight away.
                    if (!StringUtils.newBeeStr(shopDate.getInfo()).equals("") &&
                            !StringUtils.newBeeStr(shopDate.getInfo()).equals("[]")) {
                        // The new shop is created only inside the delete success callback, so the
                        // two requests run in order; if the delete fails, nothing is recreated.
                        HttpUtils.getInstance().delShop(Player.uid, shopDate.getId(), new SimpleOberver() {
                            @Override
                            public void onReqSucess(Object o) {
                                createShop();
                            }

                            @Override
                            public void onReqFail(Throwable t) {
                                LogUtils.i("mtg", "商铺:" + t);
                                ToastUtils.showLongTaskToast(PoiHotelDialogActivity.this, "数据初始化失败");
                            }
                        });
                    } else {
                        createShop();
                    }
                } catch (Exception e) {
                    ToastUtils.showLongTaskToast(PoiHotelDialogActivity.this, "数据初始化失败");
                    finish();
                }
            }
        } catch (Exception e) {
            //抛出异常
            StatusRuntimeException e1 = e instanceof StatusRuntimeException ? (StatusRuntimeException) e : null;
            LogUtils.i("shopDate", "shopDate异常：" + e);
            // Status code 5 is the standard gRPC NOT_FOUND, meaning the player has no shop yet, so
            // one is created instead of closing.
            if (e1 != null && e1.getStatus().getCode().value() == 5) {
                //创建请求
                try {
                    createShop();
                } catch (Exception e2) {
                    ToastUtils.showLongTaskToast(PoiHotelDialogActivity.this, "数据初始化失败");
                    finish();
                }
            } else {
                ToastUtils.showLongTaskToast(PoiHotelDialogActivity.this, "数据初始化失败");
                finish();
            }
        }
    }

    /**
     * Called after the player jumps to the place. Once the distance check for that point passes,
     * the grid listener is replaced by one that ignores taps ShakeClickUtils marks as invalid and
     * no longer shows the position toast.
     */
    public void jumpToShop(LatLng latLng) {

        MapDistanceAccessUtil.judgeAccess(latLng, this, new MapDistanceAccessUtil.AccessInteface() {
            @Override
            public void accessCallBack() {
                godshopGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        boolean invalidClick = ShakeClickUtils.isInvalidClick(godshopGridview);
                        if (invalidClick) {
                            return;
                        } else {
                            doBuy(position);
                        }
                    }
                });
            }
        });
    }

    private void initFormData() {

        // Reads the place data from the Intent. Missing coordinates default to 0, and tagName and
        // type pass through StringUtils.newBeeStr.
        adress = getIntent().getStringExtra("adress");
        poiName = getIntent().getStringExtra("poiName");

        //创建商铺必要参数
        uuid = getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(getIntent().getStringExtra("tagName"));
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        type = StringUtils.newBeeStr(getIntent().getStringExtra("type"));

        noIs = getIntent().getStringExtra("nois");
        setIntentView();
    }

    private void setIntentView() {
    }

    //购买商品的对话框
    private void doBuy(int position) {
        // Shadows the field with the same list, so reads and the stock change below act on the
        // adapter's data.
        List<ShopPoiBean.ShopListBean> shopList = this.shopList;
        ShopPoiBean.ShopListBean shopItemBean = shopList.get(position);
        // A sold-out item opens a tip instead of the dialog. The check uses the live count, which
        // earlier purchases have already reduced.
        if (shopItemBean.getAllCount() <= 0) {
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "已售罄，明日再来吧！");
            return;
        }
        lastCount = shopItemBean.getAllCount();
        priceOfone = shopItemBean.getPay().getPrice();
        //设置数据
        seekBar.setMax(lastCount);
        imgPet.setImageResource(CodeFactoryTest.getIconByENUM(shopItemBean.getCode()));
        // Resets the quantity, cost and remaining labels left over from the previous item before
        // the dialog is shown.
        changeProgress(0);
        // A view can have only one parent. If the inflated view is still attached to the previous
        // dialog's container, that container is emptied so setView can attach it again.
        if (inflate.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) inflate.getParent();
            viewGroup.removeAllViewsInLayout();
        }
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this, R.style.MyDialog);
        builder.setView(inflate);
        tvBuyName.setText(shopItemBean.getName());
        tvSummary.setText(shopItemBean.getSummary());
        tvInfoDesc.setText(shopItemBean.getInfo());
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Listeners are set again on every open so they capture this dialog and this shopItemBean,
        // not those of an earlier purchase.
        icX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });

        addBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int progress = seekBar.getProgress();
                changeProgress(progress + 1);
            }
        });
        lowerBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int progressLow = seekBar.getProgress();
                changeProgress(progressLow - 1);
            }
        });
        // The purchase total is read back from the cost label that changeProgress wrote. For
        // example, price "30" and quantity 4 show "120"; a player with 100 coins then gets the
        // not-enough-coins tip and the dialog closes.
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long sumPrice = BaseDataUtils.parseLongStr(tvPayCoinNum.getText().toString());
                if (Player.coin < sumPrice) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    TipsDialog.showTipsDialog(PoiHotelDialogActivity.this, getWindow().getDecorView(), "金币不足", "金币不足(快用【次元能量】兑换吧！)");
                } else {
                    int buyCount = seekBar.getProgress();
                    if (buyCount == 0) {
                        ToastUtils.showToast(PoiHotelDialogActivity.this, "购买数量不可为0！");
                        return;
                    }
                    // The buy button is disabled while the purchase steps run, and re-enabled only
                    // at the end of the success branch.
                    btnBuy.setClickable(false);
                    // Stock is reduced locally at once, before any server call. For example, stock
                    // 5 and a purchase of 2 leave 3.
                    shopItemBean.setAllCount(lastCount - buyCount);
                    boolean isPortable = shopItemBean.isIsPortable();
                    long effect = shopItemBean.getEffect();
                    MobClickAgentManager.getInstance().buySth(shopItemBean.getCode(), shopItemBean.getName(), buyCount + "");
                    LogUtils.i("mtg", "btn点击onReqSucess");
                    // Items that are not portable are never stored; of these, only function type
                    // "0001" does anything, posting the item's effect as a power update. Portable
                    // items go to the backpack through updateBag.
                    if (!isPortable) {
                        if (shopItemBean.getFunctionType().equals("0001")) {
                            //恢复体力值
                            EventBusManager.getInstance().postUpdatePower((int) effect, true);
                        }
                    } else {
                        updateBag(buyCount, shopItemBean, shopItemBean.getName());
                    }
                    // Coins are deducted locally before updateBag's request returns; its failure
                    // path adds them back.
                    Player.coin -= sumPrice;
                    //修改金币
                    EventBusManager.getInstance().postRefreshGold(true);
                    EventBusManager.getInstance().postRemoveGold(sumPrice, false);
                    // Redraws the grid so the reduced stock is shown.
                    shopGodAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    btnBuy.setClickable(true);
                }
            }
        });
    }


    private void updateBag(int buyCount, ShopPoiBean.ShopListBean shopItemBean, String name) {
        // Reads the backpack and then queues one update for this item's sort. On success, task
        // progress is recorded first: human food, one generic count, and coin spending of price
        // times quantity. The backpack write is then sent, and its callback shows the success
        // toast.
        String sort = shopItemBean.getCode();
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                List<Base.BackpackItem> treasureList = backpack.getTreasureList();
                ArrayList<Backpack.UpdateCmd> tempUpdateList = new ArrayList<>();
                boolean isInbag = false;
                //step4:只要点击了item 都是这句话
                if (CodeFactoryTest.isHumanFood(sort)) {
                    TaskManagers.getInstance().updateTask(16, CodeDictionary.FOOD_HUMANFOOD, 1);
                }
                TaskManagers.getInstance().updateTask(1, "103001001", 1);
                //任务系统--金币消费
                ShopPoiBean.ShopListBean.PayBean pay = shopItemBean.getPay();

                if (pay.getType().equals("Coin")) {
                    // Coin spending is the item price times the quantity bought. For example, "25"
                    // times 3 reports 75.
                    TaskManagers.getInstance().updateTask(3, "110004003", NumberUtil.str2Int(pay.getPrice()) * buyCount);
                }
                //step1:遍历背包是否有此物品
                for (int i = 0; i < treasureList.size(); i++) {
                    Base.BackpackItem temp = treasureList.get(i);
                    //有物品
                    if (temp.getSort().equals(sort)) {
                        isInbag = true;
                    }
                }
                //step2：更新背包记录操作
                if (isInbag) {
                    Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder().setCount(buyCount)
                            .setSort(sort).setCmdType(1)
                            .setDesc(CodeFactoryTest.getDescBySort(sort))
                            .setName(name)
                            .build();
                    build.setCount(buyCount);
                    tempUpdateList.add(build);
                } else {
                    Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder().setCount(buyCount)
                            .setSort(sort).setCmdType(3)
                            .setDesc(CodeFactoryTest.getDescBySort(sort))
                            .setName(name)
                            .build();
                    build.setCount(buyCount);
                    //没物品(add)
                    tempUpdateList.add(build);
                }

                //step3：请求背包接口
                MainPresenterKt.backpackListOpration(tempUpdateList, 0L, new CallBack<Object, Object>() {
                    @Override
                    public void callback(Object t1, Object t2) {
                        ToastUtils.showToast(PoiHotelDialogActivity.this, "购买成功");
                    }
                });
            }

            @Override
            public void onReqFail(Throwable t) {
                // The item never reached the backpack, so the coins paid for it go back.
                long refund = NumberUtil.str2Int(shopItemBean.getPay().getPrice()) * buyCount;
                Player.coin += refund;
                EventBusManager.getInstance().postRefreshGold(true);
                EventBusManager.getInstance().postRemoveGold(refund, true);
                ToastUtils.showToast(PoiHotelDialogActivity.this, "购买失败");
            }
        });
    }

    //改变购买数量
    private void changeProgress(int num) {
        // Quantities outside 0 to the seekbar maximum are ignored, which is how the plus and minus
        // buttons stop at both ends.
        if (num > seekBar.getMax()) {
            return;
        } else if (num < 0) {
            return;
        }
        LogUtils.i("mtg", "num:" + num);
        seekBar.setProgress(num);
        tvBuyNum.setText("购买 " + num);
        // Recomputes the cost and remaining labels from the new quantity. For example, price "20",
        // stock 5 and quantity 2 show cost "40" and remaining 3 in a colored span built with
        // Html.fromHtml.
        tvPayCoinNum.setText("" + NumberUtil.str2Int(priceOfone) * num);
        tvLastCount.setText(Html.fromHtml("剩余 <font color= '#bb6c0e'>" + (lastCount - num) + "</font>"));
    }

    //初始化内容布局
    private void initShopView() {
        // Rebuilds the grid from shopDate. A null shop, or info that is null, empty or "[]",
        // leaves the current list and refresh button untouched.
        if (shopDate == null) {
            return;
        }
        //内容
        String info = getSafeStrList(shopDate.getInfo());
        if (info.equals("[]")) {
            return;
        }
        shopPoiBean = new Gson().fromJson(info, ShopPoiBean.class);
        // The refresh cost stored in the shop JSON becomes the current cost, so the value raised
        // in onClick survives the recreation.
        refreshShopZuanShi = shopPoiBean.getRefershJewel();
        // A non-zero cost shows the diamond amount and icon with the paid background; a zero cost
        // hides them and uses the free background.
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
        ArrayList<ShopPoiBean.ShopListBean> shopList = shopPoiBean.getShopList();
        POICreatePresenterImpl shopCreatePresenter = new POICreatePresenterImpl();
        //刷新时替换旧的商品列表
        this.shopList.clear();
        //数据初始化
        for (int i = 0; i < shopList.size(); i++) {
            ShopPoiBean.ShopListBean shopListBean = shopList.get(i);
            String code = shopListBean.getCode();
            for (int j = 0; j < NumValueFactory.getAssetDetailDataList(this).size(); j++) {
                PoiAllBean poiAllBean = (PoiAllBean) NumValueFactory.getAssetDetailDataList(this).get(j);
                if (poiAllBean.getSort().equals(code)) {
                    String price = poiAllBean.getPrice();
                    String priceUnit = poiAllBean.getPriceUnit();
                    String name = StringUtils.newBeeStr(poiAllBean.getName());
                    boolean isPortable = StringUtils.newBeeStrIsPortable(code);
                    //设置Pay对象
                    ShopPoiBean.ShopListBean.PayBean payBean = new ShopPoiBean.ShopListBean.PayBean();
                    payBean.setPrice(price);
                    payBean.setType(priceUnit);
                    String summary = poiAllBean.getSummary();
                    String infoDesc = poiAllBean.getDescription();
                    String function = poiAllBean.getFunction();
                    String effect = poiAllBean.getEffect();
                    //设置详细介绍 info
                    shopListBean.setSummary(summary);
                    shopListBean.setInfo(infoDesc);
                    //解决名字问题
                    if (tagName.contains("酒店") || tagName.contains("房地产")) {
                        int num = RandomUtils.getRandomInt(0, 1000);
                        shopListBean.setName(name + num + "号");
                    } else {
                        shopListBean.setName(name);
                    }
                    shopListBean.setPay(payBean);
                    shopListBean.setBaiduTag("");
                    // The effect is parsed to a long; doBuy casts it to int as the power amount
                    // for function "0001".
                    shopListBean.setEffect(LongParseUtil.parseStr(effect));
                    // isPortable decides in doBuy whether the item goes to the backpack or takes
                    // effect at once.
                    shopListBean.setIsPortable(isPortable);
                    shopListBean.setFunctionType(function);
                    shopListBean.setPeriod("2018/05/12 13:15:25~2018/05/12 18:15:25");
                    this.shopList.add(shopListBean);
                    //首次加载时适配器尚未创建
                    if (shopGodAdapter != null) {
                        shopGodAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    /**
     * Maps null and the empty string to "[]" so initShopView treats a shop without info as empty;
     * any other text is returned unchanged.
     */
    private String getSafeStrList(String s) {
        if (s == null) {
            return "[]";
        } else if (s.equals("")) {
            return "[]";
        } else {
            return s;
        }
    }

    private void createShop() {
        // Builds a new shop from the asset JSON and sends it to the server. randomShopList picks
        // sort codes using tagName and Constant.POI_FOOD_MAX_COUNT. Each code becomes a create
        // entry with the fixed values 0, 1 and 1. The current refresh cost is stored so the new
        // shop keeps it. On success the returned shop replaces shopDate and the grid is rebuilt;
        // on failure the error is only logged and the screen keeps its old content.
        POICreatePresenter presenter = new POICreatePresenterImpl();
        String json = presenter.getAssetsJson(this, "json/Sort_POI_BaiduTag.json");
        ShopList = presenter.randomShopList(tagName, json, Constant.POI_FOOD_MAX_COUNT);
        ArrayList<ShopPoiCreateBean> creatList = new ArrayList<>();
        creatList.clear();
        for (int i = 0; i < ShopList.size(); i++) {
            String createSort = ShopList.get(i);
            ShopPoiCreateBean bean = new ShopPoiCreateBean(0, createSort, 1, 1);
            creatList.add(bean);
        }
        ShopCreateBean shopCreateBean = new ShopCreateBean(0, creatList);
        shopCreateBean.setRefershJewel(refreshShopZuanShi);
        String shopInfo = gson.toJson(shopCreateBean);
        HttpUtils.getInstance().createShop(Player.uid, "shen",
                shopInfo, PoiType2.getPoiTypeByStr("美食"), 1, "2018/05/12 13:15:25~2018/05/12 18:15:25"
                , new SimpleOberver<Base.Shop>() {
                    @Override
                    public void onReqSucess(Base.Shop shop) {
                        shopDate = shop;
                        //创建成功，根据数据初始化商店
                        initShopView();
                    }

                    @Override
                    public void onReqFail(Throwable t) {
                        LogUtils.i("mttg", "createShop trowable:" + t);
                    }
                });

    }

    /**
     * The first load does not force recreation, so a shop created earlier on the same server day
     * is shown as it is.
     */
    private void initData() {
        //查看Player是否存在商铺
        initShopData(false);
    }

    private void initView() {
        poiShopTipgo = findViewById(R.id.poi_shop_tipgo);
        tvTips = findViewById(R.id.tv_tips);
        shopGuidThumb = findViewById(R.id.shop_guid_thumb);
        btnToGo = findViewById(R.id.btn_toGo);
        tvAdress = findViewById(R.id.tv_adress);
        ivWenhao = findViewById(R.id.iv_wenhao);
        poiShopBoard = findViewById(R.id.poi_shop_board);
        poiShopCenter = findViewById(R.id.poi_shop_center);
        btnToExChange = findViewById(R.id.btn_toExChange);
        btnDoRefresh = findViewById(R.id.btn_do_refresh);
        ivRefreshZuanshi = findViewById(R.id.iv_refresh_zuanshi);
        tvRefreshZuanshi = findViewById(R.id.tv_refresh_zuanshi);
        tvRefreshCutdown = findViewById(R.id.tv_refresh_cutdown);
        title = findViewById(R.id.title);
        tvAdress = findViewById(R.id.tv_adress);
        btnWenhao = findViewById(R.id.btn_wenhao);
        ivWenhao = findViewById(R.id.iv_wenhao);
        poiShopCenter = findViewById(R.id.poi_shop_center);
        godshopGridview = findViewById(R.id.gridView);
        title = findViewById(R.id.title);
        btnClose = findViewById(R.id.btn_close);
        // Inflated with no parent so that doBuy can attach it to each purchase dialog. The
        // purchase views below are looked up from it once and kept for the life of the screen.
        inflate = LayoutInflater.from(this).inflate(R.layout.view_poi_shop_goods, null);

        seekBar = inflate.findViewById(R.id.seekBarCount);
        imgPet = inflate.findViewById(R.id.imgView);
        tvBuyName = inflate.findViewById(R.id.tv_buy_name);
        tvBuyNum = inflate.findViewById(R.id.tvBuyNum);
        tvSummary = inflate.findViewById(R.id.tv_summary);
        tvInfoDesc = inflate.findViewById(R.id.tv_info_desc);
        lowerBuy = inflate.findViewById(R.id.lower_buy);
        addBuy = inflate.findViewById(R.id.add_buy);
        tvPayCoinNum = inflate.findViewById(R.id.payCoinNum);
        tvLastCount = inflate.findViewById(R.id.tvLastCount);
        btnBuy = inflate.findViewById(R.id.btn_buy);
        icX = inflate.findViewById(R.id.ic_x);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            System.gc();
            finish();
        } else if (id == R.id.iv_wenhao) {
            TipsDialog.showMsgDialog(PoiHotelDialogActivity.this, getWindow().getDecorView(), "解锁说明", "1级解锁：美食、教育培训、丽人\n2级解锁：医疗、购物（除市场）、公司企业\n3级解锁：出入口、政府机构、市场\n4级解锁：自然地物、运动健身\n5级解锁：汽车服务、交通设施、文化传媒\n6级解锁：行政地标、门址\n7级解锁：休闲娱乐、金融\n8级解锁：酒店\n9级解锁：房地产\n10级解锁：旅游景点、生活服务\n");
        } else if (id == R.id.btn_toGo) {
            // The target point is 0.0001 degrees of latitude north of the place. When
            // addTracePoint refuses it, the player gets the low-power toast and warning sound;
            // otherwise the player jumps there, the grid is re-armed through jumpToShop and the
            // go-there overlay is removed.
            LatLng latLng = new LatLng(latitude + 0.0001, longitude);
            if (DetectorPresenterKt.addTracePoint(latLng)) {
                DetectorPresenterKt.jump(latLng);
                jumpToShop(latLng);
                poiShopBoard.setChildClic(false);
                poiShopBoard.setAlpha((float) 1);
                shopGuidThumb.clearAnimation();
                shopGuidThumb.setVisibility(View.GONE);
                poiShopTipgo.setVisibility(View.GONE);
            } else {
                ToastUtils.showToast(this, "体力不足！请及时饮食！");
                SoundUtils.playShortMedia(R.raw.warn);
            }
        } else if (id == R.id.btn_do_refresh) {
            // A refresh needs at least the current diamond cost. For example, 15 diamonds against
            // a cost of 20 shows the tip. The cost starts at whatever the shop JSON holds; when
            // that is 0 the first refresh is free.
            if (Player.diamondCount < refreshShopZuanShi) {
                TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "钻石不足", "钻石不足！懒得肝就氪金吧！");

            } else {
                if (shopDate == null) {
                    return;
                }
                //扣除砖石
                Player.diamondCount -= refreshShopZuanShi;
                GRPC.getInstance().updateDiamondRequest(Player.uid, Player.diamondCount);
                //修改砖石
                EventBusManager.getInstance().postRefreshDiamondCount(true, -1);
                EventBusManager.getInstance().postRemoveDiamond(refreshShopZuanShi, false);
                // Each paid refresh raises the next one by 10. For example, a cost of 10 becomes
                // 20, and createShop writes the new cost into the recreated shop.
                refreshShopZuanShi += 10;
                if (shopDate == null) {
                    return;
                } else {
                    // Forces deletion and recreation even when the shop was made on the same
                    // server day.
                    initShopData(true);
                }
            }
        } else if (id == R.id.iv_wenhao) {
            TipsDialog.showMsgDialog(PoiHotelDialogActivity.this, getWindow().getDecorView(), "解锁说明", "1级解锁：美食、教育培训、丽人\n2级解锁：医疗、购物（除市场）、公司企业\n3级解锁：出入口、政府机构、市场\n4级解锁：自然地物、运动健身\n5级解锁：汽车服务、交通设施、文化传媒\n6级解锁：行政地标、门址\n7级解锁：休闲娱乐、金融\n8级解锁：酒店\n9级解锁：房地产\n10级解锁：旅游景点、生活服务\n");
        } else if (id == R.id.btn_toExChange) {
            // The exchange screen opens, with request code 1, only when the distance check for the
            // place passes; otherwise the too-far message given here is shown.
            LatLng latLng1 = new LatLng(latitude, longitude);
            MapDistanceAccessUtil.judgeAccess(latLng1, this, new MapDistanceAccessUtil.AccessInteface() {
                @Override
                public void accessCallBack() {
                    Intent intent = new Intent(PoiHotelDialogActivity.this, ExChangeDialogActivity.class);
                    startActivityForResult(intent, 1);
                }
            }, "距离过远,无法兑换！");
        }
    }

    /**
     * Read by onCreate to build the point for the distance check; the value comes from the Intent
     * and is 0 when the extra is missing.
     */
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
}
