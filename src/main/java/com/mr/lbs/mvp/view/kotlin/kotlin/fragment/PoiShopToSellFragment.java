/*
 * Shows a shop's consignment entries in a grid and lets the player buy one entry's whole stock
 * through a dialog. arguShop stores the shop and its identifiers, and initData drops sold-out
 * entries and binds the grid. Tapping a cell runs doBuy, which fills the shared dialog view and
 * wires its buttons. A confirmed purchase sends the whole shop back with updateShop; on success it
 * messages the seller, adds the goods to the backpack through updateBag and takes the price from
 * Player.coin.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.PoiShopToSellGridAdapter;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.map.PoiType2;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.ConsignSaleBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.BaseDataUtils;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

public class PoiShopToSellFragment extends Fragment implements View.OnClickListener {
    private Context context;
    private Gson gson;
    private GridView gridSell;
    private ImageView imgPet;
    private TextView tvBuyName;
    private TextView tvBuyNum;
    private TextView tvSummary;
    private TextView tvInfoDesc;
    private TextView tvPayCoinNum;
    private Button btnBuy;
    private PoiShopToSellGridAdapter poiShopToSellGridAdapter;
    /**
     * Replaced by the shop's consignment list in initData; doBuy removes sold-out entries from it
     * by grid position.
     */
    private ArrayList<ConsignSaleBean> list_consignList = new ArrayList<>();
    private ArrayList<BagItemModel> itemList = new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ShopPoiBean shopPoiBean;
    private List<Base.BackpackItem> treasureList;
    private ImageView icX;
    /**
     * Dialog body, inflated once in initView and reused by every doBuy; the tv fields, imgPet,
     * btnBuy and icX all point inside it, not into the fragment's own layout.
     */
    private View inflate;
    private TextView tvLastCount;
    private String uuid = "";
    private String typeName = "";
    /**
     * Shop identifiers set by arguShop and passed unchanged to updateShop; these defaults only
     * apply until arguShop runs.
     */
    private long id_2 = -1;
    private String openingHours = "2018/05/12 13:15:25~2018/05/12 18:15:25";
    /**
     * Price and stock of the entry last opened in doBuy; the buy handler reads lastCount when the
     * button is pressed, so opening another entry replaces both.
     */
    private String priceOfone = "0";
    private int lastCount = 0;
    private String mParam1;
    private String mParam2;

    public PoiShopToSellFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_poi_shop_to_sell, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        gson = new Gson();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("mttg", "onResume onResume");

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i("mttg", "onPause onPause");

    }

    /**
     * Finds the grid in the fragment layout and builds the detached dialog view from context,
     * which onAttach has already set by the time onViewCreated runs.
     */
    private void initView(View view) {
        gridSell = (GridView) view.findViewById(R.id.sell_grid);
        inflate = LayoutInflater.from(context).inflate(R.layout.view_poi_shop_byshell, null);
        imgPet = (ImageView) inflate.findViewById(R.id.imgView);
        tvBuyName = (TextView) inflate.findViewById(R.id.tv_buy_name);
        tvBuyNum = (TextView) inflate.findViewById(R.id.tvBuyNum);
        tvSummary = (TextView) inflate.findViewById(R.id.tv_summary);
        tvInfoDesc = (TextView) inflate.findViewById(R.id.tv_info_desc);
        tvPayCoinNum = (TextView) inflate.findViewById(R.id.payCoinNum);
        tvLastCount = (TextView) inflate.findViewById(R.id.tvLastCount);
        btnBuy = (Button) inflate.findViewById(R.id.btn_buy);
        icX = (ImageView) inflate.findViewById(R.id.ic_x);

    }
    /**
     * Removes entries with zero stock, then binds the shop's consignment list to the grid and
     * makes each tap open doBuy for that position. Example: stocks [2,0,0,5]; at i=1 the zero is
     * removed and i steps back, so the second zero, now at index 1, is removed too, leaving [2,5].
     */
    private void initData() {
        list_consignList = shopPoiBean.getConsignSaleList();
        for (int i=0;i<list_consignList.size();i++){
            ConsignSaleBean consignSaleBean =  list_consignList.get(i);
            if(consignSaleBean.getNum()==0){
                list_consignList.remove(i);
                // stay on this index, the next item has moved into it
                i--;
            }
        }
        // doBuy treats grid positions as indexes into getConsignSaleList, so the adapter has to
        // show that list in the same order.
        poiShopToSellGridAdapter = new PoiShopToSellGridAdapter(shopPoiBean.getConsignSaleList(), context);
        gridSell.setAdapter(poiShopToSellGridAdapter);
        gridSell.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                doBuy(position);
            }
        });
    }

    private void initListener() {
        btnBuy.setOnClickListener(this);
    }
    /**
     * Opens the purchase dialog for one grid position. The shown total is unit price times stock:
     * onePrice 5 and stock 3 give 15. The buy handler parses that text back as the amount it
     * charges, so the displayed price and the charge always match.
     */
    private void doBuy(final int position){
        final ArrayList<ConsignSaleBean> shopList = shopPoiBean.getConsignSaleList();
        final ConsignSaleBean shopItemBean = shopList.get(position);
        lastCount = shopItemBean.getNum();
        priceOfone = String.valueOf(shopItemBean.getOnePrice());
        imgPet.setImageResource(CodeFactoryTest.getIconByENUM(shopItemBean.getCode()));
        // A view can have only one parent, so the shared dialog view is detached from the last
        // dialog's container before it goes into a new one.
        if (inflate.getParent() != null) {
            ViewGroup parent = (ViewGroup) inflate.getParent();
            parent.removeAllViewsInLayout();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog);
        builder.setView(inflate);
        tvBuyName.setText(shopItemBean.getName());
        tvSummary.setText(shopItemBean.getDesc());
        tvBuyNum.setText( "" + shopItemBean.getNum());
        tvPayCoinNum.setText( "" + (NumberUtil.str2Int(priceOfone)) * lastCount);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        icX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing())
                    dialog.cancel();
            }
        });
        // Replaces the fragment's own listener from initListener, so the handler closes over this
        // dialog, entry and position.
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final long sumPrice = BaseDataUtils.parseLongStr(tvPayCoinNum.getText().toString());
                // With too few coins the purchase stops before any entry state changes or any
                // request is sent.
                if (Player.coin < sumPrice) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    TipsDialog.showTipsDialog(context, ((Activity) context).getWindow().getDecorView(), "金币不足", "金币不足(快用【次元能量】兑换吧！)");
                    return;
                }
                final Gson gson = new Gson();
                // The buy count is the full stock, so the entry is left with 0; a stock of 0 means
                // there is nothing to buy.
                final int buyCount = lastCount;
                if (buyCount == 0) {
                    ToastUtils.showToast(context, "购买数量不可为0！");
                    return;
                } else {
                    // The button stays disabled until the request returns, so a second purchase
                    // can't start while one is in flight.
                    btnBuy.setClickable(false);
                    shopItemBean.setNum(lastCount - buyCount);
                    boolean isPortable = shopItemBean.isPortable();
                    String effect2 = shopItemBean.getEffect();
                    // The old flag is kept so onReqFail can restore the entry; the count and flag
                    // change before the shop is serialised into the update.
                    final int oldSuccess = shopItemBean.getIsSuccess();
                    shopItemBean.setIsSuccess(1);
                    final ConsignSaleBean bean = shopItemBean;
                    // Sends the whole shop as JSON, with the POI type mapped from the tag name
                    // given to arguShop.
                    HttpUtils.getInstance().updateShop(Player.uid, id_2, uuid, gson.toJson(shopPoiBean), PoiType2.getPoiTypeByStr(typeName), 1, openingHours, new SimpleOberver<Base.Shop>() {

                        @Override
                        public void onReqSucess(Base.Shop entity) {
                            LogUtils.i("mtg", "btn点击onReqSucess");
                            // Notifies the seller, with the bought entry as message type 3; its
                            // outcome only shows a toast and does not change the purchase.
                            HttpUtils.getInstance().createMessage(bean.getUseruid(), gson.toJson(bean), 3, new SimpleOberver<Base.Message>(){

                                @Override
                                public void onReqSucess(Base.Message entity) {
                                    ToastUtils.showToast(getActivity(), "创建成功");
                                }

                                @Override
                                public void onReqFail(Throwable reason) {
                                    ToastUtils.showToast(getActivity(), "创建失败");
                                }
                            });
                            updateBag(buyCount, shopItemBean, shopItemBean.getName());
                            // The whole stock was bought, so the count is 0 here and the entry
                            // leaves the grid.
                            if (shopItemBean.getNum() <= 0) {
                                list_consignList.remove(position);
                                poiShopToSellGridAdapter.notifyDataSetChanged();
                            }
                            // Coins are deducted locally only after the server accepts the update;
                            // the two events tell other screens to refresh the gold display.
                            Player.coin -= sumPrice;
                            EventBusManager.getInstance().postRefreshGold(true);
                            EventBusManager.getInstance().postRemoveGold(sumPrice, false);
                            poiShopToSellGridAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                            btnBuy.setClickable(true);
                        }

                        @Override
                        public void onReqFail(Throwable reason) {
                            // Restores the stock and flag changed above so the entry can be bought
                            // again; the dialog stays open.
                            shopItemBean.setNum(buyCount);
                            shopItemBean.setIsSuccess(oldSuccess);
                            btnBuy.setClickable(true);
                            LogUtils.i("mtg", "btn点击：" + reason);
                        }
                    });

                }
            }
        });
    }

    /**
     * Reads the player's backpack to choose the command type. It uses type 1 when an item with
     * this code is already there and type 3 when none is, each carrying the bought count. It then
     * submits that single command and shows the success toast from the callback.
     */
    private void updateBag(final int buyCount, final ConsignSaleBean shopItemBean, final String name){
        final String sort = shopItemBean.getCode();
        HttpUtils.getInstance().getBackpack(Player.uid,
                new SimpleOberver<Base.Backpack>() {
                    @Override
                    public void onReqSucess(Base.Backpack entity) {
                        List<Base.BackpackItem> treasureList = entity.getTreasureList();
                        ArrayList<Backpack.UpdateCmd> tempUpdateList = new ArrayList<>();
                        boolean isInbag = false;
                        // isInbag turns true on any matching sort; later items can't turn it back.
                        for (int i = 0;i<treasureList.size();i++){
                            Base.BackpackItem backpackItem = treasureList.get(i);
                            if(backpackItem.getSort().equals(sort)){
                                isInbag = true;
                            }
                        }
                        if(isInbag) {
                            Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder().setCount(buyCount)
                                    .setSort(sort)
                                    .setCmdType(1)
                                    .setDesc(CodeFactoryTest.getDescBySort(sort))
                                    .setName(name)
                                    .build();
                            updateCmd.setCount(buyCount);
                            tempUpdateList.add(updateCmd);
                        }else{
                            Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder().setCount(buyCount)
                                    .setSort(sort)
                                    .setCmdType(3)
                                    .setDesc(CodeFactoryTest.getDescBySort(sort))
                                    .setName(name)
                                    .build();
                            updateCmd.setCount(buyCount);
                            tempUpdateList.add(updateCmd);
                        }
                        MainPresenterKt.backpackListOpration(tempUpdateList, 0L, new CallBack<Object, Object>() {
                            @Override
                            public void callback(Object t1, Object t2) {
                                ToastUtils.showToast(context, "购买成功");
                            }
                        });
                    }

                    @Override
                    public void onReqFail(Throwable reason) {
                        LogUtils.i("mtg", "getBackpack：" + reason);
                        ToastUtils.showToast(context, "背包更新失败");
                    }
                });

    }
    /**
     * Returns true, after a tip, only for a non-portable item of function type 0001 when the
     * player's power is at or above the maximum for their level. Every other case returns false.
     * The portable or non-0001 branch also re-enables the buy button.
     */
    private boolean judgeDoNextStep(ConsignSaleBean byPos) {
        ConsignSaleBean shopItemBean = byPos;
        if (shopItemBean.getFunctionType().equals("0001") && !shopItemBean.isPortable()) {//判断体力
            int maxPowerByLevel = ComputeUtil.getInstance().getPlayerMaxPowerByLevel((int) Player.level);
            if (Player.power >= maxPowerByLevel) {
                TipsDialog.showTipsDialog(context, ((Activity) context).getWindow().getDecorView(),
                        "体力已满");
                LogUtils.i("mtg", "体力已满");
                return true;
            }
            return false;
        } else {
            btnBuy.setClickable(true);
            return false;
        }
    }
    /**
     * The context is the host Activity; doBuy and the tip dialogs cast it back to Activity to
     * reach its window.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
      }

    /**
     * 获取该商店中某一类显示的商品
     */
    public void arguShop(ShopPoiBean shopPoiBean, String uuid, String tagName, long id,String openingHours) {
        // Each call replaces the stored shop and identifiers and rebuilds the grid adapter;
        // gridSell must already exist, so this has to come after onViewCreated.
        this.uuid = uuid;
        this.typeName = tagName;
        this.id_2 = id;
        this.openingHours = openingHours;
        this.shopPoiBean = shopPoiBean;
        initData();
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

}
