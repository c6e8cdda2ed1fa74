/*
 * Shows a read-only detail card for one pet from the player's bag. The activity must be started
 * with a serialized BagItemModel in the "itemModel" intent extra. onCreate binds the views first.
 * initData then decodes two sources: the item's desc JSON, which holds this pet's level, current
 * HP and skill levels, and a per-species stats JSON looked up by sort code. setView fills the
 * labels from both, scaling level-dependent numbers through ComputeUtil. It also shows the skill
 * buttons allowed by the grade. Holding a skill button fills and shows a shared detail panel from
 * skillBeanList, and releasing it hides the panel.
 */
package com.mr.lbs.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.BagMonsterBean.SkillLevelBean;
import com.mr.lbs.model.ValuePetDetailsBean;
import com.mr.lbs.model.ValuePetDetailsBean.ArmyTypeBean;
import com.mr.lbs.model.ValuePetDetailsBean.SkillBean;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The close button uses its own anonymous listener. The four skill buttons route through this
 * class's onTouch.
 */
public class PetDetailActivityDialog extends Activity implements View.OnClickListener, View.OnTouchListener {

    private ImageView btnXX;
    private TextView tvHolyWater;
    private TextView petName;
    private TextView tvPetLevel;
    private TextView tvGrade;
    private TextView tvArmyType;
    private TextView tvSummary;
    private TextView tvVisionScope;
    private TextView tvMoveSpeed;
    private TextView tvAttackDistance;
    private TextView tvAttackValue;
    private RelativeLayout btnSkillS, btnSkillA, btnSkillB, btnSkillC;
    private TextView tvHp;
    private TextView tvAttackTarget;
    private TextView tvAttackSpeed;
    private ImageView ivPet;
    private RelativeLayout tvBg;
    private RelativeLayout petHpLayout;
    private ProgressBar petHpBar;
    private TextView petHpNum;
    private TextView tvIsOut;
    private TextView tvSkillLvS;
    private TextView tvSkillLvA;
    private TextView tvSkillLvB;
    private TextView tvSkillLvC;

    private LinearLayout skillLayout;
    private TextView tvSkillLvHeadNum;
    private TextView tvSkillLvHeadName;
    private TextView tvSkillInfo;
    private TextView tvSkillValue;
    private TextView tvSkillDistance;
    private TextView tvSkillSpeed;
    private TextView tvSkillTarget;
    private TextView tvSkillScope;

    /**
     * Species code from the bag item. It drives the stats lookup and the pet icon.
     */
    private String sortCode;
    /**
     * Per-species stats parsed in initData. They supply base HP, skills, vision, army types,
     * summary and holy water.
     */
    private ValuePetDetailsBean valuePetDetailsBean;
    /**
     * Grade letter from the lookup map. S shows the HP bar and all four skill buttons, and each
     * lower letter shows one button fewer.
     */
    private String gradeStr;
    private BagItemModel itemModel;
    /**
     * Kept by setSkillView so that setSkillDetail can search it on every button press.
     */
    private List<SkillBean> skillBeanList;
    /**
     * Per-pet state decoded from the item's desc JSON. It stays null when decoding fails.
     */
    private BagMonsterBean descBean;
    /**
     * Display name taken from the species stats.
     */
    private String nameBySort;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_detail_dialog);
        LogUtils.i("mtg", "PetDetailActivityDialog");
        // Order matters. Views must be bound before initData writes the name and background, and
        // the data must be loaded before setView reads it.
        initView();
        initData();
        setView();
        initListener();
    }


    private void setView() {

        // Set before the null check, so the name still shows when descBean is missing and the rest
        // of the card is skipped.
        petName.setText(nameBySort);
        if (descBean == null)
            return;

        int level = descBean.getLevel();
        tvPetLevel.setText("LV." + level);
        setPetGradeView();//设置宠物等级
        setPetArmyTypeView();
        setPetHpView(); //设置宠物的生命值
        setHolyWater();
        int iconByENUM = CodeFactoryTest.getIconByENUM(sortCode);
        ivPet.setImageResource(iconByENUM);


        // Only S-grade pets show a live HP bar. The bar's max is derived from level-1 HP and the
        // pet's level, and the bar's progress is the stored current HP. For example, 350 current
        // against a max of 500 reads "350/500".
        if (gradeStr.equals("S")) {//S级才显示 等级才显示
            petHpLayout.setVisibility(View.VISIBLE);

            //设置宠物血量进度条
            int maxHP4current = ComputeUtil.getInstance().
                    computePetBlood(valuePetDetailsBean.getLv1HP(), descBean.getLevel());
            petHpBar.setMax(maxHP4current);

            petHpBar.setProgress(descBean.getHp());
            petHpNum.setText(descBean.getHp() + "/" + maxHP4current);

            // An item count of zero marks the pet as out through the tvIsOut label.
            if (itemModel.getNumber() == 0) {
                tvIsOut.setVisibility(View.VISIBLE);
            } else {
                tvIsOut.setVisibility(View.GONE);
            }


        } else {
            petHpLayout.setVisibility(View.GONE);
            tvIsOut.setVisibility(View.GONE);
        }


        if (valuePetDetailsBean != null) {
            tvSummary.setText(StringUtils.newBeeStr(valuePetDetailsBean.getSummary()));
            // The cast truncates, so a move speed of 3.7 shows as 3.
            tvMoveSpeed.setText((int) valuePetDetailsBean.getMoveSpeed() + "");
            setPetBaseAttack(level);
            setSkillView(gradeStr);

        }


    }

    private void setHolyWater() {

        int holyWater = valuePetDetailsBean.getHolyWater();
        tvHolyWater.setText(holyWater + "");

    }

    /**
     * Shows skill buttons cumulatively by grade: S shows S, A, B and C, while C shows only C. Then
     * it writes level numbers by walking the level entries backward from the second-to-last while
     * j walks the labels (S, A, B, C) down from skill count minus 2. For example, 4 level entries
     * and 5 skills send entries 2, 1 and 0 to the C, B and A labels. A single entry writes
     * nothing, and a null entry stops the loop.
     */
    private void setSkillView(String gradeStr) {

        skillBeanList = valuePetDetailsBean.getSkill();
        if (gradeStr.equals("S")) {
            btnSkillS.setVisibility(View.VISIBLE);
            btnSkillA.setVisibility(View.VISIBLE);
            btnSkillB.setVisibility(View.VISIBLE);
            btnSkillC.setVisibility(View.VISIBLE);

        } else if (gradeStr.equals("A")) {
            btnSkillA.setVisibility(View.VISIBLE);
            btnSkillB.setVisibility(View.VISIBLE);
            btnSkillC.setVisibility(View.VISIBLE);
        } else if (gradeStr.equals("B")) {
            btnSkillB.setVisibility(View.VISIBLE);
            btnSkillC.setVisibility(View.VISIBLE);
        } else if (gradeStr.equals("C")) {
            btnSkillC.setVisibility(View.VISIBLE);
        }
        //只有一个技能等级时不设置技能等级文字
        List<SkillLevelBean> skillLevelList = descBean.getSkillLevel();
        int size = skillLevelList.size();
        if (size == 1)
            return;

        ArrayList<TextView> tvList = new ArrayList<>();
        tvList.add(tvSkillLvS);
        tvList.add(tvSkillLvA);
        tvList.add(tvSkillLvB);
        tvList.add(tvSkillLvC);
        int j = skillBeanList.size() - 2;
        for (int i = skillLevelList.size() - 2; i >= 0; i--, j--) {
            SkillLevelBean skillLevelBean = skillLevelList.get(i);
            if (skillLevelBean == null)
                return;
            tvList.get(j).setText("" + skillLevelBean.getLevel());
        }
    }

    /**
     * Treats the skill with id "skillD" as the basic attack. Its range and action time are shown
     * as they are, and its value is scaled to the pet level. If no such skill exists, these labels
     * are left untouched.
     */
    private void setPetBaseAttack(int level) {
        List<SkillBean> skillList = valuePetDetailsBean.getSkill();
        for (int i = 0; i < skillList.size(); i++) {
            SkillBean skillBean = skillList.get(i);
            if (skillBean.getId().equals("skillD")) {
                int effectScope = (int) skillBean.getEffectScope();
                int shotRange = (int) skillBean.getShotRange();
                int value = (int) skillBean.getValue();
                tvVisionScope.setText(valuePetDetailsBean.getVision() + "");
                tvAttackDistance.setText(shotRange + "");

                //绑定等级计算最新值

                int petBaseAttack = (int) ComputeUtil.getInstance().getRoundValueByLevel(value, level);
                tvAttackValue.setText(petBaseAttack + "");
                setPetAttackTypeView(skillBean);
                double actTime = skillBean.getActTime();
                tvAttackSpeed.setText(actTime + "");
            }
        }
    }

    /**
     * Joins target type names with "、", so two targets give "x、y" and an empty list gives an empty
     * label.
     */
    private void setPetAttackTypeView(SkillBean skillBean) {

        List<SkillBean.AttackTargetBean> attackTarget = skillBean.getAttackTarget();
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

    private void setPetHpView() {
        if (valuePetDetailsBean == null)
            return;
        int level = descBean.getLevel();
        // A stored level of 0 is treated as level 1 before the level-1 HP is scaled.
        level = (level == 0) ? 1 : level;
        int lv1HP = valuePetDetailsBean.getLv1HP();
        int hp = (int) ComputeUtil.getInstance().getRoundValueByLevel(lv1HP, level);
        tvHp.setText(hp + "");

    }

    private void setPetArmyTypeView() {
        //宠物的兵种类型
        if (valuePetDetailsBean == null)
            return;
        // Joins army type names the same way, with no separator after the last entry.
        List<ArmyTypeBean> armyTypeList = valuePetDetailsBean.getArmyType();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < armyTypeList.size(); i++) {
            String armyInfo = armyTypeList.get(i).getArmyInfo();
            stringBuilder.append(armyInfo);
            if (i != armyTypeList.size() - 1) {
                stringBuilder.append("、");
            }
        }
        tvArmyType.setText(stringBuilder.toString());
    }

    /**
     * Takes the grade letter for the sort code that initFromData copied onto descBean.
     */
    private void setPetGradeView() {
        String sort = descBean.getSort();
        String petGrade = CodeFactoryTest.getPetGradeByCode(sort);
        if (petGrade.equals("S")) {
            tvGrade.setText("传奇");
        } else if (petGrade.equals("A")) {
            tvGrade.setText("史诗");
        } else if (petGrade.equals("B")) {
            tvGrade.setText("非凡");
        } else if (petGrade.equals("C")) {
            tvGrade.setText("稀有");
        } else if (petGrade.equals("D")) {
            tvGrade.setText("普通");
        } else {
            tvGrade.setText(petGrade);
        }
    }


    /**
     * Reads the intent first, because the sort code comes from itemModel. In the lookup map, entry
     * "1" is the grade letter, which also picks the card background, and entry "2" is the stats
     * JSON.
     */
    private void initData() {
        initFromData();
        sortCode = itemModel.getSortCode();
        gson = new Gson();
        HashMap<String, String> petValueHashMap = CodeFactoryTest.getPetOrginValueStrBySort(sortCode);
        String jsonStr = petValueHashMap.get("2");
        gradeStr = petValueHashMap.get("1");
        ViewUtil.setBgCard(tvBg, this, gradeStr);
        //由sort解析成的实体类
        valuePetDetailsBean = new Gson().fromJson(jsonStr, ValuePetDetailsBean.class);

        nameBySort = valuePetDetailsBean.getName();
        petName.setText(StringUtils.newBeeStr(nameBySort));

    }

    /**
     * Decodes the item's desc JSON and copies the item's sort code onto it, since setPetGradeView
     * reads the sort from descBean. Any exception is swallowed and leaves the fields unset;
     * setView copes with a null descBean by stopping after the name.
     */
    private void initFromData() {
        try {
            itemModel = (BagItemModel) getIntent().getSerializableExtra("itemModel");
            descBean = new Gson().fromJson(StringUtils.newBeeStr(itemModel.getDesc()), BagMonsterBean.class);
            descBean.setSort(itemModel.getSortCode());
        } catch (Exception exception) {

        }

    }


    /**
     * Must run before every set* method, all of which write into these fields.
     */
    private void initView() {
        btnXX = (ImageView) findViewById(R.id.btn_xx);
        tvHolyWater = (TextView) findViewById(R.id.tv_holy_water);
        petName = (TextView) findViewById(R.id.petName);
        tvPetLevel = (TextView) findViewById(R.id.tv_pet_level);
        tvGrade = (TextView) findViewById(R.id.tv_grade);
        tvArmyType = (TextView) findViewById(R.id.tv_army_type);
        tvSummary = (TextView) findViewById(R.id.tv_summary);
        tvVisionScope = (TextView) findViewById(R.id.tv_vision_scope);
        tvMoveSpeed = (TextView) findViewById(R.id.tv_move_speed);
        tvAttackDistance = (TextView) findViewById(R.id.tv_attack_distance);
        tvAttackValue = (TextView) findViewById(R.id.tv_attack_value);
        btnSkillS = (RelativeLayout) findViewById(R.id.btn_skill_s);
        btnSkillA = (RelativeLayout) findViewById(R.id.btn_skill_a);
        btnSkillB = (RelativeLayout) findViewById(R.id.btn_skill_b);
        btnSkillC = (RelativeLayout) findViewById(R.id.btn_skill_c);
        tvHp = (TextView) findViewById(R.id.tv_hp_num);
        tvAttackTarget = (TextView) findViewById(R.id.tv_attack_target);
        tvAttackSpeed = (TextView) findViewById(R.id.tv_attack_speed);
        ivPet = (ImageView) findViewById(R.id.iv_pet);
        tvBg = (RelativeLayout) findViewById(R.id.tempHead);
        petHpLayout = (RelativeLayout) findViewById(R.id.pet_hp_layout);
        petHpBar = (ProgressBar) findViewById(R.id.pgb_pet_blood);
        petHpNum = (TextView) findViewById(R.id.tv_pet_hp_num);
        tvIsOut = (TextView) findViewById(R.id.tv_isout);
        tvSkillLvS = (TextView) findViewById(R.id.tv_skill_level_s);
        tvSkillLvA = (TextView) findViewById(R.id.tv_skill_level_a);
        tvSkillLvB = (TextView) findViewById(R.id.tv_skill_level_b);
        tvSkillLvC = (TextView) findViewById(R.id.tv_skill_level_c);


        // Detail panel filled by setSkillDetail and visible only while a skill button is held.
        skillLayout = (LinearLayout) findViewById(R.id.skill_detail_layout);
        tvSkillLvHeadNum = (TextView) findViewById(R.id.tv_skill_level_num);
        tvSkillLvHeadName = (TextView) findViewById(R.id.tv_skill_head_name);
        tvSkillInfo = (TextView) findViewById(R.id.tv_skill_info);
        tvSkillValue = (TextView) findViewById(R.id.tv_skill_value);
        tvSkillDistance = (TextView) findViewById(R.id.tv_skill_distance);
        tvSkillSpeed = (TextView) findViewById(R.id.tv_skill_speed);
        tvSkillTarget = (TextView) findViewById(R.id.tv_skill_target);
        tvSkillScope = (TextView) findViewById(R.id.tv_skill_scope);


    }

    /**
     * The skill buttons use touch rather than click so that the panel can follow both press and
     * release.
     */
    private void initListener() {
        btnXX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSkillS.setOnTouchListener(this);
        btnSkillA.setOnTouchListener(this);
        btnSkillB.setOnTouchListener(this);
        btnSkillC.setOnTouchListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {


        }
    }


    /**
     * ACTION_DOWN fills the panel for that button's grade letter and shows it, and ACTION_UP hides
     * it. Other actions, such as moves, change nothing.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            int action = motionEvent.getAction();
            switch (view.getId()) {
                case R.id.btn_skill_s:
                    if (MotionEvent.ACTION_DOWN == action) {
                        setSkillDetail("S");
                        skillLayout.setVisibility(View.VISIBLE);
                    } else if (MotionEvent.ACTION_UP == action) {
                        skillLayout.setVisibility(View.GONE);
                    }
                    break;
                case R.id.btn_skill_a:
                    if (MotionEvent.ACTION_DOWN == action) {
                        setSkillDetail("A");
                        skillLayout.setVisibility(View.VISIBLE);
                    } else if (MotionEvent.ACTION_UP == action) {
                        skillLayout.setVisibility(View.GONE);
                    }
                    break;
                case R.id.btn_skill_b:
                    if (MotionEvent.ACTION_DOWN == action) {
                        setSkillDetail("B");
                        skillLayout.setVisibility(View.VISIBLE);
                    } else if (MotionEvent.ACTION_UP == action) {
                        skillLayout.setVisibility(View.GONE);
                    }
                    break;
                case R.id.btn_skill_c:
                    if (MotionEvent.ACTION_DOWN == action) {
                        setSkillDetail("C");
                        skillLayout.setVisibility(View.VISIBLE);
                    } else if (MotionEvent.ACTION_UP == action) {
                        skillLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            LogUtils.i("mtg", "触摸错误");
            TipsDialog.showTipsDialog(PetDetailActivityDialog.this, getWindow().getDecorView(), "暂时无法查看");
            skillLayout.setVisibility(View.GONE);
        }


        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    //按技能等级（技能id末位字母）显示对应技能的详情
    private void setSkillDetail(String grade) {
        // Matches skills by the last character of their id, so "skillS" pairs with grade "S" and
        // "skillD" matches no button. Each match uses its own level entry, aligned from the end of
        // the list as in setSkillView, for scaling.
        for (int i = 0; i < skillBeanList.size(); i++) {
            SkillBean skillBean = skillBeanList.get(i);
            String skillId = skillBean.getId();
            String ID = skillId.substring(skillId.length() - 1, skillId.length());
            List<SkillLevelBean> skillLevelList = descBean.getSkillLevel();
            if (ID.equals(grade)) {
                SkillLevelBean skillLevelBean = skillLevelList.get(i - (skillBeanList.size() - skillLevelList.size()));
                String levelStr = skillLevelBean.getLevel();
                int skillLevel = NumberUtil.str2Int(levelStr);

                tvSkillLvHeadNum.setText(skillLevel + "");
                tvSkillLvHeadName.setText(skillBean.getName());
                tvSkillInfo.setText(skillBean.getSkillInfo());
                double value = skillBean.getValue();
                int petSkillAttack = (int) ComputeUtil.getInstance().getRoundValueByLevel(value, skillLevel);
                tvSkillValue.setText(petSkillAttack + "");
                tvSkillDistance.setText((int) skillBean.getShotRange() + "");
                tvSkillSpeed.setText(skillBean.getActTime() + "");
                // Only the first attack target is shown here, unlike the joined list on the main
                // card.
                tvSkillTarget.setText(skillBean.getAttackTarget().get(0).getTypeInfo());
                tvSkillScope.setText((int) skillBean.getEffectScope() + "");
            }
        }
    }
}
