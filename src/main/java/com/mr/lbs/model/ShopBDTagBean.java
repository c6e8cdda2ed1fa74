/*
 * Holds one tag string and a list of sort strings; the list is stored and returned by reference,
 * and both fields start null.
 */
package com.mr.lbs.model;

import java.util.List;

public class ShopBDTagBean {
    private String BaiduTag;

    public String getBaiduTag() {
        return BaiduTag;
    }

    public void setBaiduTag(String baiduTag) {
        BaiduTag = baiduTag;
    }

    public List<String> getSorts() {
        return Sorts;
    }

    public void setSorts(List<String> sorts) {
        Sorts = sorts;
    }

    private List<String> Sorts;
}
