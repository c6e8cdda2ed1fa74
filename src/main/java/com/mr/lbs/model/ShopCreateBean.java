/*
 * Groups the refershJewel count, a list of shop entries and an optional consignment-sale list into
 * one object; the lists are stored by reference, not copied.
 */
package com.mr.lbs.model;

import java.util.ArrayList;
import java.util.List;

public class ShopCreateBean {
    private int refershJewel;
    private List<ShopPoiCreateBean> shopList;
    private ArrayList<ConsignSaleBean> consignSaleList;

    /**
     * The two-argument form leaves consignSaleList null, so callers of getConsignSaleBeans must
     * handle null.
     */
    public ShopCreateBean(int refershJewel, List<ShopPoiCreateBean> shopList) {
        this.refershJewel = refershJewel;
        this.shopList = shopList;
    }

    public ShopCreateBean(int refershJewel,List<ShopPoiCreateBean> shopList,ArrayList<ConsignSaleBean> consignSaleList) {
        this.refershJewel = refershJewel;
        this.shopList = shopList;
        this.consignSaleList = consignSaleList;
    }

    /**
     * The accessors are named ConsignSaleBeans while the field is consignSaleList; both reach the
     * same list.
     */
    public ArrayList<ConsignSaleBean> getConsignSaleBeans() {
        return consignSaleList;
    }

    public void setConsignSaleBeans(ArrayList<ConsignSaleBean> consignSaleBeans) {
        this.consignSaleList = consignSaleBeans;
    }

    public int getRefershJewel() {
        return refershJewel;
    }

    public void setRefershJewel(int refershJewel) {
        this.refershJewel = refershJewel;
    }

    public List<ShopPoiCreateBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopPoiCreateBean> shopList) {
        this.shopList = shopList;
    }
}
