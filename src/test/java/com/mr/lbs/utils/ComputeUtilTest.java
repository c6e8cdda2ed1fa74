/*
 * Rules of ComputeUtil that chests, doors and the player's stats rest on, checked against the data
 * tables shipped under assets/json (MrAPP copies them to JSON_FILE_PATH on start).
 */
package com.mr.lbs.utils;

import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.constant.NumValueFactory;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.ExpValueBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.SortLevelBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Runs under Robolectric because ComputeUtil reads the JSON tables from the app's file path and
 * the app context.
 */
@RunWith(RobolectricTestRunner.class)
public class ComputeUtilTest {

    /**
     * Player.level and Player.score are static, so each test begins at level 5 and score 0; the
     * tests that change them rely on this reset.
     */
    @Before
    public void setUp() {
        // Constant keeps the path of the first app it saw; each test runs a fresh app directory.
        Constant.FILE_PATH = MrAPP.JSON_FILE_PATH + "/";
        Player.level = 5;
        Player.score = 0;
    }

    /**
     * Checks an inclusive range, and the failure message shows the value and both bounds.
     */
    private static void assertBetween(int min, int max, int value) {
        assertTrue(value + " not in [" + min + "," + max + "]", value >= min && value <= max);
    }

    @Test
    public void chestTypeIsWoodFourTimesInFive() {
        int wood = 0;
        // At a 4-in-5 chance, 2000 draws give about 1600 wood chests with a spread near 18. The
        // 1500–1700 window is about five spreads wide on each side.
        for (int i = 0; i < 2000; i++) {
            String code = ComputeUtil.producChestTypeByChance();
            // Each draw must be one of the nine codes sharing the prefix 11000500.
            assertTrue(code, code.matches("11000500[1-9]"));
            if (code.equals("110005001")) wood++;
        }
        assertBetween(1500, 1700, wood);
    }

    @Test
    public void woodChestHoldsOnePetOfEachGradeAndABonus() {
        ArrayList<ChestItemBean> loot = ComputeUtil.produceWhatChest("110005001");
        assertEquals(5, loot.size());
        String[] grades = {"A", "B", "C", "D"};
        // Inclusive count bounds for each grade, in the loot's order A, B, C, D.
        int[][] counts = {{2, 3}, {3, 4}, {5, 6}, {7, 19}};
        for (int i = 0; i < 4; i++) {
            assertEquals(grades[i], CodeFactoryTest.getPetGradeByCode(loot.get(i).getChestSort()));
            assertBetween(counts[i][0], counts[i][1], loot.get(i).getChestNum());
        }
        ChestItemBean bonus = loot.get(4);
        // The fifth item is one of two bonuses: 104001001 always with count 1, or else 110004003
        // with a count from 20 to 100.
        if (bonus.getChestSort().equals("104001001")) {
            assertEquals(1, bonus.getChestNum());
        } else {
            assertEquals("110004003", bonus.getChestSort());
            assertBetween(20, 100, bonus.getChestNum());
        }
    }

    @Test
    public void gradeChestHoldsSeventeenToThirtyTwoPetsOfItsGrade() {
        ArrayList<ChestItemBean> loot = ComputeUtil.produceWhatChest("110005003");
        // Two items come out, and only the first, the pet of the chest's grade, is checked.
        assertEquals(2, loot.size());
        assertEquals("B", CodeFactoryTest.getPetGradeByCode(loot.get(0).getChestSort()));
        assertBetween(17, 32, loot.get(0).getChestNum());
    }

    @Test
    public void moneyChestPaysLittleGoldAtLevelOne() {
        // Going from level 1 to level 2 moves the gold from 1–10 up to 360–1700.
        Player.level = 1;
        assertBetween(1, 10, ComputeUtil.produceWhatChest("110005008").get(0).getChestNum());
        Player.level = 2;
        assertBetween(360, 1700, ComputeUtil.produceWhatChest("110005008").get(0).getChestNum());
    }

    @Test
    public void sChestHoldsOneSPet() {
        ArrayList<ChestItemBean> loot = ComputeUtil.produceWhatChest("110005009");
        assertEquals(1, loot.size());
        assertEquals(1, loot.get(0).getChestNum());
        assertEquals("S", CodeFactoryTest.getPetGradeByCode(loot.get(0).getChestSort()));
    }

    @Test
    public void chestsDropOnlyPetsTheScoreUnlocks() {
        ArrayList<String> unlocked = new ArrayList<>();
        CodeFactoryTest.scoreArrayCode(unlocked);
        for (int n = 0; n < 20; n++) {
            // Only the first four items are checked; the wood chest test shows these are the
            // graded pets.
            List<ChestItemBean> loot = ComputeUtil.produceWhatChest("110005001").subList(0, 4);
            for (ChestItemBean item : loot) {
                assertTrue(item.getChestSort(), unlocked.contains(item.getChestSort()));
            }
        }
    }

    @Test
    public void maxHpAndPowerComeFromTheLevelRowAndExpFromTheNext() {
        ComputeUtil util = ComputeUtil.getInstance();
        List<ExpValueBean> rows = NumValueFactory.getPlayerValue();
        // Hp and jump power come from row level-1, but max exp comes from row level. For example,
        // level 1 reads row 0's hp and row 1's nextExp.
        for (int level = 1; level <= 3; level++) {
            assertEquals(rows.get(level - 1).getHp(), util.getPlayerMaxHpByLevel(level));
            assertEquals(rows.get(level - 1).getJumpPower(), util.getPlayerMaxPowerByLevel(level));
            assertEquals(rows.get(level).getNextExp(), util.getPlayerMaxExpByLevel(level));
        }
        // Levels outside the table, 0 and rows.size()+1, give 0.
        assertEquals(0, util.getPlayerMaxHpByLevel(0));
        assertEquals(0, util.getPlayerMaxPowerByLevel(rows.size() + 1));
    }

    @Test
    public void petBloodGrowsTenPercentPerLevelTruncated() {
        ComputeUtil util = ComputeUtil.getInstance();
        assertEquals(100, util.computePetBlood(100, 1));
        // 55 at level 2 is 55 * 1.1 = 60.5. computePetBlood truncates this to 60, while
        // getRoundValueByLevel gives 61.
        assertEquals(60, util.computePetBlood(55, 2));
        assertEquals(61f, util.getRoundValueByLevel(55, 2), 0f);
    }

    @Test
    public void fractionalValuesShowAsWholePercents() {
        assertEquals("29%", ComputeUtil.specialValueWithFormula(0.29, 1)); // 0.29 * 100 is 28.999... in double
    }

    @Test
    public void doorPetsTakeLevelAndGradesOfTheFirstTierAboveScore() {
        // A saved battle value of 3 enables the tiered door pets; the next test shows that without
        // it every pet is grade D.
        SharedpreferencesHelp.save(MrAPP.getContext(), "Guid0_1_X", "battle", "3");
        Player.score = 200; // tiers 0, 160, 320: the tier from 320 is level 3 with C, B, A
        ArrayList<SortLevelBean> door = ComputeUtil.getInstance().produceDoorDescByLvGradeScore();
        assertEquals(16, door.size());
        for (SortLevelBean pet : door) {
            assertEquals(3, pet.getLeve());
            assertTrue(Arrays.asList("C", "B", "A").contains(CodeFactoryTest.getPetGradeByCode(pet.getSort())));
        }
    }

    @Test
    public void doorPetsAreGradeDBeforeTheBattleGuide() {
        // Preferences start empty in each test, so no battle value is saved here.
        for (SortLevelBean pet : ComputeUtil.getInstance().produceDoorDescByLvGradeScore()) {
            assertEquals("D", CodeFactoryTest.getPetGradeByCode(pet.getSort()));
        }
    }

    @Test
    public void doorPowerSumsSkillLevelsTimesCountAndSkipsEmptySlots() {
        ComputeUtil util = ComputeUtil.getInstance();
        List<BagMonsterBean.SkillLevelBean> skills = new ArrayList<>();
        util.addSkillBean(3, skills);
        ArrayList<BagMonsterBean> door = new ArrayList<>();
        // The fifth constructor argument is the count, 2 here; the second pet has count 0.
        door.add(new BagMonsterBean(0, "101001004", 1, 10, 2, 0, skills)); // grade D: first skill only
        door.add(new BagMonsterBean(1, "101001008", 1, 10, 0, 0, skills)); // count 0: skipped
        // Only the first pet adds: skill level 3 times MODULUS times count 2, cut to an int.
        assertEquals((int) (3 * Constant.MODULUS * 2), util.getDoorBattlePower(door));
    }

    @Test
    public void doorProduceScalesWorthByTimeAndSPetsByHp() {
        ComputeUtil util = ComputeUtil.getInstance();
        int worthA2 = NumValueFactory.getPetWorthObject().getJSONObject("A").getJSONObject("2").getInteger("worth");
        ArrayList<BagMonsterBean> door = new ArrayList<>();
        door.add(new BagMonsterBean(0, "101001025", 2, 10, 1, 0, null));
        // One A pet at level 2, with 120 of 240 time units, produces half its worth under integer
        // division.
        assertEquals(worthA2 * 120 / 240, util.computeDoorProduce(door, false, 120));

        int worthS1 = NumValueFactory.getPetWorthObject().getJSONObject("S").getJSONObject("1").getInteger("worth");
        int maxHp = CodeFactoryTest.getPetMaxHPByLevel("101002007", 1);
        door.clear();
        // An S pet at half its max hp, with the full 240, produces its worth scaled by hp / maxHp,
        // again under integer division.
        door.add(new BagMonsterBean(0, "101002007", 1, maxHp / 2, 1, 0, null));
        assertEquals(worthS1 * (maxHp / 2) / maxHp, util.computeDoorProduce(door, false, 240));
    }

    @Test
    public void chestLootMergesRepeatedCodesInFirstOrder() {
        ArrayList<ChestItemBean> loot = new ArrayList<>(Arrays.asList(
                new ChestItemBean(2, "110004003", "", ""), new ChestItemBean(1, "103001001", "", ""),
                new ChestItemBean(3, "110004003", "", ""), new ChestItemBean(4, "110004003", "", "")));
        ArrayList<ChestItemBean> merged = ComputeUtil.getInstance().mergeChestList(loot);
        assertEquals(2, merged.size());
        assertEquals("110004003", merged.get(0).getChestSort());
        // 2 + 3 + 4 merge into one entry of 9, which keeps the first position; 103001001 keeps its
        // count of 1.
        assertEquals(9, merged.get(0).getChestNum());
        assertEquals(1, merged.get(1).getChestNum());
    }
}
