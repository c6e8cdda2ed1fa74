/*
 * Stand-in for the Baidu map SDK: receives the result of a DistrictSearch (the SDK's spelling).
 */
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {

    void onGetDistrictResult(DistrictResult result);
}
