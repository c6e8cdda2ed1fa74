/*
 * Stand-in for the Baidu location SDK: one location fix (bd09ll degrees, accuracy radius in metres,
 * the kind of fix, and the address when the client asked for it).
 */
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int locType;
    private final String province;
    private final String city;
    private final String district;
    private final String addrStr;

    /**
     * The constructor here is package-private and every field is final and has no setter, so only
     * the LocationClient stub builds fixes; the SDK's class can be built publicly and has setters.
     */
    BDLocation(double latitude, double longitude, float radius, int locType,
               String province, String city, String district, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.locType = locType;
        this.province = province;
        this.city = city;
        this.district = district;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public int getLocType() {
        return locType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
