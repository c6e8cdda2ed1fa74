/*
 * Stand-in for the Baidu map SDK: the details of one place (the SDK's newer detail result), holding
 * the detail info of the place found.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiDetailSearchResult extends SearchResult {

    private final List<PoiDetailInfo> poiDetailInfoList;

    PoiDetailSearchResult(ERRORNO error, List<PoiDetailInfo> poiDetailInfoList) {
        this.error = error;
        this.poiDetailInfoList = poiDetailInfoList;
    }

    public List<PoiDetailInfo> getPoiDetailInfoList() {
        return poiDetailInfoList;
    }
}
