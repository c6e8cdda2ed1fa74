/*
 * A hospital room read from Base.Shop.info: HospitalBean's fields plus the pet in it (code, current
 * and maximum HP), which is shown but not saved back.
 */
package com.mr.lbs.model;

public class Hospital1Bean extends HospitalBean {

    // "" is an empty room (PoiHospital1Adapter); the built-in rooms' JSON has no pet in them.
    private String sortCode = "";
    private int currentHP;
    private int maxHP;

    public Hospital1Bean() {
        super(null, null, null, false, null, 0, 0, 0);
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public int getCurrentHP() {
        return currentHP;
    }

    public void setCurrentHP(int currentHP) {
        this.currentHP = currentHP;
    }

    public int getMaxHP() {
        return maxHP;
    }

    public void setMaxHP(int maxHP) {
        this.maxHP = maxHP;
    }
}
