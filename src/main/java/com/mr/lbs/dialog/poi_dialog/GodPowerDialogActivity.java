/*
 * Runs a daily shop screen where the player spends coins on a few items. On start it looks up the
 * player's own shop over gRPC by the name uid plus "求神". If the shop is from an earlier day it
 * creates a new one; if it was made today it deletes it first and then creates one. Once the
 * server returns the shop, its JSON info is parsed, and each listed item gets its price, text and
 * flags from the food detail table and is added to the list behind the grid. Tapping an item opens
 * one reused purchase view in an AlertDialog, and confirming deducts coins and either applies the
 * effect or adds the item to the backpack. A stored god count, raised after each backpack update,
 * multiplies later prices.
 */
package com.mr.lbs.dialog.poi_dialog;

import android.app.AlertDialog;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.ShopGodAdapter;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeDictionary;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.NumValueFactory;
import com.mr.lbs.constant.map.PoiType2;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.manager.MobClickAgentManager;
import com.mr.lbs.manager.TaskManagers;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.PoiAllBean;
import com.mr.lbs.model.ShopCreateBean;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.model.ShopPoiCreateBean;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.presenter.impl.POICreatePresenterImpl;
import com.mr.lbs.utils.BaseDataUtils;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.RandomUtils;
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

/**
 * 到店兑换商品，购买后直接生效或放入背包
 */
public class GodPowerDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    private TextView tvAdress;
    private ShopGodAdapter shopGodAdapter;
    private Button btnBuy;
    private ImageView icX;
    private TextView tvPayCoinNum;
    private TextView tvLastCount;
    private TextView tvBuyName;

    private FrameLayout btnWenhao;
    private ImageView ivWenhao;
    private ShopPoiBean shopPoiBean;
    /**
     * Unit price of the item open in the purchase dialog, kept as text; changeProgress multiplies
     * it by the chosen count.
     */
    private String priceOfone="0";
    /**
     * Stock of the item open in the purchase dialog at the moment it was opened; it is the seek
     * bar maximum and the base for the remaining count shown.
     */
    private int lastCount = 0 ;
    /**
     * Purchase view inflated once in initView and reattached to each new AlertDialog; the purchase
     * widget fields all point into it.
     */
    private View inflate;
    private SeekBar seekBar;
    private TextView tvBuyNum;
    private TextView title;
    private RelativeLayout poiShopCenter;
    private GridView godshopGridview;
    private ImageView btnClose;
    /**
     * Items shown in the grid; the adapter holds this same list, so initShopView appends to it and
     * notifies rather than replacing it.
     */
    private List<ShopPoiBean.ShopListBean> shopList = new ArrayList<>();
    private ImageView imgPet;
    private ImageView lowerBuy;
    private ImageView addBuy;
    /**
     * Current shop from the server, either looked up by name in initShopData or returned by
     * createShop; initShopView does nothing while it is null.
     */
    private Base.Shop shopDate;
    private Gson gson;
    private TextView tvSummary;
    private TextView tvInfoDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_godshop_dialog);
        gson = new Gson();
        initView();
        initListeren();
        // initView must run before the listeners are attached, and initAdapter sets the
        // shopGodAdapter that initShopView notifies once createShop's asynchronous reply arrives.
        initData();
        initAdapter();
    }

    /**
     * Wires only close and help to onClick; the purchase buttons are bound anew for each dialog in
     * doBuy.
     */
    private void initListeren() {
        btnClose.setOnClickListener(this);
        ivWenhao.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are handled here; setProgress calls made by changeProgress
                // report fromUser as false, so they do not loop back.
                if (fromUser) {
                    changeProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Binds the grid to shopList and opens the purchase dialog for the tapped position.
     */
    private void initAdapter() {
        shopGodAdapter = new ShopGodAdapter(shopList, GodPowerDialogActivity.this);
        godshopGridview.setAdapter(shopGodAdapter);
        godshopGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                doBuy(position);

            }
        });
    }

    private void initShopData() {
        /**
         * 获取店铺：不是当天创建的直接新建，否则先删除再重新创建
         */
        try {
            //查询店铺属性
            shopDate = GRPC.getInstance().getShopByPIdBackException(Player.uid + "求神", Player.uid);
            //创建时间(毫秒级别)
            long createdAt = shopDate.getCreatedAt() * 1000L;
            // The creation time is compared with server time rather than the device clock, so the
            // same-day test follows the server's day.
            long serverTime = GRPC.getInstance().getServerTime(Player.uid);
            //创建时间是否是当天
            boolean isSameDay = MyDateUtil.isSameDayByMillisecond(serverTime, createdAt);
            if (shopDate == null) {
                finish();
            }
            // A shop from an earlier day resets the god count to 0, so the price multiplier in
            // initShopView starts again at 1.
            if (!isSameDay) {
                //新的一天，重置求神次数
                GuidUtil.getInstance().saveGodCount(GodPowerDialogActivity.this,0);
                //如果不是当天则创建
                createShop();
            } else {
                // A shop made today is recreated only in the success callback; if the delete
                // fails, the failure is just logged and no grid is built.
                HttpUtils.getInstance().delShop(Player.uid, shopDate.getId(), new SimpleOberver() {
                    @Override
                    public void onReqSucess(Object o) {
                        //删除成功后重新创建
                        createShop();
                    }

                    @Override
                    public void onReqFail(Throwable t) {
                        LogUtils.i("msg---", "商铺:" + t);
                    }
                });
            }
        } catch (Exception e) {
            // Status code value 5 is gRPC NOT_FOUND, so a missing shop leads to creating one; any
            // other error, or an exception from createShop, shows a toast and closes the screen.
            StatusRuntimeException statusRuntimeException = e instanceof StatusRuntimeException ? (StatusRuntimeException) e : null;
            LogUtils.i("shopDate", "shopDate异常：" + e);
            if (statusRuntimeException != null && statusRuntimeException.getStatus().getCode().value() == 5) {
                try {
                    createShop();
                } catch (Exception e1) {
                    ToastUtils.showLongTaskToast(GodPowerDialogActivity.this, "数据初始化失败");
                    finish();
                }
            } else {
                ToastUtils.showLongTaskToast(GodPowerDialogActivity.this, "数据初始化失败");
                finish();
            }
        }
    }

    /**
     * Resets the shared purchase view to the tapped item, shows it in a new dialog, then rebinds
     * every button so each listener captures this dialog and this item.
     */
    private void doBuy(final int position) {
        final List<ShopPoiBean.ShopListBean> shopList = shopPoiBean.getShopList();
        final ShopPoiBean.ShopListBean shopItemBean = shopList.get(position);
        //如果商品已售完，不再跳转
        if (shopItemBean.getAllCount() <= 0) {
            TipsDialog.showTipsDialog(GodPowerDialogActivity.this, getWindow().getDecorView(), "已售罄，明日再来吧！");
            return;
        }
        // The seek bar range becomes 0 to allCount, e.g. stock 5 allows 0 to 5; changeProgress(0)
        // then clears the count, total and remaining left from an earlier item.
        lastCount = shopItemBean.getAllCount();
        priceOfone = shopItemBean.getPay().getPrice();
        seekBar.setMax(lastCount);
        imgPet.setImageResource(CodeFactoryTest.getIconByENUM(shopItemBean.getCode()));
        changeProgress(0);
        // The shared view may still sit in the previous dialog's container; Android will not add a
        // view that already has a parent, so it is detached before setView.
        if (inflate.getParent() != null) {
            ViewGroup parent = (ViewGroup) inflate.getParent();
            parent.removeAllViewsInLayout();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(GodPowerDialogActivity.this, R.style.MyDialog);
        builder.setView(inflate);
        tvBuyName.setText(shopItemBean.getName());
        tvSummary.setText(shopItemBean.getSummary());
        tvInfoDesc.setText(shopItemBean.getInfo());
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // These listeners are replaced on every doBuy, so each click acts on the most recently
        // opened dialog and item.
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
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is read back from the price label written by changeProgress, so it
                // matches what the player saw, e.g. count 3 at price 20 reads 60.
                long sumPrice = BaseDataUtils.parseLongStr(tvPayCoinNum.getText().toString());
                if (Player.coin < sumPrice) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    TipsDialog.showTipsDialog(GodPowerDialogActivity.this, getWindow().getDecorView(), "金币不足", "金币不足(快用【次元能量】兑换吧！)");
                    return;
                }
                final int buyCount = seekBar.getProgress();
                // A zero count is rejected before any state changes, and the dialog stays open.
                if (buyCount == 0) {
                    ToastUtils.showToast(GodPowerDialogActivity.this, "购买数量不可为0！");
                    return;
                }
                btnBuy.setClickable(false);
                // Local stock drops by the bought amount, e.g. 5 minus 3 leaves 2; the grid shows
                // it after notifyDataSetChanged and the next doBuy uses it as the new maximum.
                int lastPeaceCount = lastCount - buyCount;
                shopItemBean.setAllCount(lastPeaceCount);
                boolean isPortable = shopItemBean.isIsPortable();
                long effect = shopItemBean.getEffect();
                MobClickAgentManager.getInstance().buySth(shopItemBean.getCode(), shopItemBean.getName(), buyCount + "");
                LogUtils.i("mtg", "btn点击onReqSucess");
                // Items that are not portable never reach the backpack; only function type "0001"
                // has an effect, posted as a power update of the effect value, and other types
                // only cost coins.
                if (!isPortable) {
                    //不可携带的物品直接生效
                    if (shopItemBean.getFunctionType().equals("0001")) {
                        EventBusManager.getInstance().postUpdatePower((int) effect, true);
                    }
                } else {
                    //更新背包
                    updateBag(buyCount, shopItemBean, shopItemBean.getName());
                }
                // Coins are deducted here while the backpack request started by updateBag is still
                // pending; its failure callback adds the same amount back.
                Player.coin = Player.coin - sumPrice;
                EventBusManager.getInstance().postRefreshGold(true);
                EventBusManager.getInstance().postRemoveGold(sumPrice, false);
                shopGodAdapter.notifyDataSetChanged();
                dialog.dismiss();
                btnBuy.setClickable(true);
            }
        });
    }

    /**
     * 更新背包
     */
    private void updateBag(final int buyCount, final ShopPoiBean.ShopListBean shopItemBean, String name) {
        // The item code serves as the backpack sort key, both for finding the item and in the
        // update command.
        final String sort = shopItemBean.getCode();
        // 先检查该物品是否在背包内, 已存在的物品增加数量, 否则新增
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {

            @Override
            public void onReqSucess(Base.Backpack backpack) {
                List<Base.BackpackItem> treasureList = backpack.getTreasureList();
                ArrayList<Backpack.UpdateCmd> tempUpdateList = new ArrayList<>();
                boolean isInbag = false;
                if (CodeFactoryTest.isHumanFood(sort)) {
                    TaskManagers.getInstance().updateTask(16, CodeDictionary.FOOD_HUMANFOOD, 1);
                }
                // Task progress is reported as soon as the backpack arrives, before the update is
                // sent; the coin task counts unit price times quantity, e.g. 20 × 3 = 60.
                TaskManagers.getInstance().updateTask(1, "103001001", 1);
                //任务->商店消息
                ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
                if (payBean.getType().equals("Coin")) {
                    //购物金币总和
                    TaskManagers.getInstance().updateTask(3, "110004003", NumberUtil.str2Int(payBean.getPrice()) * buyCount);

                }
                //这个循环判断是否在背包内
                for (int i = 0; i < treasureList.size(); i++) {
                    Base.BackpackItem backpackItem = treasureList.get(i);
                    if (backpackItem.getSort().equals(sort)) {
                        isInbag = true;
                    }
                }
                // An existing sort gets command type 1 and a new one type 3, both carrying the
                // bought count, so exactly one command is sent per purchase.
                if (isInbag) {
                    Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder()
                            .setCount(buyCount)
                            .setSort(sort)
                            .setCmdType(1)
                            .setDesc(CodeFactoryTest.getDescBySort(sort)).setName(name)
                            .build();
                    updateCmd.setCount(buyCount);
                    tempUpdateList.add(updateCmd);
                } else {
                    Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder()
                            .setCount(buyCount)
                            .setSort(sort)
                            .setCmdType(3)
                            .setDesc(CodeFactoryTest.getDescBySort(sort)).setName(name)
                            .build();
                    updateCmd.setCount(buyCount);
                    tempUpdateList.add(updateCmd);
                }
                //提交背包更新，成功后求神次数加一
                MainPresenterKt.backpackListOpration(tempUpdateList, 0L, new CallBack<Object, Object>() {
                    @Override
                    public void callback(Object t1, Object t2) {
                        // The count rises by one per purchase, not per unit, and feeds the price
                        // multiplier the next time initShopView runs.
                        int godCount = GuidUtil.getInstance().getGodCount(GodPowerDialogActivity.this);
                        LogUtils.i("msg---godcount1", godCount + "");
                        GuidUtil.getInstance().saveGodCount(GodPowerDialogActivity.this, ++godCount);
                    }
                });
            }

            @Override
            public void onReqFail(Throwable t) {
                // The item never reached the backpack, so the coins paid for it go back.
                long refund = NumberUtil.str2Int(shopItemBean.getPay().getPrice()) * buyCount;
                // The refund is unit price times count, e.g. 20 × 3 = 60, the same figure the buy
                // button deducted; postRemoveGold gets true here where the purchase passed false.
                Player.coin = Player.coin + refund;
                EventBusManager.getInstance().postRefreshGold(true);
                EventBusManager.getInstance().postRemoveGold(refund, true);
                ToastUtils.showToast(GodPowerDialogActivity.this, "购买失败");
            }
        });
    }


    /**
     * Moves the purchase view to count num, ignoring values outside 0 to max so the plus and minus
     * buttons stop at the ends; e.g. stock 5, price 30 and num 2 show "购买 2", total 60 and 剩余 3.
     */
    private void changeProgress(int num) {
        if(num>seekBar.getMax()){
            return;
        }
        if(num <0){
            return;
        }
        LogUtils.i("mtg", ("num:" + num));
        seekBar.setProgress(num);
        tvBuyNum.setText("购买 " + num);
        tvPayCoinNum.setText(num * NumberUtil.str2Int(priceOfone) + "");
        // The remaining count is wrapped in a font tag so Html.fromHtml colours only the number.
        tvLastCount.setText(Html.fromHtml("剩余 <font color= '#bb6c0e'>" + (lastCount - num) + "</font>"));
    }

    /**
     * Builds the grid from shopDate's JSON info: each listed item whose code matches a sort in the
     * food detail table takes its name, texts, pay, effect and flags from that entry and is
     * appended; items with no match are not shown.
     */
    private void initShopView() {
        if(shopDate ==null){
            return;
        }
        String info = getSafeStrList(shopDate.getInfo());
        shopPoiBean = new Gson().fromJson(info, ShopPoiBean.class);
        ArrayList<ShopPoiBean.ShopListBean> shopList = shopPoiBean.getShopList();
        new POICreatePresenterImpl<>();
        int godCount = GuidUtil.getInstance().getGodCount(GodPowerDialogActivity.this);
        LogUtils.i("msg---godcount2", godCount + "");
        for (int i = 0; i < shopList.size(); i++) {
            ShopPoiBean.ShopListBean shopListBean = shopList.get(i);
            String code = shopListBean.getCode();
            //寻找对应商品
            for (int j = 0; j < NumValueFactory.getFoodDetailDataList(GodPowerDialogActivity.this).size(); j++) {
                PoiAllBean oneFoodDetail = NumValueFactory.getFoodDetailDataList(GodPowerDialogActivity.this).get(j);
                String poiSort = oneFoodDetail.getSort();
                //判断符合出售的类型
                if (poiSort.equals(code)) {
                    String price = oneFoodDetail.getPrice();//点击一次的价格
                    String priceUnit = oneFoodDetail.getPriceUnit();//单位
                    //获取名字
                    String name = StringUtils.newBeeStr(oneFoodDetail.getName());
                    //是否是换购
                    boolean isPortable = StringUtils.newBeeStrIsPortable(code);
                    ShopPoiBean.ShopListBean.PayBean payBean = new ShopPoiBean.ShopListBean.PayBean();
                    //价格随求神次数递增
                    int integer = Integer.valueOf(price);
                    int prices = integer * (godCount + 1);
                    payBean.setPrice(prices + "");
                    payBean.setType(priceUnit);
                    //摘要
                    String summary = oneFoodDetail.getSummary();
                    //附属信息
                    String infoDesc = oneFoodDetail.getDescription();
                    //功能类型
                    String function = oneFoodDetail.getFunction();
                    //效果
                    String effect = oneFoodDetail.getEffect();
                    /**
                     * 设置价格，摘要，附属信息，名字(换购)，支付代价
                     */
                    shopListBean.setSummary(summary);
                    shopListBean.setInfo(infoDesc);
                    shopListBean.setName(name);
                    shopListBean.setPay(payBean);
                    shopListBean.setBaiduTag("");
                    shopListBean.setEffect(LongParseUtil.parseStr(effect));
                    //是否属于换购
                    shopListBean.setIsPortable(isPortable);
                    //属性类型
                    shopListBean.setFunctionType(function);
                    //统一时间
                    shopListBean.setPeriod("2018/05/12 13:15:25~2018/05/12 18:15:25");
                    // Each match is appended to the adapter's list and the grid is refreshed at
                    // once.
                    this.shopList.add(shopListBean);
                    shopGodAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Turns null or empty info into "[]" so Gson always receives JSON text; any other string
     * passes through unchanged.
     */
    private String getSafeStrList(String info) {
        if (info == null) {
            info = "[]";
        } else {
            if (info.equals("")) {
                info = "[]";
            }
        }
        return info;
    }

    /**
     * 创建对应的商铺
     */
    private void createShop() {
        new POICreatePresenterImpl<>();
        ArrayList<PoiAllBean> assetDetailDataList = NumValueFactory.getFoodDetailDataList(GodPowerDialogActivity.this);
        ArrayList<String> ShopList = new ArrayList<>();
        LogUtils.i("msg---ass", "" + assetDetailDataList.size());
        ShopList.clear();
        // Every sort in the food detail table is a candidate for the new shop.
        for (int i = 0; i < assetDetailDataList.size(); i++) {
            PoiAllBean poiAllBean = assetDetailDataList.get(i);
            ShopList.add(poiAllBean.getSort());
        }
        ArrayList<ShopPoiCreateBean> creatList = new ArrayList<>();
        //随机选取三件商品
        for (int i = 0; i < 3; i++) {
            int randomInt = RandomUtils.getRandomInt(0, ShopList.size());
            String createSort = ShopList.get(randomInt);
            ShopPoiCreateBean poiCreateBean = new ShopPoiCreateBean(0, createSort, 1, 1);
            creatList.add(poiCreateBean);
        }
        ShopCreateBean shopCreateBean = new ShopCreateBean(0, creatList);

        String shopInfo = gson.toJson(shopCreateBean);
        //创建商铺(名称为uid+"求神")
        HttpUtils.getInstance().createShop(Player.uid, Player.uid + "求神", shopInfo, PoiType2.getPoiTypeByStr("美食"), 1, "2018/05/12 13:15:25~2018/05/12 18:15:25", new SimpleOberver<Base.Shop>() {
            @Override
            public void onReqSucess(Base.Shop o) {
                shopDate = o;
                initShopView();
            }

            @Override
            public void onReqFail(Throwable t) {
                LogUtils.i("mttg", "createShop trowable:" + t);

            }
        });
    }

    private void initData() {

        // Starts the shop lookup; items reach the grid only through createShop's response.
        initShopData();

    }

    private void initView() {
        tvAdress = (TextView) findViewById(R.id.tv_adress);
        btnWenhao = (FrameLayout) findViewById(R.id.btn_wenhao);
        ivWenhao = (ImageView) findViewById(R.id.iv_wenhao);
        poiShopCenter = (RelativeLayout) findViewById(R.id.poi_shop_center);
        godshopGridview = (GridView) findViewById(R.id.godshop_gridview);
        title = (TextView) findViewById(R.id.title);
        btnClose = (ImageView) findViewById(R.id.btn_close);
        // Inflated with no parent so it can be handed to each AlertDialog in doBuy; the purchase
        // widgets are looked up in it, not in the activity layout.
        inflate = LayoutInflater.from(GodPowerDialogActivity.this).inflate(R.layout.view_poi_shop_goods, null);
        seekBar = inflate.findViewById(R.id.seekBarCount);
        imgPet = inflate.findViewById(R.id.imgView);
        tvBuyName = inflate.findViewById(R.id.tv_buy_name);
        tvBuyNum = inflate.findViewById(R.id.tvBuyNum);
        tvSummary = inflate.findViewById(R.id.tv_summary);
        tvInfoDesc = inflate.findViewById(R.id.tv_info_desc);
        lowerBuy = inflate.findViewById(R.id.lower_buy);
        addBuy = inflate.findViewById(R.id.add_buy);
        tvPayCoinNum = (TextView) inflate.findViewById(R.id.payCoinNum);
        tvLastCount = (TextView) inflate.findViewById(R.id.tvLastCount);
        btnBuy = (Button) inflate.findViewById(R.id.btn_buy);
        icX = (ImageView) inflate.findViewById(R.id.ic_x);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                System.gc();
                finish();
                break;
            case R.id.iv_wenhao:
                // The help button shows fixed text listing which place categories unlock at levels
                // 1 to 10.
                TipsDialog.showMsgDialog(
                        GodPowerDialogActivity.this,
                        this.getWindow().getDecorView(),
                        "解锁说明",
                        "1级解锁：美食、教育培训、丽人\n" +
                                "2级解锁：医疗、购物（除市场）、公司企业\n" +
                                "3级解锁：出入口、政府机构、市场\n" +
                                "4级解锁：自然地物、运动健身\n" +
                                "5级解锁：汽车服务、交通设施、文化传媒\n" +
                                "6级解锁：行政地标、门址\n" +
                                "7级解锁：休闲娱乐、金融\n" +
                                "8级解锁：酒店\n" +
                                "9级解锁：房地产\n" +
                                "10级解锁：旅游景点、生活服务\n");
                break;
            default:
        }
    }
}
