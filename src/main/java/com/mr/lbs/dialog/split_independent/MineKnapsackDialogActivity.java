/*
 * Shows the player's backpack as a dialog screen with a tag strip, a grid of items and a detail
 * card, and lets the player use some items. onCreate reads the launch extras and the login JSON
 * into Player, fetches the backpack from the server, sorts its items into per-category lists, and
 * shows the tab picked by sideIndex. A grid tap stores the chosen item in itemModel and
 * sltPosition and fills the pet card or the goods card. The use button acts on that stored
 * selection: it restores power, opens a pop-up to pick who to heal, or hands the item back to the
 * caller, and then sends the new counts to the server.
 */
package com.mr.lbs.dialog.split_independent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.BagItemPetAdapter;
import com.mr.lbs.adapter.BagTagAdapter;
import com.mr.lbs.adapter.RecoveryHpAdapter2;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.constant.NumValueFactory;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.manager.MobClickAgentManager;
import com.mr.lbs.manager.TaskManagers;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.InventoryNumBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.SideBtnDataBean;
import com.mr.lbs.model.ValuePetDetailsBean;
import com.mr.lbs.utils.CodeDictionaryUtil;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.DecimalStringUtil;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GsonUtil;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.NumFileUtils;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.RandomUtils;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;
import com.mr.lbs.widget.MyView.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @use 背包
 *
 * */

public class MineKnapsackDialogActivity extends BaseDialogActivity implements View.OnClickListener{

    /**
     * Adapter for the main grid. Its list is swapped on each tab change, and the item at
     * sltPosition is read back from it when a medicine is used.
     */
    private BagItemPetAdapter bagItemPetAdapter;
    /**
     * Draws the tag strip from sideDataList and shows a tag as selected from its press flag.
     */
    private BagTagAdapter bagTagAdapter;
    private RelativeLayout layoutCardWupin;
    private RelativeLayout layoutCardPet;
    /**
     * Parsed desc of the pet card on show, holding level, current HP and skill levels. setPetHp,
     * setSkillView and showSkillInfo all read it, so setGirdContentView must set it first.
     */
    private BagMonsterBean descBean;
    private TextView tvNameLv, tvPetRank, tvArmType, tvHp, tvMoveSpeed, tvVisionScope, tvAttackDistance, tvSkillALv, tvSkillSLv, tvSkillCLv, tvSkillBLv,
            tvAttackValue, tvAttackTarget, tvAttackSpeed, tvSummary, tvPetCount,statusPetS;

    private ImageView ivSkillA, ivSkillB, ivSkillC, ivSkillS;
    /**
     * Static detail values of the pet card on show, parsed from the value table. The stat,
     * army-type and skill views all depend on it being set by setGirdContentView.
     */
    private ValuePetDetailsBean valuePetDetailsBean;
    private GridView gvBackPackContent;
    /**
     * One entry per tag. Each entry wraps one of the category lists below by reference, so items
     * added later by handleData show up under that tag with no rebuild.
     */
    private ArrayList<SideBtnDataBean> sideDataList = new ArrayList<>();
    //tag标签
    private HorizontalListView horizontalListView;
    /**
     * sltPosition is the grid position last tapped, with -1 meaning nothing is chosen yet, and the
     * use button does nothing then. sideIndex is the tab to open first, read from the launch
     * intent.
     */
    private int sltPosition = -1, sideIndex = 0;
    private ImageView ivWupin,btnX;
    private RadioGroup rgType;
    private FrameLayout layoutSkillA, layoutSkillB, layoutSkillC, layoutSkillS;

    private TextView tvWupinName, tvWupinSummary, btnUse;
    /**
     * Guide sort passed to the grid adapter so it can mark that item. It is cleared after the
     * first detail card is shown.
     */
    private String guidCode = "";
    /**
     * Launch extra. When it is anything other than 0 the tag strip gets no click listener, so the
     * player stays on the opening tab.
     */
    private int guidGive;
    /**
     * Item last tapped in the grid. doUse, recoverPlayerPower and showSkillInfo all act on it, so
     * it must be set by a grid tap before any of them runs.
     */
    private BagItemModel itemModel;
    private ImageView ivScrollLeft, ivScrollRight;
    /**
     * Static, so its value is shared by every instance of this screen. The scroll-right button
     * reads it to choose whether to show or hide the pet card.
     */
    private static boolean isExpansion = false;
    private GridView tabBackPack;
    private RadioButton rbPet, rbService, rbFood, rbMedical, rbTerritory, rbOther;
    private RadioButton rbS, rbA, rbB, rbC, rbD;
    /**
     * Gson from the shared util's knapsack instance. It is used to read and write the monster JSON
     * stored in an item's desc.
     */
    private Gson gson;
    /**
     * Per-category item lists filled by handleData. Only battlePetList and medicalList are wrapped
     * by sideDataList.
     */
    private ArrayList<BagItemModel> battlePetList, medicalList, trafficList, communicateList, petToyList, outdoor;
    private ArrayList<ValuePetDetailsBean.SkillBean> skillBeanList;
    /**
     * Raw items as returned by the server. They are turned into BagItemModel entries by
     * handleData.
     */
    private List<Base.BackpackItem> treasureList;
    /**
     * Server id of this backpack, taken from the fetch response. Every updateBackpack call sends
     * it, so use actions depend on the fetch having succeeded.
     */
    private long backpackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of the init calls below matters. Views must exist before adapters are
        // attached, the lists must exist before sideDataList wraps them, and initData must set
        // Player.uid before it makes the request.
        addContentView(R.layout.activity_knapsack_dialog);

        gson = GsonUtil.getInstance().getKnapsackGsonInstance();
        initView();
        initArrayList();
        initAdapter();
        initData();

        // Listeners are attached last, after every view field has been looked up.
        initListener();
        initItemClick();


    }

    /**
     * Wires the use button, the tag strip and the item grid. The tag strip is wired only when
     * guidGive is 0.
     */
    private void initItemClick() {

        btnUse.setOnClickListener(this);

        if (guidGive == 0) {
            horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                    GameVoicePlayerKt.playerVoiceByClick1();
                    // The tag highlight is updated first, then the grid is refilled for the same
                    // position, so both always reflect the same tab.
                    changeSltTagView(position);
                    bindData2CardView(position);

                    LogUtils.i("mtg", "horizontalListView：" + position);
                }
            });
        }

        // A grid tap saves the position and item for the use button, then shows the card for the
        // item's sort. FLAG_DETAIL is passed through, but setGirdContentView does not branch on
        // it.
        gvBackPackContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                GameVoicePlayerKt.playerVoiceByClick1();
                sltPosition = position;

                // The item is read from the adapter, so the position always refers to the list
                // currently shown and not to battlePetList or medicalList directly.
                itemModel = (BagItemModel) bagItemPetAdapter.getItem(position);
                String sort = itemModel.getSortCode();
                setGirdContentView(sort, position, Constant.FLAG_DETAIL);
            }
        });
    }

    /**
     * Looks up every view of the pet card, the tag strip, the grid and the filter radio buttons.
     * The goods card is looked up by initWupinCardView.
     */
    private void initView() {
        layoutCardPet = (RelativeLayout) findViewById(R.id.layout_card_4_pet);
        layoutCardWupin = (RelativeLayout) findViewById(R.id.layout_card_4_wupin);

        statusPetS = (TextView) findViewById(R.id.status_pet_s);

        btnX = (ImageView) findViewById(R.id.btn_x);
        tvNameLv = (TextView) findViewById(R.id.tv_name_level);
        tvPetRank = (TextView) findViewById(R.id.tv_pet_rank);
        tvArmType = (TextView) findViewById(R.id.tv_pet_arms_type);
        tvSummary = (TextView) findViewById(R.id.tv_summary);
        ivSkillS = (ImageView) findViewById(R.id.iv_skill_s);
        ivSkillA = (ImageView) findViewById(R.id.iv_skill_a);
        ivSkillB = (ImageView) findViewById(R.id.iv_skill_b);
        ivSkillC = (ImageView) findViewById(R.id.iv_skill_c);
        layoutSkillS = (FrameLayout) findViewById(R.id.layout_skill_s);
        layoutSkillA = (FrameLayout) findViewById(R.id.layout_skill_a);
        layoutSkillB = (FrameLayout) findViewById(R.id.layout_skill_b);
        layoutSkillC = (FrameLayout) findViewById(R.id.layout_skill_c);

        tvSkillSLv = (TextView) findViewById(R.id.tv_skill_s_lv);
        tvSkillALv = (TextView) findViewById(R.id.tv_skill_a_lv);
        tvSkillBLv = (TextView) findViewById(R.id.tv_skill_b_lv);
        tvSkillCLv = (TextView) findViewById(R.id.tv_skill_c_lv);
        tvHp = (TextView) findViewById(R.id.tv_hp_num);
        tvVisionScope = (TextView) findViewById(R.id.tv_vision_scope);
        tvMoveSpeed = (TextView) findViewById(R.id.tv_move_speed);
        tvAttackDistance = (TextView) findViewById(R.id.tv_attack_distance);
        tvAttackValue = (TextView) findViewById(R.id.tv_attack_value);
        tvAttackTarget = (TextView) findViewById(R.id.tv_attack_target);
        tvAttackSpeed = (TextView) findViewById(R.id.tv_attack_speed);
        tvPetCount = (TextView) findViewById(R.id.tv_pet_count);
        rgType = (RadioGroup) findViewById(R.id.rg_type);
        rbPet = (RadioButton) findViewById(R.id.rb_pet);
        rbService = (RadioButton) findViewById(R.id.rb_service);
        rbFood = (RadioButton) findViewById(R.id.rb_food);
        rbMedical = (RadioButton) findViewById(R.id.rb_medical);
        rbTerritory = (RadioButton) findViewById(R.id.rb_territory);
        rbOther = (RadioButton) findViewById(R.id.rb_other);

        rbS = (RadioButton) findViewById(R.id.rb_s);
        rbA = (RadioButton) findViewById(R.id.rb_a);
        rbB = (RadioButton) findViewById(R.id.rb_b);
        rbC = (RadioButton) findViewById(R.id.rb_c);
        rbD = (RadioButton) findViewById(R.id.rb_d);

        gvBackPackContent = (GridView) findViewById(R.id.gridview_knapsack_content);
        horizontalListView = (HorizontalListView) findViewById(R.id.horizontalListView);
        ivScrollLeft = (ImageView) findViewById(R.id.iv_scroll_left);
        ivScrollRight = (ImageView) findViewById(R.id.iv_scroll_right);

        // The goods card views are looked up here, so btnUse exists before initItemClick gives it
        // a listener.
        initWupinCardView();

    }

    /**
     * Routes the close button, scroll buttons, skill frames and grade radio buttons to onClick.
     * The use button is wired separately in initItemClick.
     */
    private void initListener() {
        btnX.setOnClickListener(this);
        ivScrollLeft.setOnClickListener(this);
        ivScrollRight.setOnClickListener(this);
        layoutSkillS.setOnClickListener(this);
        layoutSkillA.setOnClickListener(this);
        layoutSkillB.setOnClickListener(this);
        layoutSkillC.setOnClickListener(this);
        rbS.setOnClickListener(this);
        rbA.setOnClickListener(this);
        rbB.setOnClickListener(this);
        rbC.setOnClickListener(this);
        rbD.setOnClickListener(this);
    }

    /**
     * Looks up the image, name, summary and use button of the goods card.
     */
    private void initWupinCardView() {
        ivWupin = (ImageView) findViewById(R.id.iv_wupin);
        tvWupinName = (TextView) findViewById(R.id.tv_wupin_name);
        tvWupinSummary = (TextView) findViewById(R.id.tv_wupin_summary);
        btnUse = (TextView) findViewById(R.id.btn_use);
    }

    /**
     * Creates the six category lists and builds the tags. Only two tags exist, so the only valid
     * sideIndex and tag positions are 0 (pets) and 1 (medicine).
     */
    private void initArrayList() {
        battlePetList = new ArrayList<>();
        medicalList = new ArrayList<>();
        trafficList = new ArrayList<>();
        communicateList = new ArrayList<>();
        petToyList = new ArrayList<>();
        outdoor = new ArrayList<>();

        // Cleared before adding so the tags are never doubled.
        sideDataList.clear();
        // The pet tag must stay at position 0, because bindData2CardView and setGirdContentView
        // treat index 0 as the graded pet list.
        sideDataList.add(new SideBtnDataBean(battlePetList, "宠物", false));
        sideDataList.add(new SideBtnDataBean(medicalList, "药品", false));

    }

    /**
     * The tag adapter shares sideDataList itself, so press-flag changes only need a
     * notifyDataSetChanged. The grid starts with an empty list until the server answers.
     */
    private void initAdapter() {

        //初始化tag标签
        bagTagAdapter = new BagTagAdapter(MineKnapsackDialogActivity.this, sideDataList);
        horizontalListView.setAdapter(bagTagAdapter);

        // A fresh empty list is given here, and bindData2CardView later replaces it through
        // setList.
        bagItemPetAdapter = new BagItemPetAdapter(MineKnapsackDialogActivity.this, new ArrayList<BagItemModel>());
        gvBackPackContent.setAdapter(bagItemPetAdapter);

    }

    /**
     * Reads the launch extras first, which also fills Player.uid, then asks the server for this
     * player's backpack.
     */
    private void initData() {

        initDataFrom();

        // The UI is filled only in the success callback. Until it returns, the grid stays empty
        // and backpackId stays 0.
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>(){
            @Override
            public void onReqSucess(Base.Backpack bean) {
                // Kept so later update calls can name the same backpack.
                backpackId = bean.getId();
                treasureList = bean.getTreasureList();
                // handleData must run before bindData2CardView, because the tabs read the category
                // lists it fills.
                handleData();
                // Shows the tab chosen by the launch intent. Passing 2 or more would go past the
                // two tags.
                bindData2CardView(sideIndex);
            }
            @Override
            public void onReqFail(Throwable throwable) {
                // Without a backpack the screen has nothing to show, so it tells the player and
                // closes.
                ToastUtils.showShortTaskToast(MineKnapsackDialogActivity.this, "获取背包失败");
                finishSelf();
                LogUtils.i("throwable", "throwable:"+ throwable);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    //初始化请求的数据源
    private void initDataFrom() {
        // All three extras fall back to defaults: tab 0, an empty guide sort through
        // StringUtils.newBeeStr, and guide mode off.
        sideIndex = getIntent().getIntExtra("sideIndex", 0);
        guidCode = StringUtils.newBeeStr(getIntent().getStringExtra("guidCode"));
        guidGive = getIntent().getIntExtra("guidGive", 0);

        // Only the press flag of the starting tab is set. The others keep the false they were
        // built with, so exactly one tag starts highlighted.
        for (int i = 0; i < sideDataList.size(); i++) {
            if (i == sideIndex) {
                sideDataList.get(i).setPress(true);
            }
        }

        // The launch extra holds a JSON object, and the player data sits under its inner key
        // "loginJsonStr". A JSONException here is only printed, and the screen keeps going with
        // whatever Player already held.
        String loginJsonStr = getIntent().getStringExtra("loginJson");
        JSONObject loginJsonObject = null;
        try {
            loginJsonObject = new JSONObject(loginJsonStr);
            // The outer object is replaced by the inner one, and only the inner one is passed on.
            loginJsonObject = loginJsonObject.getJSONObject("loginJsonStr");
            initLoginData(loginJsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the login fields into the static Player state that the rest of the app reads. If any
     * field is missing or of the wrong type, it shows a tip and finishes the screen.
     */
    private void initLoginData(JSONObject rightLoginJson) {
        try {
            Player.uid = rightLoginJson.getLong("userId");
            Player.name = rightLoginJson.getString("userName");
            Player.score = rightLoginJson.getLong("score");
            Player.hp = rightLoginJson.getLong("hp");
            Player.guideStep = rightLoginJson.getString("guideStep");
            // The stored level is the JSON value plus one. For example, a JSON level of 4 gives
            // Player.level 5, which the power and HP caps later use.
            Player.level = (rightLoginJson.getLong("level") + 1);
            Player.coin = rightLoginJson.getLong("coin");
            Player.exp = rightLoginJson.getLong("exp");
            Player.factionType = rightLoginJson.getInt("factionType");
            Player.diamondCount = rightLoginJson.getInt("diamondCount");
            // Physical strength is read as a long and kept as a float in Player.power.
            Player.power = Float.valueOf(rightLoginJson.getLong("physicalStrength"));

        } catch (Exception e) {
            //参数异常
            TipsDialog.showTipsDialog(MineKnapsackDialogActivity.this, getWindow().getDecorView(), "登录校验异常");
            LogUtils.i("mtg", "登录校验异常：" + e);
            // finish is called after the tip dialog is shown, so the tip is shown over a screen
            // that is already closing.
            finish();
        }

    }

    /**
     * Clears every press flag and then sets the one at position, so only one tag is ever
     * highlighted.
     */
    private void changeSltTagView(int position) {
        for (int i = 0; i < sideDataList.size(); i++) {
            sideDataList.get(i).setPress(false);
        }
        sideDataList.get(position).setPress(true);
        bagTagAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

        // One handler for every wired view, which branches on the view id.
        int vId = v.getId();
        // The close button finishes the screen first. The scroll-indicator call that follows needs
        // API 23, which is why the method carries the NewApi suppression.
        if (vId == R.id.btn_x) {
            finishSelf();
            int i = gvBackPackContent.getFirstVisiblePosition();
            gvBackPackContent.setScrollIndicators(View.SCROLL_INDICATOR_TOP | View.SCROLL_INDICATOR_BOTTOM);

        } else if (vId == R.id.iv_scroll_left) {
            int i = gvBackPackContent.getFirstVisiblePosition();
            gvBackPackContent.setScrollIndicators(View.SCROLL_INDICATOR_TOP | View.SCROLL_INDICATOR_BOTTOM);

        } else if (vId == R.id.iv_scroll_right) {
            //图片旋转
            if (isExpansion) {
                // isExpansion true shows the pet card with the arrow at 90 degrees, and false
                // hides it with the arrow at -90.
                layoutCardPet.setVisibility(View.VISIBLE);
                ivScrollRight.setRotation(90);
            } else {
                layoutCardPet.setVisibility(View.GONE);
                ivScrollRight.setRotation(-90);
            }
            isExpansion = !isExpansion;

        } else if (vId == R.id.layout_skill_s) {
            // The string picks the skill icon and the matching entry in skillBeanList. The int
            // argument is not read by showSkillInfo.
            showSkillInfo("skillS", 0);
        } else if (vId == R.id.layout_skill_a) {
            showSkillInfo("skillA", 1);
        } else if (vId == R.id.layout_skill_b) {
            showSkillInfo("skillB", 2);
        } else if (vId == R.id.layout_skill_c) {
            showSkillInfo("skillC", 3);
        } else if (vId == R.id.btn_use) {
            // -1 means no grid item has been tapped since the screen opened, so there is nothing
            // to use.
            if (sltPosition == -1) {
                return;
            }
            LogUtils.i("----222","2222");
            doUse();
        } else if (vId == R.id.rb_s) {
            bindData2CardView(0);
        } else if (vId == R.id.rb_a) {
            bindData2CardView(0);
        } else if (vId == R.id.rb_b) {
            bindData2CardView(0);
        } else if (vId == R.id.rb_c) {
            bindData2CardView(0);
        } else if (vId == R.id.rb_d) {
            bindData2CardView(0);
        }
    }

    //格式化数据
    private void handleData() {

        // This local list is never read, because each item goes straight into its category list.
        ArrayList<BagItemModel> bagItemList = new ArrayList<>();
        // Lists are only appended to and never cleared, so this must run once per fetch or items
        // would be doubled.
        for (Base.BackpackItem item : treasureList) {
            String sort = StringUtils.newBeeStr(item.getSort());
            int img = CodeFactoryTest.getIconByENUM(sort);
            int num = item.getCount();
            // Entries with a count of 0 are dropped, so no empty stack reaches any tab.
            if(num == 0){
                continue;
            }
            String desc = item.getDesc();
            String name = StringUtils.newBeeStr(item.getName());
            BagItemModel itemModel;
            // The category code from CodeDictionaryUtil picks the target list. Codes not listed
            // below, 102, 103 and 107 among them, fall into default and are not shown.
            int sortCode = CodeDictionaryUtil.getCategory(sort);
            switch (sortCode){
                default:
                    break;
                case 104:  //药品
                    medicalList.add(new BagItemModel(img, num, sort, desc, name));
                    break;
                case 101:  //战斗 卡牌 101
                    itemModel = new BagItemModel(img, num, sort, desc, name);
                    battlePetList.add(itemModel);
                    break;
                case 105:   //交通工具
                    trafficList.add(new BagItemModel(img, num, sort, desc, name));
                    break;
                case 106:    //通讯器材
                    communicateList.add(new BagItemModel(img, num, sort, desc, name));
                    break;
                case 108:          //宠物用品
                    petToyList.add(new BagItemModel(img, num, sort, desc, name));
                    break;
                case 109:             //其他
                    outdoor.add(new BagItemModel(img, num, sort, desc, name));
                    break;
            }
        }
    }

    //处理筛选过滤
    private ArrayList<BagItemModel> handleFilter(String gardeString) {
        // Returns the battle cards of one grade, in the order they sit in battlePetList, leaving
        // out any with a count of 0.
        ArrayList<BagItemModel> battlePetS = new ArrayList<>();
        for (int i = 0; i < battlePetList.size(); i++) {
            BagItemModel itemModel = battlePetList.get(i);
            String sortCode = itemModel.getSortCode();
            String petGrade = CodeFactoryTest.getPetGradeByCode(sortCode);
            int count = itemModel.getNumber();
            // The grade comes from the sort code through CodeFactoryTest, and it is compared as an
            // exact string such as "S".
            if (petGrade.equals(gardeString) && count != 0) {
                battlePetS.add(itemModel);
            }
        }
        return battlePetS;
    }


    private void finishSelf() {
        finish();
    }

    /**
     * Points the grid at the list of the tag at index. For the pet tag, the list is rebuilt from
     * battlePetList grade by grade.
     */
    private void bindData2CardView(int index) {
        //根据不同参数展示不同数据
        ArrayList<BagItemModel> bagList = sideDataList.get(index).getList();
        // For the pet tag the order is S, A, B, C, D. Cards of any other grade string are left
        // out, and so are cards with a count of 0.
        if (index == 0) {
            ArrayList<BagItemModel> bagList2 = new ArrayList<>();
            bagList2.addAll(handleFilter("S"));
            bagList2.addAll(handleFilter("A"));
            bagList2.addAll(handleFilter("B"));
            bagList2.addAll(handleFilter("C"));
            bagList2.addAll(handleFilter("D"));
            bagList = bagList2;
        }
        // The grid gets the category list itself for tabs other than 0, so count changes made
        // through adapter items also change that list.
        bagItemPetAdapter.setList(bagList);
        // The flag type tells the adapter whether to draw pet cards (0) or goods (1). The type
        // radio group stays hidden in both cases.
        if (index == 0) {
            //宠物 卡牌
            bagItemPetAdapter.setFlagType(0);
            rgType.setVisibility(View.GONE);
        } else {
            bagItemPetAdapter.setFlagType(1);
            rgType.setVisibility(View.GONE);
        }
        // The guide sort is passed again on each tab change. It stays in place until the first
        // detail card clears it.
        bagItemPetAdapter.setGuidSort(guidCode);
        bagItemPetAdapter.notifyDataSetChanged();
    }

    //展示 卡牌
    private void setGirdContentView(String sort, int position, int selectType) {

        //卡牌
        if (CodeFactoryTest.isBattleCard(sort)) {
            // Battle cards show the pet card and hide the goods card. Every other sort takes the
            // goods branch below.
            layoutCardPet.setVisibility(View.VISIBLE);
            layoutCardWupin.setVisibility(View.GONE);
            //初始化宠物解析参数
            descBean = new Gson().fromJson(StringUtils.newBeeStr(itemModel.getDesc()), BagMonsterBean.class);
            // The sort is copied onto the parsed desc, so descBean carries the card's own code
            // along with its level and HP.
            descBean.setSort(itemModel.getSortCode());
            // The value table for this sort gives the detail JSON under key "2" and the grade
            // letter under key "1".
            HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(sort);
            String petDetailValue = petValueHashMap.get("2");
            String petGrade = petValueHashMap.get("1");//品阶

            // The status label is shown only for a hero card whose count is 0.
            if(itemModel.getNumber()==0&&CodeFactoryTest.isHeroBattleCard(sort)){
                statusPetS. setVisibility(View.VISIBLE);
            }else {
                statusPetS. setVisibility(View.GONE);
            }
            // If the detail JSON is missing, the method returns here. The stats then keep the
            // values of the previous card, and the guide mark is not cleared.
            valuePetDetailsBean = new Gson().fromJson(petDetailValue, ValuePetDetailsBean.class);
            // Everything after this check reads valuePetDetailsBean, so it is the one guard those
            // helpers rely on.
            if (valuePetDetailsBean == null) {
                return;
            }
            //名称及等级
            String petName = valuePetDetailsBean.getName();
            tvNameLv.setText(StringUtils.newBeeStr(petName) + " Lv." + descBean.getLevel());
            //品阶
            String level = CodeFactoryTest.getPetGradeByCode(sort);
            tvPetRank.setText(level);
            //兵种系性
            setPetArmyTypeView(tvArmType);
            //卡牌简介
            tvSummary.setText(StringUtils.newBeeStr(valuePetDetailsBean.getSummary()));
            //移动速度
            tvMoveSpeed.setText(valuePetDetailsBean.getMoveSpeed() + "");
            // Fills vision, range, attack, target, speed and count from the skillD entry, scaled
            // by the card's own level.
            setPetBaseAttack(descBean.getLevel());
            //Hp
            setPetHp(petGrade);
            //技能图标
            setSkillView(petGrade, sort);

        } else {
            // The goods branch reads the item again from the adapter by position. It always equals
            // itemModel when called from the grid tap.
            layoutCardPet.setVisibility(View.GONE);
            layoutCardWupin.setVisibility(View.VISIBLE);
            //其它 道具
            BagItemModel itemBean = (BagItemModel) bagItemPetAdapter.getItem(position);
            ivWupin.setImageResource(itemBean.getImg());
            tvWupinName.setText(itemBean.getName());
            // Holds the first six characters of the sort. It stays empty for shorter sorts, so
            // those never match the prefixes below.
            String sort6 = "";
            //对于药物 使用按钮处理
            if (sort.length() >=6 ) {
                sort6 = sort.substring(0, 6);
            }
            // These two prefixes, together with the two exact sorts below, are the only ones that
            // show the use button. They match the branches doUse acts on.
            if (sort6.equals("103001") || sort6.equals("104001")) {
                btnUse.setVisibility(View.VISIBLE);
                ArrayList<InventoryNumBean> lists = NumValueFactory.getInventoryDetailDataList();
                String effect = "";
                for (int i = 0; i < lists.size(); i++) {
                    InventoryNumBean inventoryNumBean = lists.get(i);
                    String sort6o = inventoryNumBean.getSort();
                    if (sort.equals(sort6o)) {
                        effect = inventoryNumBean.getEffect();
                    }
                }
                // Shows the effect only when one was found and it is not "-1". Otherwise it shows
                // the fallback text. With several matching entries, the last one wins.
                if (!StringUtils.newBeeStr(effect).equals("") && !"-1".equals(effect)) {
                    tvWupinSummary.setText("可恢复：" + effect);
                }else {
                    tvWupinSummary.setText("暂无");
                }

            } else if (sort.equals("014008003")){
                // The use button for this exact sort leads doUse to post the territory event and
                // close the screen.
                btnUse.setVisibility(View.VISIBLE);
                String summary = "暂无";
                ArrayList<InventoryNumBean> lists = NumValueFactory.getInventoryDetailDataList();
                for (int i = 0; i < lists.size(); i++) {
                    InventoryNumBean inventoryNumBean = lists.get(i);
                    String sorto = inventoryNumBean.getSort();
                    if (sort.equals(sorto)) {
                        summary = inventoryNumBean.getSummary();
                    }
                }
                tvWupinSummary.setText(summary);
            }else {
                // This sort is handed back to the caller by doUse. All remaining sorts hide the
                // button with INVISIBLE, so the layout keeps its space.
                if (sort.equals("102001005")) {
                    btnUse.setVisibility(View.VISIBLE);
                }else {
                    btnUse.setVisibility(View.INVISIBLE);
                }

                // The summary defaults to the fallback text and is replaced by the last matching
                // inventory entry, if there is one.
                String summary = "暂无";
                ArrayList<InventoryNumBean> lists = NumValueFactory.getInventoryDetailDataList();
                for (int i = 0; i < lists.size(); i++) {
                    InventoryNumBean inventoryNumBean = lists.get(i);
                    String sorto = inventoryNumBean.getSort();
                    if (sort.equals(sorto)) {
                        summary = inventoryNumBean.getSummary();
                    }
                }
                tvWupinSummary.setText(summary);
            }

        }
        //去除气泡
        bagItemPetAdapter.setGuidSort("");
        // Runs after either branch, so the guide mark disappears once any item's detail has been
        // opened. The battle-card early return skips this.
        bagItemPetAdapter.notifyDataSetChanged();

    }

    /**
     * Acts on the item chosen in the grid. It does nothing unless the sort's function code is one
     * of four, and then it branches by sort.
     */
    private void doUse() {

        // Guards against a use before any grid tap. In practice onClick's sltPosition check
        // returns first.
        if (itemModel == null){
            ToastUtils.showShortTaskToast(this,"尚未选中物品！");
            return;
        }

        // The use is sent to the analytics manager before it is known whether the item can be
        // used.
        String sort = itemModel.getSortCode();
        MobClickAgentManager.getInstance().useBagGoods(sort);
        // The function code is looked up by sort. A code other than the four below makes the tap
        // do nothing.
        String functionCode = NumFileUtils.getInstance().getFunctionCodeBySort(sort);
        // A sort that passes the code check but matches none of the inner branches also does
        // nothing.
        if (functionCode.equals("0001") || functionCode.equals("0008") || functionCode.equals("0100") || functionCode.equals("0020")) {
            String sort6 = "";
            if (sort.length() >= 6) {
                sort6 = sort.substring(0, 6);
            }
            // The prefix checks take precedence, so any sort starting with 103001 restores power
            // and any starting with 104001 opens the heal list.
            if (sort6.equals("103001")) {
                recoverPlayerPower();
            } else if (sort6.equals("104001")) {
                recoverHp();
            } else if (sort.equals("014008003")) {
                EventBusManager.getInstance().postToDrawTerritoryButton();
                finish();
            } else if (sort.equals("102001005")) {
                // For this sort the screen returns RESULT_OK with the sort and the current count,
                // and leaves acting on the item to the caller.
                Intent intent = new Intent();
                intent.putExtra("mine_edit_sort", sort);
                intent.putExtra("mine_edit_count", itemModel.getNumber());
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }

    //恢复Hp
    private void recoverHp() {
        //恢复显示受伤对象
        showSpetAndHumanHP();
    }


    /**
     * Uses one unit of the chosen item to change Player power by its table effect, takes one from
     * its count locally and on the server, and moves the power guide step forward.
     */
    private void recoverPlayerPower() {
        String sort = itemModel.getSortCode();
        LogUtils.i("mtg", "人类食品");
        // Stops before any change when the stack is already empty.
        if (itemModel.getNumber() <= 0) {
            ToastUtils.showShortTaskToast(this, "数量不足");
            return;
        }

        // Each inventory entry with this sort applies its effect. If the table had duplicate
        // sorts, the effect would be applied once per entry.
        for (int i = 0; i < NumValueFactory.getInventoryDetailDataList().size(); i++) {
            InventoryNumBean inventoryNumBean = NumValueFactory.getInventoryDetailDataList().get(i);
            if (inventoryNumBean.getSort().equals(sort)) {
                int effectValue = 0;
                String effect = inventoryNumBean.getEffect();
                // An effect with a comma is read as a range in brackets. For example, "[10,20]"
                // gives start 10 and end 20, and RandomUtils then picks the value.
                if (effect.contains(",")) {
                    String startV = effect.substring(effect.indexOf("[") + 1, effect.indexOf(","));
                    String endV = effect.substring(effect.indexOf(",") + 1, effect.indexOf("]"));
                    int start = NumberUtil.str2Int(startV);
                    int end = NumberUtil.str2Int(endV);
                    // A plain effect such as "15" is used as it is. NumberUtil.str2Int turns it
                    // into the int that is applied.
                    effectValue = RandomUtils.getRandomInt(start, end);
                } else {
                    effectValue = NumberUtil.str2Int(effect);
                }

                // The cap depends on the player's level. Full power blocks only a positive effect,
                // so a negative effect is still applied at full power.
                int maxPower = ComputeUtil.getInstance().getPlayerMaxPowerByLevel((int) Player.level);
                // This return leaves the method before the count is lowered, so no item is used
                // when power is already full.
                if (Player.power >= maxPower && effectValue > 0) {
                    TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "体力已满！");
                    return;
                }

                //更新显示调整体力
                EventBusManager.getInstance().postUpdatePower(effectValue, false);
                // Every successful use counts one step toward task 6.
                TaskManagers.getInstance().updateTask(6, "", 1);
                // A 0 or positive effect shows with a plus sign, and a negative effect shows its
                // own minus sign.
                if (effectValue >= 0) {
                    TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "体力：+" + effectValue);
                }else {
                    TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "体力：" + effectValue);
                }
            }
        }

        // Goes down by one and never below 0. Because the check above returned when the count was
        // 0 or below, this path always subtracts.
        int itemNum = itemModel.getNumber();
        if (itemNum > 0) {
            itemNum -= 1;
        } else {
            itemNum = 0;
        }
        itemModel.setNumber(itemNum);
        bagItemPetAdapter.notifyDataSetChanged();

        //更新后台
        ArrayList<Backpack.UpdateCmd> updateList = new ArrayList<>();
        // The command sends the item's desc, sort and new count with command type 4, which this
        // screen uses for all backpack updates.
        Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder().setCount(ComputeUtil.getInstance().limitBagMaxNum(itemModel.getNumber())).setDesc(itemModel.getDesc()).setSort(itemModel.getSortCode()).setCount(itemNum).setCmdType(4).build();
        updateList.add(updateCmd);
        // Fire-and-forget update. A failure is ignored and the local count stays lowered.
        HttpUtils.getInstance().updateBackpack(updateList, Player.uid, backpackId, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack bean) {
                ToastUtils.showToast(MineKnapsackDialogActivity.this, "更新成功");
            }
            @Override
            public void onReqFail(Throwable throwable) {
            }
        });
        //新人指引
        int powerCount = GuidUtil.getInstance().getPowerStep(this);
        powerCount += 1;
        GuidUtil.getInstance().savePowerGuid(powerCount, this);
    }

    /**
     * Fills the attack stats from the entry with id "skillD". The level scales the attack value
     * through ComputeUtil.specialValueWithFormula.
     */
    private void setPetBaseAttack(int level) {
        List<ValuePetDetailsBean.SkillBean> skillBeen = valuePetDetailsBean.getSkill();
        for (int i = 0; i < skillBeen.size(); i++) {
            ValuePetDetailsBean.SkillBean skillBean = skillBeen.get(i);
            String type = skillBean.getId();
            // Only the skillD entry is read, and the other skills are skipped.
            if (type.equals("skillD")) {
                skillBean.getEffectScope();
                double shotRange = skillBean.getShotRange();
                double value = skillBean.getValue();
                //视野范围
                tvVisionScope.setText(valuePetDetailsBean.getVision() + "");
                //攻击范围
                tvAttackDistance.setText(DecimalStringUtil.str2FormatNum(shotRange + "", 1, 1));
                //攻击力
                String petValueStr = ComputeUtil.specialValueWithFormula(value, level, 0);
                tvAttackValue.setText(petValueStr);
                //攻击类型
                setPetAttackTypeView(skillBean);
                //攻击速度
                double actTime = skillBean.getActTime();
                tvAttackSpeed.setText(actTime + "");
                //宠物个数
                tvPetCount.setText("x " + valuePetDetailsBean.getPetCount());
                // Moves on to the next skill. Should two skillD entries exist, the last one sets
                // the views.
                continue;
            }
        }
    }

    /**
     * Shows HP scaled to the card's level. S-grade cards show current/max, and all others show
     * only the max.
     */
    private void setPetHp(String petGrade) {
        // computePetBlood takes the level-1 HP and the card's level. For example, it maps the
        // Lv1HP value and level 5 to the level-5 maximum.
        int blood = valuePetDetailsBean.getLv1HP();
        int maxHp4current = ComputeUtil.getInstance().computePetBlood(blood, descBean.getLevel());
        //宠物等级s  特殊显示处理
        if (petGrade.equals("S")) {
            // For S grade the coloured HTML text set on the next line is what ends up in the view,
            // with the current HP in dark grey and the max in red.
            tvHp.setText(descBean.getHp() + "/" + maxHp4current);
            tvHp.setText(Html.fromHtml("<font color= '#ff333333'>" + descBean.getHp() + "/</font> <font color= '#d6474d'>" + maxHp4current + "</font> "));
        } else {
            tvHp.setText(maxHp4current + "");
        }
    }

    /**
     * Joins every army type's info with the Chinese list comma and no trailing separator. Two
     * types A and B give "A、B".
     */
    private void setPetArmyTypeView(TextView tvArmType) {
        if (valuePetDetailsBean == null) {
            return;
        }
        List<ValuePetDetailsBean.ArmyTypeBean> armyTypes = valuePetDetailsBean.getArmyType();
        StringBuilder itemString = new StringBuilder();
        // An empty list leaves the view with an empty string.
        for (int i = 0; i < armyTypes.size(); i++) {
            String armyTypeStr = armyTypes.get(i).getArmyInfo();
            itemString.append(armyTypeStr);
            // The separator is left out after the last entry only.
            if (i != armyTypes.size() - 1) {
                itemString.append("、");
            }
        }
        tvArmType.setText(itemString.toString());
    }

    /**
     * Builds the target list the same way as the army types, joined with the Chinese list comma.
     */
    private void setPetAttackTypeView(ValuePetDetailsBean.SkillBean skillBean) {
        List<ValuePetDetailsBean.SkillBean.AttackTargetBean> attackTarget = skillBean.getAttackTarget();
        StringBuilder targetSB = new StringBuilder();
        for (int j = 0; j < attackTarget.size(); j++) {
            String targetType = attackTarget.get(j).getTypeInfo();
            targetSB.append(targetType);
            if (j != attackTarget.size() - 1) {
                targetSB.append("、");
            }
        }
        tvAttackTarget.setText(targetSB.toString());
    }

    /**
     * Shows one skill frame per grade step, sets every skill icon, and writes the skill levels
     * from the card's desc into the level labels.
     */
    private void setSkillView(String petGrade, String sort) {
        // Every frame is hidden first, so frames from the previous card never stay visible.
        layoutSkillS.setVisibility(View.GONE);
        layoutSkillA.setVisibility(View.GONE);
        layoutSkillB.setVisibility(View.GONE);
        layoutSkillC.setVisibility(View.GONE);
        // Stored for showSkillInfo, which matches tapped skills against this list.
        skillBeanList = (ArrayList<ValuePetDetailsBean.SkillBean>) valuePetDetailsBean.getSkill();

        // S shows four frames, A three, B two, C one, and any other grade none.
        if (petGrade.equals("S")) {
            layoutSkillS.setVisibility(View.VISIBLE);
            layoutSkillA.setVisibility(View.VISIBLE);
            layoutSkillB.setVisibility(View.VISIBLE);
            layoutSkillC.setVisibility(View.VISIBLE);
        } else if (petGrade.equals("A")) {
            layoutSkillA.setVisibility(View.VISIBLE);
            layoutSkillB.setVisibility(View.VISIBLE);
            layoutSkillC.setVisibility(View.VISIBLE);
        } else if (petGrade.equals("B")) {
            layoutSkillB.setVisibility(View.VISIBLE);
            layoutSkillC.setVisibility(View.VISIBLE);
        } else if (petGrade.equals("C")) {
            layoutSkillC.setVisibility(View.VISIBLE);
        }

        // All four icons are set even when their frames are hidden.
        ivSkillS.setImageResource(CodeFactoryTest.getSKillIconByType("skillS", sort));
        ivSkillA.setImageResource(CodeFactoryTest.getSKillIconByType("skillA", sort));
        ivSkillB.setImageResource(CodeFactoryTest.getSKillIconByType("skillB", sort));
        ivSkillC.setImageResource(CodeFactoryTest.getSKillIconByType("skillC", sort));

        // When the desc has a single skill level, no level labels are written, and they keep the
        // last card's text.
        List<BagMonsterBean.SkillLevelBean> skillLvList = descBean.getSkillLevel();
        if (skillLvList.size() == 1) {
            return;
        }

        // The labels go in order S, A, B, C, so index 0 is S and index 3 is C.
        ArrayList<TextView> textViewsList = new ArrayList<>();
        textViewsList.add(tvSkillSLv);
        textViewsList.add(tvSkillALv);
        textViewsList.add(tvSkillBLv);
        textViewsList.add(tvSkillCLv);


        // Both lists are walked from their second-to-last entry backward, aligning skills and
        // levels from the end.
        int tvIndex = skillBeanList.size() - 2;
        int startIndex = skillLvList.size() - 2;
        // With 5 skills and 4 levels, tvIndex starts at 3 and i at 2. Level 2 then goes to C,
        // level 1 to B and level 0 to A.
        for (int i = startIndex; i >= 0; i--, tvIndex--) {
            BagMonsterBean.SkillLevelBean skillLevelBean = skillLvList.get(i);
            // A null level entry stops the loop, and the labels before it keep their previous
            // text.
            if (skillLevelBean == null) {
                return;
            }
            TextView tvSkillLv = textViewsList.get(tvIndex);
            tvSkillLv.setText(skillLevelBean.getLevel() + "");
        }
    }

    //展示技能信息
    private void showSkillInfo(String skillTypes, int index) {
        // Builds the skill pop-up for one skill type. It fills the pop-up from the skill list and
        // the card's level entry, then dims the screen behind it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_skilldetail_view, null, false);
        // The true focus flag lets the pop-up take key and touch events, and setOutsideTouchable
        // lets taps outside close it.
        final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // Window alpha is lowered to 0.7 to dim the screen, and the close button sets it back to
        // 1.0.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        ImageView icBtnX = (ImageView) inflate.findViewById(R.id.iv_detail_x);
        // Alpha is restored only when the pop-up is still showing.
        icBtnX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                }
            }
        });


        ImageView ivSkillLvIcon = (ImageView) inflate.findViewById(R.id.iv_skill_icon);
        TextView tvSkillLvHeadName = (TextView) inflate.findViewById(R.id.tv_skill_head_name);
        TextView tvSkillLvHeadNum = (TextView) inflate.findViewById(R.id.tv_skill_level_num);
        TextView tvSkillInfo = (TextView) inflate.findViewById(R.id.tv_skill_info);
        TextView tvSkillValue = (TextView) inflate.findViewById(R.id.tv_skill_value);
        TextView tvSkillDistance = (TextView) inflate.findViewById(R.id.tv_skill_distance);
        TextView tvSkillSpeed = (TextView) inflate.findViewById(R.id.tv_skill_speed);
        TextView tvSkillTarget = (TextView) inflate.findViewById(R.id.tv_skill_target);
        TextView tvSkillScope = (TextView) inflate.findViewById(R.id.tv_skill_scope);


        // The icon uses the type passed in and the sort of the item last tapped in the grid.
        ivSkillLvIcon.setImageResource(CodeFactoryTest.getSKillIconByType(skillTypes, itemModel.getSortCode()));

        // Finds the skill whose id equals the tapped type and reads its level entry, aligned from
        // the end as in setSkillView.
        for (int i = 0; i < skillBeanList.size(); i++) {
            ValuePetDetailsBean.SkillBean skillBean = skillBeanList.get(i);
            String skillBeanType = skillBean.getId();
            List<BagMonsterBean.SkillLevelBean> skillLevelList = descBean.getSkillLevel();
            // lIndex is how many more skills than levels there are. With 5 skills and 4 levels it
            // is 1, so the skill at i=3 uses level entry 2.
            int lIndex = skillBeanList.size() - skillLevelList.size();
            if (skillBeanType.equals(skillTypes)) {
                // The index is i - lIndex. It is valid only when the matched skill is not among
                // the first lIndex skills.
                BagMonsterBean.SkillLevelBean skillLevelBean = skillLevelList.get(i - lIndex);
                int level = NumberUtil.str2Int(skillLevelBean.getLevel());

                //技能名头
                tvSkillLvHeadName.setText(skillBean.getName());
                //描述
                tvSkillInfo.setText(skillBean.getSkillInfo());
                //技能值value
                double value = skillBean.getValue();
                // The return value of this call is not used. The shown value comes from
                // specialValueWithFormula on the next line.
                ComputeUtil.getInstance().getRoundValueByLevel(value, level);
                tvSkillValue.setText(ComputeUtil.specialValueWithFormula(value, level, 0));
                //施放距离
                tvSkillDistance.setText(DecimalStringUtil.str2FormatNum(skillBean.getShotRange() + "", 1, 1));
                //施放速度
                double actTime = skillBean.getActTime();
                tvSkillSpeed.setText(actTime + "");
                //施放目标
                List<ValuePetDetailsBean.SkillBean.AttackTargetBean> targetBean = skillBean.getAttackTarget();
                // Only the first target is shown, so the skill must list at least one.
                tvSkillTarget.setText(targetBean.get(0).getTypeInfo());
                //施放范围
                tvSkillScope.setText(skillBean.getEffectScope() + "");
                tvSkillLvHeadNum.setText(level + "");
                continue;
            }
        }

    }

    /**
     * Both "heal" paths lead here. The grid position of the medicine in use is passed on.
     */
    private void showSpetAndHumanHP() {
        recoveryHpDialog(sltPosition);
    }


    /**
     * Lists every injured hero card and the player if hurt, then shows them in a pop-up. Each tap
     * there uses one unit of the chosen medicine on the tapped target.
     */
    private void recoveryHpDialog(final int indexBybList) {
        //更新显示爱宠信息
        final ArrayList<BagItemModel> recoverHPList = new ArrayList<>();

        //过滤 受击对象
        if (battlePetList.size() <= 0) {
            return;
        }

        // Only hero cards with a count of exactly 1 and HP below their level maximum are healable.
        for (BagItemModel bagItem : battlePetList) {
            String sort = bagItem.getSortCode();
            // Hero cards stacked above 1 are skipped together with non-hero cards.
            if (!CodeFactoryTest.isHeroBattleCard(sort) || bagItem.getNumber() != 1) {
                continue;
            }
            //战斗宠物
            String desc = bagItem.getDesc();
            // The desc of a hero card is monster JSON holding level and current HP.
            BagMonsterBean bagMonsterBean = gson.fromJson(desc, BagMonsterBean.class);
            final int level = bagMonsterBean.getLevel();
            final int hp = bagMonsterBean.getHp();

            // Cards already at full HP are left off the list.
            int maxHelth = CodeFactoryTest.getPetMaxHPByLevel(sort, level);
            if (hp == maxHelth) {
                continue;
            }
            //等级对应hp
            recoverHPList.add(bagItem);
        }

        //主玩家 受击对象
        int playerMaxHp = ComputeUtil.getInstance().getPlayerMaxHpByLevel((int) Player.level);
        // The player is added last as an extra row, under a fixed sort the click handler uses to
        // tell the player apart from pets.
        if (Player.hp < playerMaxHp) {
            //更新显示
            int iconCurrentPlayer = CodeFactoryTest.getIconByENUM("014001011");
            // For this row the desc holds the player's max HP as text, and the click handler reads
            // it back as the cap.
            String hpStr = "" + playerMaxHp;
            // Count 1 and the player's name make the row look like a card in RecoveryHpAdapter2.
            BagItemModel itemModel = new BagItemModel(iconCurrentPlayer, 1, "014001011", hpStr, Player.userName);
            recoverHPList.add(itemModel);
        }

        // The layout is inflated even when no one needs healing. Then only a toast is shown.
        View inflate = LayoutInflater.from(this).inflate(R.layout.s_pet_hp_plus_view, null);
        final GridView gridView = (GridView) inflate.findViewById(R.id.gridHP);
        final ImageButton btnX = (ImageButton) inflate.findViewById(R.id.btn_x);

        // The pop-up opens only when at least one target is hurt.
        if (recoverHPList.size() > 0) {

            final RecoveryHpAdapter2 recoveryAdapter = new RecoveryHpAdapter2(MineKnapsackDialogActivity.this, recoverHPList);
            gridView.setAdapter(recoveryAdapter);
            recoveryAdapter.notifyDataSetChanged();

            // The focusable pop-up takes input. Outside touches are ignored, so it closes only
            // through its own close button.
            final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            // The pop-up stays open after each heal, so several targets can be treated in a row.
            popupWindow.setOutsideTouchable(false);

            // Dims the window behind the pop-up, and the dismiss listener restores full alpha.
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);

            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            // Each tap uses one medicine, heals the tapped row, and sends both changes in one
            // backpack update.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    ArrayList<Backpack.UpdateCmd> updateList = new ArrayList<>();

                    GameVoicePlayerKt.playerVoiceHPrestore();
                    //使用该物体，点击消耗
                    // The chosen item, not the grid's row at indexBybList: the grid may show
                    // another tab by now.
                    BagItemModel useMedical = itemModel;
                    String sort = useMedical.getSortCode();
                    int count = useMedical.getNumber();
                    // A count of 0 stops the tap, so no target is healed and nothing is sent.
                    if (count == 0) {
                        ToastUtils.showLongTaskToast(MineKnapsackDialogActivity.this, "数量不够了哦！");
                        return;
                    }
                    // Lowers the count by one and never below 0.
                    count = (count - 1) <= 0 ? 0 : (count - 1);
                    useMedical.setNumber(count);
                    // The new medicine count is capped by limitBagMaxNum before it goes into the
                    // command.
                    Backpack.UpdateCmd upCmdMedical = Backpack.UpdateCmd.newBuilder().setCount(ComputeUtil.getInstance().limitBagMaxNum(count)).setDesc(useMedical.getDesc()).setSort(useMedical.getSortCode()).setCmdType(4).setName(useMedical.getName()).build();
                    updateList.add(upCmdMedical);

                    bagItemPetAdapter.notifyDataSetChanged();

                    //操作后获取的商品index
                    BagItemModel itemModelcc = recoverHPList.get(position);
                    String sortCC = itemModelcc.getSortCode();
                    String descCC = itemModelcc.getDesc();
                    //使用物品的具体信息
                    int addHP = 0;
                    // The heal amount is the effect of the last inventory entry whose sort matches
                    // the medicine. It stays 0 when there is none.
                    for (int i = 0; i < NumValueFactory.getInventoryDetailDataList().size(); i++) {
                        InventoryNumBean inventoryNumBean = NumValueFactory.getInventoryDetailDataList().get(i);
                        String inventorySort = inventoryNumBean.getSort();
                        String bagSortCode = useMedical.getSortCode();
                        if (bagSortCode.equals(inventorySort)) {
                            addHP = NumberUtil.str2Int(inventoryNumBean.getEffect());
                        }
                    }

                    // The player row is told apart by its fixed sort. Its desc is the max HP, not
                    // monster JSON.
                    if (sortCC.equals("014001011")) {
                        //操作后获取的商品 是主人物， 主人物的当前hp
                        int maxHP = NumberUtil.str2Int(descCC);
                        //自己 显示
                        Player.hp = Math.min(Player.hp + addHP, maxHP);
                        // The player's HP is raised directly on Player and then announced through
                        // the event bus. It is capped at the max.
                        EventBusManager.getInstance().postUpdatePlayerHP("");
                        // The player row leaves the list once HP reaches or passes the max read
                        // from its desc.
                        if (Player.hp >= maxHP) {
                            recoverHPList.remove(position);
                        }

                    } else {
                        // A pet's desc is parsed into a local bean that shadows the field of the
                        // same name.
                        BagMonsterBean descBean = new Gson().fromJson(descCC, BagMonsterBean.class);
                        int level = descBean.getLevel();
                        //当前等级 最大血量,及分身数量
                        int maxHelth = 0;
                        int petCount =1 ;
                        // If the max-HP lookup fails, maxHelth stays 0 and petCount 1, so the
                        // clamp below sets the pet's HP to 0.
                        try {
                            HashMap<String, Object> descMapBy = (HashMap<String, Object>) CodeFactoryTest.getPetMaxHPAndValueByLevel(sortCC, level);
                            maxHelth = (Integer) descMapBy.get("petBlood");
                            ValuePetDetailsBean petValue = (ValuePetDetailsBean) descMapBy.get("petValue");
                            petCount = petValue.getPetCount();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The heal is split evenly among the pet's copies with integer division.
                        // An effect of 300 over 3 copies adds 100, and 100 over 3 adds 33.
                        int currentHP = descBean.getHp();
                        //需要增加血量的除以分身数量
                        addHP = addHP / petCount;
                        //分身 需要叠加
                        currentHP = currentHP + addHP;
                        // The new HP is kept between 0 and the level maximum. For example, 900 +
                        // 150 with a max of 1000 is stored as 1000.
                        currentHP = currentHP < 0 ? 0 : currentHP;
                        // maxHelth is an upper bound, so a heal can never overfill.
                        currentHP = currentHP > maxHelth ? maxHelth : currentHP;

                        //宠物  注意过滤
                        descBean.setHp(currentHP);
                        String toJsonStr = gson.toJson(descBean);
                        //操作后需 更新实际值到 显示 recoverHPList
                        itemModelcc.setDesc(toJsonStr);
                        // The pet's new desc is sent with its own count, capped by limitBagMaxNum,
                        // in the same request as the medicine update.
                        Backpack.UpdateCmd upCmd = Backpack.UpdateCmd.newBuilder().setCount(ComputeUtil.getInstance().limitBagMaxNum(itemModelcc.getNumber())).setDesc(toJsonStr).setSort(sortCC).setCmdType(4).setName(itemModelcc.getName()).build();
                        updateList.add(upCmd);
                        //恢复满血了，则移除
                        if (currentHP == maxHelth) {
                            // Once the pet is exactly at max HP it leaves the list, so it cannot
                            // be picked again.
                            recoverHPList.remove(position);
                        }
                    }

                    //实现个在背包后台 操作个  卡牌  + 自己对象
                    HttpUtils.getInstance().updateBackpack(updateList, Player.uid, backpackId, new SimpleOberver<Base.Backpack>() {
                        @Override
                        public void onReqSucess(Base.Backpack bean) {
                            ToastUtils.showToast(MineKnapsackDialogActivity.this, "更新成功");
                        }

                        @Override
                        public void onReqFail(Throwable throwable) {}
                    });

                    // Redraws the heal list after any row removal and HP change. The server reply
                    // is not awaited.
                    recoveryAdapter.notifyDataSetChanged();
                }
            });

            // Any dismissal sets the window back to full alpha.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                }
            });

            // The close button is the only way to close this pop-up, since outside touches are
            // turned off.
            btnX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }else {
            // Reached only when some pet card exists but no card or the player needs HP.
            ToastUtils.showToast(MineKnapsackDialogActivity.this,"暂无受伤对象！");
        }

    }

}
