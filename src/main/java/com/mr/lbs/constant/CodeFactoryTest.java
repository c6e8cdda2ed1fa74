/*
 * Maps nine-character item and card codes to display data and game rules: brief texts, names,
 * icons, skill icons, sale and category tests, grade lists and the score-based code pools. Most
 * lookups are chains of string comparisons where the first match wins and an unmatched code gets a
 * neutral result such as "", 0 or false. Stats come from an alias string that
 * NumValueFactory.getAliasJsonObject() returns for a code. Its last "_" segment, minus the final
 * character, names a JSON file under Constant.FILE_PATH + "json/monster", and that final character
 * is the grade letter. Pool building reads the static Player.score, and grade lists are filtered
 * through versionRemoveList() before the alias grade check.
 */
package com.mr.lbs.constant;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.model.BagUseBean;
import com.mr.lbs.model.PetDescBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ValuePetDetailsBean;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.FileUtils;
import com.mr.lbs.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CodeFactoryTest {

    /**
     * Eleven codes that isHeroBattleCard() matches exactly. Ten share the 101002 prefix and one is
     * 101004001, so every entry also passes isBattleCard().
     */
    public static String[] heroBattleCard = {
            "101002006",
            "101002007",
            "101002008",
            "101002009",
            "101002010",
            "101002011",
            "101002012",
            "101002013",
            "101002014",
            "101002015",
            "101004001"
    };

    /**
     * Sixty-four codes in four blocks of sixteen. The blocks hold the same codes, in the same
     * order, as getGradeAPetList(), getGradeBPetList(), getGradeCPetList() and getGradeDPetList().
     * Within a block, the 101001 numbers step by 4 and the block ends with one 101003 code.
     */
    public static String[] monsterNoS = {
            "101001001",
            "101001005",
            "101001009",
            "101001013",
            "101001017",
            "101001021",
            "101001025",
            "101001029",
            "101001033",
            "101001037",
            "101001041",
            "101001045",
            "101001049",
            "101001053",
            "101001057",
            "101003001",

            "101001002",
            "101001006",
            "101001010",
            "101001014",
            "101001018",
            "101001022",
            "101001026",
            "101001030",
            "101001034",
            "101001038",
            "101001042",
            "101001046",
            "101001050",
            "101001054",
            "101001058",
            "101003002",

            "101001003",
            "101001007",
            "101001011",
            "101001015",
            "101001019",
            "101001023",
            "101001027",
            "101001031",
            "101001035",
            "101001039",
            "101001043",
            "101001047",
            "101001051",
            "101001055",
            "101001059",
            "101003003",

            "101001004",
            "101001008",
            "101001012",
            "101001016",
            "101001020",
            "101001024",
            "101001028",
            "101001032",
            "101001036",
            "101001040",
            "101001044",
            "101001048",
            "101001052",
            "101001056",
            "101001060",
            "101003004"
};

    /**
     * The twelve 110001xxx codes, 110001001 through 110001012. isSocietyFragmentBySort() tests the
     * same set, and getBriefBySort(), getNameBySort(), getIconBySort() and
     * getFragmentNameVerticalBySort() each give these codes their own branch.
     */
    public static String[] marxisCodeArray = {
            "110001001",
            "110001002",
            "110001003",
            "110001004",
            "110001005",
            "110001006",
            "110001007",
            "110001008",
            "110001009",
            "110001010",
            "110001011",
            "110001012",
    };

    /**
     * Returns a fixed brief text for a code by testing branches in order, so the first match wins.
     * Codes that match no branch get "". enumType must be non-null, because every test calls
     * equals on it.
     */
    public static String getBriefBySort(String enumType) {

        // Each card group is five codes that share one text: four consecutive 101001 codes plus
        // one 101002 code. The same groupings recur in isCanSell() and getIconBySort(), so moving
        // a code between groups here does not move it in those methods.
        if (enumType.equals("101001053") || enumType.equals("101001054")
                 || enumType.equals("101001055") || enumType.equals("101001056")
                 || enumType.equals("101002014")) {
                return "红龙.克拉苏斯塔萨之子 拥有着高贵的龙族血统，是次元世界为数不多的远古异灵，其天生拥有从父母继承而来的部分属性，同时因其独有的天赋，形成了新的法术。";
        }

        if (enumType.equals("101001049") || enumType.equals("101001050")
                 || enumType.equals("101001051") || enumType.equals("101001052")
                 || enumType.equals("101002013")) {
                return "德瓦格将军因其外貌丑陋，腿短似狗，经常被嘲笑为“狗头将军”，性格暴躁易怒，但是战力十分强悍，在异灵中是个恐怖的存在";
        }

        if (enumType.equals("101001013") || enumType.equals("101001014")
                 || enumType.equals("101001015") || enumType.equals("101001016")
                 || enumType.equals("101002004")) {
                return "年迈的木乃伊，常因胶带缠的过多，而愤怒无比";
        }

        if (enumType.equals("101001017") || enumType.equals("101001018")
                 || enumType.equals("101001019") || enumType.equals("101001020")
                 || enumType.equals("101002005")) {
                return "白骨形状的监察机器";
        }

        if (enumType.equals("101001025") || enumType.equals("101001026")
                 || enumType.equals("101001027") || enumType.equals("101001028")
                 || enumType.equals("101002007")) {
                return "一只到处溜达的\"狗娃\"，动作迅捷，性格怯懦";
        }

        if (enumType.equals("101001005") || enumType.equals("101001006")
                 || enumType.equals("101001007") || enumType.equals("101001008")
                 || enumType.equals("101002002")) {
                return "未知生物，身体多处出现溃烂，却能一直保持微笑，最害怕恐惧的气息";
        }

        if (enumType.equals("101001021") || enumType.equals("101001022")
                 || enumType.equals("101001023") || enumType.equals("101001024")
                 || enumType.equals("101002006")) {
                return "飘荡已久的幽灵，形销骨立，但手里的锤子极其厉害，一般没人敢惹，渴望换掉身上的白床单并拍一张彩色照片";
        }

        if (enumType.equals("101001001") || enumType.equals("101001002")
                 || enumType.equals("101001003") || enumType.equals("101001004")
                 || enumType.equals("101002001")) {
                return "传说是打火机里的火种，因受到某种神秘力量的改变，而成了牛气哄哄的“喷火娃”";
        }

        if (enumType.equals("101001009") || enumType.equals("101001010")
                 || enumType.equals("101001011") || enumType.equals("101001012")
                 || enumType.equals("101002003")) {
                return "因吸血过多而嗓音沙哑，只能通过声波来交流";
        }

        if (enumType.equals("101001033") || enumType.equals("101001034")
                 || enumType.equals("101001035") || enumType.equals("101001036")
                 || enumType.equals("101002009")) {
                return "“原谅”是它的信仰，敢于“原谅”任何伤害它的人";
        }

        if (enumType.equals("101001029") || enumType.equals("101001030")
                 || enumType.equals("101001031") || enumType.equals("101001032")
                 || enumType.equals("101002008")) {
                return "一颗红雷心向组织，敢于通过自爆来完成任务";
        }

        if (enumType.equals("101001045") || enumType.equals("101001046")
                 || enumType.equals("101001047") || enumType.equals("101001048")
                 || enumType.equals("101002012")) {
                return "普通的守卫，擅长防守反击";
        }

        if (enumType.equals("101001041") || enumType.equals("101001042")
                 || enumType.equals("101001043") || enumType.equals("101001044")
                 || enumType.equals("101002011")) {
                return "普通的守卫，擅长躲避攻击";
        }

        if (enumType.equals("101001037") || enumType.equals("101001038")
                 || enumType.equals("101001039") || enumType.equals("101001040")
                 || enumType.equals("101002010")) {
                return "海星最为强大的战舰，因其卓越的隐身能力，屡次获得海星“十佳好舰”荣誉称号";
        }

        if (enumType.equals("101001057") || enumType.equals("101001058")
                 || enumType.equals("101001059") || enumType.equals("101001060")
                 || enumType.equals("101002015")) {
                return "全身黝黑，爱好锻炼，本领高强，来自不可知之地的黑大个儿";
        }

        // From here on each branch matches exactly one item code, with no grouping.
        if (enumType.equals("102001005")) {
            return "一款十分拉风的地雷，炸死敌人后将给主人带来积分";
        }

        if (enumType.equals("110004002")) {
            return "召唤黑龙的独有信号，每集齐七颗就可以从现实次元中将隐藏的强大黑龙召唤出来，可助一臂之力";
        }

        if (enumType.equals("103002019")) {
            return "可口的饼干，使用滑板鞋底制作的纹路深受英雄异灵喜爱，可以喂食给英雄异灵恢复状态";
        }

        // Compared against the CodeDictionary constant, not a literal, so the text follows
        // whatever value that constant holds.
        if (enumType.equals(CodeDictionary.OUTDOOR_SCANER)) {
            return "一种神奇的扫描器，能连接现实探测现实世界中的未知事物";
        }

        if (enumType.equals("106003001")) {
            return "可以从宝箱中获取一些物资";
        }

        if (enumType.equals("102004001")) {
            return "比挖掘机还强悍的清除力";
        }

        if (enumType.equals("107003001")) {
            return "现实次元与异次元的连接点，可以收集次元世界崩塌掉落的资源";
        }

        if (enumType.equals("110001001")) {
            return "富强卡 蕴藏着神秘力量";
        }

        if (enumType.equals("110001002")) {
            return "民主卡 蕴藏着神秘力量";
        }

        if (enumType.equals("110001003")) {
            return "文明卡 蕴藏着神秘力量";
        }

        if (enumType.equals("110001004")) {
            return "和谐卡 蕴藏着神秘力量";
        }

        if (enumType.equals("110001005")) {
            return "自由卡 蕴藏着神秘力量";
        }

        if (enumType.equals("110001006")) {
            return "平等卡 蕴藏着神秘力量";
        }

        if (enumType.equals("110001007")) {
            return "公正卡 蕴藏着神秘力量";
        }

        if (enumType.equals("110001008")) {
            return "法治卡 蕴藏着神秘力量";
        }

        if (enumType.equals("110001009")) {
            return "爱国卡 蕴藏着神秘力量";
        }

        if (enumType.equals("110001010")) {
            return "敬业卡 蕴藏着神秘力量";
        }

        if (enumType.equals("110001011")) {
            return "诚信卡 蕴藏着神秘力量";
        }

        if (enumType.equals("110001012")) {
            return "友善卡 蕴藏着神秘力量";
        }
        // Every code without a branch gets an empty brief. That includes the 101003 codes and most
        // 1xx items.
        return "";
    }


    // 按积分取出的编号，再加上固定道具
    public static List<String> getInventoryFromArrayByScore() {

        // The score-tier codes come first, filled by scoreArrayCode(), and then a fixed tail of
        // items and card codes. The tail is appended whatever the score, so with Player.score
        // above 160 codes such as 101001053 and 101002013 appear twice, once from the
        // tier and once from the tail.
        ArrayList<String> inventoryList = new ArrayList<>();

        // Mutates inventoryList in place.
        scoreArrayCode(inventoryList);

        // The fixed tail holds fifteen codes. With Player.score at 100 the list holds 40 tier
        // codes plus these 15, so 55 in all.
        inventoryList.add("102001005");

        inventoryList.add("101001053");
        inventoryList.add("101001054");
        inventoryList.add("101001055");
        inventoryList.add("101001056");

        inventoryList.add("110004002");

        inventoryList.add("103002019");

        inventoryList.add("109002001");

        inventoryList.add("101002013");
        inventoryList.add("101001049");
        inventoryList.add("101001050");
        inventoryList.add("101001051");
        inventoryList.add("101001052");

        inventoryList.add("107003001");

        return inventoryList;
    }


    /**
     * A card code is recognised only by its first six characters. For example, "101002013" gives
     * "101002", which matches, while "110001001" gives "110001", which does not.
     */
    public static boolean isBattleCard(String code) {

        try {
            // substring(0, 6) throws on a string shorter than six characters. The catch turns
            // that, and any other failure, into false instead of an error.
            String subStr = StringUtils.newBeeStr(code).substring(0, 6);
            return subStr.equals("101001") || subStr.equals("101002") || subStr.equals("101003") || subStr.equals("101004");
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Uses the same four-prefix test and the same failure handling as isBattleCard(), so both
     * methods always agree.
     */
    public static boolean isMonster(String code) {

        try {
            String subStr = StringUtils.newBeeStr(code).substring(0, 6);
            return subStr.equals("101001") || subStr.equals("101002") || subStr.equals("101003") || subStr.equals("101004");
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Chooses a SkillSwitchIcon mapper for a card code and hands it skillType. Each case lists one
     * 101002 or 101004 code and the first three codes of its 101001 or 101003 group. So the fourth
     * code, such as 101001024 or 101003004, falls through to the default icon, as do the 101002001
     * to 101002005 groups.
     */
    public static int getSKillIconByType(String skillType, String sort) {

        // A Java switch on a null String throws NullPointerException, so sort must be non-null.
        switch (sort) {
            case "101002006":
            case "101001021":
            case "101001022":
            case "101001023":
                return SkillSwitchIcon.switchSkillIconPet06(skillType);

            case "101002009":
            case "101001033":
            case "101001034":
            case "101001035":
                return SkillSwitchIcon.switchSkillIconPet09(skillType);

            case "101002007":
            case "101001025":
            case "101001026":
            case "101001027":
                return SkillSwitchIcon.switchSkillIconPet07(skillType);

            case "101002008":
            case "101001029":
            case "101001030":
            case "101001031":
                return SkillSwitchIcon.switchSkillIconPet08(skillType);

            case "101002010":
            case "101001037":
            case "101001038":
            case "101001039":
                return SkillSwitchIcon.switchSkillIconPet10(skillType);

            case "101002011":
            case "101001041":
            case "101001042":
            case "101001043":
                return SkillSwitchIcon.switchSkillIconPet11(skillType);

            case "101002012":
            case "101001045":
            case "101001046":
            case "101001047":
                return SkillSwitchIcon.switchSkillIconPet12(skillType);

            case "101002013":
            case "101001049":
            case "101001050":
            case "101001051":
                return SkillSwitchIcon.switchSkillIconPet13(skillType);

            case "101002014":
            case "101001053":
            case "101001054":
            case "101001055":
                return SkillSwitchIcon.switchSkillIconPet14(skillType);

            case "101002015":
            case "101001057":
            case "101001058":
            case "101001059":
                return SkillSwitchIcon.switchSkillIconPet15(skillType);

            case "101004001":
            case "101003001":
            case "101003002":
            case "101003003":
                return SkillSwitchIcon.switchSkillIconBuild01(skillType);
        }

        // Any code without a case gets R.mipmap.ic_skill_default instead of a group-specific icon.
        return R.mipmap.ic_skill_default;
    }


    /**
     * A linear scan of heroBattleCard with exact equality. A null code returns false, because the
     * array elements are the receivers of equals.
     */
    public static boolean isHeroBattleCard(String code) {

        for (int i = 0; i < heroBattleCard.length; i++) {
            if (heroBattleCard[i].equals(code)) {
                return true;
            }
        }

        return false;

    }


    /**
     * 是否是可出售道具
     */
    public static boolean isCanSell(String enumType) {

        // True for all eighty codes that getAllPetList() returns, written out as five-code groups.
        // Everything else is not sellable, including all 1xx item codes. enumType must be
        // non-null.
        return enumType.equals("101001053") || enumType.equals("101001054")
                || enumType.equals("101001055") || enumType.equals("101001056")
                || enumType.equals("101002014") ||

                enumType.equals("101001049") || enumType.equals("101001050")
                || enumType.equals("101001051") || enumType.equals("101001052")
                || enumType.equals("101002013") ||

                enumType.equals("101001013") || enumType.equals("101001014")
                || enumType.equals("101001015") || enumType.equals("101001016")
                || enumType.equals("101002004") ||

                enumType.equals("101001017") || enumType.equals("101001018")
                || enumType.equals("101001019") || enumType.equals("101001020")
                || enumType.equals("101002005") ||

                enumType.equals("101001025") || enumType.equals("101001026")
                || enumType.equals("101001027") || enumType.equals("101001028")
                || enumType.equals("101002007") ||

                enumType.equals("101001005") || enumType.equals("101001006")
                || enumType.equals("101001007") || enumType.equals("101001008")
                || enumType.equals("101002002") ||

                enumType.equals("101001021") || enumType.equals("101001022")
                || enumType.equals("101001023") || enumType.equals("101001024")
                || enumType.equals("101002006") ||

                enumType.equals("101001001") || enumType.equals("101001002")
                || enumType.equals("101001003") || enumType.equals("101001004")
                || enumType.equals("101002001") ||

                enumType.equals("101001009") || enumType.equals("101001010")
                || enumType.equals("101001011") || enumType.equals("101001012")
                || enumType.equals("101002003") ||

                enumType.equals("101001033") || enumType.equals("101001034")
                || enumType.equals("101001035") || enumType.equals("101001036")
                || enumType.equals("101002009") ||

                enumType.equals("101001029") || enumType.equals("101001030")
                || enumType.equals("101001031") || enumType.equals("101001032")
                || enumType.equals("101002008") ||

                enumType.equals("101001045") || enumType.equals("101001046")
                || enumType.equals("101001047") || enumType.equals("101001048")
                || enumType.equals("101002012") ||

                enumType.equals("101001041") || enumType.equals("101001042")
                || enumType.equals("101001043") || enumType.equals("101001044")
                || enumType.equals("101002011") ||

                enumType.equals("101001037") || enumType.equals("101001038")
                || enumType.equals("101001039") || enumType.equals("101001040")
                || enumType.equals("101002010") ||

                enumType.equals("101001057") || enumType.equals("101001058")
                || enumType.equals("101001059") || enumType.equals("101001060")
                || enumType.equals("101002015") ||

                enumType.equals("101003001") || enumType.equals("101003002")
                || enumType.equals("101003003") || enumType.equals("101003004")
                || enumType.equals("101004001");

    }


    /**
     * 式神是否达到最大血量
     */
    public static boolean isMaxHP(String sortCode, int level, int currentHP) {

        // Looks up the maximum HP for the code at this level. If that lookup fails it yields 0, so
        // in that case only currentHP == 0 counts as full.
        int maxHP = getPetMaxHPByLevel(sortCode, level);
        // Exact equality, so an HP above the computed maximum is reported as not full.
        return currentHP == maxHP;
    }


    // 道具名称
    public static String getNameBySort(String enumType) {


        // Chest codes are answered first, before any file lookup, because they have no monster
        // JSON to read.
        if (enumType.equals("110005001")) {
            return "木宝箱";
        }

        if (enumType.equals("110005002")) {
            return "C级宝箱";
        }

        if (enumType.equals("110005003")) {
            return "B级宝箱";
        }

        if (enumType.equals("110005004")) {
            return "A级宝箱";
        }

        if (enumType.equals("110005005")) {
            return "白银宝箱";
        }

        if (enumType.equals("110005006")) {
            return "黄金宝箱";
        }

        if (enumType.equals("110005007")) {
            return "钻石宝箱";
        }

        if (enumType.equals("110005008")) {
            return "财神宝箱";
        }

        if (enumType.equals("110005009")) {
            return "S级宝箱";
        }
        // Key "1" holds the grade letter and key "2" holds the monster JSON text. Both are "" when
        // the alias lookup or file read fails.
        HashMap<String, String> codeMap = getPetOrginValueStrBySort(enumType);

        String enumDetailsValueStr = codeMap.get("2");
        String enumLv = codeMap.get("1");
        // 宠物
        Gson gson = new Gson();
        // Gson returns null for empty input. So a code whose lookup failed returns "" here, and
        // the item branches below run only for codes whose alias resolves to a readable file.
        ValuePetDetailsBean petDetailsBean = gson.fromJson(enumDetailsValueStr, ValuePetDetailsBean.class);
        // Guards the getName() call below against a missing or empty file.
        if (petDetailsBean == null) {
            return "";
        }


        String name = petDetailsBean.getName();

        String sort = StringUtils.newBeeStr(enumType);

        // Card codes use the name field from their JSON file. Every other code gets a hard-coded
        // label below.
        if (isBattleCard(sort)) {
            return name;
        }


        // endsWith is used here, and equals in the branches after it. For nine-character codes the
        // result is the same, but endsWith also matches a longer string that ends with the code.
        if (sort.endsWith("110004005")) {
            return "体力";
        }

        if (sort.endsWith("110004004")) {
            return "钻石";
        }

        if (sort.endsWith("110004003")) {
            return "金币";
        }
        // From here each branch is an exact match. The twelve 110001 branches repeat the card
        // names used by getBriefBySort().
        if (sort.equals("110004002")) {
            return "龙珠";
        }
        if (sort.equals("103002019")) {
            return "华夫饼";
        }
        if (sort.equals(CodeDictionary.OUTDOOR_SCANER)) {
            return "布玛雷达";
        }
        if (sort.equals("102004001")) {
            return "清除器";
        }
        if (sort.equals("107003001")) {
            return "次元之门";
        }
        if (sort.equals("110001001")) {
            return "富强卡";
        }
        if (sort.equals("110001002")) {
            return "民主卡";
        }
        if (sort.equals("110001003")) {
            return "文明卡";
        }
        if (sort.equals("110001004")) {
            return "和谐卡";
        }
        if (sort.equals("110001005")) {
            return "自由卡";
        }
        if (sort.equals("110001006")) {
            return "平等卡";
        }
        if (sort.equals("110001007")) {
            return "公正卡";
        }
        if (sort.equals("110001008")) {
            return "法治卡";
        }
        if (sort.equals("110001009")) {
            return "爱国卡";
        }
        if (sort.equals("110001010")) {
            return "敬业卡";
        }
        if (sort.equals("110001011")) {
            return "诚信卡";
        }
        if (sort.equals("110001012")) {
            return "友善卡";
        }
        // The last named item. A code that resolves to a file but matches nothing here returns "".
        if (sort.equals("104001001")) {

            return  "小血包";
        }
        return "";
    }


    // 根据编号查询出等级（"1"）和数值 json（"2"）
    public static HashMap<String, String> getPetOrginValueStrBySort(String sort) {

        // Both keys start as "", so callers can read "1" and "2" without a null check even when
        // the lookup fails.
        HashMap<String, String> map = new HashMap<>();
        map.put("1", "");
        map.put("2", "");

        try {

            // The alias string for the code is split on "_", and only the last segment is used.
            String[] arr = NumValueFactory.getAliasJsonObject().getString(sort).split("_");
            // 最后一段：文件名 + 末位等级
            String petCode2 = arr[arr.length - 1];
            // The last segment is cut into a file name and a grade. For example, a last segment
            // "abcS" gives fileCode "abc", read as abc.json, and petLv "S".
            String fileCode = petCode2.substring(0, petCode2.length() - 1);
            String petLv = petCode2.substring(petCode2.length() - 1, petCode2.length());
            // 获取json
            String petValueStr = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json/monster", fileCode + ".json");

            // The map is filled only after the file read returns, so a failure leaves both keys as
            // "".
            map.put("1", petLv);
            map.put("2", petValueStr);
            return map;
        } catch (Exception e) {
            // Any failure, such as a missing alias, an empty segment or a read error, returns the
            // "" placeholders instead of throwing.
            return map;
        }
    }


    // 根据编号查询出初始数值，按等级取技能，返回 json
    public static String getOriginPetDescBySort(String sort) {

        // Builds a PetDescBean for a card at its grade's minimum level and returns it as JSON. The
        // grade letter at the end of the alias picks the level, the HP and which skills to keep.
        // Any exception, or a grade letter other than S, A, B, C or D, gives "".
        try {

            String[] arr = NumValueFactory.getAliasJsonObject().getString(sort).split("_");
            // 最后一段：文件名 + 末位等级
            String petCode2 = arr[arr.length - 1];
            String fileCode = petCode2.substring(0, petCode2.length() - 1);
            String petLv1Str = petCode2.substring(petCode2.length() - 1, petCode2.length());
            // 获取json
            String petValueStr = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json/monster", fileCode + ".json");

            // Parses the monster file. A null result makes the getSkill() call below throw, and
            // the outer catch then returns "".
            ValuePetDetailsBean petDetailsBean = new Gson().fromJson(petValueStr, ValuePetDetailsBean.class);

            PetDescBean petDescBean = new PetDescBean();
            List<PetDescBean.SkillLevelBean> skillLevelList = new ArrayList<>();
            List<ValuePetDetailsBean.SkillBean> valueSkillList = petDetailsBean.getSkill();

            // This sets the level-1 HP as a default. The S, A, B and C branches overwrite it with
            // their grade's minimum level, and only D keeps it.
            petDescBean.setHp(ComputeUtil.getInstance().computePetBlood(petDetailsBean.getLv1HP(), 1));
            petDescBean.setPetId("");
            petDescBean.setSkillLevel(skillLevelList);

            // S 取全部技能，只有最后一个技能取当前等级，其余为 1 级
            if (petLv1Str.equals("S")) {

                // Grade S keeps every skill. Only the last skill in the file's list gets the pet's
                // level, and all earlier skills get level "1".
                petDescBean.setRareGrade("S");
                petDescBean.setHp(ComputeUtil.getInstance().computePetBlood(petDetailsBean.getLv1HP(), Constant.PET_MINI_LEVEL_S));
                petDescBean.setLevel(Constant.PET_MINI_LEVEL_S);

                for (int i = 0; i < valueSkillList.size(); i++) {

                    ValuePetDetailsBean.SkillBean valueSkillBean = valueSkillList.get(i);


                    PetDescBean.SkillLevelBean skillLevelBean = new PetDescBean.SkillLevelBean();
                    // Example: with three skills and PET_MINI_LEVEL_S as the level, the entries
                    // get "1", "1" and that level, in file order.
                    if (i == valueSkillList.size() - 1) {
                        skillLevelBean.setLevel(petDescBean.getLevel() + "");
                    } else {
                        skillLevelBean.setLevel("1");
                    }
                    skillLevelBean.setName(valueSkillBean.getName());
                    skillLevelList.add(skillLevelBean);

                }
                return new Gson().toJson(petDescBean);
            }

            // S 技能跳过
            else if (petLv1Str.equals("A")) {

                // Grades below S drop skills whose id ends in a higher grade letter. Every kept
                // skill gets the pet's level, not "1".
                petDescBean.setRareGrade("A");
                petDescBean.setHp(ComputeUtil.getInstance().computePetBlood(petDetailsBean.getLv1HP(), Constant.PET_MINI_LEVEL_A));
                petDescBean.setLevel(Constant.PET_MINI_LEVEL_A);

                for (int i = 0; i < valueSkillList.size(); i++) {

                    ValuePetDetailsBean.SkillBean valueSkillBean = valueSkillList.get(i);

                    // 技能 id 末位为技能等级
                    String skillCode2 = valueSkillBean.getId();
                    // If the id is null or empty, substring throws and the empty catch falls
                    // through, so that skill is kept instead of skipped.
                    try {

                        // The last character of the skill id is its grade. Grade A skips only ids
                        // ending in "S".
                        String skillLevelA = skillCode2.substring(skillCode2.length() - 1, skillCode2.length());
                        if (skillLevelA.equals("S")) {
                            continue;
                        }
                    } catch (Exception e) {

                    }

                    PetDescBean.SkillLevelBean skillLevelBean = new PetDescBean.SkillLevelBean();
                    // Unlike the S branch, every kept skill takes the pet's level.
                    skillLevelBean.setLevel(petDescBean.getLevel() + "");
                    skillLevelBean.setName(valueSkillBean.getName());
                    skillLevelList.add(skillLevelBean);

                }
                return new Gson().toJson(petDescBean);

            }


            // S A 技能跳过
            else if (petLv1Str.equals("B")) {

                // Grade B skips ids ending in "S" or "A".
                petDescBean.setRareGrade("B");
                petDescBean.setHp(ComputeUtil.getInstance().computePetBlood(petDetailsBean.getLv1HP(), Constant.PET_MINI_LEVEL_B));
                petDescBean.setLevel(Constant.PET_MINI_LEVEL_B);

                for (int i = 0; i < valueSkillList.size(); i++) {

                    ValuePetDetailsBean.SkillBean valueSkillBean = valueSkillList.get(i);

                    String skillCode2 = valueSkillBean.getId();
                    try {

                        String skillLevelA = skillCode2.substring(skillCode2.length() - 1, skillCode2.length());
                        // Example: skill ids ending in "S", "A" and "B" leave one entry, for the
                        // "B" skill, at PET_MINI_LEVEL_B.
                        if (skillLevelA.equals("S") || skillLevelA.equals("A")) {
                            continue;
                        }
                    } catch (Exception e) {

                    }

                    PetDescBean.SkillLevelBean skillLevelBean = new PetDescBean.SkillLevelBean();
                    skillLevelBean.setLevel(petDescBean.getLevel() + "");
                    skillLevelBean.setName(valueSkillBean.getName());
                    skillLevelList.add(skillLevelBean);

                }
                return new Gson().toJson(petDescBean);
            }


            // S A B 技能跳过
            else if (petLv1Str.equals("C")) {

                // Grade C skips ids ending in "S", "A" or "B".
                petDescBean.setRareGrade("C");
                petDescBean.setHp(ComputeUtil.getInstance().computePetBlood(petDetailsBean.getLv1HP(), Constant.PET_MINI_LEVEL_C));
                petDescBean.setLevel(Constant.PET_MINI_LEVEL_C);

                for (int i = 0; i < valueSkillList.size(); i++) {

                    ValuePetDetailsBean.SkillBean valueSkillBean = valueSkillList.get(i);

                    String skillCode2 = valueSkillBean.getId();
                    try {

                        String skillLevelA = skillCode2.substring(skillCode2.length() - 1, skillCode2.length());
                        // Only skills whose id ends in "C", or in some other character, survive at
                        // this grade.
                        if (skillLevelA.equals("S") || skillLevelA.equals("A") || skillLevelA.equals("B")) {
                            continue;
                        }

                    } catch (Exception e) {

                    }

                    PetDescBean.SkillLevelBean skillLevelBean = new PetDescBean.SkillLevelBean();
                    skillLevelBean.setLevel(petDescBean.getLevel() + "");
                    skillLevelBean.setName(valueSkillBean.getName());
                    skillLevelList.add(skillLevelBean);

                }
                return new Gson().toJson(petDescBean);

            }


            // S A B C 技能跳过，血量保持 1 级数值
            else if (petLv1Str.equals("D")) {

                // Grade D sets the level and rare grade, but not the HP.
                petDescBean.setRareGrade("D");
                // Because setHp is not called in this branch, HP stays at the level-1 value
                // computed above, whatever PET_MINI_LEVEL_D is.
                petDescBean.setLevel(Constant.PET_MINI_LEVEL_D);

                for (int i = 0; i < valueSkillList.size(); i++) {

                    ValuePetDetailsBean.SkillBean valueSkillBean = valueSkillList.get(i);
                    String skillCode2 = valueSkillBean.getId();
                    try {

                        // Grade D skips ids ending in "S", "A", "B" or "C".
                        String skillLevelA = skillCode2.substring(skillCode2.length() - 1, skillCode2.length());
                        if (skillLevelA.equals("S") || skillLevelA.equals("A") || skillLevelA.equals("B")
                                || skillLevelA.equals("C")) {
                            continue;
                        }
                    } catch (Exception e) {

                    }

                    PetDescBean.SkillLevelBean skillLevelBean = new PetDescBean.SkillLevelBean();
                    skillLevelBean.setLevel(petDescBean.getLevel() + "");
                    skillLevelBean.setName(valueSkillBean.getName());
                    skillLevelList.add(skillLevelBean);

                }
                return new Gson().toJson(petDescBean);

            }

        } catch (Exception e) {
            // Any exception in the lookup, parse or skill loop gives an empty string, not partial
            // JSON.
            return "";
        }

        // Reached only when the grade letter is none of S, A, B, C or D.
        return "";
    }


    // 根据编号查询出描述文案
    public static String getDescBySort(String sort) {

        StringUtils.newBeeStr(sort).substring(0, 6);

        // Only codes that pass the six-character prefix test get a JSON description. That JSON may
        // itself be "" if the lookup fails.
        if (isBattleCard(sort)) {
            return getOriginPetDescBySort(sort);
        }

        // Non-card codes get the literal "no", not "", so callers have to test for both.
        return "no";
    }

    // 图标
    private static int getIconBySort(String sort, boolean isFade) {

        // Returns the drawable for a code, or 0 when nothing matches. isFade changes the result
        // only for the card groups and the 101003 and 101004 group. Every other item returns the
        // same icon either way.
        String subStr = StringUtils.newBeeStr(sort);

        if (subStr.equals("101001053")
                || subStr.equals("101001054")
                || subStr.equals("101001055")
                || subStr.equals("101001056")
                || subStr.equals("101002014")) {
            // The card groups match the five-code groupings in getBriefBySort() and isCanSell().
            // Each group has a normal drawable and a "_fade" drawable.
            return isFade ? R.drawable.ic_pet_014_fade : R.drawable.ic_pet_014;
        }

        if (subStr.equals("101001049")
                || subStr.equals("101001050")
                || subStr.equals("101001051")
                || subStr.equals("101001052")
                || subStr.equals("101002013")) {
            return isFade ? R.drawable.ic_monster013_fade : R.drawable.ic_monster013;
        }

        if (subStr.equals("101001013")
                || subStr.equals("101001014")
                || subStr.equals("101001015")
                || subStr.equals("101001016")
                || subStr.equals("101002004")) {
            return isFade ? R.drawable.micro_mummy_fade : R.drawable.micro_mummy;
        }

        if (subStr.equals("101001017")
                || subStr.equals("101001018")
                || subStr.equals("101001019")
                || subStr.equals("101001020")
                || subStr.equals("101002005")) {
            return isFade ? R.drawable.micro_werewolf_fade : R.drawable.micro_werewolf;
        }

        if (subStr.equals("101001025")
                || subStr.equals("101001026")
                || subStr.equals("101001027")
                || subStr.equals("101001028")
                || subStr.equals("101002007")) {
            return isFade ? R.drawable.micro_skeleton_fade : R.drawable.micro_skeleton;
        }

        if (subStr.equals("101001005")
                || subStr.equals("101001006")
                || subStr.equals("101001007")
                || subStr.equals("101001008")
                || subStr.equals("101002002")) {
            return isFade ? R.drawable.micro_zombi_fade : R.drawable.micro_zombi;
        }

        if (subStr.equals("101001021")
                || subStr.equals("101001022")
                || subStr.equals("101001023")
                || subStr.equals("101001024")
                || subStr.equals("101002006")) {
            return isFade ? R.drawable.micro_ghost_fade : R.drawable.micro_ghost;
        }

        if (subStr.equals("101001001")
                || subStr.equals("101001002")
                || subStr.equals("101001003")
                || subStr.equals("101001004")
                || subStr.equals("101002001")) {

            return isFade ? R.drawable.magma_demon_orange_fade : R.drawable.magma_demon_orange;
        }

        if (subStr.equals("101001009")
                || subStr.equals("101001010")
                || subStr.equals("101001011")
                || subStr.equals("101001012")
                || subStr.equals("101002003")) {
            return isFade ? R.drawable.ic_pet003_fade : R.drawable.ic_pet003;
        }


        if (subStr.equals("101001033")
                || subStr.equals("101001034")
                || subStr.equals("101001035")
                || subStr.equals("101001036")
                || subStr.equals("101002009")) {
            return isFade ? R.drawable.ic_pet_009_fade : R.drawable.ic_pet_009;
        }

        if (subStr.equals("101001029")
                || subStr.equals("101001030")
                || subStr.equals("101001031")
                || subStr.equals("101001032")
                || subStr.equals("101002008")) {
            return isFade ? R.drawable.alien_02_fade : R.drawable.alien_02;
        }

        if (subStr.equals("101001045")
                || subStr.equals("101001046")
                || subStr.equals("101001047")
                || subStr.equals("101001048")
                || subStr.equals("101002012")) {
            return isFade ? R.drawable.ic_monster012_fade : R.drawable.ic_monster012;
        }

        if (subStr.equals("101001041")
                || subStr.equals("101001042")
                || subStr.equals("101001043")
                || subStr.equals("101001044")
                || subStr.equals("101002011")) {
            return isFade ? R.drawable.ic_pet_011_fade : R.drawable.ic_pet_011;
        }

        if (subStr.equals("101001037")
                || subStr.equals("101001038")
                || subStr.equals("101001039")
                || subStr.equals("101001040")
                || subStr.equals("101002010")) {
            return isFade ? R.drawable.ic_monster010_fade : R.drawable.ic_monster010;
        }

        if (subStr.equals("101001057")
                || subStr.equals("101001058")
                || subStr.equals("101001059")
                || subStr.equals("101001060")
                || subStr.equals("101002015")) {
            return isFade ? R.drawable.ic_monster015_fade : R.drawable.ic_monster015;
        }

        // 基地
        if (subStr.equals("101003001")
                || subStr.equals("101003002")
                || subStr.equals("101003003")
                || subStr.equals("101003004")
                || subStr.equals("101004001")) {
            // All four 101003 codes and 101004001 share one icon pair. Note that the normal
            // drawable is named ic_build_01 and the faded one ic_build01_fade.
            return isFade ? R.drawable.ic_build01_fade : R.drawable.ic_build_01;
        }

        // 龙珠
        if (subStr.equals("110004002")) {
            // Item icons from here on ignore isFade.
            return R.drawable.ic_dragon_ball;
        }

        if (subStr.equals("103002019")) {
            return R.drawable.food_1;
        }

        if (subStr.equals("107003001")) {
            return R.drawable.ic_zhan_me;
        }

        if (subStr.equals("110001001")) {
            return R.drawable.ic_dragon_fufragment;
        }

        if (subStr.equals("110001002")) {
            return R.drawable.ic_dragon_minfragment;
        }

        if (subStr.equals("110001003")) {
            return R.drawable.ic_dragon_wenfragment;
        }

        if (subStr.equals("110001004")) {
            return R.drawable.ic_dragon_hefragment;
        }

        if (subStr.equals("110001005")) {
            return R.drawable.ic_dragon_zifragment;
        }

        if (subStr.equals("110001006")) {
            return R.drawable.ic_dragon_pingfragment;
        }

        if (subStr.equals("110001007")) {
            return R.drawable.ic_dragon_gongfragment;
        }

        if (subStr.equals("110001008")) {
            return R.drawable.ic_dragon_fafragment;
        }

        if (subStr.equals("110001009")) {
            return R.drawable.ic_dragon_aifragment;
        }

        if (subStr.equals("110001010")) {
            return R.drawable.ic_dragon_jingfragment;
        }

        if (subStr.equals("110001011")) {
            return R.drawable.ic_dragon_chengfragment;
        }

        if (subStr.equals("110001012")) {
            return R.drawable.ic_dragon_youfragment;
        }

        if (subStr.equals("102001005")) {
            return R.drawable.ic_mine_24_black;
        }

        if (subStr.equals("103001048")) {
            return R.drawable.ic_baozi;
        }

        if (subStr.equals("103001047")) {
            return R.drawable.ic_melon_seed;
        }

        if (subStr.equals("103001046")) {
            return R.drawable.ic_duck_neck;
        }

        if (subStr.equals("103001045")) {
            return R.drawable.ic_guan_dong_zhu;
        }

        if (subStr.equals("103001044")) {
            return R.drawable.ic_spicy_hot_pot;
        }

        if (subStr.equals("103001043")) {
            return R.drawable.ic_wonton;
        }

        if (subStr.equals("103001042")) {
            return R.drawable.ic_dumpling;
        }

        if (subStr.equals("103001041")) {
            return R.drawable.ic_mixed_congee;
        }

        if (subStr.equals("103001040")) {
            return R.drawable.ic_noodle;
        }

        if (subStr.equals("103001039")) {
            return R.drawable.ic_west_fast_food;
        }

        if (subStr.equals("103001038")) {
            return R.drawable.ic_chinese_fast_food;
        }

        if (subStr.equals("103001051")) {
            return R.drawable.ic_milk_tea;
        }

        if (subStr.equals("103001050")) {
            return R.drawable.ic_haagen_dazs;
        }

        if (subStr.equals("103001049")) {
            return R.drawable.ic_cake_christian;
        }

        if (subStr.equals("103001053")) {
            return R.drawable.ic_tieguanyin_tea;
        }

        if (subStr.equals("103001054")) {
            return R.drawable.ic_cocktail;
        }

        if (subStr.equals("103001052")) {
            return R.drawable.ic_mocca_cafe;
        }

        if (subStr.equals("103001037")) {
            return R.drawable.ic_italiana_noodles;
        }

        if (subStr.equals("103001036")) {
            return R.drawable.ic_latin_barbecue;
        }

        if (subStr.equals("103001035")) {
            return R.drawable.badong_beef;
        }

        if (subStr.equals("103001034")) {
            return R.drawable.ic_beefsteak;
        }

        if (subStr.equals("103001033")) {
            return R.drawable.ic_filipin_cow_bone_soup;
        }

        if (subStr.equals("103001032")) {
            return R.drawable.ic_pizza;
        }

        if (subStr.equals("103001031")) {
            return R.drawable.ic_biryani;
        }

        if (subStr.equals("103001030")) {
            return R.drawable.ic_sashimi;
        }

        if (subStr.equals("103001029")) {
            return R.drawable.ic_middle_east_food;
        }

        if (subStr.equals("103001028")) {
            return R.drawable.vietnam_flat_rice_noodles;
        }

        if (subStr.equals("103001027")) {
            return R.drawable.ic_teppanyaki;
        }

        if (subStr.equals("103001026")) {
            return R.drawable.ic_krasnozavodsk_pastilles;
        }

        if (subStr.equals("103001025")) {
            return R.drawable.ic_tom_yum;
        }

        if (subStr.equals("103001024")) {
            return R.drawable.ic_zushi;
        }

        if (subStr.equals("103001023")) {
            return R.drawable.ic_sausage_salad;
        }

        if (subStr.equals("103001022")) {
            return R.drawable.ic_kimchi;
        }

        if (subStr.equals("103001021")) {
            return R.drawable.ic_foie_gras_saute;
        }

        if (subStr.equals("103001020")) {
            return R.drawable.ic_abalone;
        }

        if (subStr.equals("103001019")) {
            return R.drawable.ic_hot_pot;
        }

        if (subStr.equals("103001018")) {
            return R.drawable.ic_beijing_roast_duck;
        }

        if (subStr.equals("103001017")) {
            return R.drawable.ic_buddha_jumping_over_the_wall;
        }

        if (subStr.equals("103001016")) {
            return R.drawable.ic_boil_mutton_slice;
        }

        if (subStr.equals("103001015")) {
            return R.drawable.ic_dongbeiluandun;
        }

        if (subStr.equals("103001014")) {
            return R.drawable.ic_braised_intestines_in_brown_sauce;
        }

        if (subStr.equals("103001013")) {
            return R.drawable.ic_huangshan_smelly_siniperca_chuatsi;
        }

        if (subStr.equals("103001012")) {
            return R.drawable.ic_fish_in_sour_soup;
        }

        if (subStr.equals("103001011")) {
            return R.drawable.ic_steamed_wuchang_fish;
        }

        if (subStr.equals("103001010")) {
            return R.drawable.ic_halal_mutton_strings;
        }

        if (subStr.equals("103001009")) {
            return R.drawable.ic_soft_boiled_chicken;
        }

        if (subStr.equals("103001008")) {
            return R.drawable.ic_chop_bell_pepper_fish_head;
        }

        if (subStr.equals("103001007")) {
            return R.drawable.ic_steamed_mutton;
        }

        if (subStr.equals("103001006")) {
            return R.drawable.ic_mapo_tofu;
        }

        if (subStr.equals("103001005")) {
            return R.drawable.ic_duck_blood_soup_with_vermicelli;
        }

        if (subStr.equals("103001004")) {
            return R.drawable.ic_stired_egg_and_tomato;
        }

        if (subStr.equals("103001003")) {
            return R.drawable.ic_sour_and_spicy_shredded_potatoes;
        }

        if (subStr.equals("103001002")) {
            return R.drawable.ic_tainan_dan_zai_noodle;
        }

        if (subStr.equals("103001001")) {
            return R.drawable.cross_brige_rice_noodles;
        }

        if (subStr.equals("001003001")) {
            return R.drawable.ic_minshuku;
        }

        if (subStr.equals("001002001")) {
            return R.drawable.ic_quick_hotel;
        }

        if (subStr.equals("001004003")) {
            return R.drawable.ic_zhaodai_hotel;
        }

        if (subStr.equals("001004002")) {
            return R.drawable.ic_youth_hostel_association;
        }

        if (subStr.equals("001004001")) {
            return R.drawable.ic_guesthouse;
        }

        if (subStr.equals("001001005")) {
            return R.drawable.ic_three_stars;
        }

        if (subStr.equals("001001004")) {
            return R.drawable.ic_four_stars;
        }

        if (subStr.equals("001001003")) {
            return R.drawable.ic_five_stars;
        }

        if (subStr.equals("001001002")) {
            return R.drawable.ic_six_stars;
        }

        if (subStr.equals("001001001")) {
            return R.drawable.ic_seven_stars;
        }

        if (subStr.equals("002002001")) {
            return R.drawable.ic_neibuloudong;
        }

        if (subStr.equals("002004001")) {
            return R.drawable.ic_office_building;
        }

        if (subStr.equals("002001001")) {
            return R.drawable.ic_neibuloudong;
        }

        if (subStr.equals("104001001")) {
            return  R.drawable.ic_medikit;
        }

        // 金币
        if (subStr.equals("110004003")) {
            return R.mipmap.ic_main_gold;
        }


        if (subStr.equals("014008003")) {
            return R.drawable.ic_door_energy;
        }
        // 钻石
        if (subStr.equals("110004004")) {
            return R.mipmap.ic_main_jewel;
        }

        if (subStr.equals("103001056")) {
            return R.drawable.ic_xiantian_food;
        }

        if (subStr.equals("103001055")) {
            return R.drawable.ic_mystic_food;
        }

        if (subStr.equals("103001057")) {

            return R.drawable.ic_unkown_food;
        }

        if (subStr.equals("014001011")) {
            return R.drawable.ic_player_recover;
        }

        // 宝箱
        if (subStr.equals("110005001")) {
            return R.drawable.ic_chest_flag_wood;
        }

        if (subStr.equals("110005002")) {
            return R.drawable.ic_chest_flag_c;
        }

        if (subStr.equals("110005003")) {
            return R.drawable.ic_chest_flag_b;
        }

        if (subStr.equals("110005004")) {
            return R.drawable.ic_chest_flag_a;
        }

        if (subStr.equals("110005005")) {
            return R.drawable.ic_chest_flag_silver;
        }

        if (subStr.equals("110005006")) {
            return R.drawable.ic_chest_flag_gold;
        }

        if (subStr.equals("110005007")) {
            return R.drawable.ic_chest_flag_jewel;
        }

        if (subStr.equals("110005008")) {
            return R.drawable.ic_chest_flag_money;
        }

        if (subStr.equals("110005009")) {
            return R.drawable.ic_chest_flag_s;
        }

        // 0 is the "no icon" result. Callers must treat it as no resource id rather than pass it
        // to a view.
        return 0;
    }


    // 图标
    public static int getFadeIconByENUM(String code) {

        // Faded variant of getIconBySort(). Codes without a fade drawable get their normal icon.
        return getIconBySort(code, true);
    }

    public static int getIconByENUM(String code) {

        // Normal variant of getIconBySort(), with the same branches and the same 0 for unknown
        // codes.
        return getIconBySort(code, false);
    }

    public static int getMonsterIconByENUM(String code) {

        // A separate, smaller table from getIconBySort(). Only six 101002 codes have icons here.
        return getIconMonsterBySort(code);
    }

    // 怪物图标
    private static int getIconMonsterBySort(String sort) {

        // The code is normalised with StringUtils.newBeeStr before the comparisons, as
        // getIconBySort() does.
        sort = StringUtils.newBeeStr(sort);

        if (sort.equals("101002007")) {
            return R.drawable.ic_ball1;
        }

        if (sort.equals("101002009")) {
            return R.drawable.ic_ball2;
        }

        if (sort.equals("101002010")) {
            return R.drawable.ic_ball3;
        }

        if (sort.equals("101002011")) {
            return R.drawable.ic_ball4;
        }

        if (sort.equals("101002014")) {
            return R.drawable.ic_ball5;
        }

        if (sort.equals("101002008")) {
            return R.drawable.ic_ball6;
        }

        // Every code other than the six above gets 0.
        return 0;
    }



    public static boolean isSocietyFragmentBySort(String enumType) {

        // Exact match against the same twelve codes as marxisCodeArray. enumType must be non-null.
        return enumType.equals("110001001") ||
                enumType.equals("110001002") ||
                enumType.equals("110001003") ||
                enumType.equals("110001004") ||
                enumType.equals("110001005") ||
                enumType.equals("110001006") ||
                enumType.equals("110001007") ||
                enumType.equals("110001008") ||
                enumType.equals("110001009") ||
                enumType.equals("110001010") ||
                enumType.equals("110001011") ||
                enumType.equals("110001012");
    }


    /**
     * 是否是人类食物
     */
    public static boolean isHumanFood(String sort) {

        // Neither a null sort nor one shorter than six characters is caught here: substring throws
        // StringIndexOutOfBoundsException, and a null sort throws NullPointerException.
        String newSort = sort.substring(0, 6);

        // Only the first six characters decide. For example, "103001048" is human food, while
        // "103002019" is not.
        if (newSort.equals("103001")) {
            return true;
        }

        return false;
    }


    public static String getFragmentNameVerticalBySort(String enumType) {

        // Puts "\n" between the two characters of the card name, so the text stacks vertically in
        // a single-line-wide view. Unknown codes give "".
        if (enumType.equals("110001001")) {
            return "富\n强";
        }

        if (enumType.equals("110001002")) {
            return "民\n主";
        }

        if (enumType.equals("110001003")) {
            return "文\n明";
        }

        if (enumType.equals("110001004")) {
            return "和\n谐";
        }

        if (enumType.equals("110001005")) {
            return "自\n由";
        }

        if (enumType.equals("110001006")) {
            return "平\n等";
        }

        if (enumType.equals("110001007")) {
            return "公\n正";
        }

        if (enumType.equals("110001008")) {
            return "法\n治";
        }

        if (enumType.equals("110001009")) {
            return "爱\n国";
        }

        if (enumType.equals("110001010")) {
            return "敬\n业";
        }

        if (enumType.equals("110001011")) {
            return "诚\n信";
        }

        if (enumType.equals("110001012")) {
            return "友\n善";
        }

        return "";
    }


    /**
     * 按积分取出的编号，再加上地雷和龙珠
     */
    public static List<String> getComputeCodeFromArrayByScore() {

        // The same score tiers as getInventoryFromArrayByScore(), followed by only two fixed
        // codes.
        ArrayList<String> arrayList = new ArrayList<>();

        // Above a score of 720 all three tiers are added, as from 321 up.
        scoreArrayCode(arrayList);

        // Appended after the tier codes, so these two always sit at the end of the list in this
        // order.
        arrayList.add("102001005");

        // 龙珠
        arrayList.add("110004002");

        return arrayList;
    }

    /**
     * Appends the varargs codes in the order given. An empty call adds nothing.
     */
    private static void addCategory(ArrayList<String> poolList, String... codeArray) {

        // Plain index loop. Codes already in poolList are added again, not deduplicated.
        for (int i = 0; i < codeArray.length; i++) {
            poolList.add(codeArray[i]);
        }
    }

    /**
     * The tiers are cumulative and read the static Player.score at call time. For example, a score
     * of 200 adds 40 + 30 = 70 codes, and 500 or more adds 40 + 30 + 20 = 90. Scores at or below
     * 160, including negative ones, add 40.
     */
    public static void scoreArrayCode(ArrayList<String> list) {

        // The order of the checks matters: each branch relies on the one before it having failed,
        // so the bounds act as ranges (≤160, 161–320, above 320).
        if (Player.score <= 160) {

            addArrayCode160(list);

        } else if (Player.score <= 320) {

            addArrayCode160(list);
            addArrayCode320(list);

        } else {

            // Tier lists are appended in ascending order, so earlier-tier codes always come first.
            addArrayCode160(list);
            addArrayCode320(list);
            addArrayCode720(list);

        }

    }

    /**
     * Eight five-code groups, 40 codes. Each group starts with its 101002 code and is followed by
     * its four 101001 codes.
     */
    private static void addArrayCode160(ArrayList<String> list) {

        list.add("101002001");
        list.add("101001001");
        list.add("101001002");
        list.add("101001003");
        list.add("101001004");

        list.add("101002002");
        list.add("101001005");
        list.add("101001006");
        list.add("101001007");
        list.add("101001008");

        list.add("101002004");
        list.add("101001013");
        list.add("101001014");
        list.add("101001015");
        list.add("101001016");

        list.add("101002006");
        list.add("101001021");
        list.add("101001022");
        list.add("101001023");
        list.add("101001024");

        list.add("101002007");
        list.add("101001025");
        list.add("101001026");
        list.add("101001027");
        list.add("101001028");

        list.add("101002009");
        list.add("101001033");
        list.add("101001034");
        list.add("101001035");
        list.add("101001036");

        list.add("101002011");
        list.add("101001041");
        list.add("101001042");
        list.add("101001043");
        list.add("101001044");

        list.add("101002015");
        list.add("101001057");
        list.add("101001058");
        list.add("101001059");
        list.add("101001060");
    }

    /**
     * Six groups, 30 codes, added on top of the 160 tier.
     */
    private static void addArrayCode320(ArrayList<String> list) {

        list.add("101002003");
        list.add("101001009");
        list.add("101001010");
        list.add("101001011");
        list.add("101001012");

        list.add("101002005");
        list.add("101001017");
        list.add("101001018");
        list.add("101001019");
        list.add("101001020");

        // This group is also in addArrayCode160, so at these scores the 101002006 group appears
        // twice in the list.
        list.add("101002006");
        list.add("101001021");
        list.add("101001022");
        list.add("101001023");
        list.add("101001024");

        list.add("101002008");
        list.add("101001029");
        list.add("101001030");
        list.add("101001031");
        list.add("101001032");

        list.add("101002013");
        list.add("101001049");
        list.add("101001050");
        list.add("101001051");
        list.add("101001052");

        list.add("101002014");
        list.add("101001053");
        list.add("101001054");
        list.add("101001055");
        list.add("101001056");
    }

    /**
     * Four groups, 20 codes, used only for scores above 320.
     */
    private static void addArrayCode720(ArrayList<String> list) {

        // The 101002009 group is also in addArrayCode160, so it appears twice in that score range.
        list.add("101002009");
        list.add("101001033");
        list.add("101001034");
        list.add("101001035");
        list.add("101001036");

        list.add("101002010");
        list.add("101001037");
        list.add("101001038");
        list.add("101001039");
        list.add("101001040");

        list.add("101002012");
        list.add("101001045");
        list.add("101001046");
        list.add("101001047");
        list.add("101001048");

        // This group is 101004001 plus the four 101003 codes, not a 101002 group.
        list.add("101004001");
        list.add("101003001");
        list.add("101003002");
        list.add("101003003");
        list.add("101003004");
    }



    /**
     * Returns a new list of all eighty card codes on each call: 60 codes with prefix 101001, 4
     * with 101003, 15 with 101002 and 101004001. getSortCodeByGrade() mutates the list it gets, so
     * it must stay freshly built.
     */
    public static ArrayList<String> getAllPetList(){

        ArrayList<String> objs=new ArrayList<String>();

        // Sequential 101001001 to 101001060.
        objs.add("101001001");
        objs.add("101001002");
        objs.add("101001003");
        objs.add("101001004");
        objs.add("101001005");
        objs.add("101001006");
        objs.add("101001007");
        objs.add("101001008");
        objs.add("101001009");
        objs.add("101001010");
        objs.add("101001011");
        objs.add("101001012");
        objs.add("101001013");
        objs.add("101001014");
        objs.add("101001015");
        objs.add("101001016");
        objs.add("101001017");
        objs.add("101001018");
        objs.add("101001019");
        objs.add("101001020");
        objs.add("101001021");
        objs.add("101001022");
        objs.add("101001023");
        objs.add("101001024");
        objs.add("101001025");
        objs.add("101001026");
        objs.add("101001027");
        objs.add("101001028");
        objs.add("101001029");
        objs.add("101001030");
        objs.add("101001031");
        objs.add("101001032");
        objs.add("101001033");
        objs.add("101001034");
        objs.add("101001035");
        objs.add("101001036");
        objs.add("101001037");
        objs.add("101001038");
        objs.add("101001039");
        objs.add("101001040");
        objs.add("101001041");
        objs.add("101001042");
        objs.add("101001043");
        objs.add("101001044");
        objs.add("101001045");
        objs.add("101001046");
        objs.add("101001047");
        objs.add("101001048");
        objs.add("101001049");
        objs.add("101001050");
        objs.add("101001051");
        objs.add("101001052");
        objs.add("101001053");
        objs.add("101001054");
        objs.add("101001055");
        objs.add("101001056");
        objs.add("101001057");
        objs.add("101001058");
        objs.add("101001059");
        objs.add("101001060");

        // The 101003 codes sit between the 101001 and 101002 runs. Order matters only to callers
        // that iterate this list directly.
        objs.add("101003001");
        objs.add("101003002");
        objs.add("101003003");
        objs.add("101003004");

        objs.add("101002001");
        objs.add("101002002");
        objs.add("101002003");
        objs.add("101002004");
        objs.add("101002005");
        objs.add("101002006");
        objs.add("101002007");
        objs.add("101002008");
        objs.add("101002009");
        objs.add("101002010");
        objs.add("101002011");
        objs.add("101002012");
        objs.add("101002013");
        objs.add("101002014");
        objs.add("101002015");

        objs.add("101004001");

        return objs;
    }


    /**
     * 当前版本剔除的编号
     */
    public static ArrayList<String> versionRemoveList(){

        // Thirty-two codes that produceVersionRemove() strips from any grade list before
        // filtering. A new list is built each call.
        ArrayList<String> objs=new ArrayList<String>();

        // Eight 101002 codes. 101002007 is not among them, so it is kept.
        objs.add("101002001");
        objs.add("101002002");
        objs.add("101002003");

        objs.add("101002004");
        objs.add("101002005");
        objs.add("101002006");
        objs.add("101002008");
        objs.add("101002009");


        objs.add("101001001");
        objs.add("101001005");
        objs.add("101001009");
        objs.add("101001013");
        objs.add("101001017");
        objs.add("101001021");
        objs.add("101001029");
        objs.add("101001033");

        objs.add("101001002");
        objs.add("101001006");
        objs.add("101001010");
        objs.add("101001014");
        objs.add("101001018");
        objs.add("101001022");
        objs.add("101001030");
        objs.add("101001034");

        objs.add("101001003");
        objs.add("101001007");
        objs.add("101001011");
        objs.add("101001015");
        objs.add("101001019");
        objs.add("101001023");
        objs.add("101001031");
        objs.add("101001035");

        return objs;
    }




    public static ArrayList<String> getGradeSPetList() {

        ArrayList<String> objs = new ArrayList<String>();
        // Fifteen 101002 codes plus 101004001, sixteen in all. Seven of them are later removed by
        // the version list, so at most nine can be returned for grade S.
        objs.add("101002001");
        objs.add("101002002");
        objs.add("101002003");
        objs.add("101002004");
        objs.add("101002005");
        objs.add("101002006");
        objs.add("101002007");
        objs.add("101002008");
        objs.add("101002009");
        objs.add("101002010");
        objs.add("101002011");
        objs.add("101002012");
        objs.add("101002013");
        objs.add("101002014");
        objs.add("101002015");

        // 基地
        objs.add("101004001");

        // The list is a candidate set only. getSortCodeByGrade() still keeps a code only when its
        // alias grade letter is "S".
        return objs;
    }

    /**
     * The first block of monsterNoS. The version list removes eight of its sixteen codes.
     */
    public static ArrayList<String> getGradeAPetList() {

        ArrayList<String> objs = new ArrayList<String>();
        objs.add("101001001");
        objs.add("101001005");
        objs.add("101001009");
        objs.add("101001013");
        objs.add("101001017");
        objs.add("101001021");
        objs.add("101001025");
        objs.add("101001029");
        objs.add("101001033");
        objs.add("101001037");
        objs.add("101001041");
        objs.add("101001045");
        objs.add("101001049");
        objs.add("101001053");
        objs.add("101001057");

        // One 101003 code ends each grade list from A to D, matching the last entry of each
        // monsterNoS block.
        objs.add("101003001");
        return objs;
    }

    /**
     * The second block of monsterNoS, with the same shape as the A list.
     */
    public static ArrayList<String> getGradeBPetList() {

        ArrayList<String> objs = new ArrayList<String>();
        objs.add("101001002");
        objs.add("101001006");
        objs.add("101001010");
        objs.add("101001014");
        objs.add("101001018");
        objs.add("101001022");
        objs.add("101001026");
        objs.add("101001030");
        objs.add("101001034");
        objs.add("101001038");
        objs.add("101001042");
        objs.add("101001046");
        objs.add("101001050");
        objs.add("101001054");
        objs.add("101001058");

        objs.add("101003002");
        return objs;
    }

    /**
     * The third block of monsterNoS. The version list strips eight of these 101001 codes.
     */
    public static ArrayList<String> getGradeCPetList() {

        ArrayList<String> objs = new ArrayList<String>();
        objs.add("101001003");
        objs.add("101001007");
        objs.add("101001011");
        objs.add("101001015");
        objs.add("101001019");
        objs.add("101001023");
        objs.add("101001027");
        objs.add("101001031");
        objs.add("101001035");
        objs.add("101001039");
        objs.add("101001043");
        objs.add("101001047");
        objs.add("101001051");
        objs.add("101001055");
        objs.add("101001059");

        objs.add("101003003");
        return objs;
    }

    /**
     * The fourth block of monsterNoS. None of these codes is in versionRemoveList(), so all
     * sixteen reach the alias check.
     */
    public static ArrayList<String> getGradeDPetList() {

        ArrayList<String> objs = new ArrayList<String>();
        objs.add("101001004");
        objs.add("101001008");
        objs.add("101001012");
        objs.add("101001016");
        objs.add("101001020");
        objs.add("101001024");
        objs.add("101001028");
        objs.add("101001032");
        objs.add("101001036");
        objs.add("101001040");
        objs.add("101001044");
        objs.add("101001048");
        objs.add("101001052");
        objs.add("101001056");
        objs.add("101001060");

        objs.add("101003004");
        return objs;
    }


    /**
     * Returns the codes whose alias grade letter equals gradeParam, drawn from that grade's
     * candidate list after version removals. Any exception ends the work and returns the codes
     * found so far. A null gradeParam throws at the first equals, so the result is empty.
     */
    public static ArrayList<String> getSortCodeByGrade(String gradeParam){

        ArrayList<String> objs=new ArrayList<String>();

        try {

            // This default applies when gradeParam is not S, A, B, C or D. All eighty codes are
            // then checked, and a code is kept only if its alias letter equals that unusual value.
            ArrayList<String> petList = CodeFactoryTest.getAllPetList();
            if (gradeParam.equals("S")) {

                petList = getGradeSPetList();
            } else if (gradeParam.equals("A")) {

                petList = getGradeAPetList();
            } else if (gradeParam.equals("B")) {

                petList = getGradeBPetList();
            } else if (gradeParam.equals("C")) {
                petList = getGradeCPetList();
            } else if (gradeParam.equals("D")) {
                petList = getGradeDPetList();
            }

            // 剔除当前版本不用的编号
            produceVersionRemove(petList);

            // Candidates are kept in their list order. One code with a missing alias stops the
            // loop for every code after it, through the outer catch.
            for (int i = 0; i < petList.size(); i++) {

                String petCode = petList.get(i);
                // Same alias parsing as getPetOrginValueStrBySort(): the last "_" segment, then
                // its final character.
                String[] arr = NumValueFactory.getAliasJsonObject().getString(petCode).split("_");
                // 最后一段的末位为等级
                String petCode2 = arr[arr.length - 1];
                String level = petCode2.substring(petCode2.length() - 1, petCode2.length());
                // The candidate list's grade and the alias grade must agree. A code listed under A
                // whose alias ends in "B" is dropped.
                if (level.equals(gradeParam)) {
                    objs.add(petCode);
                }
            }

        } catch (Exception e) {

        }
        // Empty when nothing matched, when gradeParam was null, or when the first lookup failed.
        return objs;
    }


    /**
     * Mutates petList in place and returns the same list. The return value is only a convenience,
     * since the caller already holds the reference.
     */
    private static ArrayList<String> produceVersionRemove(ArrayList<String> petList) {

        ArrayList<String> versionRemoveList = versionRemoveList();

        ArrayList<String> sortRemoveList = new ArrayList<>();
        // The matches are collected first, so the list is not changed while this loop indexes into
        // it.
        for (int i = 0; i < petList.size(); i++) {
            String petCode = petList.get(i);
            if (versionRemoveList.contains(petCode)) {
                sortRemoveList.add(petCode);
            }
        }

        // remove(Object) removes one occurrence per call. A code listed twice in petList but once
        // in the matches would keep one copy.
        for (int i = 0; i < sortRemoveList.size(); i++) {

            String petCode = sortRemoveList.get(i);
            // Removal is by value, not index, so the shrinking list does not disturb this loop.
            petList.remove(petCode);
        }
        return petList;
    }


    /**
     * 根据编号、级别查询出血量和数值
     */
    public static Object getPetMaxHPAndValueByLevel(String sort, int level) throws Exception {

        // Unlike its siblings this method has no catch. A missing alias, a read failure or a null
        // bean all propagate to the caller as exceptions.
        String[] arr = NumValueFactory.getAliasJsonObject().getString(sort).split("_");
        // 最后一段去掉末位等级即文件名
        String petCode2 = arr[arr.length - 1];
        String fileCode = petCode2.substring(0, petCode2.length() - 1);
        // 获取json
        String petValueStr = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json/monster", fileCode + ".json");

        // A null bean, from an empty file, makes getLv1HP() below throw NullPointerException.
        ValuePetDetailsBean bean = new Gson().fromJson(petValueStr, ValuePetDetailsBean.class);

        // HP comes from ComputeUtil, given the file's lv1HP and the requested level. The alias
        // grade letter is ignored here.
        int blood = ComputeUtil.getInstance().computePetBlood(bean.getLv1HP(), level);

        // Returned as Object. Callers have to cast to a map and read "petBlood", an autoboxed
        // Integer, and "petValue", the parsed ValuePetDetailsBean.
        HashMap<String, Object> valueMap = new HashMap<>();
        valueMap.put("petBlood", blood);
        valueMap.put("petValue", bean);

        return valueMap;
    }


    /**
     * 根据编号、级别查询出最大血量
     */
    public static int getPetMaxHPByLevel(String sort, int level) {

        // Same lookup as getPetMaxHPAndValueByLevel(), but failures are swallowed and the result
        // is 0.
        try {

            String[] arr = NumValueFactory.getAliasJsonObject().getString(sort).split("_");
            // 最后一段去掉末位等级即文件名
            String petCode2 = arr[arr.length - 1];
            String fileCode = petCode2.substring(0, petCode2.length() - 1);
            // 获取json
            String petValueStr = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json/monster", fileCode + ".json");

            ValuePetDetailsBean bean = new Gson().fromJson(petValueStr, ValuePetDetailsBean.class);

            int blood = ComputeUtil.getInstance().computePetBlood(bean.getLv1HP(), level);

            return  blood;
        } catch (Exception e) {
            // The stack trace is printed and execution falls through to return 0, which callers
            // such as isMaxHP() cannot tell apart from a real 0.
            e.printStackTrace();
        }

        return  0;
    }




    /**
     * 宠物卡的等级（别名最后一位），不是宠物卡返回空串
     */
    public static String getPetGradeByCode(String code) {

        // The alias is consulted only for codes that pass the six-character card prefix test. All
        // other codes return "" without a lookup.
        try {

            if (!isBattleCard(code)) {
                return "";
            }

            // Same alias parsing as getSortCodeByGrade(): the final character of the last "_"
            // segment.
            String[] arr = NumValueFactory.getAliasJsonObject().getString(code).split("_");
            // 最后一段的末位为等级
            String petCode2 = arr[arr.length - 1];
            String level = petCode2.substring(petCode2.length() - 1, petCode2.length());
            return level;
        } catch (Exception e) {
            return "";
        }

    }
    // 根据code取等级
    public static String getGradeByCode(String code) {

        // Same as getPetGradeByCode() without the card prefix check, so any code with an alias
        // returns its final letter.
        try {

            // A missing alias, or an empty last segment, ends in the catch and returns "".
            String[] arr = NumValueFactory.getAliasJsonObject().getString(code).split("_");
            // 最后一段的末位为等级
            String petCode2 = arr[arr.length - 1];
            String level = petCode2.substring(petCode2.length() - 1, petCode2.length());
            return level;
        } catch (Exception e) {
            return "";
        }

    }


    /**
     * The code parameter is not read. Every call returns a new BagUseBean, in whatever state its
     * constructor leaves it.
     */
    public static BagUseBean getUseBeanBySort(String code) {

        BagUseBean useBean = new BagUseBean();

        return useBean;

    }
}
