/*
 * Item codes that code compares by name. FOOD_HUMANFOOD is the six-digit human-food prefix that
 * CodeFactoryTest.isHumanFood tests and that the food task (behaviour 16) takes as its target;
 * OUTDOOR_SCANER is the scanner item, the one outdoor (109) code the shops hand out.
 */
package com.mr.lbs.constant;

public class CodeDictionary {

    // 人类食物
    public static final String FOOD_HUMANFOOD = "103001";

    // 扫描仪（布玛雷达）
    public static final String OUTDOOR_SCANER = "109002001";
}
