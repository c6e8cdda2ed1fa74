/*
 * Stand-in for the Baidu map SDK: a request for the outline of a district of a city (or of the city
 * itself when the district name is the city's).
 */
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {

    String districtName;
    String cityName;

    public DistrictSearchOption districtName(String districtName) {
        this.districtName = districtName;
        return this;
    }

    public DistrictSearchOption cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }
}
