/*
 * A POI type pair: the name the game shows (shamType) and the map's real category name (realType).
 */
package com.mr.lbs.model;

public class PoiTypeKVBean {

    private String shamType;
    private String realType;

    public PoiTypeKVBean(String shamType, String realType) {
        this.shamType = shamType;
        this.realType = realType;
    }

    public String getShamType() {
        return shamType;
    }

    public String getRealType() {
        return realType;
    }
}
