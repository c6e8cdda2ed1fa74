/*
 * Bundles a list of BagItemModel entries with a selected name and a pressed flag, all set at
 * construction and replaceable through setters; the list is kept by reference.
 */
package com.mr.lbs.model;

import java.util.ArrayList;

public class SideBtnDataBean {
    public SideBtnDataBean(ArrayList<BagItemModel> list, String sltName, boolean isPress) {
        this.list = list;
        this.sltName = sltName;
        this.isPress = isPress;
    }

    private ArrayList<BagItemModel>list;
    private String sltName;

    public ArrayList<BagItemModel> getList() {
        return list;
    }

    public void setList(ArrayList<BagItemModel> list) {
        this.list = list;
    }

    public String getSltName() {
        return sltName;
    }

    public void setSltName(String sltName) {
        this.sltName = sltName;
    }

    public boolean isPress() {
        return isPress;
    }

    /**
     * Follows the boolean bean pattern: the property reads through isPress() and writes through
     * setPress, both on the isPress field.
     */
    public void setPress(boolean press) {
        isPress = press;
    }

    private boolean isPress;
}
