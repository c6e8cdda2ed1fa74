/*
 * One item of a newly stocked shop, as ShopCreateBean writes it into Base.Shop.info. The field
 * names are ShopPoiBean.ShopListBean's, which reads the item back: diamond price, code, and how
 * many are stocked and left.
 */
package com.mr.lbs.model;

public class ShopPoiCreateBean {

    private int zuanshi;
    private String code;
    private int allCount;
    private int remainCount;

    public ShopPoiCreateBean(int zuanshi, String code, int allCount, int remainCount) {
        this.zuanshi = zuanshi;
        this.code = code;
        this.allCount = allCount;
        this.remainCount = remainCount;
    }
}
