/*
 * Shows the goods of a map landmark's shop in a grid and lets the player buy them through a
 * quantity dialog. `arguShop` supplies the shop data, ids and opening hours and builds the grid
 * adapter; item clicks are wired only when `MapDistanceAccessUtil.judgeAccess` calls back, either
 * from `initListener` with the host activity's coordinates or from `jumpToShop`. A click fills one
 * reused detail view, inflated in `initView`, and shows it in an `AlertDialog`; the seek bar and
 * plus/minus buttons set the quantity through `changeProgress`, which recomputes cost and
 * remaining stock. Buying checks coins and, for non-portable food, stamina, then uploads the whole
 * shop list with the lowered count; success applies the item or puts it in the backpack and
 * deducts coins, while failure restores the count.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.mr.lbs.constant.map.PoiType2;
import com.mr.lbs.dialog.poi_dialog.PoiLandmarkDialogActivity;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.manager.MobClickAgentManager;
import com.mr.lbs.manager.TaskManagers;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.BaseDataUtils;
import com.mr.lbs.utils.ComputeUtil;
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
 * 景点商店
 */
public class PoiLandmarkFragment extends Fragment implements View.OnClickListener {
    /**
     * Bundle keys under which `newInstance` stores its two strings and `onCreate` reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in `onAttach`; `initListener` casts it to `PoiLandmarkDialogActivity`, so the host must
     * be that activity.
     */
    private Context context;
    private GridView gridGoodsView;
    private String mParam1;
    private String mParam2;
    /**
     * `uuid`, `typeName`, `id_2` and `openingHours` are set by `arguShop` and passed unchanged to
     * every `updateShop` request.
     */
    private String uuid = "";
    private String typeName = "";
    private ShopGridADapter adapter;
    /**
     * The whole bean is serialized to JSON on each shop update, so changes to an item's count
     * travel with it.
     */
    private ShopPoiBean shopPoiBean;
    //为了点击时传入数据便捷，设置成员变量
    private SeekBar seekBar;
    /**
     * Detail view inflated once and reused by every purchase dialog; `doBuy` detaches it from its
     * previous parent before reuse.
     */
    private View inflate;
    private ImageView imgPet;
    private TextView tvBuyName;
    private TextView tvSummary;
    private TextView tvInfoDesc;
    private ImageView lowerBuy;
    private ImageView addBuy;
    private TextView tvBuyNum;
    /**
     * Unit price string of the selected item, parsed in `changeProgress` to compute the total.
     */
    private String priceOfone = "0";
    private TextView tvPayCoinNum;
    /**
     * Stock of the selected item when its dialog opened; it is both the seek bar maximum and the
     * base for the remaining count.
     */
    private int lastCount = 0;
    private TextView tvLastCount;
    private Button btnBuy;
    private ImageView icX;
    /**
     * Stays -1 until `arguShop` supplies the real id.
     */
    private long id_2 = -1;
    private String openingHours = "2018/05/12 13:15:25~2018/05/12 18:15:25";

    public PoiLandmarkFragment() {
        // Required empty public constructor
    }

    public static PoiLandmarkFragment newInstance(String param1, String param2) {
        PoiLandmarkFragment fragment = new PoiLandmarkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        LogUtils.i("mttg", "newInstance");
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor instead of
        // `newInstance`.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        LogUtils.i("mttg", "onCreate");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_poi_to_shop, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up before `initListener` attaches listeners to them.
        initView(view);
        initListener();

    }

    private void initListener() {
        lowerBuy.setOnClickListener(this);
        addBuy.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only user drags go through `changeProgress`; its own `setProgress` call fires
                // this callback with `fromUser` false, which avoids re-entering it.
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

        // The dialog activity's current coordinates decide whether the player is close enough to
        // shop.
        PoiLandmarkDialogActivity activity = (PoiLandmarkDialogActivity) context;
        LatLng latLng = new LatLng(activity.getLatitude(), activity.getLongitude());

        // Item clicks stay inert unless the access check calls back, so the grid can show goods
        // without allowing purchases.
        MapDistanceAccessUtil.judgeAccess(latLng, context, new MapDistanceAccessUtil.AccessInteface() {
            @Override
            public void accessCallBack() {
                gridGoodsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Rapid repeated taps on the grid are dropped so that only one dialog
                        // opens.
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

    private void initView(View view) {
        gridGoodsView = (GridView) view.findViewById(R.id.gridGoodsView);

        // Inflated without a parent because it becomes dialog content; the fields below point into
        // this detached layout, not the fragment's own view.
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
    }

    /**
     * Runs before `onCreateView`, so `initView` can inflate with this context.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onClick(View v) {

        // `btnBuy` also routes here until `doBuy` replaces its listener, but it has no case and
        // does nothing.
        switch (v.getId()) {

            case R.id.add_buy:
                int progress = seekBar.getProgress();
                //进行增幅
                changeProgress(progress + 1);
                break;
            case R.id.lower_buy:
                int progressLow = seekBar.getProgress();
                //进行减幅
                changeProgress(progressLow - 1);
                break;
        }
    }

    /**
     * Out-of-range values leave every view untouched. Example: price "20", stock 5, num 3 gives
     * progress 3, "购买 3", total 60 and remaining 2; num 6 or -1 changes nothing.
     */
    private void changeProgress(int num) {
        if (num > seekBar.getMax()) {
            return;
        }
        if (num < 0) {
            return;
        }
        LogUtils.i("mtg", "num:" + num);
        seekBar.setProgress(num);
        tvBuyNum.setText("购买 " + num);
        // The buy button later reads this label back as the total charge, so it must always equal
        // price × quantity.
        tvPayCoinNum.setText(NumberUtil.str2Int(priceOfone) * num + "");
        tvLastCount.setText(Html.fromHtml("剩余 <font color= '#bb6c0e'>" + ((lastCount - num)) + "</font>"));
    }

    private void doBuy(int position) {
        List<ShopPoiBean.ShopListBean> shopList = shopPoiBean.getShopList();
        final ShopPoiBean.ShopListBean shopItemBean = shopList.get(position);

        // Sold-out items show a tip instead of the purchase dialog.
        if (shopItemBean.getAllCount() <= 0) {
            TipsDialog.showTipsDialog(context, ((Activity) context).getWindow().getDecorView(), "已售罄，明日再来吧！");

            return;
        }
        lastCount = shopItemBean.getAllCount();
        priceOfone = shopItemBean.getPay().getPrice();

        // Price and maximum must be set before `changeProgress(0)`, which checks against the
        // maximum and resets totals using the new price.
        seekBar.setMax(lastCount);

        imgPet.setImageResource(CodeFactoryTest.getIconByENUM(shopItemBean.getCode()));

        changeProgress(0);
        // A view that still has a parent from an earlier dialog cannot be added to a new one, so
        // it is removed from that container first.
        if (inflate.getParent() != null) {

            ViewGroup parent = (ViewGroup) inflate.getParent();
            parent.removeAllViewsInLayout();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog);
        builder.setView(inflate);
        tvBuyName.setText(shopItemBean.getName());
        tvSummary.setText(shopItemBean.getSummary());
        tvInfoDesc.setText(shopItemBean.getInfo());
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Close and buy listeners are replaced on every open so they capture this dialog and this
        // item.
        icX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) dialog.cancel();
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total comes from the cost label that `changeProgress` maintains.
                final long sumPrice = BaseDataUtils.
                        parseLongStr(tvPayCoinNum.getText().toString());

                if (Player.coin < sumPrice) {
                    if (dialog.isShowing()) dialog.dismiss();
                    TipsDialog.showTipsDialog(context, ((Activity) context).
                            getWindow().getDecorView(), "金币不足",
                            "金币不足(快用【次元能量】兑换吧！)");
                    return;
                }
                //每次后台请求都会将List传过去，所以在客户端写判断是不是食物来限制，是否发起后台请求
                if (judgeDoNextStep(shopItemBean)) return;

                final Gson gson = new Gson();
                int buyCount = seekBar.getProgress();
                // A zero quantity costs 0 and passes the coin check, so it is rejected here.
                if (buyCount == 0) {
                    //购买不可以为0
                    ToastUtils.showToast(context, "购买数量不可为0！");
                    return;
                }

                // Disabled until the response arrives so repeated taps cannot send duplicate
                // requests; both callbacks re-enable it.
                btnBuy.setClickable(false);

                // The count is lowered before sending because the serialized shop carries it.
                // Example: stock 10, buy 3 sends 7; on failure 7 + 3 restores 10.
                shopItemBean.setAllCount(lastCount - buyCount);

                //不可携带的道具不装入背包，立即使用
                final boolean isPortable = shopItemBean.isIsPortable();
                final long effect = shopItemBean.getEffect();
                //友盟统计
                MobClickAgentManager.getInstance().buySth(shopItemBean.getCode(), shopItemBean.getName(), "" + buyCount);

                //注意！！！typeName是参数传入！！！
                HttpUtils.getInstance().updateShop(Player.uid, id_2, uuid, gson.toJson(shopPoiBean), PoiType2.getPoiTypeByStr(typeName),
                        1, openingHours, new SimpleOberver<Base.Shop>() {
                            @Override
                            public void onReqSucess(Base.Shop shop) {
                                LogUtils.i("mtg", "btn点击onReqSucess");
                                //不可携带的道具立即生效，其他进背包
                                if (!isPortable) {
                                    //人类食物的特殊功能类型func_type 0001-恢复体力
                                    if (shopItemBean.getFunctionType().equals("0001")) {
                                        EventBusManager.getInstance().postUpdatePower((int) effect, true);
                                    }

                                } else {
                                    //装入背包
                                    updateBag(buyCount, shopItemBean, shopItemBean.getName());
                                }
                                //更新金币
                                Player.coin = Player.coin - sumPrice;
                                EventBusManager.getInstance().postRefreshGold(true);
                                EventBusManager.getInstance().postRemoveGold(sumPrice, false);
                                //刷新界面
                                adapter.notifyDataSetChanged();
                                dialog.dismiss();
                                btnBuy.setClickable(true);

                            }

                            @Override
                            public void onReqFail(Throwable t) {
                                // The stock is restored and the dialog stays open, so the player
                                // can retry.
                                shopItemBean.setAllCount(shopItemBean.getAllCount() + buyCount);
                                btnBuy.setClickable(true);
                                LogUtils.i("mtg", "btn点击：" + t);
                            }
                        });

            }
        });

    }

    //每次后台请求都会将List传过去，所以在客户端写判断是不是食物来限制，是否发起后台请求
    private boolean judgeDoNextStep(ShopPoiBean.ShopListBean shopItemBean) {
        // Only non-portable food is checked against the level's stamina cap; all other items
        // re-enable the button and proceed.
        if (shopItemBean.getFunctionType().equals("0001") && !shopItemBean.isIsPortable()) {
            // Example: if the cap for the player's level is 100 and power is 100, the purchase is
            // blocked with a tip.
            int maxPowerByLevel = ComputeUtil.getInstance().getPlayerMaxPowerByLevel((int) Player.level);
            if (Player.power >= maxPowerByLevel) {
                TipsDialog.showTipsDialog(context, ((Activity) context).
                        getWindow().getDecorView(), "体力已满");
                LogUtils.i("mtg", "体力已满");
                return true;
            }
        } else {
            btnBuy.setClickable(true);
            return false;
        }
        return false;
    }

    //根据shopList生成adapter
    private void initShopView() {

        List<ShopPoiBean.ShopListBean> shopList = shopPoiBean.getShopList();
        //初始化adapter
        adapter = new ShopGridADapter((ArrayList<ShopPoiBean.ShopListBean>) shopList, context, new CallBack() {
            @Override
            public void callback(Object t1, Object t2) {
                // The adapter's callback re-uploads the current shop JSON and redraws the grid
                // when the upload succeeds.
                HttpUtils.getInstance().updateShop(Player.uid, id_2, uuid, new Gson().toJson(shopPoiBean), PoiType2.getPoiTypeByStr(typeName),
                        1, openingHours, new SimpleOberver<Base.Shop>() {
                            @Override
                            public void onReqSucess(Base.Shop shop) {
                                //刷新界面
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onReqFail(Throwable t) {
                                // Failure only re-enables the buy button and logs the error; the
                                // grid is not redrawn.
                                btnBuy.setClickable(true);
                                LogUtils.i("mtg", "btn点击：" + t);
                            }
                        });
            }
        }, 1);


        gridGoodsView.setAdapter(adapter);
        LogUtils.i("mttg", "initAdapter");
        adapter.setList((ArrayList<ShopPoiBean.ShopListBean>) shopList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Fetches the backpack, updates tasks, picks command type 1 if the item's sort is already
     * present or 3 if it is new, and sends that single command.
     */
    private void updateBag(int buyCount, ShopPoiBean.ShopListBean shopItemBean, String name) {
        final String sort = shopItemBean.getCode();
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                List<Base.BackpackItem> treasureList = backpack.getTreasureList();
                ArrayList<Backpack.UpdateCmd> tempUpdateList = new ArrayList();
                boolean isInbag = false;
                if (CodeFactoryTest.isHumanFood(sort)) {
                    //食物更新任务
                    TaskManagers.getInstance().updateTask(16, CodeDictionary.FOOD_HUMANFOOD, 1);
                }
                TaskManagers.getInstance().updateTask(1, "103001001", 1);
                ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
                // Coin purchases report the total spent, e.g. price "20" × 3 = 60.
                if (payBean.getType().equals("Coin")) {
                    //消耗金币更新任务
                    TaskManagers.getInstance().updateTask(3, "110004003", NumberUtil.str2Int(payBean.getPrice()) * buyCount);
                }

                // The whole list is scanned without breaking early; any matching sort marks the
                // item as already in the bag.
                for (int i = 0; i < treasureList.size(); i++) {
                    Base.BackpackItem backpackItem = treasureList.get(i);

                    if (backpackItem.getSort().equals(sort)) {
                        isInbag = true;
                    }
                }
                if (isInbag) {
                    Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder()
                            .setCount(buyCount).setSort(sort).setCmdType(1).
                                    setDesc(CodeFactoryTest.getDescBySort(sort)).setName(name).build();
                    updateCmd.setCount(buyCount);
                    tempUpdateList.add(updateCmd);
                } else {

                    Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder()
                            .setCount(buyCount).setSort(sort).setCmdType(3)
                            .setDesc(CodeFactoryTest.getDescBySort(sort)).setName(name).build();
                    updateCmd.setCount(buyCount);

                    tempUpdateList.add(updateCmd);
                }

                // The callback is empty, so the result of the backpack update is not acted on
                // here.
                MainPresenterKt.backpackListOpration(tempUpdateList, 0, new CallBack() {
                    @Override
                    public void callback(Object t1, Object t2) {

                    }
                });

            }

            @Override
            public void onReqFail(Throwable t) {

            }
        });
    }

    /**
     * Must be called after the view is created, since `initShopView` sets the adapter on
     * `gridGoodsView`.
     */
    public void arguShop(ShopPoiBean shopPoiBean, String uuid, String typeName, long id, String openingHours) {
        this.uuid = uuid;
        this.typeName = typeName;
        this.id_2 = id;
        this.openingHours = openingHours;
        this.shopPoiBean = shopPoiBean;
        //初始化Shop
        initShopView();

    }

    /**
     * Runs the same access check with caller-supplied coordinates and, if it passes, installs the
     * same click handler as `initListener`.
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
        // Only logs; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("mtg", "Fragment onActivityResult");

    }
}
