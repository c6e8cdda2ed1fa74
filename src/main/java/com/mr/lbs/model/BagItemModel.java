/*
 * One backpack cell as the knapsack and shop screens show it: the icon resource, the count and the
 * code, description and name of a Base.BackpackItem. Serializable, because PetDetailActivityDialog
 * receives it as the "itemModel" extra.
 */
package com.mr.lbs.model;

import java.io.Serializable;

public class BagItemModel implements Serializable {

    private int img;
    private int number;
    private String sortCode;
    private String desc;
    private String name;

    public BagItemModel(int img, int number, String sortCode, String desc, String name) {
        this.img = img;
        this.number = number;
        this.sortCode = sortCode;
        this.desc = desc;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSortCode() {
        return sortCode;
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
}
