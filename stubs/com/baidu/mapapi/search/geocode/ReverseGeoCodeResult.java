/*
 * Stand-in for the Baidu map SDK: the address of a point. address is province (left out when it is
 * the city, as for 北京市), city, district and street, e.g. "北京市东城区东华门大街";
 * sematicDescription (the SDK's spelling) places the point from the nearest place, e.g.
 * "故宫东华门东北35米".
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
    }

    private final String address;
    private final String sematicDescription;
    private final AddressComponent addressDetail;

    ReverseGeoCodeResult(ERRORNO error, String address, String sematicDescription, AddressComponent addressDetail) {
        this.error = error;
        this.address = address;
        this.sematicDescription = sematicDescription;
        this.addressDetail = addressDetail;
    }

    public String getAddress() {
        return address;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
