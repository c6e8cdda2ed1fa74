/*
 * One shortcut slot of the bottom bar: the item's count, name and code, whether it is selected and
 * its slot position.
 */
package com.mr.lbs.model;

public class BottomLnkBean {

    private int count;
    private String name;
    private String sort;
    private boolean selected;
    private int position;

    public BottomLnkBean(int count, String name, String sort, boolean selected, int position) {
        this.count = count;
        this.name = name;
        this.sort = sort;
        this.selected = selected;
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSort() {
        return sort;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
