/*
 * One entry of json/InventoryAndServiceNum.json (and json/FoodGod.json), the item and service
 * table: code, name, price and its unit, summary, description, function code and effect.
 * PoiAllBean is this class under a second name.
 */
package com.mr.lbs.model;

public class InventoryNumBean {

    private String sort;
    private String name;
    private String price;
    private String priceUnit;
    private String summary;
    private String description;
    private String function;
    private String effect;

    public String getSort() {
        return sort;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public String getFunction() {
        return function;
    }

    public String getEffect() {
        return effect;
    }
}
