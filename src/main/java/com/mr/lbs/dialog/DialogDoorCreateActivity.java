/*
 * Builds a player's door from battle cards and submits it to the server, inside a dialog activity
 * that closes itself after a 180-second countdown. The door grid is backed by list, which always
 * ends with an empty-sort placeholder acting as the add cell; tapping it opens a picker over
 * bList, the battle cards fetched from the backpack. Picking a card decrements that card's count
 * in bList and inserts it before the placeholder; removing a card returns the count through
 * hateBag. Production and combat power are recomputed from list after changes. Creating copies the
 * grid, drops the placeholder, reverse-geocodes the location and posts the door, then sends
 * backpack update commands.
 */
package com.mr.lbs.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.GridDoorBattleAdapter;
import com.mr.lbs.adapter.MonsterListAdapter;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.manager.MobClickAgentManager;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GsonUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.MapUtil;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;
import com.mr.lbs.widget.MyView.DragGridView;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

/**
 * Dialog activity whose grid, picker and counters all read and write the shared list and bList
 * fields on the main thread.
 */
public class DialogDoorCreateActivity extends BaseDialogActivity implements View.OnClickListener {

    private DragGridView dragView;
    private TextView timeClose;
    private TextView doorTitle;
    private TextView unitProduce;
    private ImageView doorInfo;
    /**
     * Grid contents; the last entry is always the placeholder with empty sort, so placed cards
     * occupy indexes 0 to size-2.
     */
    private ArrayList<BagMonsterBean> list = new ArrayList<>();
    private GridDoorBattleAdapter adapter;
    private ImageView btnClose;
    /**
     * Battle cards from the backpack; the picker shows these same objects, so count changes made
     * there are seen by hateBag.
     */
    private List<Base.BackpackItem> bList = new ArrayList<>();
    private double lat, lon;
    private String sortDoor;
    private Button doorCreate;
    private long territoryId = 0;
    /**
     * Defaults to 2 when the intent carries no doorType.
     */
    private int doorType=2;
    private TextView doorCombatPower;
    /**
     * Last value from setDoorCombatPower; it is what doCreate sends, so it reflects the grid as of
     * the last picker dismissal or card removal.
     */
    private int battlePower;
    private ImageView ivFaction;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_dialog_door);
        initView();
        initAdapter();
        initData();
        setDoorCombatPower();
        initListener();
        downDismiss(timeClose);
    }


    private void initView() {
        dragView = findViewById(R.id.dragView);
        timeClose = findViewById(R.id.tv_timeToclose);
        doorTitle = findViewById(R.id.door_title);
        doorTitle.setText(Player.name + "的次元门");
        unitProduce = findViewById(R.id.unit_produce);
        doorInfo = findViewById(R.id.door_info);
        btnClose = findViewById(R.id.bp_ibtn_close);
        doorCreate = findViewById(R.id.door_create);
        doorCombatPower = findViewById(R.id.door_create_combat_power);
        ivFaction=findViewById(R.id.iv_faction);
    }

    private void initAdapter() {
        adapter = new GridDoorBattleAdapter(this, list, true);
        dragView.setAdapter(adapter);
        // Called when the adapter removes a card: the count is returned to the backpack entry
        // before the card leaves list, because hateBag reads the card's sort by position.
        adapter.setComputeCall(new GridDoorBattleAdapter.ComputeCall() {
            @Override
            public void call(int position) {
                hateBag(position);
                list.remove(position);
                produceOut();
                setDoorCombatPower();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds one to the count of the first bList item whose sort matches the card at position; if
     * none matches, nothing changes.
     */
    private void hateBag(int position) {
        String sort = list.get(position).getSort();
        for (int i = 0; i < bList.size(); i++) {
            Base.BackpackItem backpackItem = bList.get(i);
            if (backpackItem.getSort().equals(sort)) {
                backpackItem.setCount(backpackItem.getCount() + 1);
                return;
            }
        }
    }

    private void initData() {
        initFromDate();
        initDoorGridDate();
        initSltBagDate();
        produceOut();
    }

    private void initFromDate() {
        // Missing coordinates come back as -1 and are passed on unchanged to reverse geocoding and
        // the create request.
        lat = getIntent().getDoubleExtra("lat", -1);
        lon = getIntent().getDoubleExtra("lon", -1);
        sortDoor = StringUtils.newBeeStr(getIntent().getStringExtra("sortDoor"));
        // Missing territoryId defaults to 0.
        territoryId = getIntent().getLongExtra("territoryId", 0);
        doorType=getIntent().getIntExtra("doorType",2);
    }

    private void initDoorGridDate() {
        // Seeds the add-cell placeholder; every later insertion keeps it as the last element.
        list.add(new BagMonsterBean(""));
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    private void initSltBagDate() {
        // Asynchronous: bList stays empty until this succeeds, and a failure leaves it empty, so
        // the picker then shows the no-pet tip.
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpackReqBean) {
                if (bList == null) return;
                List<Base.BackpackItem> backpackItemList = backpackReqBean.getTreasureList();
                for (Base.BackpackItem bItem : backpackItemList) {
                    String sort = bItem.getSort();
                    // Only battle cards are kept; other backpack items never reach the picker.
                    if (CodeFactoryTest.isBattleCard(sort)) {
                        bList.add(bItem);
                    }
                }
            }

            @Override
            public void onReqFail(Throwable throwable) {

            }
        });
    }

    private void initListener() {
        doorInfo.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        doorCreate.setOnClickListener(this);
        /***********添加onItemClick监听事件*************/
        dragView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Log.i("mtg", "position:" + position + " id:" + id);
                BagMonsterBean itemDoorBean = list.get(position);
                // Only the trailing empty-sort cell opens the picker; any other cell goes to
                // showCardInfo.
                if (position == list.size() - 1 && itemDoorBean.getSort().equals("")) {
                    // Capacity check: with 16 entries (15 cards plus the placeholder) adding is
                    // allowed, giving 17; at 17 entries it is refused, so at most 16 cards are
                    // placed.
                    if (list.size() > 16) {
                        TipsDialog.showTipsDialog(DialogDoorCreateActivity.this,getWindow().getDecorView(),"已达次元门容量上限，无法继续添加！");
                    } else {
                        sltDialog(position);
                    }
                } else {
                    showCardInfo(position);
                }
            }
        });
    }

    /**
     * 倒计时操作
     */
    private void downDismiss(final TextView view) {
        // Runs 180000 ms with one-second ticks; integer division shows e.g. 179500 ms as 179s. On
        // finish the activity closes whether or not a create request is pending.
        countDownTimer = new CountDownTimer(180000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText("操作倒计时: " + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                finishSelf();
            }
        }.start();
    }

    private void finishSelf() {
        System.gc();
        finish();
    }

    /**
     * 产出计算
     */
    public void produceOut() {
        // Rate shown to the player uses the false flag and 60; doCreate calls the same method with
        // true and 240 for the value sent as maximum production.
        int outV = ComputeUtil.getInstance().computeDoorProduce(list,false,60);
        unitProduce.setText("产出速度 "+outV+"/小时");
    }

    /**
     * 显示卡片信息
     */

    private void showItemCardInfo() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_pop_bubble, null);
        TextView tvBubble = view.findViewById(R.id.bubble);//气泡名字
        // A View can have only one parent, so the bubble is detached from its inflated container
        // before becoming the popup's content.
        if(tvBubble.getParent()!=null){
            ViewGroup parents=(ViewGroup)tvBubble.getParent();
            parents.removeAllViewsInLayout();
        }
        tvBubble.setTextColor(getResources().getColor(R.color.color_white1));
        tvBubble.setMovementMethod(new ScrollingMovementMethod());
        //提供宽高为自包裹大小
        final PopupWindow popupWindow = new PopupWindow(tvBubble, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 次元门投放怪物
     */
    private void sltDialog(final int order) {
        final View view = LayoutInflater.from(this).inflate(R.layout.view_monsters_dialog, null, false);
        GridView gridView = view.findViewById(R.id.monster_list);
        // The picker opens on grade D; the grade buttons below refilter it.
        final ArrayList<Base.BackpackItem> s = handleFilterData("D");
        if (bList.size() > 0) {
            final MonsterListAdapter monsterListAdapter = new MonsterListAdapter(this, s);
            gridView.setAdapter(monsterListAdapter);
            monsterListAdapter.notifyDataSetChanged();
            //提供宽高为自包裹大小
            final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // Window attributes are captured here so onDismiss can restore alpha to 1.0.
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            /***********添加onItemClick监听事件*************/
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Base.BackpackItem backpackItem = (Base.BackpackItem) monsterListAdapter.getItem(position);
                    String sort = backpackItem.getSort();
                    // Hero cards are limited per door; handlePoiHero shows its own tip when it
                    // refuses.
                    if (handlePoiHero(sort)) return;
                    int count = backpackItem.getCount();
                    if (count == 0) {
                        TipsDialog.showTipsDialog(DialogDoorCreateActivity.this,getWindow().getDecorView(),"数量不够了哦！");
                        return;
                    } else {
                        // Decrements the count in the shared bList object, so the picker and later
                        // hateBag calls see the new value.
                        count =(count-1<=0?0:count-1);
                    }
                    String desc = backpackItem.getDesc();
                    // Level, segment, hp and skill levels come from the JSON stored in the item's
                    // desc; level stays 1, segment 0 and hp full if the parse yields null.
                    BagMonsterBean descBean = new Gson().fromJson(desc, BagMonsterBean.class);
                    int level = 1;
                    if (descBean != null) {
                        level = descBean.getLevel();
                    }
                    int segment = descBean != null ? descBean.getSegment() : 0;
                    int hp = descBean != null ? descBean.getHp() : CodeFactoryTest.getPetMaxHPByLevel(sort, level);
                    if (CodeFactoryTest.getPetGradeByCode(sort).equals("S") && hp <= 1) {
                        TipsDialog.showTipsDialog(DialogDoorCreateActivity.this,getWindow().getDecorView(),"血量过低，请及时回复血量");
                        return;
                    }
                    backpackItem.setCount(count);
                    List<BagMonsterBean.SkillLevelBean> bagSkillLevelList = descBean != null ? descBean.getSkillLevel() : new ArrayList<BagMonsterBean.SkillLevelBean>();
                    String name = CodeFactoryTest.getNameBySort(sort);
                    int maxHP = CodeFactoryTest.getPetMaxHPByLevel(sort, level);
                    // Replaces the placeholder with the picked card, then appends a new
                    // placeholder so the add cell stays last: [A, placeholder] becomes [A, B,
                    // placeholder].
                    list.remove(list.size() - 1);
                    list.add(new BagMonsterBean(order, sort, level, hp, 1, segment, bagSkillLevelList));
                    list.add(new BagMonsterBean(""));
                    adapter.notifyDataSetChanged();
                    produceOut();
                    popupWindow.dismiss();
                }
            });

            //添加pop窗口关闭事件
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Combat power is recomputed on dismissal, after any card was added.
                    setDoorCombatPower();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                }
            });

            //根据品阶筛选怪物
            view.findViewById(R.id.rb_s).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSltFilterList(monsterListAdapter, "S");
                }
            });
            view.findViewById(R.id.rb_a).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSltFilterList(monsterListAdapter, "A");
                }
            });
            view.findViewById(R.id.rb_b).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSltFilterList(monsterListAdapter, "B");
                }
            });
            view.findViewById(R.id.rb_c).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSltFilterList(monsterListAdapter, "C");
                }
            });
            view.findViewById(R.id.rb_d).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSltFilterList(monsterListAdapter, "D");
                }
            });
        } else {
            TipsDialog.showTipsDialog(DialogDoorCreateActivity.this,getWindow().getDecorView(),"暂无宠物！");
        }
    }

    /**
     * Swaps the picker's contents for bList items of one grade; the objects stay shared with
     * bList.
     */
    private void setSltFilterList(MonsterListAdapter monsterListAdapter, String gradeStr) {
        ArrayList<Base.BackpackItem> s = handleFilterData(gradeStr);
        monsterListAdapter.setMonsterList(s);
        monsterListAdapter.notifyDataSetChanged();
    }

    /**
     * Filters bList by the grade string returned for each sort; an empty result gives an empty
     * picker.
     */
    private ArrayList<Base.BackpackItem> handleFilterData(String gradeStr) {
        ArrayList<Base.BackpackItem> s = new ArrayList<>();
        for (int i = 0; i < bList.size(); i++) {
            Base.BackpackItem backpackItem = bList.get(i);
            String sort = backpackItem.getSort();
            String gradeByCode = CodeFactoryTest.getPetGradeByCode(sort);
            if (gradeByCode.equals(gradeStr)) {
                s.add(backpackItem);
            }
        }
        return s;
    }

    /**
     * Returns true to block the pick when the sort is a hero battle card and list already holds
     * three or more hero cards; e.g. with three hero cards placed, a fourth is refused.
     */
    private boolean handlePoiHero(String sort) {
        boolean isTrue = CodeFactoryTest.isHeroBattleCard(sort);
        if (isTrue) {
            int num = 0;
            for (int i = 0; i < list.size(); i++) {
                String sort1 = list.get(i).getSort();
                if (CodeFactoryTest.isHeroBattleCard(sort1)) {
                    num += 1;
                }
            }
            if (num >= 3) {
                TipsDialog.showTipsDialog(DialogDoorCreateActivity.this,getWindow().getDecorView(),"S阶怪物已达当前防守上限！");
                return true;
            }
        }
        return false;
    }

    private void showCardInfo(int position) {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.door_info) {
            Log.i("mtg", "门详情");
        } else if (i == R.id.bp_ibtn_close) {
            finishSelf();
        } else if (i == R.id.door_create) {
            LogUtils.i("mtg", "doorCreate点击了");
            // Disabled to stop repeat submissions; only a failed create request re-enables it, and
            // success closes the activity.
            doorCreate.setClickable(false);
            createIt();
        }
    }

    /**
     * 投放卡牌创建资源
     */
    public void createIt() {
        /*****************更新背包***************************/
        final ArrayList<BagMonsterBean> doorList = new ArrayList<>();
        // Works on a copy so removing the placeholder for the request leaves the on-screen grid
        // intact.
        doorList.addAll(list);
        // doCreate removes the placeholder from doorList synchronously, so doUpdateBag only sees
        // placed cards; backpack updates are sent after a successful create and skipped when
        // sortDoor is empty.
        doCreate(doorList);
    }

    /**
     * Builds one command per placed card, each with count 1, cmdType 2 and the card serialized as
     * desc, plus one more for the door item sortDoor, then sends them all in one call.
     */
    private void doUpdateBag(ArrayList<BagMonsterBean> doorList) {
        ArrayList<Backpack.UpdateCmd> bagList = new ArrayList<>();
        Gson knapsackGson = GsonUtil.getInstance().getKnapsackGsonInstance();
        for (int i = 0; i < doorList.size(); i++) {
            BagMonsterBean bean=doorList.get(i);
            String sort = bean.getSort();
            String desc = knapsackGson.toJson(bean);
            Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder().setCount(1).setDesc(desc).setSort(sort).setCmdType(2).build();
            bagList.add(build);
        }
        Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder().setCount(1).setDesc(CodeFactoryTest.getDescBySort(sortDoor)).setSort(sortDoor).setCmdType(2).build();
        bagList.add(build);
        // The slots are rebuilt from the backpack once the update has landed.
        MainPresenterKt.backpackListOpration(bagList, 0L, new CallBack<Object, Object>() {
            @Override
            public void callback(Object t1, Object t2) {
                EventBusManager.getInstance().postRefreshMyZoneLnkAndDOOR();
            }
        });
        GameVoicePlayerKt.playerVoiceByPut();
    }

    private void doCreate(final ArrayList<BagMonsterBean> doorList) {
        MobClickAgentManager.getInstance().createDoor(lat + "", lon + "");
        // Drops the trailing placeholder; this runs before the asynchronous geocode, so the list
        // serialized here and the one read later by computeDoorProduce both exclude it.
        doorList.remove(doorList.size() - 1);
        Gson instance = GsonUtil.getInstance().getDoorNoBattleGsonInstance();
        String toJson = instance.toJson(doorList);
        /*****************反地址编码**************************/
        LatLng latLng = new LatLng(lat, lon);
        MapUtil.getInstance().reverseGeoCode(latLng, new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // The request is only sent when Player.factionType lies in the range above
                // Constant.UNKNOW up to and including Constant.NGO; otherwise a tip is shown.
                if(Constant.UNKNOW < Player.factionType && Player.factionType <= Constant.NGO){
                    ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
                    String sematicDescription = reverseGeoCodeResult.getSematicDescription();
                    LogUtils.i("mtg", "onGetReverseGeoCodeResult:" + (addressDetail + ""));
                    // The stored address is the geocoder's address with its semantic description
                    // appended directly.
                    String address = reverseGeoCodeResult.getAddress() + sematicDescription;
                    int maxProduce = ComputeUtil.getInstance().computeDoorProduce(doorList,true,240);
                    HttpUtils.getInstance().resouceCreate(territoryId, Player.uid, toJson, lat, lon,doorType,"",
                            battlePower, address, maxProduce, Player.factionType,"", new SimpleOberver<Base.Resource>() {
                                @Override
                                public void onReqSucess(Base.Resource reqBeanString) {
                                    ToastUtils.showToast(DialogDoorCreateActivity.this, "创建成功！");
                                    // Both events are posted before closing so other screens can
                                    // refresh their door and camp state.
                                    EventBusManager.getInstance().postRefreshMyZoneLnkAndDOOR();
                                    EventBusManager.getInstance().postRefreshEndCreateCampLogic();
                                    if (!sortDoor.equals("")) {
                                        doUpdateBag(doorList);
                                    }
                                    finishSelf();
                                }

                                @Override
                                public void onReqFail(Throwable throwable) {
                                    ToastUtils.showToast(DialogDoorCreateActivity.this, "创建失败！");
                                    doorCreate.setClickable(true);
                                }
                            });
                }else{
                    TipsDialog.showTipsDialog(DialogDoorCreateActivity.this,getWindow().getDecorView(),"你的阵营数据丢失，无法创建次元门！");
                }
            }
        });
    }


    /**
     * 设置战斗力
     */
    private void setDoorCombatPower() {
        // Reads the live list, placeholder included, and caches the result in battlePower for the
        // create request.
        battlePower = ComputeUtil.getInstance().getDoorBattlePower(list);
        doorCombatPower.setText("战斗力：" + battlePower);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's animation before references are cleared.
        adapter.closeAnim();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        dragView=null;
        list=null;
        adapter=null;
        timeClose=null;
        doorTitle=null;
        unitProduce=null;
        doorInfo=null;
        btnClose=null;
        bList=null;

    }
}
