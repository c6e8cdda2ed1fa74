/*
 * Shows the player's backpack as a dialog. The backpack is fetched from the server, its items are
 * sorted into per-category lists, and one list at a time is shown in a grid, chosen from a row of
 * tabs. Tapping an item fills either a pet card or an item card. The use button then spends food,
 * medicine, a territory voucher or an editing item. Each change is sent back as update commands
 * tagged with the fetched backpack id. When the intent sets guidGive to 1, the food-guide step
 * from GuidUtil limits which taps and listeners are live, and two animated hand images point at
 * the next action.
 */
package com.mr.lbs.dialog.dialogactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.mr.lbs.mvp.MainPresenterKt;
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

/**
 * 背包
 */
public class KnapsackDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    /**
     * Category buckets filled by handleData from the server list; each starts empty in
     * initArrayList, and the ones referenced by sideDataList become visible tabs.
     */
    private ArrayList<BagItemModel> battlePetList;
    private ArrayList<BagItemModel> deviceList;
    private ArrayList<BagItemModel> foodList;
    private ArrayList<BagItemModel> medicalList;
    private ArrayList<BagItemModel> trafficList;
    private ArrayList<BagItemModel> communicateList;
    private ArrayList<BagItemModel> landList;
    private ArrayList<BagItemModel> petToyList;
    private ArrayList<BagItemModel> outdoor;
    private ArrayList<BagItemModel> etcList;
    private RelativeLayout layoutCardPet;
    private RelativeLayout layoutCardWupin;
    private FrameLayout layoutSkillS;
    private FrameLayout layoutSkillA;
    private FrameLayout layoutSkillB;
    private FrameLayout layoutSkillC;
    private ImageView ivWupin;
    private TextView tvWupinName;
    private TextView tvWupinSummary;
    private TextView tvNameLv;
    private TextView tvPetRank;
    private TextView tvArmType;
    private TextView tvSummary;
    private TextView tvSkillSLv;
    private TextView tvSkillALv;
    private TextView tvSkillBLv;
    private TextView tvSkillCLv;
    private TextView tvHp;
    private TextView tvVisionScope;
    private TextView tvMoveSpeed;
    private TextView tvAttackDistance;
    private TextView tvAttackSpeed;
    private TextView tvAttackValue;
    private TextView tvAttackTarget;
    private ImageView ivSkillS;
    private ImageView ivSkillA;
    private ImageView ivSkillB;
    private ImageView ivSkillC;
    private TextView tvPetCount;
    private RadioGroup rgType;
    private RadioButton rbPet;
    private RadioButton rbService;
    private RadioButton rbFood;
    private RadioButton rbMedical;
    private RadioButton rbTerritory;
    private RadioButton rbOther;
    private RadioButton rbS;
    private RadioButton rbA;
    private RadioButton rbB;
    private RadioButton rbC;
    private RadioButton rbD;
    private GridView gvBackPackContent;
    private HorizontalListView horizontalListView;
    /**
     * One entry per tab, in tab order: 0 pets, 1 devices, 2 food, 3 medicine, 4 territory, 5
     * other. Each entry holds a reference to a bucket list, not a copy.
     */
    private ArrayList<SideBtnDataBean> sideDataList = new ArrayList<>();
    private BagTagAdapter bagTagAdapter;
    private BagItemPetAdapter bagItemPetAdapter;
    /**
     * Grid position of the last tapped item, -1 until the first tap. The use button does nothing
     * while it is -1.
     */
    private int sltPosition = -1;
    /**
     * Tab to open first, read from the intent in initDataFrom and bound once the backpack arrives.
     */
    private int sideIndex = 0;
    private GridView tabBackPack;
    private ImageView btnX,ivScrollLeft,ivScrollRight;
    private BagMonsterBean descBean;
    private List<Base.BackpackItem> treasureList;
    private BagItemModel itemModel;
    /**
     * Read by the right-arrow handler to choose whether the pet card is shown or hidden.
     */
    private static boolean isExpansion = false;
    private AnimationDrawable animationDrawable;
    private AnimationDrawable animationDrawable2;
    private ImageView knpageGuidThumb;
    /**
     * Food-guide step from GuidUtil, re-read on close and on key presses. Together with guidGive
     * == 1, a value of 0 marks the guide as in progress.
     */
    private int step ;
    private Gson gson;
    private ImageView guidThumb;
    private TextView btnUse;
    /**
     * Intent flag; 1 turns on guide mode, anything else leaves the dialog fully interactive.
     */
    private int guidGive ;
    /**
     * Sort code the guide points at; starts empty and is compared with tapped item sort codes to
     * decide whether the use hand appears.
     */
    private String guidCode = "";
    private TextView statusPetS;
    /**
     * Id from the server backpack, passed with every bagListOpration call so updates target the
     * same backpack.
     */
    private long backpackId ;
    /**
     * Skill definitions of the pet last shown by setSkillView; showSkillInfo reads them, so a
     * skill popup always reflects the current pet card.
     */
    private ArrayList<ValuePetDetailsBean.SkillBean> skillBeanList;
    /**
     * Static pet data parsed in setGirdContentView and read by the attack, HP, army-type and skill
     * helpers that run after it.
     */
    private ValuePetDetailsBean valuePetDetailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must exist before the lists and adapters are attached, and initData
        // runs last because its network callback fills the lists and binds the grid. In guide mode
        // the general listeners (close, skills, grade buttons) are attached only at step 1. During
        // step 0 the close button gets its listener later, from recoverPlayerPower.
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_knapsack_dialog);
        gson = GsonUtil.getInstance().getKnapsackGsonInstance();
        initView();
        initArrayList();
        initAdapter();
        initData();
        if (guidGive == 1 ){
            if (step == 1 ){
                initListener();
            }
        }else {
            initListener();
        }
        initItemClick();
    }

    /**
     * holder点击
     */
    private void initItemClick() {
        // The use button is always live. Tab switching is wired only outside guide mode, so a
        // guided session stays on the tab given by the intent.
        btnUse.setOnClickListener(this);
        if (guidGive == 0 ){
            horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    GameVoicePlayerKt.playerVoiceByClick1();
                    changeSltTagView(position);   //改变侧边栏
                    bindData2CardView(position);   //绑定左边卡片
                    LogUtils.i("mtg", "horizontalListView：" + position);
                }
            });
        }
        gvBackPackContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GameVoicePlayerKt.playerVoiceByClick1();
                // Stores the tapped position and model for the use button. While the guide runs
                // (step 0, guidGive 1), only the item whose sort equals guidCode opens its detail
                // card; other taps still change sltPosition and itemModel.
                sltPosition = position;
                itemModel = (BagItemModel) bagItemPetAdapter.getItem(position);
                String sortCode = itemModel.getSortCode();
                if (step == 0 && guidGive == 1) {
                    if (sortCode.equals(guidCode)){
                        setGirdContentView(sortCode, position, Constant.FLAG_DETAIL); //设置内容详细的ingo界面
                    }
                }else {
                    setGirdContentView(sortCode,position, Constant.FLAG_DETAIL); //设置内容详细的ingo界面
                }

            }
        });
    }
    /**
     * Binds every view and reads the guide step. Each hand image gets its own AnimationDrawable
     * reference: animationDrawable drives the close hint (knpageGuidThumb) and animationDrawable2
     * drives the use hint (guidThumb), so they can be started and stopped separately.
     */
    private void initView() {
        layoutCardPet = (RelativeLayout) findViewById(R.id.layout_card_4_pet);
        layoutCardWupin = (RelativeLayout) findViewById(R.id.layout_card_4_wupin);
        statusPetS = (TextView) findViewById(R.id.status_pet_s);
        btnX = (ImageView) findViewById(R.id.btn_x);
        knpageGuidThumb = (ImageView) findViewById(R.id.knpage_guid_thumb);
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
        guidThumb = (ImageView) findViewById(R.id.guid_thumb);
        step = GuidUtil.getInstance().getStep(this,Constant.GuidStep_FOOD);

        initWupinCardView(); //道具卡参数

        // Keeps the close hand drawn above sibling views.
        knpageGuidThumb.bringToFront();
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_hand);
        animationDrawable2 = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_hand);
        knpageGuidThumb.setBackground(animationDrawable);
        guidThumb.setBackground(animationDrawable2);
    }

    /**
     * Can run more than once (from onCreate and from the close handler). setOnClickListener
     * replaces the previous listener, so a repeat call changes nothing.
     */
    private void initListener(){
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
     * 右侧道具参数
     */
    private void initWupinCardView() {
        ivWupin = (ImageView) findViewById(R.id.iv_wupin);
        tvWupinName = (TextView) findViewById(R.id.tv_wupin_name);
        tvWupinSummary = (TextView) findViewById(R.id.tv_wupin_summary);
        btnUse = (TextView) findViewById(R.id.btn_use);
    }

    /**
     * 背包分类ArrayList
     */
    private void initArrayList() {
        // New list objects on every call. sideDataList is cleared and rebuilt with references to
        // these same objects, so anything handleData adds shows up in the tabs without rebuilding
        // the tab data.
        battlePetList = new ArrayList<>();
        deviceList = new ArrayList<>();
        foodList = new ArrayList<>();
        medicalList = new ArrayList<>();
        trafficList = new ArrayList<>();
        communicateList = new ArrayList<>();
        landList = new ArrayList<>();
        petToyList = new ArrayList<>();
        outdoor = new ArrayList<>();
        etcList = new ArrayList<>();

        sideDataList.clear();
        sideDataList.add(new SideBtnDataBean(battlePetList, "宠物",false));
        sideDataList.add(new SideBtnDataBean(deviceList, "设备", false));
        sideDataList.add(new SideBtnDataBean(foodList, "食物",false));
        sideDataList.add(new SideBtnDataBean(medicalList, "药品", false));
        sideDataList.add(new SideBtnDataBean(landList, "领土", false));
        sideDataList.add(new SideBtnDataBean(etcList, "其它",false));
    }

    /**
     * 背包内容adapter
     */
    private void initAdapter() {
        // The tab adapter shares sideDataList, so toggling press flags plus notifyDataSetChanged
        // redraws the tabs. The grid adapter starts with an empty list until the backpack response
        // arrives.
        bagTagAdapter = new BagTagAdapter(this, sideDataList);
        horizontalListView.setAdapter(bagTagAdapter);
        bagItemPetAdapter = new BagItemPetAdapter(this, new ArrayList<>());
        gvBackPackContent.setAdapter(bagItemPetAdapter);
    }


    private void initData() {
        // Must run before the request so that sideIndex, guidCode and guidGive are set when the
        // success callback binds the grid.
        initDataFrom();

        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack s) {
                // Success path: remember the backpack id for later updates, sort the items into
                // buckets, then show the tab chosen by the intent.
                backpackId = s.getId();
                treasureList = s.getTreasureList();
                handleData();//解析宝物
                bindData2CardView(sideIndex);
            }

            @Override
            public void onReqFail(Throwable throwable) {
                // Failure path: toast and close the dialog, because there is nothing to show.
                ToastUtils.showShortTaskToast(KnapsackDialogActivity.this, "获取背包失败");
                finishSelf();
                LogUtils.i("throwable", "throwable:" + throwable);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

        });




    }

    /**
     * 获取 Intent 数据
     */
    private void initDataFrom() {
        //设置回选item
        sideIndex = getIntent().getIntExtra("sideIndex", 0);
        // Guide target and mode come from the launching intent. Without the extras the defaults
        // leave guide mode off and the target empty.
        guidCode = StringUtils.newBeeStr(getIntent().getStringExtra("guidCode"));
        guidGive = getIntent().getIntExtra("guidGive", 0);

        // Marks only the starting tab as pressed; a sideIndex outside 0..5 marks none.
        for (int i = 0; i < sideDataList.size(); i++) {
            if (i == sideIndex) {
                sideDataList.get(i).setPress(true);
            }
        }
    }

    /**
     * holder改变状态
     *
     * @param position
     */
    private void changeSltTagView(int position) {
        // Clears every press flag before setting one, so exactly one tab looks selected. Position
        // comes from the tab list click, so it is within sideDataList.
        for (int i = 0; i < sideDataList.size(); i++) {
            sideDataList.get(i).setPress(false);
        }
        sideDataList.get(position).setPress(true);
        bagTagAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // Dispatch for every view that registered this activity as its listener. Which views are
        // wired depends on guide mode; see onCreate and recoverPlayerPower.
        int id = v.getId();
        if (id == R.id.btn_x) {
            // Re-reads the step before closing. If the close hand is showing, meaning the food
            // guide just finished, the remaining listeners are attached, the hand is hidden and
            // its animation stopped, and then the dialog finishes.
            step = GuidUtil.getInstance().getStep(this,Constant.GuidStep_FOOD);
            if (knpageGuidThumb.getVisibility() == View.VISIBLE){
                initListener();
                knpageGuidThumb.setVisibility(View.GONE);
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
            }
            finishSelf();


            gvBackPackContent.getFirstVisiblePosition();
            gvBackPackContent.setScrollIndicators(View.SCROLL_INDICATOR_TOP | View.SCROLL_INDICATOR_BOTTOM);

        } else if (id == R.id.iv_scroll_left) {  // 左右移动
            gvBackPackContent.getFirstVisiblePosition();
            gvBackPackContent.setScrollIndicators(View.SCROLL_INDICATOR_TOP | View.SCROLL_INDICATOR_BOTTOM);

        } else if (id == R.id.iv_scroll_right) {  // 展开卡片
            // Shows the pet card with the arrow rotated to 90, or hides it with the arrow at -90.
            if (isExpansion){
                layoutCardPet.setVisibility(View.VISIBLE);
                ivScrollRight.setRotation(90);
            }else {
                layoutCardPet.setVisibility(View.GONE);
                ivScrollRight.setRotation(-90);
            }
            isExpansion = !isExpansion;


        } else if (id == R.id.layout_skill_s) {
            // Each skill slot opens the detail popup for the skill whose id matches the given
            // string.
            showSkillInfo("skillS",0);
        } else if (id == R.id.layout_skill_a) {
            showSkillInfo("skillA",1);
        } else if (id == R.id.layout_skill_b) {
            showSkillInfo("skillB",2);
        } else if (id == R.id.layout_skill_c) {
            showSkillInfo("skillC",3);
        } else if (id == R.id.btn_use) {   //道具使用
            // Nothing has been tapped yet, so there is no item to use.
            if (sltPosition == -1) {
                return;
            }
            LogUtils.i("----222","2222");
            doUse();
        } else if (id == R.id.rb_s) {

            // Every grade button rebinds the pet tab, which lists all grades in S-to-D order.
            bindData2CardView(0);
        } else if (id == R.id.rb_a) {
            bindData2CardView(0);
        } else if (id == R.id.rb_b) {
            bindData2CardView(0);
        } else if (id == R.id.rb_c) {
            bindData2CardView(0);

        } else if (id == R.id.rb_d) {
            bindData2CardView(0);
        }
    }

    /**
     * 分类数据
     *
     */
    private void handleData() {
        // Turns each server item into a BagItemModel and appends it to the bucket for its category
        // code: 101 pets, 102 devices, 103 food, 104 medicine, 105 to 109 other named buckets, and
        // anything else to etcList. Items with count 0 are skipped. For example, an item of
        // category 103 with count 2 lands in foodList and appears under tab 2. The method only
        // appends, so it relies on the buckets being fresh.
        List<BagItemModel> tempList = new ArrayList<>();

        for (Base.BackpackItem treasureBean : treasureList) {
            String sort = StringUtils.newBeeStr(treasureBean.getSort());
            int img = CodeFactoryTest.getIconByENUM(sort);
            int number = treasureBean.getCount();
            if (number == 0 ) continue;
            String desc = treasureBean.getDesc();
            String name = StringUtils.newBeeStr(treasureBean.getName());
            int result = CodeDictionaryUtil.getCategory(sort);
            switch (result) {
                case 101:
                    battlePetList.add(new BagItemModel(img, number, sort, desc,name));
                    break;
                case 102:
                    deviceList.add(new BagItemModel(img, number, sort, desc,name));
                    break;
                case 103:
                    foodList.add(new BagItemModel(img, number, sort, desc,name));
                    break;
                case 104:
                    medicalList.add(new BagItemModel(img, number, sort, desc,name));
                    break;
                case 105:
                    trafficList.add(new BagItemModel(img, number, sort, desc,name));
                    break;
                case 106:

                    communicateList.add(new BagItemModel(img, number, sort, desc,name));
                    break;
                case 107:
                    landList.add(new BagItemModel(img, number, sort, desc,name));
                    break;
                case 108:
                    petToyList.add(new BagItemModel(img, number, sort, desc,name));
                    break;
                case 109:
                    outdoor.add(new BagItemModel(img, number, sort, desc,name));
                    break;
                default:
                    etcList.add(new BagItemModel(img, number, sort, desc,name));
                    break;
            }
        }
    }

    /**
     * 过滤
     *
     * @param grade
     * @return
     */
    private ArrayList<BagItemModel> handleFilter(String grade) {
        // Returns the pets of one grade with a nonzero count, in battlePetList order. For example,
        // grade "S" keeps only cards whose grade from getPetGradeByCode equals "S".
        ArrayList<BagItemModel> filterList = new ArrayList<>();
        for (int i = 0; i < battlePetList.size(); i++) {
            BagItemModel itemBean = battlePetList.get(i);
            String treasureSort = itemBean.getSortCode();
            String tempGrade = CodeFactoryTest.getPetGradeByCode(treasureSort);
            int number = itemBean.getNumber();
            if (tempGrade.equals(grade) && number != 0) {
                filterList.add(itemBean);
            }
        }
        return filterList;
    }

    private void finishSelf() {
        this.finish();
    }

    private void bindData2CardView(int position) {
        // position is a tab index. Non-pet tabs pass their bucket list itself, so count changes
        // made on its items show after notifyDataSetChanged.
        ArrayList<BagItemModel> filterList = sideDataList.get(position).getList();
        // The pet tab is rebuilt in grade order S, A, B, C, D; a pet whose grade is none of these
        // is not listed.
        if (position == 0) {
            ArrayList<BagItemModel> tempList = new ArrayList<>();
            tempList.addAll(handleFilter("S"));
            tempList.addAll(handleFilter("A"));
            tempList.addAll(handleFilter("B"));
            tempList.addAll(handleFilter("C"));
            tempList.addAll(handleFilter("D"));
            filterList = tempList;
        }

        bagItemPetAdapter.setList(filterList);
        if (position == 0) {
            // Flag 0 tells the adapter it is showing pets, 1 other items. The grade radio group
            // stays hidden on every tab.
            bagItemPetAdapter.setFlagType(0);
            rgType.setVisibility(View.GONE);
        } else {
            bagItemPetAdapter.setFlagType(1);
            rgType.setVisibility(View.GONE);
        }
        // Passes the guide target to the adapter on every bind. setGirdContentView clears it after
        // the first detail tap.
        bagItemPetAdapter.setGuidSort(guidCode);
        bagItemPetAdapter.notifyDataSetChanged();
    }

    /**
     * 点击item后设置卡片
     *
     * @param position
     */
    private void setGirdContentView(String sort, int position,int flat) {
        // Fills the detail card for the tapped item. Battle cards show the pet card built from the
        // item's desc JSON plus static pet data; every other item shows the item card. Afterwards
        // the guide hand is shown only if the tapped sort is the guide target.
        if (CodeFactoryTest.isBattleCard(sort)) {
            layoutCardPet.setVisibility(View.VISIBLE);
            layoutCardWupin.setVisibility(View.GONE);

            // The item's desc holds the pet's saved state (level, HP, skill levels); its sort is
            // copied in so later helpers can use it.
            descBean = new Gson().fromJson(StringUtils.newBeeStr(itemModel.getDesc()), BagMonsterBean.class);
            descBean.setSort(itemModel.getSortCode());
            // Static data for this sort: key "2" holds JSON parsed into ValuePetDetailsBean, and
            // key "1" holds the grade passed on to setPetHp and setSkillView.
            HashMap<String, String> mapData = CodeFactoryTest.getPetOrginValueStrBySort(sort);
            String mapPetValue = mapData.get("2");
            String rareGrade = mapData.get("1");
            // The status label shows only for a hero card whose count is 0.
            if (itemModel.getNumber() == 0 && CodeFactoryTest.isHeroBattleCard(sort)){
                statusPetS.setVisibility(View.VISIBLE);
            }else {
                statusPetS.setVisibility(View.GONE);
            }
            valuePetDetailsBean = new Gson().fromJson(mapPetValue, ValuePetDetailsBean.class);
            // Without static data the method stops here. The card keeps whatever it showed before,
            // and the guide hand and adapter guide flag are not updated.
            if (valuePetDetailsBean == null) return;
            String name = valuePetDetailsBean.getName();
            tvNameLv.setText(StringUtils.newBeeStr(name) + " Lv." + descBean.getLevel());
            String grade = CodeFactoryTest.getPetGradeByCode(sort);
            tvPetRank.setText(grade);
            setPetArmyTypeView(tvArmType);
            tvSummary.setText(StringUtils.newBeeStr(valuePetDetailsBean.getSummary()));
            tvMoveSpeed.setText(valuePetDetailsBean.getMoveSpeed()+"");
            // These helpers read valuePetDetailsBean and descBean set above, so they must run
            // after both are assigned.
            setPetBaseAttack(descBean.getLevel() );   // 获取宠物攻击力
            setPetHp(rareGrade);
            setSkillView(rareGrade,sort);   //技能
        } else {
            layoutCardPet.setVisibility(View.GONE);
            layoutCardWupin.setVisibility(View.VISIBLE);
            // The item card reads the model from the adapter at the tapped position, that is, from
            // the tab currently bound.
            BagItemModel itemBean = ((BagItemModel) bagItemPetAdapter.getItem(position));
            ivWupin.setImageResource(itemBean.getImg());
            tvWupinName.setText(itemBean.getName());
            String code = "";
            // Only the first six characters of the sort choose the food or medicine path; a sort
            // shorter than six characters leaves code empty and matches neither.
            if (sort.length()>=6){
                code = sort.substring(0,6);
            }
            if (code.equals("103001") || code.equals("104001")){    //类型是 相等的是食物  和医药箱
                btnUse.setVisibility(View.VISIBLE);
                //显示 效果
                List<InventoryNumBean> inventoryDetailDataList = NumValueFactory.getInventoryDetailDataList();
                String effect = "";
                // The last table entry with the same sort wins. An empty effect or "-1" shows the
                // placeholder text instead of the recovery amount.
                for (int i = 0; i < inventoryDetailDataList.size(); i++) {      //循环判断
                    InventoryNumBean data = inventoryDetailDataList.get(i);
                    String foodCode = data.getSort();
                    if (sort.equals(foodCode)){      //一致
                        effect = data.getEffect();
                    }
                }
                if (StringUtils.newBeeStr(effect).equals("") || "-1".equals(effect)){
                    tvWupinSummary.setText("暂无");
                }else {
                    tvWupinSummary.setText("可恢复："+effect);
                }
            }else {
                // This exact sort is usable too, and its card shows the table summary instead of
                // an effect.
                if (sort.equals("014008003")){
                    btnUse.setVisibility(View.VISIBLE);
                    String Summary = "暂无";
                    ArrayList<InventoryNumBean> inventoryDetailDataList2 = NumValueFactory.getInventoryDetailDataList();
                    for (int i = 0; i < inventoryDetailDataList2.size(); i++) {
                        InventoryNumBean inventoryData = inventoryDetailDataList2.get(i);
                        String storageCode = inventoryData.getSort();
                        if (sort.equals(storageCode)) {
                            Summary = inventoryData.getSummary();
                        }
                    }
                    tvWupinSummary.setText(Summary);
                }else {
                    // Of the remaining items only this sort gets the use button. All others use
                    // INVISIBLE, so the button's space in the layout is kept.
                    if (sort.equals("102001005")){
                        btnUse.setVisibility(View.VISIBLE);
                    }else {
                        btnUse.setVisibility(View.INVISIBLE);
                    }
                    String Summary = "暂无";
                    ArrayList<InventoryNumBean> inventoryDetailDataList2 = NumValueFactory.getInventoryDetailDataList();
                    for (int i = 0; i < inventoryDetailDataList2.size(); i++) {
                        InventoryNumBean inventoryData = inventoryDetailDataList2.get(i);
                        String storageCode = inventoryData.getSort();
                        if (sort.equals(storageCode)) {
                            Summary = inventoryData.getSummary();
                        }
                    }
                    tvWupinSummary.setText(Summary);
                }


            }
        }
        // Any detail tap ends the adapter's guide flag, whatever was tapped.
        bagItemPetAdapter.setGuidSort("");
        bagItemPetAdapter.notifyDataSetChanged();
        // The hand is stopped before start so it replays from its first frame each time the guide
        // item is tapped.
        if (!guidCode.equals("") && sort.equals(guidCode) ){
            if (animationDrawable2.isRunning()){
                animationDrawable2.stop();
            }
            animationDrawable2.start();
            guidThumb.setVisibility(View.VISIBLE);
        }else {
            if (animationDrawable2.isRunning()){
                animationDrawable2.stop();
            }
            guidThumb.setVisibility(View.GONE);
        }

    }

    /**
     * 使用道具
     */
    private void doUse() {
        // Uses the selected item. Analytics are logged first; then only items whose function code
        // is 0001, 0008, 0100 or 0020 continue, and other items do nothing further.
        if (itemModel == null) { //没有选中
            ToastUtils.showShortTaskToast(this, "尚未选中物品！");
            return;
        }

        String sort = itemModel.getSortCode();
        MobClickAgentManager.getInstance().useBagGoods(sort);
        String sortTypeCode =  NumFileUtils.getInstance().getFunctionCodeBySort(sort);
        if (sortTypeCode.equals("0001") || sortTypeCode.equals("0008") ||
                sortTypeCode.equals("0100") || sortTypeCode.equals("0020")) { //满足使用条件
            String code = "";
            if (sort.length()>=6){
                code = sort.substring(0,6);
            }
            // Food (prefix 103001) restores power, medicine (prefix 104001) opens the HP picker,
            // the territory voucher posts an event and closes, and 102001005 returns its sort and
            // count to the caller as RESULT_OK before closing.
            if (code.equals("103001") ){
                recoverPlayerPower();  //恢复体力
            }else if (code.equals("104001") ){
                recoverHp(); //恢复血量
            }else if (sort.equals("014008003")){   //领土券
                EventBusManager.getInstance().postToDrawTerritoryButton();
                finish();
            }else if (sort.equals("102001005")){
                Intent intent = new Intent();
                String clickSort = sort;
                intent.putExtra("mine_edit_sort",clickSort);
                intent.putExtra("mine_edit_count",itemModel.getNumber());
                setResult(RESULT_OK,intent);
                finish();
            }
            // After a usable item, the use hand is always stopped and hidden.
            if (animationDrawable2.isRunning()){
                animationDrawable2.stop();
            }
            guidThumb.setVisibility(View.GONE);
        }
    }

    /***
     * 恢复血量
     */
    private void recoverHp() {
        showSpetAndHumanHP();
    }

    /**
     * 人类体力恢复
     */
    private void recoverPlayerPower() {
        // Spends one food item to add power. The matching table effect is either a plain integer
        // or a bracketed pair "[min,max]" fed to RandomUtils. For example, "[10,20]" parses min 10
        // and max 20, while "15" gives 15. Every matching table entry applies its effect.
        String sort = itemModel.getSortCode();
        LogUtils.i("mtg","人类食品");
        int currentCount = itemModel.getNumber();
        if (currentCount > 0 ){
            for (int i = 0; i < NumValueFactory.getInventoryDetailDataList().size(); i++) {
                InventoryNumBean inventoryNumBean = NumValueFactory.getInventoryDetailDataList().get(i);
                String foodCode = inventoryNumBean.getSort();
                if (foodCode.equals(sort)){//判断一致
                    String effect = inventoryNumBean.getEffect();
                    int powerRandom;
                    if (effect.contains(",")){
                        int min = NumberUtil.str2Int(effect.substring(effect.indexOf("[") + 1, effect.indexOf(",")));
                        int max = NumberUtil.str2Int(effect.substring(effect.indexOf(",")+1,effect.indexOf("]")));
                        powerRandom = RandomUtils.getRandomInt(min,max);
                    }else {
                        powerRandom = NumberUtil.str2Int(effect);
                    }

                    int maxPower = ComputeUtil.getInstance().getPlayerMaxPowerByLevel((int) Player.level);
                    // During the food guide this posts the step update, gives the close button its
                    // listener, starts the close hand, hides the item card and removes grid
                    // clicks, leaving close as the only way on.
                    if (step == 0  && guidGive == 1) {
                        EventBusManager.getInstance().postUpdateGuidestep(Constant.GuidStep_FOOD);
                        btnX.setOnClickListener(this);
                        knpageGuidThumb.setVisibility(View.VISIBLE);
                        if (animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                        animationDrawable.start();
                        layoutCardWupin.setVisibility(View.GONE);
                        gvBackPackContent.setOnItemClickListener(null);
                    }

                    // With power already at the level maximum, a positive gain is refused and the
                    // method returns before the count is reduced, so the item is not spent. A
                    // negative effect still applies.
                    if (Player.power >= maxPower && powerRandom > 0){
                        TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "体力已满！");
                        return;
                    }
                    // Posts the power change, then advances task 6 by 1.
                    EventBusManager.getInstance().postUpdatePower(powerRandom,false);
                    TaskManagers.getInstance().updateTask(6,"",1);
                    if (powerRandom >= 0){
                        TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "体力：+"+powerRandom);
                    }else {
                        TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "体力："+powerRandom);
                    }
                }
            }
            //吃完减少数量
            int  nowNum = currentCount;
            int resultNum = 0;
            if (nowNum > 0 ){
                resultNum = nowNum - 1;
                --nowNum;
            }
            itemModel.setNumber(resultNum);

            bagItemPetAdapter.notifyDataSetChanged();
            ArrayList<Backpack.UpdateCmd> list = new ArrayList<>();
            // Command type 4 updates this item. The builder's later setCount(resultNum) is the
            // count it carries, and the call sends it together with backpackId.
            Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder()
                    .setCount(ComputeUtil.getInstance().limitBagMaxNum(itemModel.getNumber()) )
                    .setDesc(itemModel.getDesc())
                    .setSort(itemModel.getSortCode())
                    .setCount(resultNum)
                    .setCmdType(4).build();
            list.add(build);
            MainPresenterKt.bagListOpration(list,backpackId) ;
            // Each food use raises the stored power-guide counter by one.
            int powerStep = GuidUtil.getInstance().getPowerStep(this);
            GuidUtil.getInstance().savePowerGuid(powerStep+1 ,this);
        }else {
            ToastUtils.showShortTaskToast(this,"数量不足" );
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed without calling super only while the guide runs (guidGive 1 and step
        // 0); otherwise default handling applies. The step is re-read on every key press.
        step = GuidUtil.getInstance().getStep(this,Constant.GuidStep_FOOD);

        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (guidGive == 1 ){
                if (step == 0){
                    return false;
                }
                return super.onKeyDown(keyCode,event);
            }
            return super.onKeyDown(keyCode,event);
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * 获取 攻击力
     */
    private void setPetBaseAttack(int getLevel) {
        // Only the skill with id "skillD" feeds the card's vision, range, attack, target, interval
        // and unit-count fields. If no such skill exists those views keep their previous text.
        // Range is formatted by DecimalStringUtil with arguments 1,1, and attack comes from
        // specialValueWithFormula using the pet's level.
        List<ValuePetDetailsBean.SkillBean> skillBeanList1 = valuePetDetailsBean.getSkill();
        for (int i = 0; i < skillBeanList1.size(); i++) {
            ValuePetDetailsBean.SkillBean skillBean = skillBeanList1.get(i);
            String levelType = skillBean.getId();
            if (levelType.equals("skillD")){
                skillBean.getEffectScope(); //范围
                double shotRange = skillBean.getShotRange();    //射程
                double normalValue = skillBean.getValue();
                tvVisionScope.setText(valuePetDetailsBean.getVision()+"");  //视距
                tvAttackDistance.setText(DecimalStringUtil.str2FormatNum(shotRange + "",1,1));
                String value = ComputeUtil.specialValueWithFormula(normalValue, getLevel,0);
                tvAttackValue.setText(value);
                setPetAttackTypeView(skillBean);
                double actTime = skillBean.getActTime();   //攻击间隔
                //攻击间隔在 左边数据从 宠物信息从JSON串中得到
                tvAttackSpeed.setText(actTime+"");
                tvPetCount.setText("x "+valuePetDetailsBean.getPetCount());  //部队数量
            }
        }
    }

    /**
     * 从json获取血量
     * @param gradStr
     */
    private void setPetHp(String gradStr) {
        //赋值血量
        int petHP = valuePetDetailsBean.getLv1HP();  // 等级 1血量
         // Max HP is derived from the level-1 HP and the pet's current level. Grade S shows
         // current/max with the two parts in different colours (the HTML text replaces the plain
         // one set just before); other grades show only the maximum.
         int maxHP4current = ComputeUtil.getInstance().computePetBlood(petHP, descBean.getLevel());
        if (gradStr.equals("S")){
            tvHp.setText(descBean.getHp()+"/"+maxHP4current);
            tvHp.setText(Html.fromHtml("<font color= '#ff333333'>"+descBean.getHp()+"/</font>" + " <font color= '#d6474d'>" + maxHP4current + "</font> "));
        }else {
            tvHp.setText(maxHP4current + "");
        }
    }

    /**
     *  兵种类型赋值显示
     * @param tvArmType
     */
    private void setPetArmyTypeView(TextView tvArmType) {
        // Joins the army-type labels with "、". For example, two labels a and b give "a、b", and an
        // empty list gives "".
        if (valuePetDetailsBean == null) return;
        List<ValuePetDetailsBean.ArmyTypeBean> armyTypeBeanList = valuePetDetailsBean.getArmyType();
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < armyTypeBeanList.size(); j++) {
            String armyInfo = armyTypeBeanList.get(j).getArmyInfo();
            stringBuilder.append(armyInfo);
            if (j != (armyTypeBeanList.size() - 1)) {
                stringBuilder.append("、");
            }
        }
        tvArmType.setText(stringBuilder.toString());
    }
    //攻击目标
    private void setPetAttackTypeView(ValuePetDetailsBean.SkillBean skillBean) {
        // Same joining rule as the army types, applied to the basic attack's targets.
        List<ValuePetDetailsBean.SkillBean.AttackTargetBean> attackTargetBeanList = skillBean.getAttackTarget();
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < attackTargetBeanList.size(); j++) {
            String typeInfo = attackTargetBeanList.get(j).getTypeInfo();
            stringBuilder.append(typeInfo);
            if (j != (attackTargetBeanList.size() - 1)) {
                stringBuilder.append("、");
            }
        }
        tvAttackTarget.setText(stringBuilder.toString());
    }

    /**
     * 设置技能
     * @param gradeStr 品阶
     * @param sort 编码
     */
    private void setSkillView(String gradeStr, String sort) {
        // All four slots are hidden first, then shown by grade: S shows S/A/B/C, A shows A/B/C, B
        // shows B/C, C shows C, and any other grade shows none. Icons are set for all four
        // regardless.
        layoutSkillS.setVisibility(View.GONE);
        layoutSkillA.setVisibility(View.GONE);
        layoutSkillB.setVisibility(View.GONE);
        layoutSkillC.setVisibility(View.GONE);


        skillBeanList = (ArrayList<ValuePetDetailsBean.SkillBean>) valuePetDetailsBean.getSkill();
        if (gradeStr.equals("S")) {
            layoutSkillS.setVisibility(View.VISIBLE);
            layoutSkillA.setVisibility(View.VISIBLE);
            layoutSkillB.setVisibility(View.VISIBLE);
            layoutSkillC.setVisibility(View.VISIBLE);
        } else if (gradeStr.equals("A")) {
            layoutSkillA.setVisibility(View.VISIBLE);
            layoutSkillB.setVisibility(View.VISIBLE);
            layoutSkillC.setVisibility(View.VISIBLE);
        } else if (gradeStr.equals("B")) {
            layoutSkillB.setVisibility(View.VISIBLE);
            layoutSkillC.setVisibility(View.VISIBLE);
        } else if (gradeStr.equals("C")) {
            layoutSkillC.setVisibility(View.VISIBLE);
        }

        //技能图标
        ivSkillS.setImageResource(CodeFactoryTest.getSKillIconByType("skillS", sort));
        ivSkillA.setImageResource(CodeFactoryTest.getSKillIconByType("skillA", sort));
        ivSkillB.setImageResource(CodeFactoryTest.getSKillIconByType("skillB", sort));
        ivSkillC.setImageResource(CodeFactoryTest.getSKillIconByType("skillC", sort));

        // A stored skill-level list of exactly one entry leaves the level labels untouched.
        List<BagMonsterBean.SkillLevelBean> skillLevelBeanList = descBean.getSkillLevel();
        if (skillLevelBeanList.size() == 1) {
            return;
        }
        ArrayList<TextView> tvList = new ArrayList();
        tvList.add(tvSkillSLv);
        tvList.add(tvSkillALv);
        tvList.add(tvSkillBLv);
        tvList.add(tvSkillCLv);

        // Levels are copied backwards: stored entries from the second-last down to 0 go into
        // labels starting at index skillBeanList.size()-2. For example, with 5 skills and 5 stored
        // levels, temp starts at 3, so entries 3, 2, 1, 0 fill the C, B, A and S labels, and the
        // last entry is not shown.
        int temp  = skillBeanList.size()-2;
        for (int i = (skillLevelBeanList.size() - 2); i >= 0; i--) {
            BagMonsterBean.SkillLevelBean skillLevelBean = skillLevelBeanList.get(i);
            if (skillLevelBean == null) return;
            tvList.get(temp).setText(skillLevelBean.getLevel() + "");
            --temp;
        }
    }

    /**
     * 技能点击
     */
    private void showSkillInfo(String skillType, int startRang) {
        // Opens a centred, focusable popup for one skill and dims the window to 0.7 alpha. The
        // close icon dismisses it and restores alpha to 1.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_skilldetail_view, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //设置透明度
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
        ImageView icBtnX = (ImageView) view.findViewById(R.id.iv_detail_x);
        icBtnX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing() ) {
                    popupWindow.dismiss();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                }
            }
        });
        ImageView ivSkillLvIcon = (ImageView) view.findViewById(R.id.iv_skill_icon);
        TextView tvSkillLvHeadName = (TextView) view.findViewById(R.id.tv_skill_head_name);
        TextView tvSkillLvHeadNum = (TextView) view.findViewById(R.id.tv_skill_level_num);
        TextView tvSkillInfo = (TextView) view.findViewById(R.id.tv_skill_info);
        TextView tvSkillValue = (TextView) view.findViewById(R.id.tv_skill_value);
        TextView tvSkillDistance = (TextView) view.findViewById(R.id.tv_skill_distance);
        TextView tvSkillSpeed = (TextView) view.findViewById(R.id.tv_skill_speed);
        TextView tvSkillTarget = (TextView) view.findViewById(R.id.tv_skill_target);
        TextView tvSkillScope = (TextView) view.findViewById(R.id.tv_skill_scope);

        ivSkillLvIcon.setImageResource(CodeFactoryTest.getSKillIconByType(skillType, itemModel.getSortCode()));
        for (int i = 0; i < skillBeanList.size(); i++) {
            ValuePetDetailsBean.SkillBean skillBean = skillBeanList.get(i);
            String levelType = skillBean.getId();

            List<BagMonsterBean.SkillLevelBean> skillLevelBeanList = descBean.getSkillLevel();
            // The difference in list sizes aligns skill definitions with stored levels from the
            // end. For example, with 5 skills and 3 stored levels, rang is 2, so skill index 3
            // reads stored level 1.
            int rang = skillBeanList.size() - skillLevelBeanList.size();   //取等级差值
            if (levelType.equals(skillType)) {
                BagMonsterBean.SkillLevelBean skillLevelBean = skillLevelBeanList.get(i-rang);
                int getLevel = NumberUtil.str2Int(skillLevelBean.getLevel()) ;
                tvSkillLvHeadName.setText(skillBean.getName());
                tvSkillInfo.setText(skillBean.getSkillInfo());
                double normalValue = skillBean.getValue();
                ComputeUtil.getInstance().getRoundValueByLevel(normalValue, getLevel);
                tvSkillValue.setText(ComputeUtil.specialValueWithFormula(skillBean.getValue(), getLevel,0));
                tvSkillDistance.setText(DecimalStringUtil.str2FormatNum(skillBean.getShotRange()+"" ,1,1));
                double actTime = skillBean.getActTime();
                tvSkillSpeed.setText((actTime + ""));
                // Only the first attack target is shown in the popup.
                tvSkillTarget.setText(skillBean.getAttackTarget().get(0).getTypeInfo());
                tvSkillScope.setText(skillBean.getEffectScope()+"");
                tvSkillLvHeadNum.setText(getLevel + "");
            }
        }
    }


    /**
     * 恢复宠物和人类血量
     */
    private void showSpetAndHumanHP() {
        // The medicine to spend is the chosen item, itemModel.
        recoveryHpDialog(sltPosition);
    }

    /**
     * 恢复血量的dailog
     *
     */
    private void recoveryHpDialog(int indexBybList) {
        // Builds the list of things that can be healed: hero pet cards held exactly once whose
        // saved HP differs from their level maximum, plus the player when below max HP. The method
        // returns at once when there are no pets at all.
        ArrayList<BagItemModel> recoverHPList = new ArrayList<>();
        if (battlePetList.size() <=0 ) return;
        for (BagItemModel itemBean:battlePetList){
            String sort = itemBean.getSortCode();
            if (CodeFactoryTest.isHeroBattleCard(sort) && (itemBean.getNumber() == 1)){
                String des = itemBean.getDesc();
                BagMonsterBean bagMonsterBean = gson.fromJson(des, BagMonsterBean.class);
                int level = bagMonsterBean.getLevel();
                int hp = bagMonsterBean.getHp();
                int petMaxHPByLevel = CodeFactoryTest.getPetMaxHPByLevel(sort,level);
                if (hp != petMaxHPByLevel){
                    recoverHPList.add(itemBean); //当前宠物血量不够
                }
            }
        }
        int playerMaxHpByLevel = ComputeUtil.getInstance().getPlayerMaxHpByLevel((int) Player.level);  //当前人类的血量
        if (Player.hp < playerMaxHpByLevel){
            int icon = CodeFactoryTest.getIconByENUM("014001011");
            // The player is added as an extra entry with sort 014001011, the player's max HP as
            // its desc text and the user name as its name; the click handler recognises it by that
            // sort.
            recoverHPList.add(new BagItemModel(icon,1,"014001011",playerMaxHpByLevel+"",Player.userName));
        }

        View view = LayoutInflater.from(this).inflate(R.layout.s_pet_hp_plus_view, null);
        GridView gridView = (GridView) view.findViewById(R.id.gridHP);
        ImageButton btnX = (ImageButton) view.findViewById(R.id.btn_x);

        // With nothing to heal, a toast is shown and no popup opens.
        if (recoverHPList.size() > 0 ){
            RecoveryHpAdapter2 recoveryAdapter = new RecoveryHpAdapter2(this,recoverHPList);
            gridView.setAdapter(recoveryAdapter);
            recoveryAdapter.notifyDataSetChanged();
            //创建 并显示PopupWindow
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            final WindowManager.LayoutParams lp = getWindow().getAttributes();  //设置透明度
            lp.alpha = 0.7f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            //为item添加点击事件
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<Backpack.UpdateCmd> list = new ArrayList<>();
                     GameVoicePlayerKt.playerVoiceHPrestore();
                    // The medicine is the chosen item, not the grid's row at indexBybList: the
                    // grid may show another tab by now. Its count drops by one, floored at 0; at 0
                    // the tap is refused with a toast.
                    BagItemModel useMedical = itemModel;
                    useMedical.getSortCode();
                    int count = useMedical.getNumber();   //道具数量减少
                    if (count == 0){
                        ToastUtils.showLongTaskToast(KnapsackDialogActivity.this,"数量不够了哦！");  //道具不够
                        return;
                    }else {
                        count = count -1 <= 0?0:count-1;
                    }
                    useMedical.setNumber(count);   //管理减少数量
                        // The first command records the medicine's new count; a pet heal adds a
                        // second one, and both go out in one call.
                        Backpack.UpdateCmd build1 = Backpack.UpdateCmd.newBuilder()
                                .setCount( ComputeUtil.getInstance().limitBagMaxNum( count ) )
                                .setDesc(useMedical.getDesc())
                                .setSort(useMedical.getSortCode())
                                .setCmdType(4)
                                .setName(useMedical.getName()).build();   // 修改背包信息 服务器
                        list.add(build1);
                    bagItemPetAdapter.notifyDataSetChanged();

                    BagItemModel recoveryItem = recoverHPList.get(position);
                    String sort  = recoveryItem.getSortCode();
                    String desc = recoveryItem.getDesc();
                    int  hp = 0;
                    // The restore amount is the medicine's table effect read as an integer; the
                    // last matching entry wins.
                    for (int i = 0; i < NumValueFactory.getInventoryDetailDataList().size(); i++) {
                        InventoryNumBean inventoryNumBean = NumValueFactory.getInventoryDetailDataList().get(i);
                        String sortMedical = inventoryNumBean.getSort();
                        if (useMedical.getSortCode().equals(sortMedical)){
                            String restoredHp = inventoryNumBean.getEffect();
                            hp = NumberUtil.str2Int(restoredHp);
                        }
                    }
                    // Player heal: the amount is added to Player.hp, capped at the maximum carried
                    // in desc, and an HP update event is posted. Once HP reaches that maximum, the
                    // entry leaves the list.
                    if (sort.equals("014001011")){     //人类血量恢复
                        int maxPLayerHp = NumberUtil.str2Int(desc);
                        Player.hp = Player.hp + hp;
                        if (Player.hp > maxPLayerHp) {
                            Player.hp = maxPLayerHp;
                        }
                        EventBusManager.getInstance().postUpdatePlayerHP("");
                        if (Player.hp >= maxPLayerHp){  //血量>=最大值
                            recoverHPList.remove(position);
                        }
                    }else {
                        // Pet heal: the saved state is parsed, and the maximum HP and unit count
                        // are looked up for the pet's level. If the lookup throws, the defaults 0
                        // and 1 are kept.
                        BagMonsterBean descBean2 = new Gson().fromJson(desc, BagMonsterBean.class);
                        int level = descBean2.getLevel();
                        int hpInitial1 = 0;
                        int petiCount = 1;
                        try {
                             HashMap<String,Object> map = (HashMap<String,Object>) CodeFactoryTest.getPetMaxHPAndValueByLevel(sort,level);
                             hpInitial1 = (int) map.get("petBlood");
                             ValuePetDetailsBean valuePetDetailsBean = (ValuePetDetailsBean) map.get("petValue");
                            petiCount = valuePetDetailsBean.getPetCount();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        int hpInitial = descBean2.getHp(); //当前血
                        // The restore is split across units, then clamped to 0..max. For example,
                        // restore 300 with 3 units adds 100; with current 450 and max 500 the
                        // result 550 becomes 500.
                        int perHp = hp/petiCount;
                        int hpResult  = hpInitial +perHp;

                        hpResult = (hpResult<0)?0:hpResult;
                        hpResult = (hpResult>hpInitial1) ? hpInitial1:hpResult;  //大于最大值

                        descBean2.setHp(hpResult);   //赋值给描述类中
                        // The new state is written back into the list item's desc so later taps
                        // start from the healed HP, and a second update command carries that desc
                        // with the item's count.
                        String result  = gson.toJson(descBean2);

                        recoveryItem.setDesc(result);
                        Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder()
                                .setCount( ComputeUtil.getInstance().limitBagMaxNum( recoveryItem.getNumber() ) )
                                .setDesc(result)
                                .setSort(sort)
                                .setCmdType(4)
                                .setName(recoveryItem.getName()).build();   // 修改背包信息
                        list.add(build);

                        // A pet that reaches full HP leaves the list, and the adapter refresh
                        // below redraws the picker.
                        if (hpResult == hpInitial1){
                            recoverHPList.remove(position);
                        }
                    }
                    MainPresenterKt.bagListOpration(list,backpackId) ;
                    recoveryAdapter.notifyDataSetChanged();
                }
            });

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            btnX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }else{
            ToastUtils.showToast(KnapsackDialogActivity.this,"暂无受伤对象！");
            return;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the grid adapter's animation and drops the hand drawable references when the
        // dialog is destroyed.
        bagItemPetAdapter.closeAnim();
        animationDrawable2 = null;
        animationDrawable = null;
    }
}
