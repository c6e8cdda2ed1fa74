/*
 * The goods of a POI shop, kept as JSON in Base.Shop.info: the diamond price of a refresh, the
 * goods on sale (ShopListBean, each with its price in PayBean) and the consignment list.
 * ShopCreateBean with ShopPoiCreateBean writes the same JSON when a shop is first stocked.
 * GsonUtil.getShopPoiBeanInstance leaves tag, pay and attr out when it writes.
 */
package com.mr.lbs.model;

import java.util.ArrayList;

/**
 * A Gson model of a shop's stock: the refresh price, the goods on sale and the consignment list.
 * Each nested class maps one JSON object by field name. Getters return the lists themselves, so
 * changing a list or a ShopListBean changes what is written the next time the bean is serialized.
 * Gson reads through the no-argument constructor, and the two-argument constructor builds a fresh
 * stock with no consignment list.
 */
public class ShopPoiBean {

    /**
     * This is the diamond cost of one refresh, and it stays 0 when the JSON has no such key.
     */
    private int refershJewel;
    private ArrayList<ShopListBean> shopList;
    /**
     * This list stays null unless it is set or present in the JSON that was read, so code that
     * walks it must check for null first.
     */
    private ArrayList<ConsignSaleBean> consignSaleList;

    public ShopPoiBean() {
    }

    /**
     * consignSaleList is left null here.
     */
    public ShopPoiBean(int refershJewel, ArrayList<ShopListBean> shopList) {
        this.refershJewel = refershJewel;
        this.shopList = shopList;
    }

    public int getRefershJewel() {
        return refershJewel;
    }

    public void setRefershJewel(int refershJewel) {
        this.refershJewel = refershJewel;
    }

    public ArrayList<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(ArrayList<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    public ArrayList<ConsignSaleBean> getConsignSaleList() {
        return consignSaleList;
    }

    public void setConsignSaleList(ArrayList<ConsignSaleBean> consignSaleList) {
        this.consignSaleList = consignSaleList;
    }

    /**
     * One good on sale. Field names are the JSON keys of the saved info, so renaming a field stops
     * that value from being read out of existing data.
     */
    public static class ShopListBean {
        private String code;
        private String type;
        private String tag;
        private String attr;
        private String name;
        private String info;
        private String summary;
        private String baiduTag;
        private String functionType;
        /**
         * GsonUtil.getShopPoiBeanInstance leaves pay out when it writes, so a bean read back from
         * that output has pay null; the same holds for tag and attr.
         */
        private PayBean pay;
        /**
         * allCount and remainCount are separate ints, and nothing in this class keeps remainCount
         * between 0 and allCount.
         */
        private int allCount;
        private int remainCount;
        private int zuanshi;
        private long effect;
        /**
         * The field name is the JSON key isPortable, while the accessors are isIsPortable and
         * setIsPortable.
         */
        private boolean isPortable;
        /**
         * The class has a setter for period but no getter, so the value leaves the object only
         * through serialization.
         */
        private String period;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getBaiduTag() {
            return baiduTag;
        }

        public void setBaiduTag(String baiduTag) {
            this.baiduTag = baiduTag;
        }

        public String getFunctionType() {
            return functionType;
        }

        public void setFunctionType(String functionType) {
            this.functionType = functionType;
        }

        public PayBean getPay() {
            return pay;
        }

        public void setPay(PayBean pay) {
            this.pay = pay;
        }

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public int getRemainCount() {
            return remainCount;
        }

        public void setRemainCount(int remainCount) {
            this.remainCount = remainCount;
        }

        public int getZuanshi() {
            return zuanshi;
        }

        public void setZuanshi(int zuanshi) {
            this.zuanshi = zuanshi;
        }

        public long getEffect() {
            return effect;
        }

        public void setEffect(long effect) {
            this.effect = effect;
        }

        public boolean isIsPortable() {
            return isPortable;
        }

        public void setIsPortable(boolean isPortable) {
            this.isPortable = isPortable;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public static class PayBean {
            /**
             * The price is kept as a String and is not converted here, so callers parse it
             * themselves before doing arithmetic.
             */
            private String price;
            private String type;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
