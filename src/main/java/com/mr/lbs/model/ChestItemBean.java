/*
 * A serializable record of one chest entry, holding a count, a kind string, a description and a
 * name in mutable fields with plain accessors.
 */
package com.mr.lbs.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or renaming a field changes it.
 */
public class ChestItemBean implements Serializable{
    private int chestNum;//宝箱数量
    private String chestSort;//种类
    private String desc;//描述
    private String name;//名称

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

    public ChestItemBean(int chestNum, String chestSort, String desc, String name) {
        this.chestNum = chestNum;
        this.chestSort = chestSort;
        this.desc = desc;
        this.name = name;
    }

    /**
     * This short form leaves desc and name null, so callers of getDesc and getName must handle
     * null.
     */
    public ChestItemBean(int chestNum, String chestSort) {
        this.chestNum = chestNum;
        this.chestSort = chestSort;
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
}
