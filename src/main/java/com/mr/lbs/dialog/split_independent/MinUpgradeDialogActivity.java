/*
 * Runs a dialog-style shop screen where the player spends coins or pet segments to raise the level
 * of pets already in their backpack. On start it copies login data from the intent into the static
 * Player fields and loads the level-up table from PetLvUpgrade.json. It then fetches the shop
 * stored under Player.uid followed by uuid. If that shop is empty, force-refreshed or created on a
 * different day from the server time, it is deleted when needed and rebuilt from randomly drawn
 * pets before the backpack is fetched. initBackPack decodes the shop into shopList, and
 * addShopData stamps each item with the matching pet's level plus the next level's experience and
 * price. An upgrade charges the cost locally, writes the shop and then the backpack, undoes the
 * local changes if either write fails, and on success updates coins, experience and tasks and
 * shows an animated result popup.
 */
package com.mr.lbs.dialog.split_independent;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.MineUpgradeAdapter;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.constant.map.PoiType2;
import com.mr.lbs.manager.MobClickAgentManager;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.model.ValuePetDetailsBean;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.DecimalStringUtil;
import com.mr.lbs.utils.DoubleParseUtil;
import com.mr.lbs.utils.FileUtils;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GsonUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.ViewUtil;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;
import lbs.task.Task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides its own buttons, onClick also handles views with id layout_shop_show. No listener is
 * registered for those in this class, and they carry their list position as a tag.
 */
public class MinUpgradeDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    private ImageView btnClose, ivWenHao;
    private RelativeLayout mineUpgrade;
    private GridView gridView;
    private MineUpgradeAdapter adapter;
    /**
     * 刷新
     */
    private LinearLayout btnDoRefresh;
    private ImageView ivRefreshZuanshi;
    private TextView tvRefreshZuanshi;
    private TextView tvRefreshCutdown;

    /**
     * Decoded shop contents. initBackPack takes shopList from it and reads the refresh price from
     * it, and doUpdate serializes this whole object when it writes the shop back.
     */
    private ShopPoiBean shopPoiBean;

    private Gson gson;
    private String adress;
    /**
     * Appended to Player.uid to build the shop key used to look up, create and update the shop.
     * For example, uid 42 and uuid "ab" give "42ab".
     */
    private String uuid;
    /**
     * Passed to ComputeUtil.randomMonster when a new shop is drawn. It is 0 when the intent has no
     * "container" extra.
     */
    private int container;
    /**
     * Read from the "isS" extra. createShop accepts only "noS" or "isS" and refuses any other
     * value with a tip.
     */
    private String flagS;

    /**
     * Server shop record. It is replaced by the created shop in createShop, and doUpdate reads its
     * id, type and opening hours when writing the shop back.
     */
    private Base.Shop shopDate;
    /**
     * Mapped through PoiType2 to the shop type that is sent when a shop is created.
     */
    private String typeName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_pet_upgrade);

        // Views must be bound before initListener and initAdapter attach to them. initInter must
        // fill Player.uid and uuid before initData builds the shop key from them. gson is created
        // before initData because the backpack callback decodes with it.
        initView();
        initInter();

        gson = new Gson();
        initListener();
        initAdapter();
        initData();
    }

    /**
     * 加载升级配置数据
     */
    private JSONObject petLvUpgradeValueObject = new JSONObject();
    private void initValue() {
        // A malformed file leaves the empty object from the field initializer in place. Every
        // later lookup in setShopItemUpgradeValue then throws JSONException, which is caught
        // there, leaving each item's attr and pay as they were.
        String aliasString = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json", "PetLvUpgrade.json");
        try {
            petLvUpgradeValueObject = new JSONObject(aliasString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initListener() {
        btnClose.setOnClickListener(this);
        ivWenHao.setOnClickListener(this);
        btnDoRefresh.setOnClickListener(this);
    }

    private void initInter() {
        adress = getIntent().getStringExtra("adress");
        uuid = getIntent().getStringExtra("uuid");
        typeName = StringUtils.newBeeStr(getIntent().getStringExtra("typeName"));
        container = getIntent().getIntExtra("container", 0);
        flagS = getIntent().getStringExtra("isS");
        // The extra holds a JSON object whose "loginJsonStr" member carries the login fields. If
        // either parse fails, only a stack trace is printed, initLoginData is skipped and the
        // Player fields keep their earlier values.
        String loginJsonStr = getIntent().getStringExtra("loginJson");
        try {
            JSONObject loginObject = new JSONObject(loginJsonStr).getJSONObject("loginJsonStr");
            initLoginData(loginObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initLoginData(JSONObject loginObject) {
        try {
            // Fills the static Player state that the shop key, coin check, experience gain and
            // diamond refresh read later. Any missing key or wrong type jumps to the catch, which
            // shows a tip and finishes the screen; fields assigned before the failure stay set.
            Player.uid = loginObject.getLong("userId");
            Player.name = loginObject.getString("userName");
            Player.score = loginObject.getLong("score");
            Player.hp = loginObject.getLong("hp");
            Player.guideStep = loginObject.getString("guideStep");
            // Stored one above the server value, so a server level of 0 becomes Player.level 1.
            Player.level = loginObject.getLong("level") + 1;
            Player.coin = loginObject.getLong("coin");
            Player.exp = loginObject.getLong("exp");
            Player.factionType = loginObject.getInt("factionType");
            Player.diamondCount = loginObject.getInt("diamondCount");
            // physicalStrength is read as a long and then boxed as a Float.
            Player.power = Float.valueOf(loginObject.getLong("physicalStrength"));

        } catch (Exception e) {
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "登录校验异常");
            LogUtils.i("mtg", "登录校验异常：" + e);
            finish();
        }
    }

    private void initData() {
        // The upgrade table must be loaded before any backpack callback reaches
        // setShopItemUpgradeValue, so initValue runs first.
        initValue();
        initShopData(false);
    }

    private void initShopData(boolean isZuanShi) {
        // Synchronous lookup keyed by Player.uid followed by uuid. A null result closes the screen
        // before anything else is requested.
        shopDate = GRPC.getInstance().getShopByPIdCatchException(Player.uid + uuid, Player.uid);
        if (shopDate == null) {
            finish();
            return;
        }
        long shopDate_update = shopDate.getCreatedAt();
        // createdAt is multiplied by 1000 to compare in milliseconds against the server time. For
        // example, 1700 becomes 1700000.
        long updateTime = shopDate_update * 1000L;
        long serverTime = GRPC.getInstance().getServerTime(Player.uid);
        boolean isSameDay = MyDateUtil.isSameDayByMillisecond(serverTime, updateTime);
        // The shop is rebuilt when its info is empty, when a diamond refresh forces it, or when it
        // was created on a different day from the server's current time. Otherwise the stored
        // items are reused.
        if (StringUtils.newBeeStr(shopDate.getInfo()).equals("") || isZuanShi || !isSameDay) {
            // Empty or "[]" info has nothing to delete, so a new shop is created directly. Any
            // other content is deleted on the server first, and the new shop is created only after
            // the delete succeeds; a failed delete leaves the screen unchanged apart from a log
            // line.
            if (StringUtils.newBeeStr(shopDate.getInfo()).equals("") || StringUtils.newBeeStr(shopDate.getInfo()).equals("[]")) {
                createShop();
            } else {
                HttpUtils.getInstance().delShop(Player.uid, shopDate.getId(), new SimpleOberver() {
                    @Override
                    public void onReqSucess(Object o) {
                        createShop();
                    }

                    @Override
                    public void onReqFail(Throwable t) {
                        LogUtils.i("mtg", "删除：" + t);
                    }
                });
            }
        } else {
            // A same-day shop with content keeps its items and goes straight to the backpack
            // stage.
            initBackPack();
        }
    }
    /**
     * 商铺的数据
     */
    private ArrayList<ShopPoiBean.ShopListBean> shopList = new ArrayList<>();
    /**
     * 玩家当前拥有的背包宠物
     */
    private List<Base.BackpackItem> backpackList;
    /**
     * Id of the player's backpack, needed later by updateBackpack in doUpdate.
     */
    private long backpackId;
    /**
     * Diamond price of the next manual refresh. It is read from the shop's refershJewel, raised by
     * 10 on each refresh, and saved back into the shop by createShop.
     */
    private int refreshShopZuanShi = 0;
    /**
     * Fetches the backpack, decodes shopDate's info into shopPoiBean and shopList, updates the
     * refresh button and merges pet levels into the items. On failure, only a tip is shown and
     * shopList keeps its previous contents.
     */
    private void initBackPack() {
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                //背包信息
                backpackId = backpack.getId();
                backpackList = backpack.getTreasureList();
                String info = shopDate.getInfo();
                // shopList is replaced by the decoded list rather than filled. addShopData
                // therefore must hand the new list to the adapter, which still holds the list
                // given in initAdapter.
                shopPoiBean = gson.fromJson(StringUtils.newBeeStr(info), ShopPoiBean.class);
                shopList = shopPoiBean.getShopList();
                refreshShopZuanShi = shopPoiBean.getRefershJewel();
                // A non-zero price shows the diamond icon and amount on the paid background; a
                // zero price hides them and uses the free background.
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
                addShopData();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onReqFail(Throwable t) {
                TipsDialog.showTipsDialog(MinUpgradeDialogActivity.this, getWindow().getDecorView(), "店铺君失踪了，请稍后再来哦~");
            }
        });
    }
    /**
     * For each shop item, every backpack entry whose sort equals the item's code writes its pet
     * level into the tag and refreshes attr and pay for the next level. Items with no matching pet
     * keep the tag, attr and pay decoded from the shop JSON.
     */
    private void addShopData() {
        for (int i = 0; i < shopList.size(); i++) {
            //商店中单个数据
            ShopPoiBean.ShopListBean shopItemBean = shopList.get(i);
            LogUtils.i("mtg", "设置前对象：" + shopItemBean);
            for (int j = 0; j < backpackList.size(); j++) {
                //背包中单个对象
                Base.BackpackItem backpackItem = backpackList.get(j);
                if (backpackItem.getSort().equals(shopItemBean.getCode())) {
                    String sortCode = shopItemBean.getCode();
                    String desc = backpackItem.getDesc();
                    // The backpack entry's desc is the pet's JSON. The level read from it becomes
                    // the tag; for example, level 3 becomes "3".
                    BagMonsterBean monsterBean = gson.fromJson(desc, BagMonsterBean.class);
                    int petLevel = monsterBean.getLevel();
                    shopItemBean.setTag(petLevel + "");//等级  tag
                    setShopItemUpgradeValue(shopItemBean, sortCode, petLevel);
                }
            }
        }
        adapter.setList(shopList);
    }

    /**
     * 设置升级后的数据
     */
    private void setShopItemUpgradeValue(ShopPoiBean.ShopListBean shopItemBean, String sortCode, int petLevel) {
        // Grade S pets use the "S" table and all others use "gradeValue". In both, the row keyed
        // by the next level supplies the experience stored in attr and the type and number for
        // pay; for example, a level-3 pet reads row "4". A missing row throws before anything is
        // set, so attr and pay stay unchanged.
        if (CodeFactoryTest.getPetGradeByCode(sortCode).equals("S")) {
            try {
                JSONObject SValueObject = petLvUpgradeValueObject.getJSONObject("S");
                JSONObject lvObj = SValueObject.getJSONObject((petLevel + 1) + "");
                int playerExp = lvObj.getInt("exp");//升级贡献的玩家经验
                JSONObject payObj = lvObj.getJSONObject("pay");
                String payType = payObj.getString("type");
                int payNum = payObj.getInt("number");

                shopItemBean.setAttr(String.valueOf(playerExp));

                ShopPoiBean.ShopListBean.PayBean payBean = new ShopPoiBean.ShopListBean.PayBean();
                payBean.setType(String.valueOf(payType));//支付类型

                if ((petLevel - 1) == Constant.MONSTER_MAX_LEVEL) {//15是最大等级
                    payBean.setPrice(String.valueOf(Integer.MAX_VALUE));
                } else {
                    payBean.setPrice(String.valueOf(payNum));//支付价格
                }
                shopItemBean.setPay(payBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {//其他等级
            try {
                JSONObject SValueObject = petLvUpgradeValueObject.getJSONObject("gradeValue");
                // Only this branch clamps. A pet whose next level would pass MONSTER_MAX_LEVEL is
                // treated as level 14, so row "15" is read. petLevel is a parameter copy, so the
                // caller's value is not changed.
                if ((petLevel + 1) > Constant.MONSTER_MAX_LEVEL) {
                    petLevel = 14;  // 配置最多到15级
                }
                JSONObject lvObj = SValueObject.getJSONObject((petLevel + 1) + "");
                int playerExp = lvObj.getInt("exp"); //升级贡献的玩家经验
                JSONObject payObj = lvObj.getJSONObject("pay");
                String payType = payObj.getString("type");
                int payNum = payObj.getInt("number");

                shopItemBean.setAttr(String.valueOf(playerExp));

                ShopPoiBean.ShopListBean.PayBean payBean = new ShopPoiBean.ShopListBean.PayBean();
                payBean.setType(String.valueOf(payType));//支付类型

                if ((petLevel - 1) == Constant.MONSTER_MAX_LEVEL) {
                    payBean.setPrice(String.valueOf(Integer.MAX_VALUE));
                } else {
                    payBean.setPrice(String.valueOf(payNum));//支付价格
                }
                shopItemBean.setPay(payBean);
                LogUtils.i("mtg", "设置后对象：" + shopItemBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 商城创建
     */
    private void createShop() {
        // Builds a fresh shop from randomly drawn pet codes, each listed once with allCount and
        // remainCount of 1, and posts it under the shop key. The local list shadows the shopList
        // field, which is replaced only when initBackPack decodes the created shop's info.
        ShopPoiBean shopCreateBean;
        ArrayList<ShopPoiBean.ShopListBean> shopList = new ArrayList<>();
        ArrayList<String> randomMonster;
        // "noS" and "isS" select the draw mode passed as the second argument of randomMonster.
        if (flagS.equals("noS")) {
            randomMonster = ComputeUtil.randomMonster(container, false);
        } else if (flagS.equals("isS")) {
            randomMonster = ComputeUtil.randomMonster(container, true);
        } else {
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "店铺君失踪了，请稍后再来哦~");
            return;
        }
        for (int i = 0; i < randomMonster.size(); i++) {
            String code = randomMonster.get(i);
            // The returned map holds the grade under "1" and the pet's JSON details under "2".
            HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(code);
            String json = petValueHashMap.get("2");
            String gradeStr = petValueHashMap.get("1");
            ValuePetDetailsBean valuePetDetailsBean = new Gson().fromJson(json, ValuePetDetailsBean.class);
            // If any code's details decode to null, the method returns before the request. No shop
            // is created and no tip is shown.
            if (valuePetDetailsBean == null) return;
            ShopPoiBean.ShopListBean shopItemBean = new ShopPoiBean.ShopListBean();
            shopItemBean.setCode(code);
            shopItemBean.setType(gradeStr);
            shopItemBean.setName(valuePetDetailsBean.getName());
            shopItemBean.setAllCount(1);
            shopItemBean.setRemainCount(1);
            shopItemBean.setInfo(valuePetDetailsBean.getSummary());

            shopList.add(shopItemBean);
        }
        // The current refresh price is stored in the new shop. A price raised by a diamond refresh
        // therefore comes back through getRefershJewel when initBackPack reads this shop.
        shopCreateBean = new ShopPoiBean(refreshShopZuanShi, shopList);
        String toJson = GsonUtil.getInstance().getShopPoiBeanInstance().toJson(shopCreateBean);
        // On success, shopDate switches to the created shop and the flow continues into
        // initBackPack. On failure, the same shop-missing tip is shown.
        HttpUtils.getInstance().createShop(Player.uid, Player.uid + uuid, toJson, PoiType2.getPoiTypeByStr(typeName), 1, "2018/05/12 13:15:25~2018/05/12 18:15:25",
                new SimpleOberver<Base.Shop>() {
                    @Override
                    public void onReqSucess(Base.Shop shop) {
                        shopDate = shop;
                        initBackPack();
                    }
                    @Override
                    public void onReqFail(Throwable t) {
                        TipsDialog.showTipsDialog(MinUpgradeDialogActivity.this, getWindow().getDecorView(), "店铺君失踪了，请稍后再来哦~");
                    }
                });
    }
    private void initView() {
        btnClose = (ImageView) findViewById(R.id.btn_close);
        gridView = (GridView) findViewById(R.id.gridView);
        btnDoRefresh = (LinearLayout) findViewById(R.id.btn_do_refresh);
        ivRefreshZuanshi = (ImageView) findViewById(R.id.iv_refresh_zuanshi);
        tvRefreshZuanshi = (TextView) findViewById(R.id.tv_refresh_zuanshi);
        tvRefreshCutdown = (TextView) findViewById(R.id.tv_refresh_cutdown);
        ivWenHao = (ImageView) findViewById(R.id.iv_wenhao);
        mineUpgrade = (RelativeLayout) findViewById(R.id.mine_upgrade);
        mineUpgrade.bringToFront();
    }

    private void initAdapter() {
        // The adapter starts on the still-empty shopList, and addShopData later hands it the
        // decoded list. The activity is also passed as the third argument.
        adapter = new MineUpgradeAdapter(this, shopList, this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.i("msg---", position + "");
                showUpgradeDetail(position);
            }
        });
    }

    private void showUpgradeDetail(int position) {
        // Opens the detail popup for one item, using its tag level, the static pet details and the
        // pay set by setShopItemUpgradeValue. Items at or above MONSTER_MAX_LEVEL get only a tip.
        ShopPoiBean.ShopListBean shopItemBean = shopList.get(position);
        // The tag holds the level as text: "3" gives 3, and the popup then shows "LV.4" as the
        // next level.
        int currentLevel = NumberUtil.str2Int(shopItemBean.getTag());
        if (currentLevel >= Constant.MONSTER_MAX_LEVEL) {
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "已满级");
            return;
        }
        String code = shopItemBean.getCode();
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_pet_upgrade_detail, decorView, false);
        ImageView ivPet = inflate.findViewById(R.id.iv_pet);//卡牌card icon
        ImageView icX = inflate.findViewById(R.id.ic_x);
        ImageView ivGrade = inflate.findViewById(R.id.iv_card_grade);//颜色 品级
        ImageView ivPayIcon = inflate.findViewById(R.id.iv_coin);//玩家支付控件图标
        TextView tvWater = inflate.findViewById(R.id.tv_holy_water); //圣水
        TextView petNameLv = inflate.findViewById(R.id.pet_name_lv); //宠物的名字 + lv
        TextView tvNextLv = inflate.findViewById(R.id.tv_next_level); //下一等级
        TextView tvPetRank = inflate.findViewById(R.id.tv_pet_rank); //宠物的品级
        TextView tvPetArmsType = inflate.findViewById(R.id.tv_pet_arms_type);//军队分类
        TextView tvSummary = inflate.findViewById(R.id.tv_summary);//简介
        TextView tvHPNum = inflate.findViewById(R.id.tv_hp_num); //血量
        TextView tvHPIncrement = inflate.findViewById(R.id.tv_hp_Increment); //血量增幅
        TextView tvMoveSpeed = inflate.findViewById(R.id.tv_move_speed); //移动速度

        TextView tvBaseAttack = inflate.findViewById(R.id.tv_attack_value); //基础攻击力
        TextView tvAttackIncrease = inflate.findViewById(R.id.tv_attack_Increment); //攻击增幅
        TextView tvAttackSpeed = inflate.findViewById(R.id.tv_attack_speed); //攻击速度
        TextView tvVisionScope = inflate.findViewById(R.id.tv_vision_scope); //视野范围
        TextView tvAttackDistance = inflate.findViewById(R.id.tv_attack_distance); //飞弹攻击距离
        TextView tvAttackTarget = inflate.findViewById(R.id.tv_attack_target); //攻击目标
        TextView tvPay = inflate.findViewById(R.id.tv_pay);
        Button btnSkillUpgrade = inflate.findViewById(R.id.btn_skill_upgrade);
        ImageView ivMyPay = inflate.findViewById(R.id.iv_my_pay);
        TextView tvPlayerMoney = inflate.findViewById(R.id.tv_player_money);
        FrameLayout frameBg = inflate.findViewById(R.id.frame_card_bg);
        LinearLayout layoutMyCoin = inflate.findViewById(R.id.layout_my_coin);
        FrameLayout frameBgDown = inflate.findViewById(R.id.frame_card_bg_down);


        HashMap<String, String> petValue = CodeFactoryTest.getPetOrginValueStrBySort(code);
        String json = petValue.get("2");
        String gradeStr = petValue.get("1");
        ValuePetDetailsBean valuePetDetailsBean = new Gson().fromJson(json, ValuePetDetailsBean.class);

        // Grades other than S, A, B, C and D leave the grade image as laid out.
        switch (gradeStr) {
            case "S":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_s);
                break;
            case "A":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_a);
                break;
            case "B":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_b);
                break;
            case "C":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_c);
                break;
            case "D":
                ivGrade.setImageResource(R.mipmap.ic_flag_grade_d);
                break;
        }
        tvWater.setText(shopItemBean.getTag());
        ViewUtil.setBgCardDownUp(frameBg,frameBgDown,this,gradeStr);
        ivPet.setImageResource(CodeFactoryTest.getIconByENUM(code));
        String name = valuePetDetailsBean.getName();
        petNameLv.setText(name + " LV." + shopItemBean.getTag());
        tvNextLv.setText("LV." + (currentLevel + 1));
        tvPetRank.setText(gradeStr);//基本分类  原始数据
        setPetArmyTypeView(tvPetArmsType, valuePetDetailsBean.getArmyType());
        tvSummary.setText(valuePetDetailsBean.getSummary());//描述
        // The increment shown is next minus current; for example, 120 and 132 give "+12". Both
        // values are also passed on to doUpdate for the success screen.
        int HP = ComputeUtil.getInstance().computePetBlood(valuePetDetailsBean.getLv1HP(), currentLevel);//计算当前血量
        int nextHP = ComputeUtil.getInstance().computePetBlood(valuePetDetailsBean.getLv1HP(), currentLevel + 1);//计算下级的血量
        tvHPNum.setText(HP + "");//血量HP
        tvHPIncrement.setText("+" + (nextHP - HP));//血量增幅
        tvMoveSpeed.setText(valuePetDetailsBean.getMoveSpeed() + "");//移动速度，原始数据
        List<ValuePetDetailsBean.SkillBean> skill = valuePetDetailsBean.getSkill();//技能列表，从中取攻击力和攻击速度
        ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
        String payType = payBean.getType();
        // Segment payment hides the coin-balance row; Coin shows it with Player.coin. Any other
        // type leaves the icon and row as laid out.
        if (payType.equals("Segment")) {
            ivPayIcon.setImageResource(R.mipmap.ic_pay_segment);
            layoutMyCoin.setVisibility(View.GONE);
        } else if (payType.equals("Coin")) {
            ivPayIcon.setImageResource(R.mipmap.ic_main_gold);
            layoutMyCoin.setVisibility(View.VISIBLE);
        }
        tvPay.setText(payBean.getPrice());//底部升级所需价格
        tvPlayerMoney.setText(Player.coin + "");//底部显示玩家金币

        String attackStr = "", nextAttackStr = "";
        // Only the skill with id "skillD" fills range, target, speed and attack. Without it, those
        // views keep their layout text and attackStr and nextAttackStr stay empty on the success
        // screen.
        for (int i1 = 0; i1 < skill.size(); i1++) {
            ValuePetDetailsBean.SkillBean skillBean = skill.get(i1);
            if (skillBean.getId().equals("skillD")) {
                //视野范围
                tvVisionScope.setText(valuePetDetailsBean.getVision() + "");
                tvAttackDistance.setText(DecimalStringUtil.str2FormatNum((skillBean.getShotRange() + ""), 1, 1));
                setPetAttackTypeView(skillBean, tvAttackTarget);
                double actTime = skillBean.getActTime();
                String actTimeStr = actTime + "";
                tvAttackSpeed.setText(actTimeStr);//攻击速度并没有升级
                //攻击力随等级变化
                double baseAttack = skillBean.getValue();
                attackStr = ComputeUtil.specialValueWithFormula(baseAttack, currentLevel, 0);
                nextAttackStr = ComputeUtil.specialValueWithFormula(baseAttack, currentLevel + 1, 0);
                tvBaseAttack.setText(attackStr);
                // Attack strings may end in "%", which is stripped so the two can be subtracted.
                // If they parse as 12 and 15, the increment shows "+3.0".
                double attack = DoubleParseUtil.parseStr(attackStr.replace("%", ""));
                double nextAttack = DoubleParseUtil.parseStr(nextAttackStr.replace("%", ""));
                // A negative difference already carries its minus sign, so "+" is prepended only
                // when the difference is zero or more.
                if (nextAttack - attack >= 0) {
                    tvAttackIncrease.setText("+" + (nextAttack - attack));
                } else {
                    tvAttackIncrease.setText(String.valueOf(nextAttack - attack));
                }
            }
        }
        if (inflate.getParent() != null) {
            ViewGroup parent = (ViewGroup) inflate.getParent();
            parent.removeAllViewsInLayout();
        }
        // The popup is full-screen, centred on the decor view, and created focusable through the
        // last constructor argument.
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });
        // attackStr and nextAttackStr are reassigned inside the loop, so they are not effectively
        // final. They must be copied before the anonymous listener can capture them.
        String finalAttackStr = attackStr;
        String finalNextAttackStr = nextAttackStr;
        int finalHP = HP;
        btnSkillUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is handed down so that a successful upgrade can close it before the
                // result popup opens.
                doUpdate(position, name, gradeStr, finalAttackStr, finalNextAttackStr, finalHP, nextHP, popupWindow);
            }
        });

        icX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Applies one upgrade for the item at position. Cost, level, attr, pay, skill levels and
     * remainCount change locally first; then the shop is written, then the backpack. rollback
     * restores the local state if either request fails. The loop runs this for every backpack
     * entry whose sort equals the item's code.
     */
    private void doUpdate(int position, String petName,String gradeStr, String petValue, String petNextValue, int hp, int nextHP, PopupWindow popupWindow) {
        // dataList is the same list object as shopList. It is passed on so the success popup can
        // rebind the adapter to it.
        ArrayList<ShopPoiBean.ShopListBean> dataList = shopList;
        ShopPoiBean.ShopListBean shopItemBean = shopList.get(position);
        String code = shopItemBean.getCode();
        MobClickAgentManager.getInstance().buyPetUpgrade(code);
        for (int i = 0; i < backpackList.size(); i++) {
            Base.BackpackItem backpackItem = backpackList.get(i);
            if (code.equals(backpackItem.getSort())) {
                String desc = backpackItem.getDesc();
                BagMonsterBean monsterBean = gson.fromJson(desc, BagMonsterBean.class);
                int petLevel = monsterBean.getLevel();
                // The level is checked again against the backpack copy rather than the tag, and a
                // maxed pet stops with a tip before any charge.
                if (petLevel >= Constant.MONSTER_MAX_LEVEL) {
                    TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "已满级");
                    return;
                }
                ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
                if (payBean.getType().equals("Coin")) {
                    //扣除玩家金币
                    long parseStr = LongParseUtil.parseStr(payBean.getPrice());
                    // For example, 500 coins and a price of 600 give -100, so the upgrade stops
                    // with the not-enough-coins tip. With exactly 600 coins it goes ahead and
                    // leaves 0.
                    if ((Player.coin - parseStr) < 0) {
                        TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "金币不足", "金币不足，快去用次元能量兑换吧！");
                        return;
                    } else {
                        Player.coin = Player.coin - parseStr;
                    }
                } else if (payBean.getType().equals("Segment")) {
                    //扣除宠物碎片
                    long parseStr = LongParseUtil.parseStr(payBean.getPrice());
                    // Segments are spent from the pet's own bean, so the new count reaches the
                    // server inside the rewritten desc.
                    if ((monsterBean.getSegment() - parseStr) < 0) {
                        TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "当前宠物碎片不足，无法升级！");
                        return;
                    } else {
                        int segment = monsterBean.getSegment();
                        monsterBean.setSegment( (int)(segment - parseStr));
                    }
                } else {
                    TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "支付货币类型异常，无法升级！");
                    return;
                }
                int level = petLevel + 1;//等级的改变
                shopItemBean.setTag(level+"");  // 商店等级的改变
                monsterBean.setLevel(level);

                // Reading attr before the refresh matters because the refresh overwrites it. At
                // level 3, attr holds row "4"'s experience; after setShopItemUpgradeValue with
                // level 4, it holds row "5"'s.
                long exp = LongParseUtil.parseStr(shopItemBean.getAttr());//这次升级贡献的经验，刷新前读取
                // 升级后刷新数据
                String sortCode = shopItemBean.getCode();
                setShopItemUpgradeValue(shopItemBean, sortCode, level);

                boolean heroMonster = CodeFactoryTest.isHeroBattleCard(code);
                // Hero battle cards keep their skill levels. Every other pet raises each skill
                // level by one; for example, "2" becomes "3".
                if (!heroMonster) {
                    List<BagMonsterBean.SkillLevelBean> skillLevel = monsterBean.getSkillLevel();
                    for (int j = 0; j < skillLevel.size(); j++) {
                        BagMonsterBean.SkillLevelBean skillLevelBean = skillLevel.get(j); // 具体的技能类
                        String beanLevel = skillLevelBean.getLevel(); //技能的等级
                        int levelNum = NumberUtil.str2Int(beanLevel);
                        skillLevelBean.setLevel((levelNum + 1) + ""); //技能的等级自增
                    }
                }
                //将宠物数据转换成String类型
                String toJson = gson.toJson(monsterBean);
                // The entry's desc now carries the new level, segments and skill levels. Both the
                // backpack command and rollback depend on this field.
                backpackItem.setDesc(toJson); // 重置数据
                ArrayList<Backpack.UpdateCmd> bagList = new ArrayList<>();
                // The command sends the rewritten desc for this sort, with the count clamped by
                // limitBagMaxNum and cmdType 4.
                Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder()
                        .setCount(ComputeUtil.getInstance().limitBagMaxNum(backpackItem.getCount()))
                        .setDesc(backpackItem.getDesc())
                        .setSort(code)
                        .setCmdType(4)
                        .setName(backpackItem.getName())
                        .build();
                bagList.add(build);

                //修改商店里商品的数量
                int remainCount = shopItemBean.getRemainCount();
                LogUtils.i("mtg", "剩余数量："+remainCount);
                // One purchase is taken from the item's stock. rollback puts back the count
                // captured just above.
                shopItemBean.setRemainCount(remainCount - 1);
                // Puts back what the upgrade took when the shop or the backpack update fails.
                final Runnable rollback = new Runnable() {
                    @Override
                    public void run() {
                        if (payBean.getType().equals("Coin")) {
                            Player.coin += LongParseUtil.parseStr(payBean.getPrice());
                        }
                        // Restoring the original desc string also restores the segment count,
                        // which changed only inside monsterBean and its serialized desc. Coin is
                        // the only cost held outside it.
                        backpackItem.setDesc(desc);
                        shopItemBean.setTag(petLevel + "");
                        shopItemBean.setRemainCount(remainCount);
                        // Recomputes attr and pay for the old level, undoing the refresh made
                        // after the level change.
                        setShopItemUpgradeValue(shopItemBean, sortCode, petLevel);
                        TipsDialog.showTipsDialog(MinUpgradeDialogActivity.this, getWindow().getDecorView(), "升级失败！");
                    }
                };
                //更新商店数据
                HttpUtils.getInstance().updateShop(Player.uid,
                        shopDate.getId(),
                        Player.uid + uuid,
                        GsonUtil.getInstance().getShopPoiBeanInstance().toJson(shopPoiBean),
                        shopDate.getType(),
                        1,
                        shopDate.getOpeningHours(),
                        new SimpleOberver<Base.Shop>() {
                            @Override
                            public void onReqSucess(Base.Shop shop) {
                                // The backpack is written only after the shop write succeeds. Its
                                // failure rolls back the local state, while the shop already
                                // written on the server stays as sent.
                                if (bagList.size() > 0) {
                                    HttpUtils.getInstance().updateBackpack(bagList, Player.uid, backpackId, new SimpleOberver<Base.Backpack>() {
                                        @Override
                                        public void onReqSucess(Base.Backpack backpack) {
                                            // Coin is pushed to the server and counted toward the
                                            // coin task only after both writes succeed, using the
                                            // value already lowered in Player.coin.
                                            if (payBean.getType().equals("Coin")) {
                                                GRPC.getInstance().updateCoinRequest(Player.uid, Player.coin);
                                                updateCoinTask(LongParseUtil.parseStr(payBean.getPrice()));// 更新金币任务
                                            }
                                            // exp is the value captured before attr was refreshed.
                                            // A failed experience request is ignored, and checkExp
                                            // runs only when it succeeds.
                                            Player.exp += exp;//宠物升级，贡献玩家的经验值
                                            HttpUtils.getInstance().updateExpRequest(Player.uid, Player.exp, new SimpleOberver<lbs.player.Player.UpdateExpResponse>() {
                                                @Override
                                                public void onReqSucess(lbs.player.Player.UpdateExpResponse updateExpResponse) {
                                                    //判断玩家是否升级
                                                    MineExpPresenter.checkExp(MinUpgradeDialogActivity.this);
                                                }
                                                @Override
                                                public void onReqFail(Throwable t) {
                                                }
                                            });
                                            // The result popup and the task update start right
                                            // after the experience request is sent, without
                                            // waiting for its reply.
                                            doUpgradeSuccess(popupWindow, petName,gradeStr, level, code, petValue, petNextValue, hp, nextHP, dataList);
                                            updateTask();//更新任务

                                        }
                                        @Override
                                        public void onReqFail(Throwable t) {
                                            rollback.run();
                                        }
                                    });
                                } else {
                                    TipsDialog.showTipsDialog(MinUpgradeDialogActivity.this, getWindow().getDecorView(), "背包里没有这个宠物");
                                }
                            }

                            @Override
                            public void onReqFail(Throwable t) {
                                rollback.run();
                            }
                        });
            }
        }
    }

    /**
     * 更新升级卡片任务
     */
    private void updateTask() {
        // Fetches tasks of type 2 and raises the progress of the task with code "007000003" by
        // one, keeping its status. Other tasks are untouched, and a failure only shows a toast.
        HttpUtils.getInstance().getTaskListRequest(Player.uid, 2, new SimpleOberver<Task.ListByTypeResponse>() {
            @Override
            public void onReqSucess(Task.ListByTypeResponse listByTypeResponse) {
                List<Base.Task> taskListList = listByTypeResponse.getTaskListList();
                for (int i = 0; i < taskListList.size(); i++) {
                    Base.Task task = taskListList.get(i);
                    if (task.getTaskCode().equals("007000003")) {
                        GRPC.getInstance().updateTaskStatusRequest(task.getStatus(), Player.uid, task.getProgress() + 1, task.getId());
                    }
                }
            }
            @Override
            public void onReqFail(Throwable t) {
                ToastUtils.showToast(MinUpgradeDialogActivity.this, "升级失败" + t.getMessage());
            }
        });
    }

    /**
     * 更新金币任务
     */
    private void updateCoinTask(long price) {
        // The price is narrowed to int and added to the current progress of task "007000001". For
        // example, a price of 250 and progress 1000 give 1250.
        int prices = (int) price;
        HttpUtils.getInstance().getTaskListRequest(Player.uid, 2, new SimpleOberver<Task.ListByTypeResponse>() {
            @Override
            public void onReqSucess(Task.ListByTypeResponse listByTypeResponse) {
                List<Base.Task> taskListList = listByTypeResponse.getTaskListList();
                for (int i = 0; i < taskListList.size(); i++) {
                    Base.Task task = taskListList.get(i);
                    if (task.getTaskCode().equals("007000001")) {
                        GRPC.getInstance().updateTaskStatusRequest(task.getStatus(), Player.uid, prices + task.getProgress(), task.getId());
                    }
                }
            }
            @Override
            public void onReqFail(Throwable t) {
                ToastUtils.showToast(MinUpgradeDialogActivity.this, "升级失败" + t.getMessage());
            }
        });
    }

    /**
     * 升级完成效果展示
     */
    private void doUpgradeSuccess(PopupWindow popupWindow,String petName,String gradeStr, int petLv, String code,
                                  String petValue, String petNextValue, int hp, int nextHP, ArrayList<ShopPoiBean.ShopListBean> dataList) {
        // Plays the HP-restore sound, closes the detail popup and opens the result popup.
        // showUpgradeSuccess checks isShowing again, so its own dismiss is skipped.
        GameVoicePlayerKt.playerVoiceHPrestore();
        if (popupWindow.isShowing())
            popupWindow.dismiss();
        showUpgradeSuccess(popupWindow, dataList, petName, gradeStr, petLv, code,petValue, petNextValue, hp, nextHP);
    }

    /**
     * 升级完成展示动画
     */
    private void showUpgradeSuccess(PopupWindow popupWindow, ArrayList<ShopPoiBean.ShopListBean> dataList,String petName, String gradeStr, int petLv, String code, String petValue, String petNextValue, int hp, int nextHP) {
        // Shows the new level and the before and after attack and HP, all computed in
        // showUpgradeDetail, over a looping glow.
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
        GameVoicePlayerKt.playerVoiceUpgrade();
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_pet_upgrade_success, decorView, false);
        TextView tvPetName = inflate.findViewById(R.id.tv_pet_name);
        FrameLayout frameCardBg = inflate.findViewById(R.id.frame_card_bg);
        FrameLayout frameCardBgDown = inflate.findViewById(R.id.frame_card_bg_down);
        ViewUtil.setBgCardDownUp(frameCardBg,frameCardBgDown,this,gradeStr);

        ImageView ivPet = inflate.findViewById(R.id.iv_pet);
        ImageView ivGuang = inflate.findViewById(R.id.iv_guang);
        TextView tvPetLvUpgrade = inflate.findViewById(R.id.tv_pet_lv_upgrade); //lv
        TextView tvPetAttackSuccess = inflate.findViewById(R.id.pet_attack_sucess);//升级前攻击力
        TextView tvPetNextAttackSuccess = inflate.findViewById(R.id.pet_next_attack_success);//升级后攻击力
        TextView tvPetHPSuccess = inflate.findViewById(R.id.pet_hp_success);//升级前血量
        TextView tvPetNextHPSuccess = inflate.findViewById(R.id.pet_next_hp_success);//升级后血量
        Button btnReturn = inflate.findViewById(R.id.btn_return);

        tvPetName.setText(petName);//标题
        ivPet.setImageResource(CodeFactoryTest.getIconByENUM(code));//pet icon
        tvPetLvUpgrade.setText("LV."+petLv); //等级变化--》 目前的等级
        tvPetAttackSuccess.setText(petValue + ""); // 升级前的加成
        tvPetNextAttackSuccess.setText(petNextValue + "");// 升级后的加成

        tvPetHPSuccess.setText(hp + ""); //加成前的hp
        tvPetNextHPSuccess.setText(nextHP + ""); //加成后的hp

        // 0 to 10000 is the full Drawable level range, so setImageLevel sweeps ivGuang's drawable
        // through every level once every 6 seconds. The sweep repeats until the popup is
        // dismissed.
        final ValueAnimator anim = ValueAnimator.ofInt(0, 10000);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setDuration(6000);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curr = (int) animation.getAnimatedValue();
                ivGuang.setImageLevel(curr);
            }
        });
        anim.start();

        final PopupWindow popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setTouchable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow.isShowing())
                    popWindow.dismiss();
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The animator repeats forever, so it is ended here. The adapter is then rebound
                // to dataList and redrawn, so the grid shows the new level and price.
                if (anim != null && anim.isRunning()) {
                    anim.end();
                }
                adapter.setList(dataList);//更新数据
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Joins the target type texts with "、": X and Y give "X、Y", and an empty list gives an empty
     * string.
     */
    private void setPetAttackTypeView(ValuePetDetailsBean.SkillBean skillBean, TextView tvAttackTarget) {
        List<ValuePetDetailsBean.SkillBean.AttackTargetBean> attackTarget = skillBean.getAttackTarget();
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < attackTarget.size(); j++) {
            String typeInfo = attackTarget.get(j).getTypeInfo();
            stringBuilder.append(typeInfo);
            if (j != attackTarget.size() - 1) {
                stringBuilder.append("、");
            }
        }
        tvAttackTarget.setText(stringBuilder.toString());
    }

    /**
     * Same join as setPetAttackTypeView, applied to the army type texts.
     */
    private void setPetArmyTypeView(TextView tvPetAtkType, List<ValuePetDetailsBean.ArmyTypeBean> armyType) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < armyType.size(); i++) {
            String armyInfo = armyType.get(i).getArmyInfo();
            stringBuilder.append(armyInfo);
            if (i != armyType.size() - 1) {
                stringBuilder.append("、");
            }
        }
        tvPetAtkType.setText(stringBuilder.toString());//军队分类
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                System.gc();
                break;
            case R.id.layout_shop_show:
                try {
                    // The position comes from the view's tag under the layout_shop_show key. A
                    // missing or non-Integer tag throws, and the catch swallows that and any error
                    // from showUpgradeDetail, so the tap does nothing.
                    Integer position = (Integer) v.getTag(R.id.layout_shop_show);
                    showUpgradeDetail(position);
                } catch (Exception e) {
                    return;
                }
                break;
            case R.id.iv_wenhao:
                TipsDialog.showMsgDialog(this, getWindow().getDecorView(), "解锁说明", "1级解锁：美食、教育培训、丽人\n" +
                        "2级解锁：医疗、购物（除市场）、公司企业\n" +
                        "3级解锁：出入口、政府机构、市场\n" +
                        "4级解锁：自然地物、运动健身\n" +
                        "5级解锁：汽车服务、交通设施、文化传媒\n" +
                        "6级解锁：行政地标、门址\n" +
                        "7级解锁：休闲娱乐、金融\n" +
                        "8级解锁：酒店\n" +
                        "9级解锁：房地产\n" +
                        "10级解锁：旅游景点、生活服务\n"
                );
                break;
            case R.id.btn_do_refresh:
                // A refresh costs refreshShopZuanShi diamonds, and a cost of 0 is free. The new
                // balance is sent to the server, the cost grows by 10, and initShopData(true)
                // rebuilds the shop, which stores the new cost. For example, a cost of 10 with 25
                // diamonds leaves 15, and the next refresh costs 20.
                if (Player.diamondCount < refreshShopZuanShi) {
                    TipsDialog.showTipsDialog(this, getWindow().getDecorView(), "钻石不足", "钻石不足！懒得肝就氪金吧！");
                    return;
                }
                int diamondCount = Player.diamondCount - refreshShopZuanShi;
                Player.diamondCount = diamondCount;
                GRPC.getInstance().updateDiamondRequest(Player.uid, Player.diamondCount);
                refreshShopZuanShi += 10;
                if (shopDate == null) return;
                initShopData(true);
                break;
        }
    }

}
