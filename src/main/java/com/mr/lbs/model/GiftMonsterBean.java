/*
 * A mutable record of a chest reward tied to a monster level: the count and kind of chest, the
 * level, and an optional description and name.
 */
package com.mr.lbs.model;

public class GiftMonsterBean {

    private int chestNum;//宝箱个数
    private String chestSort;//宝箱种类
    /**
     * Stored as given; nothing checks its range.
     */
    private int level;//怪物等级
    private String desc;//描述
    private String name;//宝箱名称

    public GiftMonsterBean(int chestNum, String chestSort, int level, String desc, String name) {
        this.chestNum = chestNum;
        this.chestSort = chestSort;
        this.level = level;
        this.desc = desc;
        this.name = name;
    }

    /**
     * Leaves desc and name null.
     */
    public GiftMonsterBean(int chestNum, String chestSort, int level) {
        this.chestNum = chestNum;
        this.chestSort = chestSort;
        this.level = level;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Every field starts at its default: the counts and level at 0 and the strings at null.
     */
    public GiftMonsterBean() {
    }

    public int getChestNum() {
        return chestNum;
    }

    public void setChestNum(int chestNum) {
        this.chestNum = chestNum;
    }

    public String getChestSort() {
        return chestSort;
    }

    public void setChestSort(String chestSort) {
        this.chestSort = chestSort;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

}
