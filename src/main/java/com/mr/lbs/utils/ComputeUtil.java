/*
 * Random generation and numeric formulas for a monster-collecting game. It rolls chest types and
 * their contents, skill-upgrade offers, roaming track encounters, death losses and the 16-monster
 * lineups for a door, and it turns level-based stats, battle power and timed production into
 * numbers. Chest rewards flow from producChestTypeByChance to produceWhatChest to a produceChest*
 * generator, and each generator filters a grade's code list through versionRemove before drawing
 * from it. Player.level, Player.score, Constant.showPop and the guide steps steer the draws, while
 * the static index and repeatNum fields carry state between calls. The player-stat lookups read
 * expList, so reach them through getInstance, which is what loads it.
 */
package com.mr.lbs.utils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.constant.NumValueFactory;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.ExpValueBean;
import com.mr.lbs.model.GiftMonsterBean;
import com.mr.lbs.model.LevelScoreGradeBean;
import com.mr.lbs.model.MapTrackUserBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.SortLevelBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lbs.base.Base;

public class ComputeUtil {
    /**
     * Created lazily on the first getInstance call, and that creation is the only place expList is
     * loaded.
     */
    private static ComputeUtil instance  ;
    /**
     * Per-level player rows: row level−1 holds a level's HP and jump power, and row level holds
     * the experience read for that level.
     */
    private static List<ExpValueBean> expList;
    // 上一次随机到的任务怪兽下标
    private static int index;
    private static final int score = 20;

    /**
     * Static helpers such as specialValueWithFormula also call this, so the first such call loads
     * expList from NumValueFactory as well.
     */
    public static ComputeUtil getInstance() {
        if(instance == null){
            instance = new ComputeUtil();
            Gson gson = new Gson();
            expList = NumValueFactory.getPlayerValue();
        }
        return instance;
    }

    // 公式 initial * (1.1^(lv-1))
    public float getRoundValueByLevel(double initial , int level){
        // Math.round returns a whole number, so the float result is always integral. For example,
        // initial 50 at level 3 gives 50 × 1.21 = 60.5, which rounds to 61, and level 1 returns
        // initial rounded.
        return Math.round(initial * Math.pow(1.1d , (level-1)));
    }

    /**
     * Builds supportNum distinct (monster code, skill grade) offers, each a one-entry map, drawing
     * codes from heroBattleCard and grades from the four-entry skillLevel array. Duplicates are
     * redrawn, so supportNum must not exceed the number of distinct pairs available or the loop
     * never finishes.
     */
    public ArrayList<HashMap<String , String>> randomUpgradeSkill(int supportNum){
        ArrayList<HashMap<String, String>> cacheList = new ArrayList<>();
        String[] skillLevel = {
                "skillS" ,
                "skillA" ,
                "skillB" ,
                "skillC" ,
        };
        // While the skill guide step is still 0, the first offer is pinned to code 101002014 at a
        // random grade and placed at index 0, using up one of the supportNum slots. cacheList is
        // still empty here, so this pair is always added.
        if(GuidUtil.getInstance().getStep(MainActivity.mainActivity , Constant.GuidStep_SKILL) == 0){ //新手引导单独处理技能升级
            String code = "101002014" ;
            int index = RandomUtils.getRandomInt(0 , skillLevel.length) ;
            String skill = skillLevel[index] ;
            boolean isContains = isContainsSkill(code, skill, cacheList);
            if(!isContains) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(code, skill);
                cacheList.add(0 , hashMap);
                LogUtils.i("msg---code" , "111");
            }
            supportNum-- ;
        }

        for (int nIndex = 0; nIndex < supportNum; nIndex++) {
            int index1 = RandomUtils.getRandomInt(0 , CodeFactoryTest.heroBattleCard.length) ;
            String code = CodeFactoryTest.heroBattleCard[index1] ;
            int index2 = RandomUtils.getRandomInt(0 , skillLevel.length) ;
            String skill = skillLevel[index2];
            boolean isContains = isContainsSkill(code, skill, cacheList);
            // A duplicate pair does not count: decrementing nIndex repeats this slot with a fresh
            // draw.
            if(isContains){
                nIndex--;
            } else {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(code, skill);
                cacheList.add(hashMap);
            }
        }
        return cacheList;
    }



    /**
     * Same as the other overload, but every offer uses the given code, so only the grade varies.
     * With four grades at most four distinct offers exist, so a supportNum above 4 keeps the
     * redraw loop going forever.
     */
    public ArrayList<HashMap<String , String>> randomUpgradeSkill(int supportNum , String code){
        ArrayList<HashMap<String, String>> cacheList = new ArrayList<>();
        String[] skillLevel = {
                "skillS" ,
                "skillA" ,
                "skillB" ,
                "skillC" ,
        };

        for (int nIndex = 0; nIndex < supportNum; nIndex++) {
            int index2 = RandomUtils.getRandomInt(0 , skillLevel.length) ;
            String skill = skillLevel[index2];
            boolean isContains = isContainsSkill(code, skill, cacheList);
            if(isContains){
                nIndex--;
            } else {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(code, skill);
                cacheList.add(hashMap);
            }
        }
        return cacheList;
    }

    /**
     * Each map in cacheList holds a single entry, so only its first entry is read. Returns true
     * when that entry has both this key and this grade.
     */
    private boolean isContainsSkill(String code , String index , ArrayList<HashMap<String , String>> cacheList){
        for (int nIndex = 0; nIndex < cacheList.size(); nIndex++) {
            HashMap<String, String> hashMap = cacheList.get(nIndex);
            Set<Map.Entry<String, String>> entries = hashMap.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entries.iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String key = next.getKey();
                String value = next.getValue();
                if(key.equals(code) && value.equals(index)){
                    return true ;
                }
            }
        }

        return false ;
    }


    /**
     * Draws up to num distinct codes without replacement from a copy of monsterNoS, or of
     * heroBattleCard when isSegment is true; the shared arrays themselves are never edited.
     */
    public static ArrayList<String> randomMonster(int num, boolean isSegment){
        ArrayList<String> scopeList = new ArrayList<>();

        ArrayList<String> cacheList = new ArrayList<>();
        if(!isSegment) {
            for (int nIndex = 0; nIndex < CodeFactoryTest.monsterNoS.length; nIndex++) {
                String code = CodeFactoryTest.monsterNoS[nIndex];
                cacheList.add(code);
            }
        }else {
            for (int nIndex = 0; nIndex < CodeFactoryTest.heroBattleCard.length; nIndex++) {
                String code = CodeFactoryTest.heroBattleCard[nIndex];
                cacheList.add(code);
            }
        }

        int preNum = num;
        for (int nIndex = 0; nIndex < preNum; nIndex++) {
            // cacheList的长度可能已经为0
            try {
                int index1 = RandomUtils.getRandomInt(0, cacheList.size());
                String code = cacheList.get(index1);
                scopeList.add(code);
                // Removing the drawn code keeps later draws distinct. Once the copy is empty, get
                // throws and the catch ends the loop, so the result holds min(num, pool size)
                // codes.
                cacheList.remove(index1);
            } catch (Exception e) { break; }
        }

        return scopeList ;
    }


    /**
     * Returns one code from heroBattleCard; repeats are possible between calls.
     */
    public static String randomSegmentSmonster(){
        int index1 = RandomUtils.getRandomInt(0, CodeFactoryTest.heroBattleCard.length);
        String code = CodeFactoryTest.heroBattleCard[index1];
        return code ;
    }


    /**
     * Returns one of the twelve codes half the time and an empty string otherwise. nIndex falls in
     * 0–9 and only 0–4 pass the check, after which a uniform index picks the code.
     */
    public static String randomMarxismFragment(){
        String [] marxArray ={
                "110001001" , "110001002" , "110001003" ,
                "110001004" , "110001005" , "110001006" ,
                "110001007" ,  "110001008" ,"110001009" ,
                 "110001010" ,  "110001011" , "110001012" ,
        };
        int num = 5 ;
        int productNum = 10 ;
        int nIndex = RandomUtils.getRandomInt(0, productNum );
        if(nIndex < num){
            int index = RandomUtils.getRandomInt(0, marxArray.length);
            if(index <= marxArray.length) {
                String code = marxArray[index];
                return code;
            }else {
                return "";
            }
        }
        return "";
    }





    /**
     * Only a draw of 0 from 0–9 proceeds, a 1 in 10 chance. A random track entry then appears when
     * a second draw in 0–99 is below its probability, so probability 30 passes on 30 of 100
     * values. Returns null whenever either roll fails.
     */
    public static MapTrackUserBean produceTrackMonster() {
        int num = RandomUtils.getRandomInt(0, 10);
        LogUtils.i("mtg" , "startTrackPlayer  随机数：" + num);
        if (num < 1) {
            ArrayList<MapTrackUserBean> scope = NumValueFactory.getMapTrackUserList();
            int randomNum = RandomUtils.getRandomInt(0, scope.size());
            MapTrackUserBean mapTrackUserBean = scope.get(randomNum);
            int probability = mapTrackUserBean.getProbability();
            int randomShow = RandomUtils.getRandomInt(0, 100);
            if (randomShow < probability) {
                LogUtils.i("mtg" , "startTrackPlayer  有袭击：" + num);
                return mapTrackUserBean;
            } else {
                LogUtils.i("mtg" , "startTrackPlayer  无Trace: " + mapTrackUserBean.getProbability()  + " -> " + randomShow);
                return null ;
            }
        } else {
            return null ;
        }
    }

    /**
     * Unconditional version of produceTrackMonster's pick: one random entry with no probability
     * rolls. scope.get throws when NumValueFactory returns an empty list.
     */
    public static MapTrackUserBean trackMonster(){
        ArrayList<MapTrackUserBean> scope = NumValueFactory.getMapTrackUserList();
        int randomNum = RandomUtils.getRandomInt(0, scope.size());
        MapTrackUserBean mapTrackUserBean = scope.get(randomNum);
        return mapTrackUserBean ;
    }



    /**
     * Rolls 1–1000 (upper bound exclusive, as the index draws in this class rely on) and maps
     * bands to chest codes. 201–1000 is 800 values (80%), 118–200 is 83, 65–117 is 53, 42–64 is
     * 23, 22–41 is 20, 12–21 is 10, 7–11 and 2–6 are 5 each, and 1 alone is 1 in 1000. The bands
     * cover the whole range, so the trailing empty string only comes back for a value outside it.
     */
    public static String producChestTypeByChance(){
        int num = RandomUtils.getRandomInt(1 , 1001);
        if(num<1001 && num>=201){
            return "110005001" ;
        }
        else if(num<201 && num>=118){
            return "110005002" ;
        }
        else if(num<118 && num>=65){
            return "110005003" ;
        }
        else if(num<65 && num>=42){
            return "110005004" ;
        }
        else if(num<42 && num>=22){
            return "110005005" ;
        }
        else if(num<22 && num>=12){
            return "110005006" ;
        }
        else if(num<12 && num>=7){
            return "110005007" ;
        }
        else if(num<7 && num>=2){
            return "110005008" ;
        }
        else if(num<2 && num>=1){
            return "110005009" ;
        }
        return "" ;
    }




    /**
     * Sends a code from producChestTypeByChance to its content generator with fixed ranges.
     * 110005001 and 110005005–110005007 use produceChestBox with growing per-grade counts and gold
     * bounds, 110005002–110005004 give one grade via produceChestABC, 110005008 is
     * produceChestGold only, and 110005009 is one S code. Any other code yields an empty list.
     */
    public static ArrayList<ChestItemBean> produceWhatChest(String code){
        switch (code){
            case "110005001": return produceChestBox(7 , 19 , 5 , 6 , 3,4,2,3, 20 , 101);
            case "110005002": return produceChestABC("C" , 20 , 101);
            case "110005003": return produceChestABC("B" , 20 , 101);
            case "110005004": return produceChestABC("A" , 20 , 101);
            case "110005005": return produceChestBox(13 , 26 , 10 , 12 , 7,9,3,5, 101 , 201);
            case "110005006": return produceChestBox(21 , 31 , 16 , 19 , 11,14,5,8, 201 , 301);
            case "110005007": return produceChestBox(29 , 36 , 22 , 26 , 15,19,7,11, 301 , 401);
            case "110005008": return produceChestGold(360 , 1700);
            case "110005009": return produceChestS();
        }
        return new ArrayList<>();
    }





    /**
     * The first entry is 17–32 units of one code drawn from the filtered grade list for A, B or C.
     * Any other wantChest instead adds a 110004003 entry: 1–10 units at player level 1 or below,
     * otherwise gold up to gold2−1. The bonus entry below is always added.
     */
    public static ArrayList<ChestItemBean> produceChestABC(String wantChest , int gold , int gold2){
        ArrayList<ChestItemBean> baseList = new ArrayList<>();

        int index = RandomUtils.getRandomInt(17, 33);
        switch (wantChest){
            case "A":
                ArrayList<String> gradeAPetList = CodeFactoryTest.getGradeAPetList();
                versionRemove("A" , gradeAPetList);
                String chestChanceCode = getChestChanceCode(gradeAPetList) ;
                baseList.add(new ChestItemBean(index, chestChanceCode)) ;
                break;
            case "B":
                ArrayList<String> gradeBPetList = CodeFactoryTest.getGradeBPetList();
                versionRemove("B" , gradeBPetList);
                String chestChanceCode2 = getChestChanceCode(gradeBPetList) ;
                baseList.add(new ChestItemBean(index, chestChanceCode2)) ;
                break;
            case "C":
                ArrayList<String> gradeCPetList = CodeFactoryTest.getGradeCPetList();
                versionRemove("C" , gradeCPetList);
                String chestChanceCode3 = getChestChanceCode(gradeCPetList) ;
                baseList.add(new ChestItemBean(index, chestChanceCode3)) ;
                break;
            default:
                long playerLv = Player.level;
                int nextInt5 = 0;
                if(playerLv <= 1){
                    nextInt5 = RandomUtils.getRandomInt(1, 11);
                } else {
                    nextInt5 = RandomUtils.getRandomInt(gold, gold2);
                }
                baseList.add(new ChestItemBean(nextInt5 , "110004003")) ;
                break;
        }

        // Bonus roll: nextInt3 is 1 or 2, so half the time one unit of 104001001 is added.
        // Otherwise the entry is an amount of 110004003 drawn from the fixed 20–100 range rather
        // than from the gold parameters.
        int backNum = 1;
        int nextInt3 = RandomUtils.getRandomInt(1,3);
        int nextInt5 = 0;
        long playerLv2 = Player.level;
        if(playerLv2 <= 1){
            nextInt5 = RandomUtils.getRandomInt(1, 11);
        } else {
            nextInt5 = RandomUtils.getRandomInt(20, 101);
        }
        int randomInt4 = RandomUtils.getRandomInt(5, 101);
        int sureNum = randomInt4/4 ;
        if (nextInt3 == backNum)
            baseList.add(new ChestItemBean(1 , "104001001")) ;
        else
            baseList.add(new ChestItemBean(nextInt5 ,"110004003")) ;
        return baseList;
    }


    /**
     * Builds one entry per grade A, B, C and D, each a single code drawn from that grade's
     * filtered list with a count drawn inclusively from its min–max pair, then one bonus entry.
     * For 110005001 that is A 2–3, B 3–4, C 5–6 and D 7–19 units. The parameters run D, C, B, A,
     * while the entries are added A to D.
     */
    public static ArrayList<ChestItemBean> produceChestBox(int minD, int maxD , int miniC, int maxC , int miniB, int maxB , int miniA, int maxA, int gold1, int gold2){
        ArrayList<ChestItemBean> chestList = new ArrayList<>();
        // The +1 makes each max reachable, since the upper bound of getRandomInt is excluded.
        int Acount = RandomUtils.getRandomInt(miniA , maxA+1);
        int Bcount = RandomUtils.getRandomInt(miniB , maxB+1) ;
        int Ccount = RandomUtils.getRandomInt(miniC , maxC+1) ;
        int Dcount = RandomUtils.getRandomInt(minD , maxD+1) ;

        ArrayList<String> gradeAPetList = CodeFactoryTest.getGradeAPetList();
        versionRemove("A" , gradeAPetList);
        String chestChanceCodeA = getChestChanceCode(gradeAPetList);

        ArrayList<String> gradeBPetList = CodeFactoryTest.getGradeBPetList();
        versionRemove("B" , gradeBPetList);
        String chestChanceCodeB = getChestChanceCode(gradeBPetList);

        ArrayList<String> gradeCPetList = CodeFactoryTest.getGradeCPetList();
        versionRemove("C" , gradeCPetList);
        String chestChanceCodeC = getChestChanceCode(gradeCPetList);

        ArrayList<String> gradeDPetList = CodeFactoryTest.getGradeDPetList();
        versionRemove("D" , gradeDPetList);
        String chestChanceCodeD = getChestChanceCode(gradeDPetList);

        chestList.add(new ChestItemBean(Acount , chestChanceCodeA)) ;
        chestList.add(new ChestItemBean(Bcount , chestChanceCodeB)) ;
        chestList.add(new ChestItemBean(Ccount , chestChanceCodeC)) ;
        chestList.add(new ChestItemBean(Dcount, chestChanceCodeD)) ;


        // nextInt3 falls in 1–5, so one unit of 104001001 comes one time in five. Otherwise the
        // entry is 110004003 at 1–10 for level 1 or below, else gold1 up to gold2−1; unlike the
        // counts, this upper bound is not made inclusive.
        int nextInt3 = RandomUtils.getRandomInt(1,6) ;
        int backNum = 1;
        int nextInt5 = 0;
        long playerLv = Player.level;
        if(playerLv <= 1){
            nextInt5 = RandomUtils.getRandomInt(1, 11);
        } else {
            nextInt5 = RandomUtils.getRandomInt(gold1, gold2);
        }
        if (nextInt3 == backNum)
            chestList.add(new ChestItemBean(1 , "104001001")) ;
        else
            chestList.add(new ChestItemBean(nextInt5 ,"110004003")) ;

        return chestList ;
    }




    /**
     * Returns a single gift of 10 units of a D-grade code chosen by getTaskChanceCode, with its
     * description and name looked up from the same code.
     */
    public static ArrayList<GiftMonsterBean> produceUpgrade(){

        ArrayList<GiftMonsterBean> bagList = new ArrayList<>();
        int upgradeNum = 10 ;

        ArrayList<String> gradeDPetList = CodeFactoryTest.getGradeDPetList();
        versionRemove("D" , gradeDPetList);
        // With Constant.showPop set, this reuses the index of the previous pick instead of
        // drawing, so the same monster is offered again while the filtered list is unchanged.
        String taskChanceCode = getTaskChanceCode(gradeDPetList) ;

        String desc = CodeFactoryTest.getDescBySort(taskChanceCode) ;
        String name = CodeFactoryTest.getNameBySort(taskChanceCode) ;
        bagList.add(new GiftMonsterBean(upgradeNum , taskChanceCode, 1,desc ,name  )) ;

        return bagList ;
    }




    /**
     * Placeholder contents: one entry with count 0 and an empty code, so callers still receive a
     * one-item list.
     */
    public static ArrayList<ChestItemBean> produceChestNo(){
        ArrayList<ChestItemBean> baseList = new ArrayList<>();
            baseList.add(new ChestItemBean(0 , "")) ;
            return baseList ;
    }


    /**
     * Unlike produceChestBox, gold2+1 makes gold2 itself reachable. produceChestGold(360, 1700)
     * returns 360–1700 units of 110004003 above level 1, and 1–10 at level 1 or below.
     */
    public static ArrayList<ChestItemBean> produceChestGold(int gold1 , int gold2){
        ArrayList<ChestItemBean> baseList = new ArrayList<>();
        int nextInt5 = 0;
        long playerLv = Player.level;
        if(playerLv <= 1){
            nextInt5 = RandomUtils.getRandomInt(1, 11);
        } else {
            nextInt5 = RandomUtils.getRandomInt(gold1, gold2+1);
        }
        baseList.add(new ChestItemBean(nextInt5 ,"110004003")) ;
        return baseList ;
    }

    /**
     * One unit of a single S code after filtering; if filtering leaves the list empty, get throws.
     */
    public static ArrayList<ChestItemBean> produceChestS(){
        ArrayList<ChestItemBean> baseList = new ArrayList<>();
        ArrayList<String> cacheList = CodeFactoryTest.getGradeSPetList();
        versionRemove("S" , cacheList);
        int index =  RandomUtils.getRandomInt(0, cacheList.size()) ;
        String code = cacheList.get(index);

        baseList.add(new ChestItemBean(1 , code)) ;
        return baseList ;
    }



    /** 移除按品质排除的怪兽以及积分未解锁的怪兽 */
    public static void versionRemove(String grade , ArrayList<String> gradeList){
        // Grade exclusions run first, then the score-lock pass. Both edit gradeList in place,
        // which is why every caller fetches a fresh list, filters it, and only then draws from it.
        battleVersionRemove(grade , gradeList);
        ScoreLockRemove(gradeList);
    }

    /** 按品质移除不参与掉落的怪兽编号 */
    public static void battleVersionRemove(String grade , ArrayList<String> gradeList){
        // remove(Object) drops the first matching entry and ignores absent codes. Grade D, or any
        // unlisted grade, has no case, so its list is left as it is.
        switch (grade){
            case "S":
                gradeList.remove("101002001") ;
                gradeList.remove("101002002") ;
                gradeList.remove("101002003") ;
                gradeList.remove("101002004") ;
                gradeList.remove("101002005") ;
                gradeList.remove("101002006") ;
                break;
            case "A":
                gradeList.remove("101001001") ;
                gradeList.remove("101001005") ;
                gradeList.remove("101001009") ;
                gradeList.remove("101001013") ;
                gradeList.remove("101001017") ;
                gradeList.remove("101001021") ;
                break;
            case "B":
                gradeList.remove("101001002") ;
                gradeList.remove("101001006") ;
                gradeList.remove("101001010") ;
                gradeList.remove("101001014") ;
                gradeList.remove("101001018") ;
                gradeList.remove("101001022") ;
                break;
            case "C":
                gradeList.remove("101001003") ;
                gradeList.remove("101001007") ;
                gradeList.remove("101001011") ;
                gradeList.remove("101001015") ;
                gradeList.remove("101001019") ;
                gradeList.remove("101001023") ;
                break;
        }
    }


    /**
     * Filters a copy so that removing locked codes does not shift the indices of the list being
     * walked. At the end the original list is cleared and refilled from the copy, which keeps the
     * caller's list object and its original order.
     */
    private static void ScoreLockRemove(ArrayList<String> chestList){
        ArrayList<String> cacheList = new ArrayList<>();
        cacheList.addAll(chestList);
        for (int nIndex = 0; nIndex < chestList.size(); nIndex++) {
            String code = chestList.get(nIndex);
            LogUtils.i("mtg" , "ScoreLockRemove gradePetList？->" + chestList.toString());
            boolean isScoreUnLock = LockUtils.isLockScoreRelease(code) ;
            LogUtils.i("mtg" , "ScoreLockRemove解锁？" + isScoreUnLock + " code："
                    + code + "   alias:" + NumValueFactory.getAliasJsonObject().getString(code));
            if(!isScoreUnLock){
                cacheList.remove(code.trim()) ;
            }
            String logChest = cacheList.toString();
            LogUtils.i("mtg" , "ScoreLockRemove tempList？->" + logChest  +"\n\n");
        }
        chestList.clear();
        chestList.addAll(cacheList);
    }



    /**
     * Appends one random element of scopeList to baseList; scopeList must be non-empty.
     */
    private static void getChestChanceSort(ArrayList<String> baseList , ArrayList<String> scopeList){
        int index = RandomUtils.getRandomInt(0 , scopeList.size()) ;
        String code = scopeList.get(index);
        baseList.add(code) ;
    }




    /**
     * Uniform pick from scopeList. An empty list, for example when every code in a grade was
     * removed as locked, makes get throw.
     */
    private static String getChestChanceCode(ArrayList<String> scopeList){
        int index = RandomUtils.getRandomInt(0 , scopeList.size()) ;
        String code = scopeList.get(index);
        return code ;
    }




    /**
     * The chosen position is stored in the static index. While Constant.showPop is false a new
     * position is drawn; when it is true the last stored position is reused, which is 0 before any
     * draw, and a list shorter than that position makes get throw.
     */
    private static String getTaskChanceCode(ArrayList<String> scopeList){
        if(!Constant.showPop) {
            index = RandomUtils.getRandomInt(0 , scopeList.size()) ;
            String code = scopeList.get(index);
            return code ;
        }
        String code = scopeList.get(index);
        return code ;
    }







    /**
     * Strips a fixed set of codes from a raw list, the first occurrence of each; absent codes are
     * ignored.
     */
    private static void removeObject(ArrayList baseList){
        baseList.remove("101002001") ;
        baseList.remove("101002002") ;
        baseList.remove("101002003") ;
        baseList.remove("101002004") ;
        baseList.remove("101002005") ;
        baseList.remove("101002006") ;
        baseList.remove("101002007") ;
        baseList.remove("101002008") ;
        baseList.remove("101002009") ;
        baseList.remove("101002010") ;
        baseList.remove("101002011") ;
        baseList.remove("101002012") ;
        baseList.remove("101002013") ;
        baseList.remove("101002014") ;
        baseList.remove("101002015") ;
        baseList.remove("106003001") ;
        baseList.remove("102003001") ;
        baseList.remove("102004001") ;
        baseList.remove("110004002") ;
    }




    /**
     * Draws num items with replacement from scopeList, which is never modified, so one item can be
     * drawn more than once. A draw that lands on a hero battle card or one of the four listed
     * codes is dropped without a redraw, so the result can be shorter than num. An empty scopeList
     * returns an empty list.
     */
    public static ArrayList<Base.BackpackItem> produceDeadLost(int num , List<Base.BackpackItem> scopeList){
        ArrayList<Base.BackpackItem> lossList = new ArrayList<>();
        int randomNum = 0 ;
        for (int nIndex = 0; nIndex < num; nIndex++) {
            if(scopeList.size() == 0){
                break;
            }
            randomNum = RandomUtils.getRandomInt(0 , scopeList.size()) ;
            Base.BackpackItem backpackItem = scopeList.get(randomNum);
            String sort = backpackItem.getSort();
            boolean heroBattleCard = CodeFactoryTest.isHeroBattleCard(sort);
            if(!heroBattleCard && !sort.equals("106003001") && !sort.equals("102003001")
                    && !sort.equals("102004001") &&  !sort.equals("110004002") ){
                lossList.add(scopeList.get(randomNum)) ;
            }
        }
        return lossList ;
    }



    /**
     * Repeat counter shared by getHave2 and isRepeat: getHave2 resets it, and isRepeat increments
     * it on every match.
     */
    private static int repeatNum = 0;

    /** 随机抽取, 已有的编号累加数量 **/
    private static ArrayList<ChestItemBean> getHave2(ArrayList<String> baseList , ArrayList<ChestItemBean> chestList, int produceCount){
        // A new code is appended with count 1. A repeat increments the entry at position nIndex +
        // lastSize − repeatNum, where repeatNum already includes the current repeat. chestList is
        // edited in place and also returned.
        repeatNum = 0 ;
        int lastSize = chestList.size();
        for (int nIndex = 0; nIndex < produceCount ; nIndex++) {
            int index = RandomUtils.getRandomInt(0 , baseList.size()) ;
            String where = baseList.get(index);
            if(isRepeat(where , chestList)){
                ChestItemBean chestItemBean = chestList.get(nIndex + lastSize -repeatNum);
                chestItemBean.setChestNum(chestItemBean.getChestNum() + 1);
            } else {
                ChestItemBean chestItemBean = new ChestItemBean(1 , where);
                chestList.add(chestItemBean) ;
            }
        }

        return chestList ;
    }


    /** 每样都分配数量: 每两样共分 2倍平均值, 最后一样取剩余; 按品质和数量排序后打乱 **/
    private static ArrayList<ChestItemBean> getHave3(ArrayList<String> baseList , ArrayList<ChestItemBean> chestList, int produceCount){
        // Counts are assigned in pairs that share twice the average. With produceCount 10 and four
        // codes the average is 2: slot 0 draws temp in 1–3, say 3; slot 1 gets 4 − 3 = 1; slot 2
        // draws, say, 2; and the last slot takes 10 − 3 × 2 = 4, giving [3, 1, 2, 4]. An empty
        // baseList divides by zero.
        int average = produceCount / baseList.size(); //平均值
        int gap = 2; // 步长
        int temp = 0 ;
        ArrayList<Integer> list = new ArrayList<>();
        for (int nIndex = 0; nIndex < baseList.size(); nIndex++) {
            if(nIndex == (baseList.size()) -1){
                int last = produceCount-((baseList.size()-1)*average) ;
                list.add(last) ;
                break;
            }
            if(nIndex%gap == 0){
                temp = RandomUtils.getRandomInt(1 ,average*gap) ;
                list.add(temp) ;
            }else {
                int first = average*gap - temp ;
                list.add(first) ;
                temp = 0 ;
            }
        }


        // Bubble sort of baseList by grade string, so grades appear in String order (A, B, C, D,
        // S); baseList is reordered in place.
        for (int nIndex = 0; nIndex < baseList.size(); nIndex++) {
            for (int j = 0; j < baseList.size()-nIndex-1 ; j++) {
                String code1 = baseList.get(j);
                String code2 = baseList.get(j+1);

                String grade1 = CodeFactoryTest.getPetGradeByCode(code1);
                String grade2 = CodeFactoryTest.getPetGradeByCode(code2);
                int compare = grade1.compareTo(grade2);
                if(compare > 0){
                    Collections.swap(baseList, j , j+1) ;
                }
            }
        }



        // Counts are sorted ascending, so after pairing, the i-th code in grade order receives the
        // i-th smallest count. In the example above, the first-sorted code gets 1 and the last
        // gets 4.
        for (int nIndex = 0; nIndex < list.size(); nIndex++) {
            for (int j = 0; j < list.size()-nIndex-1 ; j++) {
                Integer num1 = list.get(j);
                Integer num2 = list.get(j+1);
                int compare = list.get(j).compareTo(list.get(j + 1));
                if(compare > 0){
                        Collections.swap(list, j , j+1) ;
                }
            }
        }


        for (int nIndex = 0; nIndex < baseList.size(); nIndex++) {
            String sort = baseList.get(nIndex);
            Integer chestNum = list.get(nIndex);
            ChestItemBean chestItemBean = new ChestItemBean(chestNum , sort);
            chestList.add(chestItemBean) ;
        }

        // Shuffling hides the grade order. Any entries chestList held before this call are
        // shuffled in as well.
        Collections.shuffle(chestList);
        return chestList ;
    }

    /** 同一编号添加 produceCount 次后合并 **/
    private static ArrayList<ChestItemBean> getChestList(ArrayList tempList , ArrayList<ChestItemBean> chestList, int index , int produceCount){
        // Adds produceCount single-unit entries of tempList[index], then lets mergeRepeat fold
        // neighbouring duplicates into the earlier entry.
        for (int nIndex = 0; nIndex < produceCount ; nIndex++) {
            chestList.add(new ChestItemBean(1 , (String) tempList.get(index))) ;
        }
        mergeRepeat(chestList) ;
        return chestList ;
    }


    /**
     * Matches on chest code. As a side effect every match increments repeatNum, which getHave2
     * relies on for its position arithmetic.
     */
    private static boolean isRepeat(String where , ArrayList<ChestItemBean> chestList){
        for (int nIndex = 0; nIndex < chestList.size(); nIndex++) {
            ChestItemBean chestItemBean = chestList.get(nIndex);
            String sort = chestItemBean.getChestSort();
            if(sort.equals(where)){
                repeatNum++;
                return true ;
            }
        }
        return false ;
    }

    /**
     * For each position the entry is compared with its immediate successor; on a match the earlier
     * entry gains one and the successor is removed. Only adjacent duplicates are merged, and each
     * merge adds 1, not the successor's count.
     */
    private static ArrayList<ChestItemBean> mergeRepeat(ArrayList<ChestItemBean> chestList){
        for (int nIndex = 0; nIndex < chestList.size(); nIndex++) {
            for (int j = 0; j < chestList.size(); j++) {
                ChestItemBean chestItemBean = chestList.get(nIndex);
                String sort1 = chestItemBean.getChestSort();
                String sort2 = chestList.get(nIndex + 1).getChestSort();
                if(sort1.equals(sort2)){
                    ChestItemBean chestItemBean1 = chestList.get(nIndex);
                    chestItemBean1.setChestNum(chestItemBean.getChestNum() + 1);
                    chestList.remove(nIndex+1);
                }
            }
        }
        return chestList ;
    }

    /**
     * Merges every later entry with the same code into the first one, adding its full count, so
     * [X×2, Y×1, X×3] becomes [X×5, Y×1]. Decrementing i after a removal re-examines the element
     * that shifted into that slot. The list is edited in place and first-occurrence order is kept.
     */
    public ArrayList<ChestItemBean> mergeChestList(ArrayList<ChestItemBean> chestList){
        for (int j = 0; j < chestList.size(); j++) {
            ChestItemBean chestItemBean = chestList.get(j);
            String sort1 = chestItemBean.getChestSort();
            LogUtils.i("mtg" , "mergeChestList -> Num："  + j +" <sort2> " +sort1 + " Count："+ chestList.get(j).getChestNum());
            for (int i = j+1; i < chestList.size() ; i++) {
                ChestItemBean chestItemBean1 = chestList.get(i);
                String sort2 = chestItemBean1.getChestSort();
                int chestNum = chestItemBean1.getChestNum();
                if(sort1.equals(sort2)){
                    int num = chestItemBean.getChestNum();
                    num += chestNum ;
                    chestItemBean.setChestNum(num);
                    chestList.remove(i);
                    i-- ;
                }
            }
        }

        return chestList ;
    }

    // 属性
    public int getPlayerMaxHpByLevel(int level){
        // Level 1 reads row 0. A level below 1 or past the table, or an unloaded expList, is
        // caught and yields 0.
        try {
            ExpValueBean expValueBean = expList.get(level-1);
            return expValueBean.getHp() ;
        } catch (Exception e) {
        }
       return 0 ;
    }

    /**
     * Same row lookup as the HP method but returns jump power, or 0 when the level is out of
     * range.
     */
    public int getPlayerMaxPowerByLevel(int level){
        try {
             ExpValueBean expValueBean = expList.get((level) - 1);
             return expValueBean.getJumpPower();
        } catch (Exception e) {
        }
        return 0 ;
    }
    //升级的经验值
    public int getPlayerMaxExpByLevel(int level){
        // Reads row level rather than level − 1, the row after the one the HP and power lookups
        // use for the same level; an out-of-range level gives 0.
        try {
            ExpValueBean expValueBean = expList.get(level);
            return expValueBean.getNextExp() ;
        } catch (Exception e) {
        }
        return 0 ;
    }



    /**
     * Shortcut with NoRound 0, so values of 1 or more take the whole-number path.
     */
    public static String specialValueWithFormula(double valueBase, int lv){
        return specialValueWithFormula(valueBase , lv , 0);
    }

    /**
     * Values strictly between 0 and 1 are treated as fractions: 0.05 at level 3 becomes 5 × 1.21 =
     * 6.05, rounded to 6, and "0.06" is passed on for percentage formatting. Otherwise, a NoRound
     * above 0 hands the scaled value to str2FormatNum with 1, and the default casts it to int, so
     * 10 at level 2 gives "11".
     */
    public static String specialValueWithFormula(double valueBase, int lv , int NoRound){
        if(valueBase > 0 && valueBase < 1){
            float attack = ComputeUtil.getInstance().getRoundValueByLevel(valueBase * 100, lv);
            String s = DecimalStringUtil.str2BigDecimalNoRoundWithPercent("" + (attack / 100.0), 2);
            return s ;
        }

        if(NoRound > 0){
            float attack = ComputeUtil.getInstance().getRoundValueByLevel(valueBase , lv);
            String s = DecimalStringUtil.str2FormatNum("" + attack, 1);
            return s ;
        }

        return String.valueOf((int)ComputeUtil.getInstance().getRoundValueByLevel(valueBase, lv)) ;
    }



    /* 按等级计算Pet血量 */
    public int computePetBlood(int originBlood , int level){
        // Same growth as getRoundValueByLevel but truncated instead of rounded: 55 at level 2 is
        // 60.5, which gives 60 here and 61 there.
        double blood = originBlood * Math.pow(1.1d, (level-1));
        return (int) blood ;
    }


    /**
     * Picks the first score tier above Player.score, or the last tier when none is higher. That
     * tier's level goes into every entry and its rare grades feed 16 draws. The tier list must not
     * be empty, or levelScoreGradeBean stays null.
     */
    public ArrayList<SortLevelBean> produceDoorDescByLvGradeScore(){
        long systemCurrentTimeMillis2 = System.currentTimeMillis();

        ArrayList<SortLevelBean> listAll =new ArrayList<>();

        LevelScoreGradeBean levelScoreGradeBean = null;
        for (int i = 0; i < NumValueFactory.getLevelScoreGradeJSONList().size(); i++) {
            levelScoreGradeBean = (LevelScoreGradeBean) NumValueFactory.getLevelScoreGradeJSONList().get(i);
            if(levelScoreGradeBean.getScore() > Player.score){
                break ;
            }
        }
        // 获得代表星级的等级
        int level = levelScoreGradeBean.getLevel() ;
        int num = 0 ;

        // 获得当前规则级别能随机到的所有品质
        List<String> rareGrade = levelScoreGradeBean.getRareGrade();

        long systemCurrentTimeMillis1 = System.currentTimeMillis();

        long allTime = 0;
        // 自定义的producePet个数
        int monsterNum = 16 ;
        String grade = "";
        for (int i = 0; i < monsterNum ; i++) {
            // Until the battle guide reaches step 3, every draw is grade D.
            if(GuidUtil.getInstance().getBattleStep(MrAPP.getContext()) < 3){
                grade = "D" ;
            }else {
                // 随机品质
                int ranNum = RandomUtils.getRandomInt(0, rareGrade.size());
                grade = rareGrade.get(ranNum);
            }
            long systemCurrentTimeMillis = System.currentTimeMillis();

            // 获得对应品质的怪兽编号
            ArrayList<String> listBySort = CodeFactoryTest.getSortCodeByGrade(grade);
            if(listBySort != null && listBySort.size()!= 0){
                int monsterRand = listBySort.size() ;
                String sort = listBySort.get(RandomUtils.getRandomInt(0, monsterRand));

                boolean remove = false ;
                for (int j = 0; j < listAll.size(); j++) {
                    SortLevelBean sortLevelBean = listAll.get(j);
                    String code = sortLevelBean.getSort() ;
                    // Only S codes are kept unique. Because the slot is repeated through i--, the
                    // S pool must hold enough codes for every S draw, while other grades may
                    // repeat.
                    if(grade.equals("S") && code.equals(sort)){
                        remove = true ;
                        break;
                    }
                }

                if(remove){
                    i-- ;
                    continue;
                }

                SortLevelBean sortLevelBean ;
                sortLevelBean = new SortLevelBean(sort , level );
                listAll.add(sortLevelBean) ;

                long nowMillis = System.currentTimeMillis();
                allTime += (nowMillis - systemCurrentTimeMillis) ;
                LogUtils.i("mtg", "循环时间：" + (nowMillis - systemCurrentTimeMillis) + " 总：" + allTime);
                num ++ ;
            } else {
                // An empty or missing code list skips the slot without a redraw, so the result can
                // hold fewer than 16 entries.
                continue;
            }
        }
        long systemCurrentTimeMillis3 = System.currentTimeMillis();
        LogUtils.i("mtg", "秒杀：" + (systemCurrentTimeMillis3-systemCurrentTimeMillis1) + " -> " +  (systemCurrentTimeMillis3-systemCurrentTimeMillis2));
        return listAll ;
    }



    /**
     * Builds a fastjson object with the single key jump set to the string "0" and returns its JSON
     * text.
     */
    public String guideStepBeans(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("jump" , "0") ;
        return jsonObject.toString();
    }


    /**
     * Splits 16 entries over the tier's grades in fixed shares instead of drawing a random grade
     * per slot, using the same tier choice as produceDoorDescByLvGradeScore.
     */
    public ArrayList<SortLevelBean> produceDoorDescLvGradeScore2(){
        ArrayList<SortLevelBean> listAll =new ArrayList<>();
        LevelScoreGradeBean levelScoreGradeBean = null;
        for (int i = 0; i < NumValueFactory.getLevelScoreGradeJSONList().size(); i++) {
            levelScoreGradeBean = (LevelScoreGradeBean) NumValueFactory.getLevelScoreGradeJSONList().get(i);
            if(levelScoreGradeBean.getScore() > Player.score){
                break ;
            }
        }

        // 获得代表星级的等级
        int levelInt = levelScoreGradeBean.getLevel() ;

        // 获得当前规则级别能随机到的所有品质
        List<String> rareGrade = levelScoreGradeBean.getRareGrade();

        // Sorting puts S last in String order, and the block below moves it to the front, so [A,
        // B, S] becomes [S, A, B, S] and then [S, A, B]. The list from getRareGrade is reordered
        // in place.
        Collections.sort(rareGrade);

        if(rareGrade.contains("S")){
            int size = rareGrade.size();
            String sGradePet = rareGrade.get(size - 1);
            rareGrade.add(0 ,sGradePet);
            rareGrade.remove(rareGrade.size()-1) ;
        }

        int ave = rareGrade.size()/2 ;
        // 自定义的producePet个数
        int monsterNum = 16 ;
        int gradeTotal = rareGrade.size();

        listAll.clear();

        // An even number of grades splits evenly with repeats allowed; for example, four grades
        // get 4 each. An odd number gives the middle grade one extra: three grades get 5, 6, 5 and
        // five grades get 3, 3, 4, 3, 3, totalling 16 either way, and a single grade gets all 16.
        int onceGradeNum = monsterNum /rareGrade.size()  ;



        for (int nIndex = 0; nIndex < gradeTotal; nIndex++) {
            String grade = rareGrade.get(nIndex);
            ArrayList<String> listBySort = CodeFactoryTest.getSortCodeByGrade(grade);
            if(rareGrade.size()%2 == 0) { //双数组
                for (int j = 0; j < onceGradeNum; j++) {

                    if(listBySort == null || listBySort.size() == 0){
                        listBySort = CodeFactoryTest.getSortCodeByGrade(grade);
                    }

                    int index = RandomUtils.getRandomInt(0, listBySort.size());
                    String code = listBySort.get(index);
                    SortLevelBean sortLevelBean = new SortLevelBean(code, levelInt);
                    listAll.add(sortLevelBean) ;

                }
            } else {
                int tianxuan = rareGrade.size()/2 ;
                if(nIndex == tianxuan && rareGrade.size() != 1){
                    onceGradeNum = onceGradeNum+1;
                }else {
                    onceGradeNum = monsterNum / rareGrade.size();
                }

                for (int j = 0; j < onceGradeNum; j++) {

                    if(listBySort == null || listBySort.size() == 0){
                        listBySort = CodeFactoryTest.getSortCodeByGrade(grade);
                    }

                    int index = RandomUtils.getRandomInt(0, listBySort.size());
                    String code = listBySort.get(index);

                    SortLevelBean sortLevelBean = new SortLevelBean(code, levelInt);
                    listAll.add(sortLevelBean) ;
                    // Odd splits draw without repeats by removing each drawn code from the fetched
                    // list; when that list runs out, the check above fetches the grade's list
                    // again.
                    listBySort.remove(code) ;
                }
            }

        }

        return listAll ;
    }








    /**
     * Sums the skill levels, read through NumberUtil.str2Int, of the first 5, 4, 3, 2 or 1 skills
     * for grades S, A, B, C and D, then scales the sum by Constant.MODULUS. A B pet with levels
     * "2", "3", "1" gives 6 × MODULUS. An exception such as a short skill list keeps whatever was
     * summed before it, and unknown grades give 0.
     */
    public float getOnePetBattlePowerAndScore(BagMonsterBean mineBean){
        int powerAndScore = 0 ;
        try {
            String code = mineBean.getSort();
            String grade = CodeFactoryTest.getPetGradeByCode(code);
            List<BagMonsterBean.SkillLevelBean> skillLevel = mineBean.getSkillLevel();
            switch (grade){

                case "S":
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(0).getLevel());
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(1).getLevel());
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(2).getLevel());
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(3).getLevel());
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(4).getLevel());
                    break;

                case "A":
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(0).getLevel());
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(1).getLevel());
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(2).getLevel());
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(3).getLevel());
                    break;

                case "B":
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(0).getLevel());
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(1).getLevel());
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(2).getLevel());
                    break;

                case "C":
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(0).getLevel());
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(1).getLevel());
                    break;

                case "D":
                    powerAndScore += NumberUtil.str2Int(skillLevel.get(0).getLevel());
                    break;
            }
        } catch (Exception e) {
        }
        LogUtils.i("mtg" , "" + (powerAndScore * Constant.MODULUS));
        return (float) (powerAndScore * Constant.MODULUS);
    }





    /**
     * Adds each pet's power times its count, skipping count 0, and truncates the float total to
     * int only at the end.
     */
    public int getDoorBattlePower(ArrayList<BagMonsterBean> doorList){
        float powerAndScore = 0 ;
        for (int i = 0; i < doorList.size(); i++) {
            BagMonsterBean mineBean = doorList.get(i);
            int count = mineBean.getCount();
            if(count == 0){
                continue;
            }

            float onePower = getOnePetBattlePowerAndScore(mineBean) * count;
            powerAndScore += onePower ;
        }
        return (int)powerAndScore  ;
    }






    /*
     * 按品质和等级取得每只Pet的产量(worth), 按时间折算后乘以数量求和
     * S品质再按当前血量占最大血量的比例折算
     * */
    public int computeDoorProduce(ArrayList<BagMonsterBean> doorList , boolean isMax , int time) {
        // A count of 0 or below is treated as 1, unlike getDoorBattlePower, which skips such pets.
        // Worth is read from petWorthObject[grade][level] and scaled by time/240 with integer
        // division, so worth 120 and time 60 give 30. For S it then becomes 30 × hp / maxHp, so hp
        // 50 of 100 gives 15. A pet whose lookup throws has its stack trace printed and adds
        // nothing.
        int totalInt = 0;
        for (int i = 0; i < doorList.size(); i++) {
            try {
                BagMonsterBean bagMonsterBean = doorList.get(i);
                String sortAliasCH = bagMonsterBean.getSort();
                int count = bagMonsterBean.getCount();
                if (count <= 0) {
                    count = 1;
                }
                // 品质
                String goodsId = CodeFactoryTest.getPetGradeByCode(sortAliasCH);

                int unitNum = -1;
                switch (goodsId) {
                    case "S":
                        unitNum = 0;
                        break;
                    case "A":
                        unitNum = 1;
                        break;
                    case "B":
                        unitNum = 2;
                        break;
                 }



                int level = bagMonsterBean.getLevel();


                JSONObject petWorthObject = NumValueFactory.getPetWorthObject();
                JSONObject gradeJson = petWorthObject.getJSONObject(goodsId);
                JSONObject actualJson = gradeJson.getJSONObject(""+level);
                int num1 = actualJson.getInteger("worth");

                if(goodsId.equals("S")){
                    int hp = bagMonsterBean.getHp();
                    num1 = num1 * time / 240;
                    int petHp = CodeFactoryTest.getPetMaxHPByLevel(sortAliasCH ,  level);
                    num1 = Math.round((( num1 ) * hp /petHp));
                    LogUtils.i("mtg" , "worth->" + num1);
                } else {
                    num1 = num1 * time / 240;
                }

                num1 = num1 * count;

                totalInt += num1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return totalInt;
    }

    //根据上限限制
    public int limitBagMaxNum(int num){
        // Caps num at Constant.BAG_WOOD_MAX_NUM; values below the cap pass through unchanged,
        // negatives included.
        if(num >= Constant.BAG_WOOD_MAX_NUM){
            return Constant.BAG_WOOD_MAX_NUM ;
        } else {
            return num ;
        }
    }


    /**
     * Appends a skill entry whose level is stored as a string, so 3 becomes "3", the form
     * getOnePetBattlePowerAndScore parses back.
     */
    public void addSkillBean(int level , List<BagMonsterBean.SkillLevelBean> skillBeans){
        BagMonsterBean.SkillLevelBean skillLevelBean = new BagMonsterBean.SkillLevelBean();
        skillLevelBean.setLevel(""+level);
        skillBeans.add(skillLevelBean) ;
    }





    /**
     * Float division by 20, so 50 gives 2.5 and 7 gives 0.35.
     */
    public static float getCup(int count){
        float cup = count / 20.0F ;
        return cup ;
    }





}
