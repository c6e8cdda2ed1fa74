/*
 * Stand-in for the Baidu map SDK: district outlines from the stand-in's table
 * (search.core.PoiTable, districts.tsv), matched by district name and, when given, city name. The
 * result reaches the listener asynchronously on the main looper, as from the SDK.
 */
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiTable;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class DistrictSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetDistricSearchResultListener listener;

    private DistrictSearch() {
    }

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        if (option == null || (option.districtName == null && option.cityName == null)) {
            return false;
        }
        String name = option.districtName != null ? option.districtName : option.cityName;
        List<List<LatLng>> rings = new ArrayList<>();
        for (PoiTable.District d : PoiTable.districts()) {
            if (d.name.equals(name) && (option.cityName == null || d.city.equals(option.cityName))) {
                rings.add(new ArrayList<>(d.outline));
            }
        }
        final DistrictResult result = rings.isEmpty()
                ? new DistrictResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                : new DistrictResult(SearchResult.ERRORNO.NO_ERROR, rings);
        handler.post(() -> {
            if (listener != null) {
                listener.onGetDistrictResult(result);
            }
        });
        return true;
    }
}
