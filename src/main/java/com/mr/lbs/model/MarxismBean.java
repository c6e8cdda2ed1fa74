/*
 * One collectable card fragment (110001xxx) in the collection page: name, code, how many the
 * player has, and its description.
 */
package com.mr.lbs.model;

public class MarxismBean {

    private String name;
    private String sort;
    private int count;
    private String desc;

    public MarxismBean(String name, String sort) {
        this.name = name;
        this.sort = sort;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
