/*
 * Stand-in for the Baidu map SDK: the outline of a district, as a list of rings of points; null
 * when the district is not known (error RESULT_NOT_FOUND).
 */
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DistrictResult extends SearchResult {

    private final List<List<LatLng>> polylines;

    DistrictResult(ERRORNO error, List<List<LatLng>> polylines) {
        this.error = error;
        this.polylines = polylines;
    }

    public List<List<LatLng>> getPolylines() {
        return polylines;
    }
}
