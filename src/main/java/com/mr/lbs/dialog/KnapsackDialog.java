/*
 * A backpack dialog that loads the player's backpack from the server and sorts its items into
 * per-category lists. A side list picks which category the item grid shows. Tapping a grid item
 * does one of two things, chosen by the static clickFlag. In detail mode it opens a use/info
 * bubble or a pet detail screen. With a slot index from 0 to 3 it saves the item to that quick-bar
 * slot. Using food or medicine edits the local item models first and then sends update commands
 * for the loaded backpackId.
 */
package com.mr.lbs.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.BackpackAdapter;
import com.mr.lbs.adapter.PetHpAdapter;
import com.mr.lbs.adapter.SideBagAdapter;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.constant.NumValueFactory;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.InventoryNumBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.SideBtnDataBean;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.utils.CodeDictionaryUtil;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GsonUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.NumFileUtils;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.ShakeClickUtils;
import com.mr.lbs.utils.SharedpreferencesHelp;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;
import com.mr.lbs.widget.MyView.ShadowTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

/**
 * A single shared instance comes from newInstance, and clickFlag is static, so the mode set by the
 * last newInstance call applies to whichever dialog is showing. The lists and adapters are rebuilt
 * on every onViewCreated.
 */
@Deprecated
public class KnapsackDialog extends DialogFragment {
    /**
     * The one instance that newInstance hands out; it is created on the first call and reused on
     * later calls until it detaches from its activity.
     */
    private static KnapsackDialog knapsackDialog;
    private GridView bagGrid;
    private ListView sideLv;
    private ImageButton btnClose;
    private Context context;
    /**
     * These are the tab entries shown by the side list, in display order. Each entry holds a
     * reference to one of the category lists below, so filling a list also fills its tab.
     */
    private ArrayList<SideBtnDataBean> sideDataList = new ArrayList<>();//六大分类
    private ArrayList<BagItemModel> battleList;//战斗
    private ArrayList<BagItemModel> communicateList;//通讯
    private ArrayList<BagItemModel> deviceList;//设备
    private ArrayList<BagItemModel> trafficList;//交通
    private ArrayList<BagItemModel> landList;//领土
    private ArrayList<BagItemModel> foodList;//食物
    private ArrayList<BagItemModel> drugList;//药品
    private ArrayList<BagItemModel> outdoor;//户外
    private ArrayList<BagItemModel> petList;//宠物
    private ArrayList<BagItemModel> etcList;//其它
    /**
     * Raw items from the last successful backpack request, which handleData copies into the
     * category lists.
     */
    private List<Base.BackpackItem> treasureList;
    private ShadowTextView tvEmptyTips;
    private BackpackAdapter bagAdapter;
    private SideBagAdapter sideBagAdapter;
    /**
     * Mode for grid clicks: FLAG_DETAIL opens item actions, 0 to 3 names a quick-bar slot, and any
     * other value makes grid clicks do nothing.
     */
    private static int clickFlag = -1;
    public static int FLAG_DETAIL = 6;
    /**
     * Index of the side tab tapped most recently.
     */
    private int pressSide = 0;
    /**
     * Backpack id from the server response; every update command batch is sent with it.
     */
    private long backpackId;
    private Gson gson;
    private static final String ARG_PARAM1 = "clickFlag";


    /**
     * Reuses the existing instance and only swaps the shared mode. For example, newInstance(2)
     * followed by newInstance(FLAG_DETAIL) returns the same object, and it is now in detail mode.
     */
    public static KnapsackDialog newInstance(int clickFlag) {
        if (knapsackDialog == null) {
            knapsackDialog = new KnapsackDialog();
        }
        setClickFlag(clickFlag);
        return knapsackDialog;
    }

    /**
     * Stores the host context. Later code casts it to Activity, so the host must be an Activity or
     * those casts throw.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (knapsackDialog == this) {
            knapsackDialog = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("mtg", "背包onCreate");
    }

    /**
     * Also fetches the Gson instance used to read and write pet descriptions, before any list is
     * loaded.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LogUtils.i("mtg", "背包onCreateView");
        gson = GsonUtil.getInstance().getKnapsackGsonInstance();
        // The title must be removed before the dialog's content view is set, which DialogFragment
        // does after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_knapsack, null);
        return view;
    }

    /**
     * The order matters here. Views must exist before adapters are bound, and the lists must be
     * created and registered in sideDataList before the side adapter wraps it. The request that
     * fills the lists is started before the click listeners are attached.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.i("mtg", "背包onViewCreated");
        initView(view);
        initArrayList();
        initAdapter();
        initData();
        initListener();
    }

    private void initView(View inflate) {
        bagGrid = (GridView) inflate.findViewById(R.id.bg_grid);
        sideLv = (ListView) inflate.findViewById(R.id.bg_slt_lv);
        btnClose = (ImageButton) inflate.findViewById(R.id.bp_ibtn_close);
        tvEmptyTips = (ShadowTextView) inflate.findViewById(R.id.tv_empty_tips);
    }

    /**
     * Fresh lists on each view creation mean a reopened dialog does not keep the items from its
     * earlier load.
     */
    private void initArrayList() {
        battleList = new ArrayList<>();
        deviceList = new ArrayList<>();
        foodList = new ArrayList<>();
        drugList = new ArrayList<>();
        trafficList = new ArrayList<>();
        communicateList = new ArrayList<>();
        landList = new ArrayList<>();
        petList = new ArrayList<>();
        outdoor = new ArrayList<>();
        etcList = new ArrayList<>();

        // The instance is reused across openings, so without this clear the six tabs would be
        // appended again each time.
        sideDataList.clear();
        sideDataList.add(new SideBtnDataBean(battleList, "战斗", true));
        sideDataList.add(new SideBtnDataBean(deviceList, "设备", false));
        sideDataList.add(new SideBtnDataBean(foodList, "食物", false));
        sideDataList.add(new SideBtnDataBean(drugList, "药品", false));
        sideDataList.add(new SideBtnDataBean(landList, "领土", false));
        sideDataList.add(new SideBtnDataBean(etcList, "其它", false));
    }

    /**
     * The side adapter holds the same sideDataList object, so changing press flags and then
     * calling notifyDataSetChanged updates the highlighted tab.
     */
    private void initAdapter() {
        bagAdapter = new BackpackAdapter(context);
        bagGrid.setAdapter(bagAdapter);

        sideBagAdapter = new SideBagAdapter(sideDataList, context);
        sideLv.setAdapter(sideBagAdapter);
        sideLv.setSelection(0);
    }

    /**
     * The request runs asynchronously, so until it succeeds the grid adapter has no list.
     */
    private void initData() {
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack pbBackpack) {
                // The grid is filled only after handleData has sorted every item. It shows tab 0,
                // the battle list, which is the tab created already pressed.
                backpackId = pbBackpack.getId();
                treasureList = pbBackpack.getTreasureList();
                handleData();
                ArrayList<BagItemModel> bagList = sideDataList.get(0).getList();
                bagAdapter.setBagList(bagList);
                // An empty category hides the grid and shows the empty tip instead. The grid is
                // made INVISIBLE rather than GONE, so it keeps its space in the layout.
                if (bagList == null || bagList.size() == 0) {
                    bagGrid.setVisibility(View.INVISIBLE);
                    tvEmptyTips.setVisibility(View.VISIBLE);
                } else {
                    bagGrid.setVisibility(View.VISIBLE);
                    tvEmptyTips.setVisibility(View.GONE);
                }
                bagAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReqFail(Throwable throwable) {
                // On failure the user sees a tip and the dialog closes, so no half-built backpack
                // is shown.
                TipsDialog.showTipsDialog(context, ((Activity) context).getWindow().getDecorView(), "获取背包失败");
                dismiss();
                LogUtils.i("throwable", "throwable:" + throwable);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Logs each battle item's sort code next to the description that CodeFactoryTest gives for it.
     */
    private void testDesc() {
        for (int i = 0; i < battleList.size(); i++) {
            BagItemModel itemModel = battleList.get(i);
            String sortCode = itemModel.getSortCode();
            String originPetDescBySort = CodeFactoryTest.getOriginPetDescBySort(sortCode);
            LogUtils.i("mtg", "sortCode -> " + sortCode + "  desc -> " + originPetDescBySort);
        }
    }

    /**
     * Runs once per load, and each item is appended to exactly one list chosen by its category
     * code. A category outside 101 to 110 drops the item without showing it.
     */
    private void handleData() {
        for (Base.BackpackItem backpackItem : treasureList) {

            // The sort code is passed through StringUtils.newBeeStr before it is used to look up
            // the icon and category.
            String sort = StringUtils.newBeeStr(backpackItem.getSort());

            int icon = CodeFactoryTest.getIconByENUM(sort);
            int count = backpackItem.getCount();
            String desc = backpackItem.getDesc();
            String name = StringUtils.newBeeStr(backpackItem.getName());
            int category = CodeDictionaryUtil.getCategory(sort);
            // The cases map to lists in the order 101 battle, 102 device, 103 food, 104 drug, 105
            // traffic, 106 communicate, 107 land, 108 pet, 109 outdoor and 110 etc.
            switch (category) {
                case 101:
                    battleList.add(new BagItemModel(icon, count, sort, desc, name));
                    break;
                case 102:
                    deviceList.add(new BagItemModel(icon, count, sort, desc, name));
                    break;
                case 103:
                    foodList.add(new BagItemModel(icon, count, sort, desc, name));
                    break;
                case 104:
                    drugList.add(new BagItemModel(icon, count, sort, desc, name));
                    break;
                case 105:
                    trafficList.add(new BagItemModel(icon, count, sort, desc, name));
                    break;
                case 106:
                    communicateList.add(new BagItemModel(icon, count, sort, desc, name));
                    break;
                case 107:
                    landList.add(new BagItemModel(icon, count, sort, desc, name));
                    break;
                case 108:
                    petList.add(new BagItemModel(icon, count, sort, desc, name));
                    break;
                case 109:
                    outdoor.add(new BagItemModel(icon, count, sort, desc, name));
                    break;
                case 110:
                    etcList.add(new BagItemModel(icon, count, sort, desc, name));
                    break;
            }

        }
    }

    private void initListener() {
        //关闭
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameVoicePlayerKt.playerVoiceByClick1();
                dismiss();
            }
        });

        // The position i indexes sideDataList directly, because the side adapter renders that same
        // list.
        sideLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Every press flag is cleared first, so exactly one tab is left highlighted.
                int count = sideDataList.size();
                for (int j = 0; j < count; j++) {
                    SideBtnDataBean sideBtnDataBean = sideDataList.get(j);
                    sideBtnDataBean.setPress(false);
                }

                SideBtnDataBean sideBtnDataBean = sideDataList.get(i);

                sideBtnDataBean.setPress(true);

                sideBagAdapter.notifyDataSetChanged();

                ArrayList<BagItemModel> list = sideBtnDataBean.getList();

                if (list != null && list.size() != 0) {

                    bagGrid.setVisibility(View.VISIBLE);

                    tvEmptyTips.setVisibility(View.GONE);

                } else {

                    bagGrid.setVisibility(View.INVISIBLE);

                    tvEmptyTips.setVisibility(View.VISIBLE);
                }

                // The grid now shows the chosen tab's list object itself, not a copy, so edits to
                // item models show up in that tab.
                bagAdapter.setBagList(sideBtnDataBean.getList());
                bagAdapter.notifyDataSetChanged();
                GameVoicePlayerKt.playerVoiceByClick1();
                pressSide = i;
            }
        });

        // The position is read from whatever list the adapter currently holds, which is the
        // selected tab's list.
        bagGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // A click that ShakeClickUtils rejects is ignored entirely.
                if (ShakeClickUtils.isInvalidClick(bagGrid)) {
                    return;
                }
                BackpackAdapter bagAdapter = (BackpackAdapter) bagGrid.getAdapter();
                ArrayList<BagItemModel> bagList = (ArrayList<BagItemModel>) bagAdapter.getBagList();
                // An empty grid has no item to act on.
                if (bagList.size() <= 0) {
                    return;
                }
                BagItemModel itemModel = bagList.get(position);
                String sortCode = itemModel.getSortCode();
                // In detail mode, the function code for the sort decides the action. Codes "0001"
                // and "0008" get the use/info bubble. Otherwise, battle cards open the pet detail
                // activity with the item model as the extra "itemModel".
                if (clickFlag == FLAG_DETAIL) {
                    String functionCode = NumFileUtils.getInstance().getFunctionCodeBySort(sortCode);
                    if (functionCode.equals("0001") || functionCode.equals("0008")) {
                        showInfo(position);
                    } else if (CodeFactoryTest.isBattleCard(sortCode)) {
                        Intent intent = new Intent(context, PetDetailActivityDialog.class);
                        intent.putExtra("itemModel", itemModel);
                        startActivity(intent);
                    }
                } else if (clickFlag >= 0 && clickFlag < 4) {
                    if (sortCode.equals("102001005") || sortCode.equals("107003001")) {
                        HashMap<String, String> lnkMap = new HashMap<>();
                        lnkMap.put(Constant.KEY_LNK + clickFlag, sortCode);
                        SharedpreferencesHelp.save(context, context.getPackageName(), lnkMap);
                        // An event tells listeners to reload the quick bar, then the dialog
                        // closes. Any other item only shows a toast and leaves the dialog open.
                        EventBusManager.getInstance().postRefreshLnk();
                        dismiss();
                    } else {
                        ToastUtils.showShortTaskToast(context, "无法放入快捷栏中");
                    }
                }

            }
        });
    }


    /**
     * The index is an adapter position; it is used both to find the cell to anchor to and to fetch
     * the item again when a button is tapped.
     */
    private void showInfo(final int index) {
        // getChildAt takes an index among visible children. For example, position 10 with first
        // visible position 8 gives child 2. When the cell is not on screen the result is null and
        // no bubble appears.
        View view = bagGrid.getChildAt(index - bagGrid.getFirstVisiblePosition());
        if (view == null) {
            return;
        }
        View popWindow = LayoutInflater.from(getActivity()).inflate(R.layout.view_pop_btn_bubble, null);
        View tvUse = popWindow.findViewById(R.id.tv_use);
        View tvInfo = popWindow.findViewById(R.id.tv_info);
        // Passing true makes the popup focusable, and together with outside touches enabled,
        // tapping elsewhere closes it.
        final PopupWindow popupWindow = new PopupWindow(popWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again at tap time from the adapter's current list, using the
                // same index.
                BagItemModel bagItemModel = bagAdapter.getBagList().get(index);
                String sortCode = bagItemModel.getSortCode();
                String substring = "";
                // Only the first six characters of the sort code choose the action. A shorter code
                // leaves the prefix empty and matches neither branch, so the tap just closes the
                // bubble.
                if (sortCode.length() >= 6) {
                    substring = sortCode.substring(0, 6);
                }
                if (substring.equals("103001")) {
                    LogUtils.i("mtg", "人类食品");
                    //人类食品
                    int number = bagItemModel.getNumber();
                    // With no items left, a toast is shown and the method returns without closing
                    // the bubble.
                    if (number <= 0) {
                        ToastUtils.showShortTaskToast(context, "数量不足");
                        return;
                    }
                    // Every inventory table row whose sort equals this item's code applies its
                    // numeric effect to the player's power.
                    for (int i = 0; i < NumValueFactory.getInventoryDetailDataList().size(); i++) {
                        InventoryNumBean inventoryNumBean = NumValueFactory.getInventoryDetailDataList().get(i);
                        String sort = inventoryNumBean.getSort();
                        if (sort.equals(sortCode)) {
                            String effect = inventoryNumBean.getEffect();
                            int effectVal = NumberUtil.str2Int(effect);
                            int maxPowerByLevel = ComputeUtil.getInstance().getPlayerMaxPowerByLevel((int) Player.level);
                            // Full power blocks only a positive effect. In that case the bubble
                            // closes and nothing is consumed, while a zero or negative effect
                            // still applies.
                            if (Player.power >= maxPowerByLevel && effectVal > 0) {
                                popupWindow.dismiss();
                                ToastUtils.showShortTaskToast(context, "体力已满！");
                                return;
                            }
                            EventBusManager.getInstance().postUpdatePower(effectVal, false);
                            if (effectVal >= 0) {
                                ToastUtils.showShortTaskToast(context, "体力增加：" + effectVal);
                            } else {
                                ToastUtils.showShortTaskToast(context, "体力减少：" + effectVal);
                            }
                        }
                    }
                    // The earlier check guarantees number is at least 1, so remaining is at least
                    // 0.
                    int remaining = number - 1;
                    if (number > 0) {
                        int unused = remaining - 1;
                    } else {
                        remaining = 0;
                    }
                    // The local model is decremented first, so the grid shows the new count at
                    // once. The server command then carries that same count, capped by
                    // limitBagMaxNum.
                    bagItemModel.setNumber(remaining);
                    bagAdapter.notifyDataSetChanged();
                    ArrayList<Backpack.UpdateCmd> arrayList = new ArrayList<>();
                    Backpack.UpdateCmd normalFoodCmd = Backpack.UpdateCmd.newBuilder().setCount(ComputeUtil.getInstance().limitBagMaxNum(bagItemModel.getNumber())).setDesc(bagItemModel.getDesc()).setSort(bagItemModel.getSortCode()).setCmdType(4).build();
                    arrayList.add(normalFoodCmd);
                    // A single command with cmdType 4 is sent, keyed by this backpack's id.
                    MainPresenterKt.bagListOpration(arrayList, backpackId);
                } else if (substring.equals("104001")) {
                    //医药箱
                    petHpDialog(index);
                }
                // Reached after the medicine branch and after any food use that did not return
                // early.
                popupWindow.dismiss();
            }
        });
        tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read from the current list at tap time, as in the use button.
                BagItemModel bagItemModel = bagAdapter.getBagList().get(index);
                showInfoDialog(bagItemModel);
                popupWindow.dismiss();
            }
        });
        // The bubble is anchored directly under the tapped grid cell.
        popupWindow.showAsDropDown(view);
    }

    /**
     * The argument is the medicine's position in the grid's current list, which the click handler
     * reads again each time a pet is tapped.
     */
    private void petHpDialog(final int indexBybList) {
        final ArrayList<BagItemModel> heroPetList = new ArrayList<>();
        // With an empty battle list the method returns silently. When the battle list has items
        // but none qualify, a tip is shown instead.
        if (battleList.size() <= 0) {
            return;
        }
        // A pet qualifies only when it is a hero battle card, its count is exactly 1, and its hp
        // differs from the maximum for its level. The level and hp are read from the JSON in desc.
        for (BagItemModel item : battleList) {
            String sort = item.getSortCode();
            //判断精灵是否为勇者卡
            if (CodeFactoryTest.isHeroBattleCard(sort) && item.getNumber() == 1) {
                String desc = item.getDesc();
                BagMonsterBean bagMonsterBean = gson.fromJson(desc, BagMonsterBean.class);
                int level = bagMonsterBean.getLevel();
                int hp = bagMonsterBean.getHp();
                int maxHPByLevel = CodeFactoryTest.getPetMaxHPByLevel(sort, level);
                if (hp != maxHPByLevel) {
                    heroPetList.add(item);
                }
            }
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.view_monsters_dialog, null);
        GridView gridView = (GridView) popView.findViewById(R.id.monster_list);
        ImageButton btnX = (ImageButton) popView.findViewById(R.id.btn_x);
        if (heroPetList.size() > 0) {
            final PetHpAdapter petAdapter = new PetHpAdapter(context, heroPetList);
            gridView.setAdapter(petAdapter);
            petAdapter.notifyDataSetChanged();
            final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            // Outside touches do not close this popup, so it closes through the close button.
            popupWindow.setOutsideTouchable(false);

            // The activity window's attributes are captured here so the dismiss listener can
            // restore full opacity.
            final Window window = ((Activity) context).getWindow();
            final WindowManager.LayoutParams lp = window.getAttributes();

            // The popup is centered over this fragment's view.
            popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);

            // Each pet tap consumes one medicine and heals the tapped pet. Both changes go to the
            // server in one batch.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<Backpack.UpdateCmd> arrayList = new ArrayList<>();
                    GameVoicePlayerKt.playerVoiceHPrestore();
                    //使用药水
                    BagItemModel useMedical = bagAdapter.getBagList().get(indexBybList);
                    useMedical.getSortCode();
                    int count = useMedical.getNumber();
                    // A count of 0 stops here with a toast, before any command is built.
                    if (count == 0) {
                        ToastUtils.showLongTaskToast(context, "数量不够了哦！");
                        return;
                    }
                    // The count is decremented but never drops below 0.
                    int cc = count - 1 <= 0 ? 0 : count - 1;
                    useMedical.setNumber(cc);

                    Backpack.UpdateCmd medicalCmd = Backpack.UpdateCmd.newBuilder().setCount(ComputeUtil.getInstance().limitBagMaxNum(cc)).setDesc(useMedical.getDesc()).setSort(useMedical.getSortCode()).setCmdType(4).setName(useMedical.getName()).build();
                    arrayList.add(medicalCmd);

                    bagAdapter.notifyDataSetChanged();

                    //计算精灵HP
                    BagItemModel heroItem = heroPetList.get(position);
                    String sort = heroItem.getSortCode();
                    String desc = heroItem.getDesc();
                    // This desc is parsed with a new default Gson, while the new desc is written
                    // back with the knapsack Gson instance.
                    BagMonsterBean descBean = new Gson().fromJson(desc, BagMonsterBean.class);
                    int level = descBean.getLevel();
                    int maxHelth = CodeFactoryTest.getPetMaxHPByLevel(sort, level);
                    int hp = descBean.getHp();
                    // finalHP stays 0 unless an inventory row matches the medicine's sort code. A
                    // matching row sets it to hp plus that row's effect.
                    int finalHP = 0;
                    for (int i = 0; i < NumValueFactory.getInventoryDetailDataList().size(); i++) {
                        InventoryNumBean inventoryNumBean = NumValueFactory.getInventoryDetailDataList().get(i);
                        String sortMedical = inventoryNumBean.getSort();
                        if (useMedical.getSortCode().equals(sortMedical)) {
                            String effect = inventoryNumBean.getEffect();
                            int effectVal = NumberUtil.str2Int(effect);
                            finalHP = hp + effectVal;
                        }
                    }
                    // The result is clamped to the range 0 to maxHelth. For example, hp 40 plus an
                    // effect of 30 with a maximum of 60 gives 70, which is clamped to 60.
                    finalHP = finalHP < 0 ? 0 : finalHP;
                    finalHP = finalHP > maxHelth ? maxHelth : finalHP;
                    descBean.setHp(finalHP);
                    String descStr = gson.toJson(descBean);
                    heroItem.setDesc(descStr);
                    // The pet's updated JSON is sent with its unchanged count and the same cmdType
                    // 4 as the medicine command.
                    Backpack.UpdateCmd heroCmd = Backpack.UpdateCmd.newBuilder().setCount(ComputeUtil.getInstance().limitBagMaxNum(heroItem.getNumber())).setDesc(descStr).setSort(sort).setCmdType(4).setName(heroItem.getName()).build();
                    arrayList.add(heroCmd);
                    MainPresenterKt.bagListOpration(arrayList, backpackId);
                    // A pet that reaches its maximum is removed from the popup list, so it can no
                    // longer be picked. A partly healed pet stays in the list.
                    if (finalHP == maxHelth) {
                        //当前hp应当是已满
                        heroPetList.remove(position);
                    }
                    petAdapter.notifyDataSetChanged();
                }
            });


            // Closing the popup always sets the activity window's alpha back to 1.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lp.alpha = 1f;
                    window.setAttributes(lp);
                }
            });

            btnX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        } else {
            // Shown when no hero pet is below its maximum hp.
            TipsDialog.showTipsDialog(context, ((Activity) context).getWindow().getDecorView(), "暂无受伤宠物！");
        }
    }

    /**
     * Builds a themed dialog that shows the name and brief that CodeFactoryTest returns for the
     * item's sort code.
     */
    private void showInfoDialog(BagItemModel itemModel) {
        AlertDialog.Builder b = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.MyDialog));
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.view_pop_bubble, null);
        TextView tvBubble = (TextView) v.findViewById(R.id.bubble);
        // An item that is null or has no sort code gets a toast instead of a dialog.
        if (itemModel == null) {
            ToastUtils.showToast(getActivity(), "暂无物品");
            return;
        }
        if (itemModel.getSortCode().equals("")) {
            ToastUtils.showToast(getActivity(), "暂无物品");
            return;
        }
        tvBubble.setText("名称：" + CodeFactoryTest.getNameBySort(itemModel.getSortCode()) + "\n简介：" + CodeFactoryTest.getBriefBySort(itemModel.getSortCode()));
        b.setView(v);
        final AlertDialog dialog = b.create();
        // The close listener is attached after show, on the same view that was passed to setView.
        dialog.show();
        v.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Static, so the value reflects the most recent newInstance or setClickFlag call from
     * anywhere.
     */
    public static int getClickFlag() {
        return clickFlag;
    }

    /**
     * Changing this affects the next grid tap, even on a dialog that is already open.
     */
    public static void setClickFlag(int clickFlag) {
        KnapsackDialog.clickFlag = clickFlag;
    }
}
