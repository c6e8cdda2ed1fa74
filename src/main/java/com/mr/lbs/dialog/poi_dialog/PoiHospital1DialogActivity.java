/*
 * Shows a hospital map point as a grid of treatment rooms and lets the player put an injured
 * battle card from the backpack into a room. onCreate wires the views and the room adapter.
 * initData then loads two things: the backpack, keeping only cards below full HP in bList, and the
 * shop record, whose JSON info becomes the room list; when that info is empty it first creates the
 * shop with a default room list. Tapping a room opens a popup listing bList; picking a card copies
 * its sort code and HP into that room's bean, and flagList mirrors the sort codes of all rooms.
 * When the adapter reports a treatment through updateHP, the card's stored HP is rewritten in the
 * backpack, a fully healed card drops out of bList, and the room list is written back to the shop.
 */
package com.mr.lbs.dialog.poi_dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mr.lbs.R;
import com.mr.lbs.adapter.MedicalHospitalAdapter;
import com.mr.lbs.adapter.PoiHospital1Adapter;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.map.PoiType2;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.Hospital1Bean;
import com.mr.lbs.model.HospitalBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

public class PoiHospital1DialogActivity extends Activity implements View.OnClickListener {

    /**
     * Rooms shown in the grid, in grid order; initHospital replaces the whole list, so the adapter
     * must be handed the new reference through setDataList.
     */
    private List<Hospital1Bean> dataList = new ArrayList<>();
    private GridView gridView;
    private PoiHospital1Adapter adapter;
    private Gson gson;
    private ImageView btnClose;
    /**
     * Starts as the GRPC lookup result and is replaced by the createShop result when the shop had
     * to be created; updateHP takes the shop id from it.
     */
    private Base.Shop shopData;
    private String uuid;
    private String typeName;
    private String adress;
    private double latitude;
    private double longitude;
    /**
     * Stays null until a popup opens while bList is non-empty, which is why updateHP checks it
     * before refreshing.
     */
    private MedicalHospitalAdapter petAdapter;
    /**
     * Backpack battle cards below their level's max HP, filled asynchronously by getBackpack; the
     * popup adapter is built on this same list, so removing an item also removes it from the
     * popup.
     */
    private List<Base.BackpackItem> bList = new ArrayList<>();
    /**
     * Sort codes of every room bean in dataList order, rebuilt by syncListFlag; rooms with no card
     * assigned contribute whatever getSortCode returns for them.
     */
    private List<String> flagList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_hospital1);
        // Order matters: gridView must exist before initAdapter sets the adapter, gson must exist
        // before initData parses JSON, and the adapter must exist before initHospital calls
        // setDataList on it.
        initView();
        gson = new Gson();
        initAdapter();
        initData();
        initListener();
    }

    private void initView() {
        gridView = findViewById(R.id.gridView);
        btnClose = findViewById(R.id.btn_close);
    }

    private void initAdapter() {
        adapter = new PoiHospital1Adapter(this, dataList, new PoiHospital1Adapter.CallBack() {
            @Override
            public void onCall() {

            }


            //医治后，需要更新hp
            @Override
            public void updateHP(Hospital1Bean hospital1Bean, int position) {
                // The adapter passes back the treated bean and its grid position; putting it back
                // at the same index keeps dataList aligned with the grid and with the list sent to
                // the server below.
                String sortCode = hospital1Bean.getSortCode();
                int currentHP = hospital1Bean.getCurrentHP();
                dataList.remove(position);
                dataList.add(position, hospital1Bean);
                for (int i = 0; i < bList.size(); i++) {
                    Base.BackpackItem backpackItem = bList.get(i);
                    String sort = backpackItem.getSort();
                    int count = backpackItem.getCount();
                    String name = backpackItem.getName();
                    //修改背包中医治过的异灵
                    BagMonsterBean bagMonsterBean = gson.fromJson(StringUtils.newBeeStr(backpackItem.getDesc()), BagMonsterBean.class);
                    bagMonsterBean.setHp(currentHP);
                    String desc = gson.toJson(bagMonsterBean);
                    ArrayList<Backpack.UpdateCmd> updateCmdList = new ArrayList<>();
                    if (sort.equals(sortCode)) {
                        // The update command keeps the sort and name, carries the new desc, and
                        // passes the count through limitBagMaxNum; each matching item is sent on
                        // its own in a fresh one-element list.
                        Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder()
                                .setCount(ComputeUtil.getInstance().limitBagMaxNum(count))
                                .setSort(sort)
                                .setCmdType(4)
                                .setDesc(desc)
                                .setName(name)
                                .build();
                        updateCmdList.add(updateCmd);
                        MainPresenterKt.backpackListOpration(
                                updateCmdList, 0L);
                        LogUtils.i("mtg", "hospital1Bean.getMaxHP():" + hospital1Bean.getMaxHP() + " hospital1Bean.getCurrentHP():" + hospital1Bean.getCurrentHP() + String.valueOf(petAdapter) + " " + bList.size());
                        LogUtils.i("mtg", "怎么回事儿：" + (hospital1Bean.getMaxHP() == hospital1Bean.getCurrentHP()) + "petAdapter:" + (petAdapter == null));
                        // Once current HP equals max HP the card needs no more treatment, so it
                        // leaves bList and the popup grid refreshes; if no popup was ever filled,
                        // petAdapter is null and bList keeps the item.
                        if (hospital1Bean.getMaxHP() == hospital1Bean.getCurrentHP() && petAdapter != null) {
                            LogUtils.i("mtg", "移除:" + bList.size());
                            bList.remove(backpackItem);
                            petAdapter.notifyDataSetChanged();
                            LogUtils.i("mtg", "移除2:" + bList.size());
                        }
                    }
                }
                //向服务器同步医治中的异灵
                ArrayList<HospitalBean> arrayList = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    Hospital1Bean tempBean = dataList.get(i);
                    HospitalBean hospitalBean = new HospitalBean(
                            tempBean.getNickName(),
                            tempBean.getCureValue(),
                            tempBean.getFee(),
                            tempBean.getIsPortable(),
                            tempBean.getRoomName(),
                            tempBean.getDisLockLevel(),
                            tempBean.getUseCount(),
                            tempBean.getMaxUseCount());
                    arrayList.add(hospitalBean);
                }
                String toJson = gson.toJson(arrayList);
                LogUtils.i("mtg","toJson:"+toJson);
                // Writes the whole room list as the shop info for this uuid; success only
                // refreshes the grid, and a failure is ignored, so the local state already changed
                // above is kept either way.
                HttpUtils.getInstance().updateShop(
                        Player.uid,
                        shopData.getId(),
                        uuid,
                        toJson,
                        PoiType2.getPoiTypeByStr(typeName),
                        1,
                        "",
                        new SimpleOberver<Base.Shop>() {
                            @Override
                            public void onReqSucess(Base.Shop shop) {
                                if (isDestroyed()) {
                                    return;
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onReqFail(Throwable t) {

                            }
                        });

            }

            @Override
            public void syncFlagList() {
                syncListFlag();
            }
        });
        gridView.setAdapter(adapter);
    }

    /**
     * Reads the launch extras, starts the backpack load, then fetches the shop.
     */
    private void initData() {
        adress = getIntent().getStringExtra("adress");
        uuid = getIntent().getStringExtra("uuid");
        typeName = StringUtils.newBeeStr(getIntent().getStringExtra("typeName"));
        // Coordinates default to 0 when the extras are absent.
        latitude = getIntent().getDoubleExtra("latitude",0);
        longitude = getIntent().getDoubleExtra("longitude",0);
        // The backpack arrives asynchronously, so bList may still be empty when the first popup
        // opens; a failed request leaves it empty.
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                // A reply after the screen closed finds gson and the adapter released.
                if (isDestroyed()) {
                    return;
                }
                List<Base.BackpackItem> backpackItemList = backpack.getTreasureList();
                for (Base.BackpackItem item:backpackItemList){
                    String sort = item.getSort();
                    // Only hero battle cards are considered, and only those whose HP is below the
                    // max for their sort and level; for a card whose HP already equals that max,
                    // isMaxHP is expected to be true and the card is skipped.
                    if(CodeFactoryTest.isHeroBattleCard(sort)){
                        String desc = item.getDesc();
                        BagMonsterBean petDescBean = gson.fromJson(desc, BagMonsterBean.class);
                        boolean maxHP = CodeFactoryTest.isMaxHP(sort, petDescBean.getLevel(),petDescBean.getHp());
                        if(!maxHP){
                            bList.add(item);
                        }
                    }
                }
            }

            @Override
            public void onReqFail(Throwable t) {

            }
        });
        // This lookup runs on the calling thread, unlike the HTTP calls; a null result closes the
        // screen, though the backpack request already started may still complete.
        Base.Shop shopByPId = GRPC.getInstance().getShopByPIdCatchException(uuid, Player.uid);
        shopData = shopByPId;
        if (shopByPId == null) {
            finish();
            return;
        }
        // An empty or missing info string means the shop has no room list yet, so it is created
        // with a default list of rooms, each starting with a use count of 1 out of 5.
        if (StringUtils.newBeeStr(shopByPId.getInfo()).equals("")) {
            HttpUtils.getInstance().createShop(Player.uid,
                    uuid,
                    "[{\n" +
                            "\"nickName\":\"脑疝\",\n" +
                            "\"cureValue\":\"-10\",\n" +
                            "\"fee\":25,\n" +
                            "\"isPortable\":\"false\",\n" +
                            "\"roomName\":\"ICU\",\n" +
                            "\"disLockLevel\":3,\n" +
                            "\"useCount\":1,\n" +
                            "\"maxUseCount\":5\n" +
                            "},\n" +
                            "{\n" +
                            "\"sickName\":\"手足口病\",\n" +
                            "\"cureValue\":\"+650\",\n" +
                            "\"fee\":650,\n" +
                            "\"isPortable\":\"false\",\n" +
                            "\"roomName\":\"中西医结核科\",\n" +
                            "\"disLockLevel\":3,\n" +
                            "\"useCount\":1,\n" +
                            "\"maxUseCount\":5\n" +
                            "},\n" +
                            "{\n" +
                            "\"nickName\":\"血吸虫病\",\n" +
                            "\"cureValue\":\"+600\",\n" +
                            "\"fee\":600,\n" +
                            "\"isPortable\":\"false\",\n" +
                            "\"roomName\":\"超声科\",\n" +
                            "\"disLockLevel\":3,\n" +
                            "\"useCount\":1,\n" +
                            "\"maxUseCount\":5\n" +
                            "},\n" +
                            "{\n" +
                            "\"nickName\":\"慢性反复发作性短暂脑功能失调综合征\",\n" +
                            "\"cureValue\":\"+550\",\n" +
                            "\"fee\":550,\n" +
                            "\"isPortable\":\"false\",\n" +
                            "\"roomName\":\"麻醉科\",\n" +
                            "\"disLockLevel\":3,\n" +
                            "\"useCount\":1,\n" +
                            "\"maxUseCount\":5\n" +
                            "},\n" +
                            "{\n" +
                            "\"nickName\":\"肺结石\",\n" +
                            "\"cureValue\":\"+610\",\n" +
                            "\"fee\":610,\n" +
                            "\"isPortable\":\"false\",\n" +
                            "\"roomName\":\"介入科\",\n" +
                            "\"disLockLevel\":3,\n" +
                            "\"useCount\":1,\n" +
                            "\"maxUseCount\":5\n" +
                            "},\n" +
                            "{\n" +
                            "\"nickName\":\"肾病综合征\",\n" +
                            "\"cureValue\":\"+640\",\n" +
                            "\"fee\":640,\n" +
                            "\"isPortable\":\"false\",\n" +
                            "\"roomName\":\"综合内科\",\n" +
                            "\"disLockLevel\":3,\n" +
                            "\"useCount\":1,\n" +
                            "\"maxUseCount\":5\n" +
                            "},\n" +
                            "{\n" +
                            "\"nickName\":\"原发性心脏肿瘤\",\n" +
                            "\"cureValue\":\"+640\",\n" +
                            "\"fee\":640,\n" +
                            "\"isPortable\":\"false\",\n" +
                            "\"roomName\":\"核医学科\",\n" +
                            "\"disLockLevel\":3,\n" +
                            "\"useCount\":1,\n" +
                            "\"maxUseCount\":5\n" +
                            "},\n" +
                            "{\n" +
                            "\"nickName\":\"横纹肌肉瘤\",\n" +
                            "\"cureValue\":\"+640\",\n" +
                            "\"fee\":640,\n" +
                            "\"isPortable\":\"false\",\n" +
                            "\"roomName\":\"放疗科\",\n" +
                            "\"disLockLevel\":3,\n" +
                            "\"useCount\":1,\n" +
                            "\"maxUseCount\":5\n" +
                            "},{\n" +
                            "\"nickName\":\"慢性胃炎\",\n" +
                            "\"cureValue\":\"+640\",\n" +
                            "\"fee\":640,\n" +
                            "\"isPortable\":\"false\",\n" +
                            "\"roomName\":\"营养科\",\n" +
                            "\"disLockLevel\":3,\n" +
                            "\"useCount\":1,\n" +
                            "\"maxUseCount\":5\n" +
                            "}\n" +
                            "]", PoiType2.getPoiTypeByStr(typeName), 1, "2018/05/12 13:15:25~2018/05/12 18:15:25",new SimpleOberver<Base.Shop>() {

                        @Override
                        public void onReqSucess(Base.Shop shop) {
                            if (isDestroyed()) {
                                return;
                            }
                            // The created shop replaces shopData so later updateShop calls use its
                            // id.
                            shopData = shop;
                            String info = shop.getInfo();
                            LogUtils.i("mtg", "创建医院shop：" + info);
                            initHospital(info);
                        }

                        @Override
                        public void onReqFail(Throwable t) {
                            LogUtils.i("mttg", "createShop trowable:" + t);
                        }
                    });
        } else {
            // An existing shop's info is parsed straight into rooms.
            initHospital(shopByPId.getInfo());
        }

    }

    /**
     * Gson parses the info as a JSON array of room beans; the field is reassigned rather than
     * filled, so the callbacks, which read the field each time, see the new list.
     */
    private void initHospital(String info) {
        dataList = gson.fromJson(
                StringUtils.newBeeStr(info),
                new TypeToken<List<Hospital1Bean>>() {
                }.getType());
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * The close button goes to onClick; a room tap opens the card picker for that room's position.
     */
    private void initListener() {
        btnClose.setOnClickListener(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sltDialog(view,position);
            }
        });


    }


    /**
     * Drops view, adapter and Gson references when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        gridView = null;
        adapter = null;
        gson = null;
        btnClose = null;
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener.
        switch (v.getId()) {
            case R.id.btn_close:
                System.gc();
                finish();
                break;
        }
    }


    /**
     * The room index is captured by the popup's click listener, so the chosen card always lands in
     * the room that was tapped.
     */
    private void sltDialog(View view,int index) {
        // 显示dialog内容布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_monsters_dialog, null);
        GridView gridView = inflate.findViewById(R.id.monster_list);
        ImageButton btnX = inflate.findViewById(R.id.btn_x);
        // The popup is focusable, and outside touches close it, so one picker is active at a time.
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // With an empty bList no adapter is set, so the picker shows nothing and petAdapter keeps
        // whatever an earlier popup left in it.
        if (bList.size()>0){
            petAdapter = new MedicalHospitalAdapter(this,bList);
            gridView.setAdapter(petAdapter);
            petAdapter.notifyDataSetChanged();
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: if flagList holds sort codes [A, B] and the picked card has sort A, the
                // toast shows and the method returns with the popup still open and the room
                // unchanged.
                Hospital1Bean hospital1Bean = dataList.get(index);
                Base.BackpackItem backpackItem = bList.get(position);
                for (int i = 0; i < flagList.size(); i++) {
                    String sort = flagList.get(i);
                    LogUtils.i("mtg","flagList sortCode："+sort);
                    if (backpackItem.getSort().equals(sort)) {
                        ToastUtils.showShortTaskToast(PoiHospital1DialogActivity.this, "该异灵已在等待治疗中...");
                        return;
                    }
                }
                String desc = backpackItem.getDesc();
                BagMonsterBean petDescBean = gson.fromJson(desc,BagMonsterBean.class);
                String itemSort = backpackItem.getSort();
                hospital1Bean.setSortCode(itemSort);
                // Max HP is derived from the card's sort and the level stored in its desc, while
                // current HP is copied from that desc, so the room starts from the card's real HP.
                hospital1Bean.setMaxHP(CodeFactoryTest.getPetMaxHPByLevel(hospital1Bean.getSortCode(),petDescBean.getLevel()));
                hospital1Bean.setCurrentHP(petDescBean.getHp());
                // After the grid is refreshed, flagList is rebuilt so the next pick already sees
                // this card as assigned.
                adapter.notifyDataSetChanged();
                syncListFlag();
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        btnX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Clears and rebuilds flagList from dataList on every call, so its contents always follow the
     * current room assignments; an exception part way through leaves only the codes added before
     * it.
     */
    private void syncListFlag() {
        try {
            flagList.clear();
            for (int j = 0; j < dataList.size(); j++) {
                Hospital1Bean bean = dataList.get(j);
                flagList.add(bean.getSortCode());
            }
        } catch (Exception e) {

        }
    }

}
