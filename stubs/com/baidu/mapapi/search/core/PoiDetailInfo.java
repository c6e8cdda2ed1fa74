/*
 * Stand-in for the Baidu map SDK: the details of a place in a POI search result (its tag, such as
 * "美食;中餐厅").
 */
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {

    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
