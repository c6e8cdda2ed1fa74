/*
 * Stand-in for the Baidu map SDK: the details of one place (the SDK's older detail result). The
 * POI table holds name, uid, tag, type, address and location; ratings, counts, price, hours and
 * the detail page are not in it, so they stay 0 or null.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * PoiSearch.searchPoiDetail builds this: the ERRORNO constructor when no place has the uid, and
 * the six-value constructor when one does. toString shows the error, uid, name, tag, address and
 * location.
 */
public class PoiDetailResult extends SearchResult {

    private String name;
    private String uid;
    private String tag;
    private String type;
    private String address;
    private LatLng location;
    private String detailUrl;
    private String shopHours;
    private int checkinNum;
    private int commentNum;
    private int discountNum;
    private int favoriteNum;
    private int grouponNum;
    private int imageNum;
    private double price;
    private double overallRating;
    private double environmentRating;
    private double facilityRating;
    private double hygieneRating;
    private double serviceRating;
    private double tasteRating;
    private double technologyRating;

    PoiDetailResult(ERRORNO error) {
        this.error = error;
    }

    PoiDetailResult(String name, String uid, String tag, String type, String address, LatLng location) {
        this.name = name;
        this.uid = uid;
        this.tag = tag;
        this.type = type;
        this.address = address;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getShopHours() {
        return shopHours;
    }

    public int getCheckinNum() {
        return checkinNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getDiscountNum() {
        return discountNum;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public int getGrouponNum() {
        return grouponNum;
    }

    public int getImageNum() {
        return imageNum;
    }

    public double getPrice() {
        return price;
    }

    public double getOverallRating() {
        return overallRating;
    }

    public double getEnvironmentRating() {
        return environmentRating;
    }

    public double getFacilityRating() {
        return facilityRating;
    }

    public double getHygieneRating() {
        return hygieneRating;
    }

    public double getServiceRating() {
        return serviceRating;
    }

    public double getTasteRating() {
        return tasteRating;
    }

    public double getTechnologyRating() {
        return technologyRating;
    }

    @Override
    public String toString() {
        return "PoiDetailResult{" + error + ", " + uid + ", " + name + ", " + tag + ", " + address + ", " + location + "}";
    }
}
