/*
 * Runs a dialog-style screen where the player spends coins to raise the level of one skill slot on
 * a pet they own, chosen from an offer tied to one location. On creation it loads login data from
 * the intent into the static Player fields and fetches the shop record keyed by the player id plus
 * the location uuid. It rebuilds the offer when the offer is empty, when a paid refresh forces it,
 * or when it was not created on the server's current day. The offer is then joined with the
 * backpack to give each item a current level and a coin price before the grid shows it. Confirming
 * an upgrade updates the shop, then the backpack, and only after both succeed charges coins,
 * advances tasks and shows a success popup.
 */
package com.mr.lbs.dialog.split_independent;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.MineSkillUpgradeAdapter;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.constant.map.PoiType2;
import com.mr.lbs.manager.MobClickAgentManager;
import com.mr.lbs.manager.TaskManagers;
import com.mr.lbs.mineview.BroadRelativeLayout;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.model.ValuePetDetailsBean;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.DecimalStringUtil;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GsonUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lbs.backpack.Backpack;
import lbs.base.Base;
import lbs.task.Task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the close, refresh and help buttons share the one onClick
 * dispatcher at the end; all other listeners are anonymous.
 */
public class MineSkillUpgradeDialogActivity extends BaseDialogActivity implements View.OnClickListener{

    private GridView gridView;
    private ImageView btnClose;
    /**
     * Backpack items from the last getBackpack response; doUpdate searches them by sort code to
     * find the pet whose skill is raised.
     */
    private List<Base.BackpackItem> backpackList;
    /**
     * Grid data; it starts empty and initBackPack replaces it with the list parsed from the shop
     * record, so the positions the adapter passes index this list.
     */
    private ArrayList<ShopPoiBean.ShopListBean> shopList = new ArrayList<>();
    private MineSkillUpgradeAdapter upgradeAdapter;
    /**
     * Backpack record id, sent with updateBackpack together with the update commands.
     */
    private long backpackId;
    private boolean isDistanceBuy = false;
    /**
     * Parsed form of shopDate's info JSON; doUpdate serializes it back to the server after it
     * lowers an item's remaining count.
     */
    private ShopPoiBean shopPoiBean;
    private Gson gson;
    private ImageView skillGuidThumb;
    private RelativeLayout poiShopTipgo;
    private TextView tvTips, btnToGo;
    private LinearLayout btnExchange;
    private ImageView btnWenHao;
    private BroadRelativeLayout poiShopBoard;
    /**
     * uuid is appended to Player.uid to form the key under which this location's shop is fetched,
     * created and updated.
     */
    private String adress, uuid, typeName;
    private long uid;
    private LinearLayout btnDoRefresh;
    /**
     * Server shop record; its info string holds the offer JSON and its created time decides
     * whether the offer is stale.
     */
    private Base.Shop shopDate;
    private double latitude, longitude;
    private TextView tvRefreshZuanshi;
    private ImageView ivRefreshZuanshi;
    /**
     * Diamond cost of the next refresh. createShop stores it in the shop JSON as refershJewel and
     * initBackPack reads it back, so the raised cost survives reopening the screen.
     */
    private int refreshShopZuanShi = 0;
    /**
     * Raw list of maps from randomUpgradeSkill; each map's first entry pairs a pet sort code with
     * a skill slot name.
     */
    private ArrayList skillList;
    private boolean isOnclick = true;
    /**
     * Detail view inflated once in initView and reused by every upgrade dialog, along with the
     * child views cached from it below.
     */
    private View buyInflate;
    private ImageView icXdetail;
    private ImageView popguidThumb;
    private ImageView ivSkillCurrent;
    private ImageView ivSkillUpgrade;
    private TextView tvSkillCurrentLv;
    private TextView tvSkillUpgradeLv;
    private TextView tvSkillCurrentContentInfo;
    private TextView tvSkillUpgradeContentInfo;
    private TextView ivSkillValue;
    private TextView ivSkillAttackIncrement;
    private TextView tvSkillDistance;
    private TextView tvSkillSpeed;
    private TextView tvSkillTarget;
    private TextView tvSkillScope;
    private TextView tvPay;
    private Button btnSkillUpgrade;
    private TextView tvPlayerMoney;
    private ShopPoiBean.ShopListBean guidRemoveShopPoiBean;
    /**
     * Read from the intent and passed to randomUpgradeSkill when a new offer is built.
     */
    private int container;
    private TextView tvTipOpration;
    private ImageView guidThumb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mineskill_upgrade);
        gson = new Gson();
        // Views are bound first because the adapter callback and the data callbacks write into
        // them. The adapter is built before initData because initBackPack's success path calls
        // setDataList on it.
        initView();
        initAdapter();
        initData();
        initListener();
    }

    private void initAdapter() {
        // The callback fills the reused detail view for the tapped item and opens it in a dialog;
        // the purchase itself happens in doUpdate when its upgrade button is pressed.
        upgradeAdapter = new MineSkillUpgradeAdapter(shopList, this, new MineSkillUpgradeAdapter.SkillCallBack() {
            @Override
            public void call(int position, ShopPoiBean.ShopListBean shopItemBean) {
                ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
                // initBackPack sets pay only when a backpack item has the same sort code, so a
                // null pay means the player does not own this pet.
                if (payBean == null) {
                    TipsDialog.showTipsDialog(MineSkillUpgradeDialogActivity.this,
                            getWindow().getDecorView(), "背包里没有这个宠物");
                    return;
                }
                // Price and the player's coin total are written even when the level checks below
                // reject the item.
                int price = NumberUtil.str2Int(payBean.getPrice());
                tvPlayerMoney.setText("" + Player.coin);
                tvPay.setText("" + price);
                // Tag holds the current slot level as text, written by initBackPack. Only levels
                // from 1 to MONSTER_SKILL_MAX_LEVEL minus one pass, so there is always a next
                // level to show.
                int level = NumberUtil.str2Int(shopItemBean.getTag());
                if(level <= 0){
                    TipsDialog.showTipsDialog(MineSkillUpgradeDialogActivity.this,
                            getWindow().getDecorView(), "技能等级异常,无法升级！");
                    return;
                }
                if(level >= Constant.MONSTER_SKILL_MAX_LEVEL){
                    TipsDialog.showTipsDialog(MineSkillUpgradeDialogActivity.this,
                            getWindow().getDecorView(), "等级已满，无法升级！");
                    return;
                }
                String code = shopItemBean.getCode();
                // The map from getPetOrginValueStrBySort carries the pet definition JSON under key
                // "2"; if that parses to null, no dialog opens.
                HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(code);
                String json = petValueHashMap.get("2");
                String s = petValueHashMap.get("1");
                ValuePetDetailsBean valuePetDetailsBean = new Gson().fromJson(json, ValuePetDetailsBean.class);
                if (valuePetDetailsBean == null) {
                    return;
                }
                List<ValuePetDetailsBean.SkillBean> skillList = valuePetDetailsBean.getSkill();
                for (int i = 0; i < skillList.size(); i++) {
                    ValuePetDetailsBean.SkillBean skillBean = skillList.get(i);
                    String id = skillBean.getId();
                    // Skill ids are compared with the item's type, which holds the slot name, so
                    // only the matching skill's numbers are written into the view.
                    if (id.equals(shopItemBean.getType())) {
                        tvSkillCurrentContentInfo.setText(skillBean.getName() + "  " + level  + "级");
                        tvSkillUpgradeContentInfo.setText(skillBean.getName() + "  " + (level + 1) + "级");

                        double baseAttack = skillBean.getValue();
                        // The same formula gives the attack text for the current level and the
                        // next level, so their difference can be shown as the gain.
                        String attackStr = ComputeUtil.specialValueWithFormula(baseAttack, level, 0);
                        String nextAttackStr = ComputeUtil.specialValueWithFormula(baseAttack, level + 1, 0);
                        ivSkillValue.setText(ComputeUtil.specialValueWithFormula(baseAttack, level, 0));//攻击值
                        ivSkillCurrent.setImageResource(CodeFactoryTest.getSKillIconByType(shopItemBean.getType(), shopItemBean.getCode()));//当前技能图标
                        ivSkillUpgrade.setImageResource(CodeFactoryTest.getSKillIconByType(shopItemBean.getType(), shopItemBean.getCode()));//升级技能图标
                        // Percent values are compared as integers after the sign is stripped, so
                        // "12%" and "15%" give "+3". Other texts are parsed with str2Int into
                        // doubles, so 40 and 46 give "+6.0".
                        if (attackStr.contains("%")) {
                            int attack = NumberUtil.str2Int(attackStr.replace("%", ""));
                            int nextAttack = NumberUtil.str2Int(nextAttackStr.replace("%", ""));
                            int increase = nextAttack - attack;
                            if (increase >= 0) {
                                ivSkillAttackIncrement.setText("+" + (nextAttack - attack));//攻击增值
                            } else {
                                ivSkillAttackIncrement.setText("" + (nextAttack - attack));//攻击增值
                            }
                        }else{
                            double attack = NumberUtil.str2Int(attackStr);
                            double nextAttack = NumberUtil.str2Int(nextAttackStr);
                            if(nextAttack - attack >= 0){
                                ivSkillAttackIncrement.setText("+"+(nextAttack - attack));//攻击增值
                            }else{
                                ivSkillAttackIncrement.setText(""+(nextAttack - attack));//攻击增值
                            }
                        }
                        tvSkillDistance.setText(DecimalStringUtil.str2FormatNum(""+skillBean.getShotRange(), 1, 1));//距离
                        tvSkillSpeed.setText("" + skillBean.getActTime());//速度
                        tvSkillScope.setText("" + skillBean.getEffectScope());//范围
                        List<ValuePetDetailsBean.SkillBean.AttackTargetBean> attackTarget = skillBean.getAttackTarget();
                        StringBuilder target = new StringBuilder();
                        // Target type texts are joined with the enumeration comma, with none after
                        // the last one, so three targets give "A、B、C".
                        for (int j = 0; j < attackTarget.size(); j++) {
                            ValuePetDetailsBean.SkillBean.AttackTargetBean targetBean = attackTarget.get(j);
                            target.append(targetBean.getTypeInfo());
                            if (j != attackTarget.size() - 1) {
                                target.append("、");
                            }
                        }
                        tvSkillTarget.setText(target.toString());//目标
                    }
                }
                // These level fields are set even when no skill id matched the slot.
                tvSkillCurrentLv.setText("" + level);//等级
                tvSkillUpgradeLv.setText("" + (level + 1));//升级等级

                // buyInflate is reused, and Android will not add a view that still has a parent,
                // so it is first removed from the previous dialog's layout.
                if (buyInflate.getParent() != null) {
                    ViewGroup parent = (ViewGroup) buyInflate.getParent();
                    parent.removeAllViewsInLayout();
                }
                // A new dialog is built on every tap, and the close and upgrade listeners are
                // bound again so they capture this dialog and this position.
                final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MineSkillUpgradeDialogActivity.this,R.style.MyDialog);
                builder.setView(buyInflate);
                final android.app.AlertDialog dialog = builder.create();
                // Touches outside do not close the dialog; the X button, a coin shortfall in
                // doUpdate or a successful upgrade does.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                icXdetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btnSkillUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doUpdate(position, dialog);
                    }
                });
            }
        });
        gridView.setAdapter(upgradeAdapter);
    }

    private void initData() {
        // Intent data must be read first, because initShopData builds its shop key from
        // Player.uid, which initLoginData sets.
        initDataFrom();
        initShopData(false);
    }

    private void initDataFrom() {
        // Pulls location details and the login JSON from the intent. A JSON error is only logged,
        // and the Player fields keep their previous values.
        adress = getIntent().getStringExtra("adress");
        uuid = getIntent().getStringExtra("uuid");
        String shopId = getIntent().getStringExtra("");
        typeName = StringUtils.newBeeStr(getIntent().getStringExtra("typeName"));
        container = getIntent().getIntExtra("container", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);

        String loginJsonStr = getIntent().getStringExtra("loginJson");
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(loginJsonStr);
            // The login fields sit one level down, under the "loginJsonStr" key of the passed
            // JSON.
            JSONObject loginObject = jsonObject.getJSONObject("loginJsonStr");
            initLoginData(loginObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理登录数据
     *
     * @param loginObject
     */
    private void initLoginData(JSONObject loginObject) {
        // Copies the login object into the static Player fields that every later request on this
        // screen uses. A missing or mistyped field shows an error tip and closes the screen.
        try {
            Player.uid = loginObject.getLong("userId");
            Player.name = loginObject.getString("userName");
            Player.score = loginObject.getLong("score");
            Player.hp = loginObject.getLong("hp");
            Player.guideStep = loginObject.getString("guideStep");
            // The stored level is the server value plus one, so a server level of 0 becomes 1.
            Player.level = loginObject.getLong("level") + 1;
            Player.coin = loginObject.getLong("coin");
            Player.exp = loginObject.getLong("exp");
            Player.factionType = loginObject.getInt("factionType");
            Player.diamondCount = loginObject.getInt("diamondCount");
            // physicalStrength is read as a long and converted to a Float for Player.power.
            Player.power = Float.valueOf(loginObject.getLong("physicalStrength"));
        } catch (Exception e) {
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(),
                    "登录校验异常");
            LogUtils.i("mtg", "登录校验异常：" + e);
            finish();
        }
    }

    private void initShopData(boolean enforceCreate) {

        // The shop is fetched synchronously by player id concatenated with the location uuid; a
        // null result closes the screen. enforceCreate is true only for a paid refresh from
        // onClick.
        shopDate = GRPC.getInstance().getShopByPIdCatchException(Player.uid + uuid, Player.uid);
        if (shopDate == null) {
            finish();
            return;
        }
        // createdAt is in seconds and is scaled to milliseconds to compare with server time, so an
        // offer created on an earlier server day is rebuilt.
        long createdAt = shopDate.getCreatedAt() * 1000L;
        long serverTime = GRPC.getInstance().getServerTime(Player.uid);
        boolean isSameDay = MyDateUtil.isSameDayByMillisecond(serverTime, createdAt);
        // The offer is rebuilt when it is missing ("" or "[]"), forced or from another day;
        // otherwise the stored offer is shown unchanged.
        if (StringUtils.newBeeStr(shopDate.getInfo()).equals("") ||
                StringUtils.newBeeStr(shopDate.getInfo()).equals("[]") || enforceCreate || !isSameDay) {
            try {
                // An empty offer is created directly. A stale or refreshed offer is first deleted
                // on the server by id and recreated only when the delete succeeds.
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
                            // A failed forced refresh undoes onClick's cost increase and returns
                            // the diamonds paid. For example, cost 10 was taken and raised to 20;
                            // it drops back to 10, and 10 diamonds are added back and synced.
                            if (enforceCreate) {
                                refreshShopZuanShi -= 10;
                                Player.diamondCount += refreshShopZuanShi;
                                GRPC.getInstance().updateDiamondRequest(Player.uid, Player.diamondCount);
                            }
                            ToastUtils.showLongTaskToast(MineSkillUpgradeDialogActivity.this, "数据初始化失败");
                        }
                    });
                }
            } catch (Exception e) {
                // An exception thrown while starting creation or deletion shows a toast and closes
                // the screen.
                ToastUtils.showLongTaskToast(this, "数据初始化失败");
                finish();
            }
        } else {
            // initUpgradeView is reached both from here and after a successful creation, so the
            // grid is always filled by initBackPack's join with the backpack.
            initUpgradeView();
        }
    }

    private void initUpgradeView() {
        initBackPack();
    }

    /**
     * Builds a new random offer for this container and posts it as the shop record. The local list
     * hides the field of the same name and only feeds the JSON sent to the server.
     */
    private void createShop() {
        ArrayList<ShopPoiBean.ShopListBean> shopList = new ArrayList<>();
        skillList = ComputeUtil.getInstance().randomUpgradeSkill(container);
        for (int i = 0; i < skillList.size(); i++) {
            HashMap<String, String> hashMap = (HashMap) skillList.get(i);
            Set<Map.Entry<String, String>> entrySet = hashMap.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
            // Only the first entry of each map is read: its key is the pet sort code and its value
            // is the skill slot name.
            if (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String keySort = next.getKey();
                String levelStr = next.getValue();

                HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(keySort);
                String json = petValueHashMap.get("2");
                String s = petValueHashMap.get("1");
                ValuePetDetailsBean valuePetDetailsBean = new Gson().fromJson(json, ValuePetDetailsBean.class);
                // If any pet definition fails to parse, the whole creation stops and no shop is
                // posted.
                if (valuePetDetailsBean == null) {
                    return;
                }
                ShopPoiBean.ShopListBean shopItemBean = new ShopPoiBean.ShopListBean();
                shopItemBean.setCode(keySort);
                shopItemBean.setType(levelStr);
                // Each new offer allows 16 upgrades in total, counted down in remainCount by
                // doUpdate.
                shopItemBean.setAllCount(16);
                shopItemBean.setRemainCount(16);
                shopItemBean.setCode(keySort);
                List<ValuePetDetailsBean.SkillBean> skillList = valuePetDetailsBean.getSkill();
                ValuePetDetailsBean.SkillBean skillBean = null;
                // Slot names map to skill positions 0 to 3 in the pet definition, in the order
                // skillS, skillA, skillB, skillC.
                switch (levelStr) {
                    case "skillS":
                        skillBean = skillList.get(0);
                        break;
                    case "skillA":
                        skillBean = skillList.get(1);
                        break;
                    case "skillB":
                        skillBean = skillList.get(2);
                        break;
                    case "skillC":
                        skillBean = skillList.get(3);
                        break;
                }
                shopItemBean.setName(skillBean.getName());
                shopItemBean.setInfo(skillBean.getSkillInfo());
                shopList.add(shopItemBean);
            }
        }
        //创建商店
        ShopPoiBean shopCreateBean = new ShopPoiBean(0, shopList);
        // The current refresh cost is saved into the shop JSON so initBackPack can restore it.
        shopCreateBean.setRefershJewel(refreshShopZuanShi);
        String toJson = GsonUtil.getInstance().getShopPoiBeanInstance().toJson(shopCreateBean);
        HttpUtils.getInstance().createShop(Player.uid, Player.uid + uuid, toJson, PoiType2.getPoiTypeByStr(typeName), 1,
                "2018/05/12 13:15:25~2018/05/12 18:15:25", new SimpleOberver<Base.Shop>() {
                    @Override
                    public void onReqSucess(Base.Shop shop) {
                        LogUtils.i("mttg", "createShop onReqSucess:");
                        // The returned record replaces shopDate, so initBackPack parses the new
                        // offer and doUpdate uses the new record's id.
                        shopDate = shop;
                        shop.getBdid();
                        initUpgradeView();
                    }

                    @Override
                    public void onReqFail(Throwable t) {
                        LogUtils.i("mttg", "createShop trowable:" + t);
                    }
                });
    }

    private void initListener() {
        btnClose.setOnClickListener(this);
        btnDoRefresh.setOnClickListener(this);
        btnWenHao.setOnClickListener(this);
    }

    /**
     * Fetches the backpack and parses the shop offer. It attaches a price and current level to
     * each offer whose pet is owned, then hands the list to the adapter.
     */
    private void initBackPack() {
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                backpackId = backpack.getId();
                backpackList = backpack.getTreasureList();
                //对数据结构进行分解
                String info = shopDate.getInfo();
                shopPoiBean = new Gson().fromJson(info, ShopPoiBean.class);
                refreshShopZuanShi = shopPoiBean.getRefershJewel();
                // A nonzero refresh cost shows the diamond count and the paid button background;
                // zero hides the count and shows the free-refresh background.
                if (refreshShopZuanShi != 0) {
                    tvRefreshZuanshi.setVisibility(View.VISIBLE);
                    ivRefreshZuanshi.setVisibility(View.VISIBLE);
                    tvRefreshZuanshi.setText("" + refreshShopZuanShi);
                    btnDoRefresh.setBackground(getResources().getDrawable(R.drawable.ic_btn_refresh_bg));
                } else {
                    tvRefreshZuanshi.setVisibility(View.GONE);
                    ivRefreshZuanshi.setVisibility(View.GONE);
                    tvRefreshZuanshi.setText("" + refreshShopZuanShi);
                    btnDoRefresh.setBackground(getResources().getDrawable(R.drawable.ic_btn_free_refresh_bg));
                }
                // The grid list is replaced by the parsed offer list; doUpdate later edits items
                // of this list and then serializes shopPoiBean.
                shopList = shopPoiBean.getShopList();
                for (int i = 0; i < shopList.size(); i++) {
                    ShopPoiBean.ShopListBean shopItemBean = shopList.get(i);
                    //#判断并设置是否在背包拥有此宠物
                    for (int j = 0; j < backpackList.size(); j++) {
                        Base.BackpackItem backpackItem = backpackList.get(j);
                        // An offer matches a backpack item by sort code. An offer with no match
                        // keeps a null pay and shows the not-owned tip when tapped.
                        if (backpackItem.getSort().equals(shopItemBean.getCode())) {
                            String desc = backpackItem.getDesc();
                            LogUtils.i("mttg", "BagMonsterBean:" + desc);
                            BagMonsterBean monsterBean = gson.fromJson(desc, BagMonsterBean.class);
                            List<BagMonsterBean.SkillLevelBean> skillLevel = monsterBean.getSkillLevel();
                            ShopPoiBean.ShopListBean.PayBean payBean = new ShopPoiBean.ShopListBean.PayBean();
                            payBean.setType("Coin");
                            // level stays -1 when the slot name is none of the four known values.
                            int level = -1;
                            switch (shopItemBean.getType()) {
                                case "skillS":
                                    level = NumberUtil.str2Int(skillLevel.get(0).getLevel());
                                    break;
                                case "skillA":
                                    level = NumberUtil.str2Int(skillLevel.get(1).getLevel());
                                    break;
                                case "skillB":
                                    level = NumberUtil.str2Int(skillLevel.get(2).getLevel());
                                    break;
                                case "skillC":
                                    level = NumberUtil.str2Int(skillLevel.get(3).getLevel());
                                    break;
                            }
                            // At max level the price is Integer.MAX_VALUE, so doUpdate's coin
                            // check fails unless the player holds at least that many coins.
                            if(level == Constant.MONSTER_SKILL_MAX_LEVEL){
                                payBean.setPrice(String.valueOf(Integer.MAX_VALUE));
                            }else{
                                // Prices are read from the end of SKILL_PRICE_ARRAY, so a higher
                                // level picks a lower index; with an array of length 10, level 3
                                // reads index 7.
                                payBean.setPrice(String.valueOf(Constant.SKILL_PRICE_ARRAY[Constant.SKILL_PRICE_ARRAY.length - level]));//支付价格
                            }
                            shopItemBean.setPay(payBean);
                            // The tag carries the level to the adapter callback, doUpdate's
                            // success path and showUpgradeSuccess.
                            shopItemBean.setTag(""+level);
                        }
                    }
                }
                upgradeAdapter.setDataList(shopList);
                upgradeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReqFail(Throwable t) {
            }
        });
    }

    /**
     * Performs one upgrade. It checks stock and coins and raises the slot level in the pet's
     * backpack JSON. It then calls updateShop and, only if that succeeds, updateBackpack.
     */
    private void doUpdate(int position, AlertDialog dialog) {
        ArrayList<ShopPoiBean.ShopListBean> shopList = new ArrayList<>();
        ShopPoiBean.ShopListBean shopItemBean = this.shopList.get(position);
        String code = shopItemBean.getCode();
        // An offer with no remaining upgrades is rejected before anything is changed.
        if (shopItemBean.getRemainCount() <= 0) {
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(),
                    "数量不足");
            return;
        }
        ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
        String coinType = payBean.getType();
        // The price is parsed as a long and compared with Player.coin; with too few coins the
        // detail dialog is closed after the tip.
        if (Player.coin < LongParseUtil.parseStr(payBean.getPrice())) {
            TipsDialog.showTipsDialog(this, getWindow().getDecorView(),
                    "金币不足", "金币不足(快用【次元能量】兑换吧！)");
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }

        // The loop does not stop at the first match, so every backpack item with the offer's sort
        // code starts its own request chain.
        for (int i = 0; i < backpackList.size(); i++) {
            Base.BackpackItem backpackItem = backpackList.get(i);
            String sort = backpackItem.getSort();
            //#判断并设置是否在背包拥有此宠物
            if (sort.equals(code)) {
                    String desc = backpackItem.getDesc();
                    BagMonsterBean bagMonsterBean = gson.fromJson(desc, BagMonsterBean.class);
                    List<BagMonsterBean.SkillLevelBean> skillLevel = bagMonsterBean.getSkillLevel();
                    BagMonsterBean.SkillLevelBean skillLevelBean = null;
                    switch (shopItemBean.getType()) {
                        case "skillS":
                            skillLevelBean = skillLevel.get(0);
                            break;
                        case "skillA":
                            skillLevelBean = skillLevel.get(1);
                            break;
                        case "skillB":
                            skillLevelBean = skillLevel.get(2);
                            break;
                        case "skillC":
                            skillLevelBean = skillLevel.get(3);
                            break;
                    }
                    // The level is read again from the backpack JSON rather than from the tag, and
                    // the max-level check is repeated on it.
                    String level = skillLevelBean.getLevel();
                    int anInt = NumberUtil.str2Int(level);
                    if(anInt >= Constant.MONSTER_SKILL_MAX_LEVEL){
                        TipsDialog.showTipsDialog(MineSkillUpgradeDialogActivity.this,getWindow().getDecorView(),"等级已满,无法升级！");
                        return;
                    }
                    // 埋点，升级技能
                    MobClickAgentManager.getInstance().buySkillUpdate(code, skillLevelBean.getType(),skillLevelBean.getName(), skillLevelBean.getLevel());
                    // The new level is written into the parsed pet object and serialized into the
                    // item's desc. The original string stays in desc so the failure handlers can
                    // restore it.
                    skillLevelBean.setLevel(""+(anInt+1));
                    shopItemBean.setTag(""+(anInt+1));
                    LogUtils.i("mtg","升级等级："+(anInt+1));
                    String toJson = gson.toJson(bagMonsterBean);
                    backpackItem.setDesc(toJson);

                    ArrayList<Backpack.UpdateCmd> bagList = new ArrayList<>();

                    // The update command carries the whole new desc, the item count passed through
                    // limitBagMaxNum, and the sort code as the item key.
                    final Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder()
                            .setCount(ComputeUtil.getInstance().limitBagMaxNum(backpackItem.getCount()))
                            .setDesc(backpackItem.getDesc())
                            .setSort(code)
                            .setCmdType(4)
                            .setName(backpackItem.getName())
                            .build();
                    bagList.add(build);

                    int remainCount = shopItemBean.getRemainCount();
                    // Stock is lowered before sending, so the shop JSON posted below already holds
                    // the new count.
                    shopItemBean.setRemainCount(remainCount - 1);
                    HttpUtils.getInstance().updateShop(Player.uid, shopDate.getId(),
                            Player.uid + uuid, GsonUtil.getInstance().getShopPoiBeanInstance().toJson(shopPoiBean),
                            shopDate.getType(), 1, shopDate.getOpeningHours(), new SimpleOberver<Base.Shop>() {
                                @Override
                                public void onReqSucess(Base.Shop shop) {
                                    if (bagList.size() <= 0) {
                                        TipsDialog.showTipsDialog(MineSkillUpgradeDialogActivity.this,
                                                getWindow().getDecorView(), "背包里没有这个宠物");
                                        return;
                                    }
                                    HttpUtils.getInstance().updateBackpack(bagList, Player.uid, backpackId, new SimpleOberver<Base.Backpack>() {
                                        @Override
                                        public void onReqSucess(Base.Backpack backpack) {
                                            // Success runs only after both the shop and the
                                            // backpack updates succeed; coins change only here.
                                            showUpgradeSuccess(position);
                                            // The captured payBean still holds the price from
                                            // before the upgrade, so that price is charged.
                                            long price = LongParseUtil.parseStr(payBean.getPrice());
                                            // Only the "Coin" pay type deducts and syncs coins;
                                            // other types charge nothing here.
                                            switch (coinType) {
                                                case "Coin":
                                                    Player.coin = Player.coin - price;
                                                    GRPC.getInstance().updateCoinRequest(Player.uid, Player.coin);
                                                    TaskManagers.getInstance().updateTask(3, "110004003", (int) price);
                                                    break;
                                            }
                                            TaskManagers.getInstance().updateTask(8, "014008001", 1);//升级技能
                                            // 页面刷新
                                            int level = NumberUtil.str2Int(shopItemBean.getTag());
                                            ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
                                            if(level == Constant.MONSTER_SKILL_MAX_LEVEL){
                                                payBean.setPrice(String.valueOf(Integer.MAX_VALUE));
                                            }else{
                                                payBean.setPrice(String.valueOf(Constant.SKILL_PRICE_ARRAY[Constant.SKILL_PRICE_ARRAY.length - level]));//支付价格
                                            }
                                            shopItemBean.setPay(payBean);
                                            upgradeAdapter.setDataList(MineSkillUpgradeDialogActivity.this.shopList);
                                            upgradeAdapter.notifyDataSetChanged();
                                            dialog.dismiss();
                                            updateTask(price);
                                        }

                                        @Override
                                        public void onReqFail(Throwable t) {
                                            // The backpack update failed: desc, tag and stock are
                                            // restored to their values before the attempt, and
                                            // Player.coin was never changed.
                                            backpackItem.setDesc(desc);
                                            shopItemBean.setTag(""+anInt);
                                            shopItemBean.setRemainCount(remainCount);
                                            TipsDialog.showTipsDialog(MineSkillUpgradeDialogActivity.this,
                                                    getWindow().getDecorView(), "升级失败！");
                                        }
                                    });
                                }

                                @Override
                                public void onReqFail(Throwable t) {
                                    LogUtils.i("mtg", "btn点击：" + t);
                                    // The shop update failed, so the backpack was never sent;
                                    // desc, tag and stock are rolled back locally.
                                    backpackItem.setDesc(desc);
                                    shopItemBean.setTag(""+anInt);
                                    shopItemBean.setRemainCount(remainCount);
                                    TipsDialog.showTipsDialog(MineSkillUpgradeDialogActivity.this,
                                            getWindow().getDecorView(), "升级失败！");
                                }
                            });
            }
        }
    }

    /**
     * Fetches tasks of type 2 and advances two of them by task code: one by a single step and the
     * other by the coins spent.
     */
    private void updateTask(long price) {
        // The price is narrowed to int before it is added to a task's progress.
        int p = (int) price;
        HttpUtils.getInstance().getTaskListRequest(Player.uid, 2, new SimpleOberver<Task.ListByTypeResponse>() {
            @Override
            public void onReqSucess(Task.ListByTypeResponse listByTypeResponse) {
                List<Base.Task> taskListList = listByTypeResponse.getTaskListList();
                for (int i = 0; i < taskListList.size(); i++) {
                    Base.Task task = taskListList.get(i);
                    if (task.getTaskCode().equals("007000004")) {
                        GRPC.getInstance().updateTaskStatusRequest(task.getStatus(), Player.uid, task.getProgress() + 1, task.getId());//技能升级任务
                    } else if (task.getTaskCode().equals("007000001")) {
                        GRPC.getInstance().updateTaskStatusRequest(task.getStatus(), Player.uid, p + task.getProgress(), task.getId());//金币升级任务
                    }
                }
            }

            @Override
            public void onReqFail(Throwable t) {
                ToastUtils.showToast(MineSkillUpgradeDialogActivity.this, "升级失败" + t.getMessage());
            }
        });
    }

    /**
     * Shows a full-screen popup comparing the skill's stats at the level before and the level
     * after the upgrade.
     */
    private void showUpgradeSuccess(int position) {
        GameVoicePlayerKt.playerVoiceUpgrade();
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_skill_upgrade_success, null);
        TextView skillName = inflate.findViewById(R.id.tv_player_name);
        TextView skillLvCurrent = inflate.findViewById(R.id.tv_skill_lv_current);//等级
        TextView skillLvUpgrade = inflate.findViewById(R.id.tv_skill_lv_upgrade);//升级等级
        TextView skillAttackSucess = inflate.findViewById(R.id.skill_attack_sucess);//攻击
        TextView tvNextAttack = inflate.findViewById(R.id.skill_next_attack_success);//下一级攻击
        TextView skillAttackSpeedSuccess = inflate.findViewById(R.id.skill_attack_speed_success);//速度
        TextView skillAttackEffectSuccess = inflate.findViewById(R.id.skill_attack_effect_success);//范围
        TextView shotScope = inflate.findViewById(R.id.shot_scope);//距离
        LinearLayout layoutContainer = inflate.findViewById(R.id.layout_container);//buff布局添加
        Button btnClose = inflate.findViewById(R.id.btn_return);//关闭

        //发光
        ImageView ivGuang = inflate.findViewById(R.id.iv_guang);

        // The item comes from the adapter, which was given this.shopList, so its tag already holds
        // the raised level.
        ShopPoiBean.ShopListBean shopItemBean = (ShopPoiBean.ShopListBean) upgradeAdapter.getItem(position);
        String code = shopItemBean.getCode();
        HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(code);
        String json = petValueHashMap.get("2");
        String s = petValueHashMap.get("1");
        ValuePetDetailsBean valuePetDetailsBean = new Gson().fromJson(json, ValuePetDetailsBean.class);
        if (valuePetDetailsBean == null) {
            return;
        }
        List<ValuePetDetailsBean.SkillBean> skillList = valuePetDetailsBean.getSkill();
        // doUpdate raised the tag before this runs, so subtracting one gives the old level; a tag
        // of "4" shows Lv.3 to Lv.4.
        int level = NumberUtil.str2Int(shopItemBean.getTag()) - 1;
        for (int i = 0; i < skillList.size(); i++) {
            ValuePetDetailsBean.SkillBean skillBean = skillList.get(i);
            String id = skillBean.getId();
            if (id.equals(shopItemBean.getType())) {
                double baseAttack = skillBean.getValue();
                skillAttackSucess.setText(ComputeUtil.specialValueWithFormula(baseAttack, level , 0));//攻击值
                tvNextAttack.setText(ComputeUtil.specialValueWithFormula(baseAttack, level + 1 , 0));//下一级攻击值

                shotScope.setText(DecimalStringUtil.str2FormatNum(""+skillBean.getShotRange(), 1, 1));//距离
                skillAttackSpeedSuccess.setText("" + skillBean.getActTime());//速度
                skillAttackEffectSuccess.setText("" + skillBean.getEffectScope());//范围
                List<ValuePetDetailsBean.SkillBean.AttackTargetBean> attackTarget = skillBean.getAttackTarget();
                StringBuilder target = new StringBuilder();
                for (int j = 0; j < attackTarget.size(); j++) {
                    ValuePetDetailsBean.SkillBean.AttackTargetBean targetBean = attackTarget.get(j);
                    target.append(targetBean.getTypeInfo());
                    if (j != attackTarget.size() - 1) {
                        target.append("、");
                    }
                }
                skillName.setText(skillBean.getName());//名字
                //buff
                List<ValuePetDetailsBean.SkillBean.BuffBean> buffBeanList = skillBean.getBuff();
                // Only buffs flagged isUpgrade get a row, showing their value at the old and new
                // levels, cut to whole numbers by the long cast.
                for (int j = 0; j < buffBeanList.size(); j++) {
                    ValuePetDetailsBean.SkillBean.BuffBean buffBean = buffBeanList.get(j);
                    if(buffBean.isUpgrade()){
                        String name = buffBean.getBuffInfo();
                        double baseValue = buffBean.getValue();
                        long buffValue = (long) ComputeUtil.getInstance().getRoundValueByLevel(baseValue, level);
                        long buffValueUpgrade = (long) ComputeUtil.getInstance().getRoundValueByLevel(baseValue, level + 1);

                        // Rows are inflated against layoutContainer for its layout params but
                        // attached only through addView.
                        View buffView = LayoutInflater.from(this).inflate(R.layout.view_upgarde_success_item_buff, layoutContainer, false);
                        TextView tvBuffName = buffView.findViewById(R.id.tv_buff_name);
                        TextView tvBuffValue = buffView.findViewById(R.id.tv_buff_value);
                        TextView tvBuffRiseValue = buffView.findViewById(R.id.tv_buff_rise_value);

                        tvBuffName.setText(name + ": ");
                        tvBuffValue.setText(String.valueOf(buffValue));
                        tvBuffRiseValue.setText(String.valueOf(buffValueUpgrade));
                        layoutContainer.addView(buffView);
                    }
                }
            }
        }
        skillLvCurrent.setText("Lv." + (level));//等级
        skillLvUpgrade.setText("Lv." + (level + 1));//升级等级

        ivGuang.getDrawable();
        // Drives the glow image's drawable level across Android's full 0 to 10000 range every 6
        // seconds, repeating until the popup is dismissed.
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

        // The popup is focusable and fills the screen; dismissing it in any way cancels the
        // animator so it stops.
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anim.cancel();
            }
        });
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        ImageView view = inflate.findViewById(R.id.iv_detail_x);

        // The return button dismisses the popup and ends the animator if it is still running.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    if (anim != null && anim.isRunning()) anim.end();
                }
            }
        });
    }

    /**
     * Binds the activity's views, then inflates the reusable upgrade detail layout and caches its
     * children into fields.
     */
    private void initView() {
        gridView = findViewById(R.id.gridView);
        btnClose = findViewById(R.id.btn_close);

        skillGuidThumb = findViewById(R.id.skill_guid_thumb);
        poiShopTipgo = findViewById(R.id.poi_shop_tipgo);
        tvTips = findViewById(R.id.tv_tips);
        btnToGo = findViewById(R.id.btn_toGo);
        btnExchange = findViewById(R.id.btn_toExChange);
        btnWenHao = findViewById(R.id.btn_wenhao);
        poiShopBoard = findViewById(R.id.poi_shop_board);

        btnDoRefresh = findViewById(R.id.btn_do_refresh);
        tvRefreshZuanshi = findViewById(R.id.tv_refresh_zuanshi);
        ivRefreshZuanshi = findViewById(R.id.iv_refresh_zuanshi);

        //buyInflate
        buyInflate = LayoutInflater.from(this).inflate(R.layout.view_skill_upgrade_detail, null);
        // The detail layout is inflated once with no parent so each new dialog can attach it; the
        // views looked up below come from it, not from the activity layout.
        icXdetail = buyInflate.findViewById(R.id.ic_x_detail);
        popguidThumb = buyInflate.findViewById(R.id.guid_thumb);
        ivSkillCurrent = buyInflate.findViewById(R.id.iv_skill_current);
        ivSkillUpgrade = buyInflate.findViewById(R.id.iv_skill_upgrade);
        tvSkillCurrentLv = buyInflate.findViewById(R.id.tv_skill_current_lv);
        tvSkillUpgradeLv = buyInflate.findViewById(R.id.tv_skill_upgrade_lv);
        tvSkillCurrentContentInfo = buyInflate.findViewById(R.id.tv_skill_current_content_info);
        tvSkillUpgradeContentInfo = buyInflate.findViewById(R.id.tv_skill_upgrade_content_info);
        ivSkillValue = buyInflate.findViewById(R.id.tv_skill_value);
        ivSkillAttackIncrement = buyInflate.findViewById(R.id.tv_skill_attack_Increment);
        tvSkillDistance = buyInflate.findViewById(R.id.tv_skill_distance);
        tvSkillSpeed = buyInflate.findViewById(R.id.tv_skill_speed);
        tvSkillTarget = buyInflate.findViewById(R.id.tv_skill_target);
        tvSkillScope = buyInflate.findViewById(R.id.tv_skill_scope);
        tvPay = buyInflate.findViewById(R.id.tv_pay);
        btnSkillUpgrade = buyInflate.findViewById(R.id.btn_skill_upgrade);
        tvPlayerMoney = buyInflate.findViewById(R.id.tv_player_money);

        // guidThumb is looked up in the activity layout, while popguidThumb, with the same id,
        // comes from the detail layout.
        guidThumb = findViewById(R.id.guid_thumb);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id among the close, refresh and help buttons registered in
        // initListener.
        int id = v.getId();
        if (id == R.id.btn_close) {
            // Closing finishes the activity and then asks the runtime for a garbage collection.
            finish();
            System.gc();
        } else if (id == R.id.btn_do_refresh) {
            // A refresh needs at least the current cost in diamonds; a cost of zero makes the
            // refresh free.
            if (Player.diamondCount < refreshShopZuanShi) {
                TipsDialog.showTipsDialog(this, getWindow().getDecorView(),
                        "钻石不足", "钻石不足！懒得肝就氪金吧！");
                return;
            }
            // Diamonds are taken and synced before the shop is rebuilt, and the next cost rises by
            // 10. Starting from zero, successive refreshes cost 0, 10 and 20; a failed delete in
            // initShopData refunds the last charge.
            Player.diamondCount -= refreshShopZuanShi;
            GRPC.getInstance().updateDiamondRequest(Player.uid, Player.diamondCount);
            refreshShopZuanShi += 10;
            if(shopDate == null){
                return;
            }
            initShopData(true);
        } else if (id == R.id.btn_wenhao) {
            // Shows a fixed help dialog listing which place categories unlock at each level.
            TipsDialog.showMsgDialog(this, getWindow().getDecorView(),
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
        }
    }
}
