/*
 * Stand-in for the Baidu map SDK: receives the results of a PoiSearch. A detail search answers
 * through both onGetPoiDetailResult overloads, the old one first.
 */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
