/*
 * Shows one shop's goods in a grid and runs the purchase flow for a single item. arguShop supplies
 * the shop data and builds the grid adapter. Item clicks are wired only once
 * MapDistanceAccessUtil.judgeAccess calls back, either from initListener with the host activity's
 * coordinates or from jumpToShop with a given position. A click opens a dialog built from one
 * reused view, where the seek bar and the plus and minus icons keep quantity, total price and
 * remaining stock in step through changeProgress. Confirming checks coins and power, lowers the
 * stock locally and sends the whole shop as JSON through updateShop; success applies the item's
 * effect or adds it to the backpack and deducts coins, while failure restores the stock.
 * lastCount, priceOfone, step, dialog and shopPoiBean are shared by the dialog listeners and the
 * network callbacks.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.ShopGridADapter;
import com.mr.lbs.constant.CodeDictionary;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.constant.map.PoiType2;
import com.mr.lbs.dialog.dialogactivity.KnapsackDialogActivity;
import com.mr.lbs.dialog.poi_dialog.PoiShopDialogActivity;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.manager.MobClickAgentManager;
import com.mr.lbs.manager.TaskManagers;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.BaseDataUtils;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.MapDistanceAccessUtil;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.ShakeClickUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

/**
 * to Shop
 */
public class PoiShopToBuyFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Created in initShopView, so arguShop must have run before the fragment is destroyed, because
     * onDestroy calls closeAnim on it.
     */
    public ShopGridADapter adapter;
    private String mParam1;
    private String mParam2;
    private GridView gridGoodsView;
    private View rootView;
    private Context context;
    /**
     * Content of the purchase dialog, inflated once in initView and handed to every dialog that
     * doBuy builds.
     */
    private View inflate;
    private SeekBar seekBar;
    private Button btnBuy;
    private ImageView imgPet;
    private TextView tvPayCoinNum;
    private TextView tvLastCount;
    private String uuid = "";
    private String typeName = "";
    /**
     * Unit price string of the selected item, parsed with NumberUtil.str2Int each time
     * changeProgress recomputes the total.
     */
    private String priceOfone = "0";
    /**
     * Stock of the selected item when its dialog opened; it is the seek bar maximum and the base
     * of the remaining-count text.
     */
    private int lastCount = 0;
    private TextView tvSummary;
    private ImageView icX;
    private TextView tvBuyNum;
    private TextView tvInfoDesc;
    private ShopPoiBean shopPoiBean;
    /**
     * Stays -1 until arguShop passes the real shop id that updateShop sends.
     */
    private long shopId = -1;
    private String openingHours = "2018/05/12 13:15:25~2018/05/12 18:15:25";
    private TextView tvBuyName;
    private ImageView addBuy;
    private ImageView lowerBuy;
    /**
     * Guide step read in arguShop; at 0 only the first item can be bought, the total shows 0, the
     * stored stock becomes 1 and doGuid opens the backpack screen.
     */
    private int step;
    /**
     * Replaced on every doBuy; the X icon and confirm listeners read this field, so they act on
     * the most recently opened dialog.
     */
    private AlertDialog dialog;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                long orderId = (long) msg.obj;
            }
        }
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PoiShopToBuyFragment.
     */
    public static PoiShopToBuyFragment newInstance(String param1, String param2) {
        PoiShopToBuyFragment fragment = new PoiShopToBuyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on adapter having been set by arguShop.
        adapter.closeAnim();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_poi_to_shop, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because initListener attaches listeners to the views it looks
        // up.
        initView();
        initListener();
    }

    private void initListener() {
        lowerBuy.setOnClickListener(this);
        addBuy.setOnClickListener(this);
        btnBuy.setOnClickListener(this);

        //拖动进度条
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {//是否触摸操作
                    // changeProgress itself calls setProgress, which reports fromUser as false, so
                    // only real drags come through here and no loop forms.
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
        // context was stored in onAttach; the cast requires the host to be a
        // PoiShopDialogActivity, otherwise it throws ClassCastException.
        PoiShopDialogActivity activity = (PoiShopDialogActivity) context;

        LatLng latLng = new LatLng(activity.getLatitude(), activity.getLongitude());
        // The grid has no item listener until judgeAccess invokes accessCallBack, so if it never
        // calls back nothing in the grid can be bought.
        MapDistanceAccessUtil.judgeAccess(latLng, context, new MapDistanceAccessUtil.AccessInteface() {
            @Override
            public void accessCallBack() {
                gridGoodsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // A tap that ShakeClickUtils reports as invalid for the grid is dropped
                        // before any dialog opens.
                        boolean invalidClick = ShakeClickUtils.isInvalidClick(gridGoodsView);
                        if (invalidClick) {
                            return;
                        }

                        doBuy(position);
                    }
                });
            }
        });

    }

    private void initView() {
        gridGoodsView = (GridView) rootView.findViewById(R.id.gridGoodsView);
        // Inflated without a parent; it only gets one when a dialog uses it as its view.
        inflate = LayoutInflater.from(context).inflate(R.layout.view_poi_shop_goods, null);
        seekBar = (SeekBar) inflate.findViewById(R.id.seekBarCount);
        imgPet = (ImageView) inflate.findViewById(R.id.imgView);
        tvBuyName = (TextView) inflate.findViewById(R.id.tv_buy_name);
        tvBuyNum = (TextView) inflate.findViewById(R.id.tvBuyNum);
        tvSummary = (TextView) inflate.findViewById(R.id.tv_summary);

        tvInfoDesc = (TextView) inflate.findViewById(R.id.tv_info_desc);
        lowerBuy = (ImageView) inflate.findViewById(R.id.lower_buy);
        addBuy = (ImageView) inflate.findViewById(R.id.add_buy);

        tvPayCoinNum = (TextView) inflate.findViewById(R.id.payCoinNum);
        tvLastCount = (TextView) inflate.findViewById(R.id.tvLastCount);
        btnBuy = (Button) inflate.findViewById(R.id.btn_buy);
        icX = (ImageView) inflate.findViewById(R.id.ic_x);
        ((PoiShopDialogActivity) getActivity()).handler.sendEmptyMessage(4);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every later use of context, including the casts to Activity, depends on this assignment.
        this.context = activity;
    }

    @Override
    public void onClick(View v) {
        // The buy button also routes here until doBuy replaces its listener; it has no case, so
        // such a click does nothing.
        switch (v.getId()) {
            case R.id.add_buy://数量+1
                int progress = seekBar.getProgress();
                // changeProgress rejects values outside 0 to the seek bar maximum, so plus at the
                // maximum or minus at 0 has no effect.
                changeProgress(progress + 1);
                break;
            case R.id.lower_buy://数量-1

                int progressLow = seekBar.getProgress();
                changeProgress(progressLow - 1);
                break;
        }
    }

    private void changeProgress(int num) {
        // Out-of-range values leave the seek bar and all texts untouched.
        if (num > seekBar.getMax()) {
            return;
        }
        if (num < 0) {
            return;
        }
        // Only the button's background changes at zero; it stays clickable, and a zero quantity is
        // rejected in the confirm handler.
        if (num == 0) {
            btnBuy.setBackgroundResource(R.mipmap.ic_graybtn);
        } else {
            btnBuy.setBackgroundResource(R.drawable.slt_shop_btn_bg);
        }
        LogUtils.i("mtg", "num:" + num);
        seekBar.setProgress(num);
        tvBuyNum.setText("购买 " + num);
        if (step == 0) {
            tvPayCoinNum.setText("0");
        } else {
            // Example: priceOfone "20" and num 3 show 60; under guide step 0 the total always
            // shows 0.
            tvPayCoinNum.setText(NumberUtil.str2Int(priceOfone) * num + "");
        }

        // Example: lastCount 5 and num 3 show 2 remaining.
        tvLastCount.setText(Html.fromHtml("剩余 <font color= '#bb6c0e'>" + (lastCount - num) + "</font>"));
    }

    private void doBuy(int position) {

        // shopPoiBean must have been set by arguShop, and position indexes the same list that was
        // given to the adapter.
        List<ShopPoiBean.ShopListBean> shopList = shopPoiBean.getShopList();
        final ShopPoiBean.ShopListBean shopItemBean = shopList.get(position);
        // During guide step 0 every item except the first is ignored.
        if (step == 0 && position != 0) {
            return;
        }
        // Sold-out items only show a tip and open no dialog.
        if (shopItemBean.getAllCount() <= 0) {
            TipsDialog.showTipsDialog(context,
                    ((Activity) context).getWindow().getDecorView(),
                    "已售罄，明日再来吧！");
            return;
        }
        lastCount = shopItemBean.getAllCount();
        priceOfone = shopItemBean.getPay().getPrice();
        // The maximum is set before changeProgress(0) so that the reset and later taps are checked
        // against this item's stock.
        seekBar.setMax(lastCount);
        imgPet.setImageResource(CodeFactoryTest.getIconByENUM(shopItemBean.getCode()));
        changeProgress(0);
        // The reused view is still inside the previous dialog; a view that has a parent cannot be
        // added again, so it is detached first.
        if (inflate.getParent() != null) {
            ViewGroup parent = (ViewGroup) inflate.getParent();
            parent.removeAllViewsInLayout();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog);
        builder.setView(inflate);
        tvBuyName.setText(shopItemBean.getName());
        tvSummary.setText(shopItemBean.getSummary());
        tvInfoDesc.setText(shopItemBean.getInfo());
        dialog = builder.create();
        // Taps outside do not close it; the X icon, a coin shortfall or a successful purchase do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Both listeners are re-bound on every doBuy so their closures capture the item chosen
        // this time.
        icX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//叉号
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//购买确认键
                //判断价格
                final long sumPrice = BaseDataUtils.parseLongStr(tvPayCoinNum.getText().toString());
                if (Player.coin < sumPrice) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    TipsDialog.showTipsDialog(context,
                            ((Activity) context).getWindow().getDecorView(),
                            "金币不足", "金币不足(快用【次元能量】兑换吧！)");
                    return;
                }
                // A true result stops the purchase before anything is changed.
                if (judgeDoNextStep(shopItemBean)) return;
                final Gson gson = new Gson();
                final int buyCount = seekBar.getProgress();
                if (buyCount == 0) {
                    ToastUtils.showToast(context, "购买数量不可为0！");
                    return;
                }
                // Disabled to block a second submit while the request runs; both callbacks enable
                // it again.
                btnBuy.setClickable(false);
                final int oldCount = shopItemBean.getAllCount();
                // The stock is lowered before the request so that the serialized shopPoiBean
                // carries the new count, for example lastCount 5 and buyCount 2 store 3; oldCount
                // is kept for the rollback in onReqFail.
                shopItemBean.setAllCount(lastCount - buyCount);
                if (step == 0) {//第一个默认改为一个
                    shopItemBean.setAllCount(1);
                }
                // Read into finals here because the success callback runs later.
                final boolean isPortable = shopItemBean.isIsPortable();
                final long effect = shopItemBean.getEffect();
                MobClickAgentManager.getInstance().buySth(shopItemBean.getCode(), shopItemBean.getName(), buyCount + "");
                // The whole shop, including this item's changed count, is sent as JSON.
                HttpUtils.getInstance().updateShop(Player.uid, shopId, uuid, gson.toJson(shopPoiBean), PoiType2.getPoiTypeByStr(typeName), 1, openingHours, new SimpleOberver<Base.Shop>() {
                    @Override
                    public void onReqSucess(Base.Shop shop) {
                        LogUtils.i("mtg", "btn点击onReqSucess");
                        if (!isPortable) { //不可随处带
                            //加体力值
                            if (shopItemBean.getFunctionType().equals("0001")) {//体力值
                                EventBusManager.getInstance().postUpdatePower((int) effect, true);
                            }
                        } else {
                            //添加到背包
                            updateBag(buyCount, shopItemBean, shopItemBean.getName());
                        }
                        // Coins are deducted locally only after the server accepted the update.
                        Player.coin -= sumPrice;
                        EventBusManager.getInstance().postRemoveGold(sumPrice, false);
                        EventBusManager.getInstance().postRefreshGold(true);
                        adapter.notifyDataSetChanged();
                        dialog.dismiss();
                        btnBuy.setClickable(true);


                    }

                    @Override
                    public void onReqFail(Throwable t) {
                        // Restores the stock that was lowered before the request.
                        shopItemBean.setAllCount(oldCount);
                        btnBuy.setClickable(true);
                        ToastUtils.showToast(context, "购买失败，请重试！");
                        LogUtils.i("mtg", "btn点击：" + t);
                    }
                });

            }
        });
    }

    /**
     * Runs only during guide step 0: opens KnapsackDialogActivity with the item code, posts the
     * next guide step and finishes the host activity.
     */
    private void doGuid(String code) {
        if (step == 0) {
            Intent intent = new Intent(context, KnapsackDialogActivity.class);
            intent.putExtra("sideIndex", 2);
            intent.putExtra("guidCode", code);
            intent.putExtra("guidGive", 1);
            startActivity(intent);
            EventBusManager.getInstance().postUpdateGuidestep(Constant.GuidStep_BACKFOOD);
            getActivity().finish();
        }
    }

    /**
     * Returns true only for a non-portable function type "0001" item when the player's power has
     * already reached the maximum for their level; for every other item it enables the buy button
     * again and returns false.
     */
    private boolean judgeDoNextStep(ShopPoiBean.ShopListBean shopItemBean) {
        if (shopItemBean.getFunctionType().equals("0001") && !shopItemBean.isIsPortable()) {//体力
            // Player.level is cast to int before the maximum is looked up.
            int maxPowerByLevel = ComputeUtil.getInstance().getPlayerMaxPowerByLevel((int) Player.level);
            if (Player.power >= maxPowerByLevel) {
                TipsDialog.showTipsDialog(context,
                        ((Activity) context).getWindow().getDecorView(),
                        "体力已满");
                LogUtils.i("mtg", "体力已满");
                return true;
            } else {
                return false;
            }
        }
        btnBuy.setClickable(true);
        return false;
    }

    /**
     * The same list is handed to the constructor and to setList, so the grid and doBuy index one
     * list.
     */
    private void initShopView() {

        ArrayList<ShopPoiBean.ShopListBean> shopList = shopPoiBean.getShopList();
        // Whenever the adapter calls back, the current shop is serialized again and sent with
        // updateShop, and the grid refreshes on success.
        adapter = new ShopGridADapter(shopList, getActivity(), new CallBack() {
            @Override
            public void callback(Object t1, Object t2) {
                HttpUtils.getInstance().updateShop(Player.uid, shopId, uuid, new Gson().toJson(shopPoiBean), PoiType2.getPoiTypeByStr(typeName), 1, openingHours, new SimpleOberver<Base.Shop>() {
                    @Override
                    public void onReqSucess(Base.Shop shop) {
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onReqFail(Throwable t) {
                        btnBuy.setClickable(true);
                        LogUtils.i("mtg", "btn点击：" + t);
                    }
                });
            }
        }, 1);
        adapter.setList(shopList);
        LogUtils.i("msg---", "2222");
        gridGoodsView.setAdapter(adapter);
        LogUtils.i("msg---", "initAdapter");
    }

    /**
     * Fetches the backpack, updates task progress, then writes a single update command for the
     * bought item and calls doGuid when the backpack call reports back.
     */
    private void updateBag(final int buyCount, final ShopPoiBean.ShopListBean shopItemBean, final String name) {
        final String sort = shopItemBean.getCode();
        //获取背包物品列表
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                List<Base.BackpackItem> treasureList = backpack.getTreasureList();
                ArrayList<Backpack.UpdateCmd> tempUpdateList = new ArrayList<>();
                boolean isInbag = false;

                // These task updates happen before the backpack write, whatever
                // backpackListOpration later reports.
                if (CodeFactoryTest.isHumanFood(sort)) {
                    //食物
                    TaskManagers.getInstance().updateTask(16, CodeDictionary.FOOD_HUMANFOOD, 1);
                }
                TaskManagers.getInstance().updateTask(1, "103001001", 1);
                ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
                if (payBean.getType().equals("Coin")) {
                    // Example: price "20" and buyCount 3 add 60 to this task.
                    TaskManagers.getInstance().updateTask(3, "110004003", NumberUtil.str2Int(payBean.getPrice()) * buyCount);
                }
                // The loop does not stop at the first match; any item with the same sort sets
                // isInbag.
                for (int i = 0; i < treasureList.size(); i++) {
                    Base.BackpackItem backpackItem = treasureList.get(i);
                    if (backpackItem.getSort().equals(sort)) {
                        isInbag = true;
                    }
                }
                // Command type 1 is used when the sort is already in the backpack and type 3 when
                // it is not; both carry buyCount.
                if (isInbag) {
                    Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder().setCount(buyCount).setSort(sort).setCmdType(1).setDesc(CodeFactoryTest.getDescBySort(sort)).setName(name).build();
                    updateCmd.setCount(buyCount);
                    tempUpdateList.add(updateCmd);
                } else {
                    Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder().setCount(buyCount).setSort(sort).setCmdType(3).setDesc(CodeFactoryTest.getDescBySort(sort)).setName(name).build();
                    updateCmd.setCount(buyCount);
                    tempUpdateList.add(updateCmd);
                }
                MainPresenterKt.backpackListOpration(tempUpdateList, 0L, new CallBack<Object, Object>() {
                    @Override
                    public void callback(Object t1, Object t2) {
                        // doGuid does nothing outside guide step 0.
                        doGuid(shopItemBean.getCode());
                    }
                });
            }

            @Override
            public void onReqFail(Throwable t) {
                // The item never reached the backpack, so the coins paid for it go back.
                long refund = NumberUtil.str2Int(shopItemBean.getPay().getPrice()) * buyCount;
                Player.coin += refund;
                EventBusManager.getInstance().postRemoveGold(refund, true);
                EventBusManager.getInstance().postRefreshGold(true);
                ToastUtils.showToast(context, "购买失败，请重试！");
            }
        });
    }

    /**
     * Must be called after the view exists, since initShopView uses gridGoodsView and getActivity.
     */
    public void arguShop(ShopPoiBean shopPoiBean, String uuid, String typeName, long id, String openingHours) {
        this.uuid = uuid;
        this.typeName = typeName;
        this.shopId = id;
        this.openingHours = openingHours;
        this.shopPoiBean = shopPoiBean;
        initShopView();
        // step is read after the adapter is built, so changeProgress and doBuy see it only from
        // here on.
        step = GuidUtil.getInstance().getStep(getActivity(), Constant.GuidStep_BACKFOOD);
    }

    /**
     * Wires the grid the same way as initListener but for the given position, replacing any item
     * listener set earlier.
     */
    public void jumpToShop(LatLng latLng) {
        MapDistanceAccessUtil.judgeAccess(latLng, context, new MapDistanceAccessUtil.AccessInteface() {
            @Override
            public void accessCallBack() {
                gridGoodsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        boolean invalidClick = ShakeClickUtils.isInvalidClick(gridGoodsView);
                        if (invalidClick) {
                            return;
                        }

                        doBuy(position);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs; results are not passed on.
        LogUtils.i("mtg", "Fragment onActivityResult");
    }


}
