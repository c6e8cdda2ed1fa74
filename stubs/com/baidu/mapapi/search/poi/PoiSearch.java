/*
 * Stand-in for the Baidu map SDK: POI search over the stand-in's POI table (search.core.PoiTable).
 * Nearby search keeps the places within the radius, nearest first; city search keeps the places of
 * the city in table order; both then filter by keyword (in the name or tag) and tag, and cut out
 * the page asked for. A page past the end is RESULT_NOT_FOUND. Results reach the listener
 * asynchronously on the main looper, as from the SDK; none arrive after destroy().
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.PoiTable;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Both list searches collect the matching table entries, then deliverPage cuts out the page and
 * posts one PoiResult; with nearby scope 2, each PoiInfo also gets a PoiDetailInfo holding only
 * the tag. A page starts at pageNum times pageCapacity: with 25 matches and a capacity of 10, page
 * 2 holds the last five and page 3 is RESULT_NOT_FOUND, as is a negative page or a capacity of
 * zero or less. The destroyed flag is checked when a call starts and again when its posted result
 * runs.
 */
public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        List<PoiTable.Poi> found = new ArrayList<>();
        for (PoiTable.Poi p : PoiTable.pois()) {
            if (DistanceUtil.getDistance(option.location, p.location) <= option.radius
                    && matches(p, option.keyword, option.tag)) {
                found.add(p);
            }
        }
        final LatLng center = option.location;
        Collections.sort(found, (a, b) -> Double.compare(
                DistanceUtil.getDistance(center, a.location), DistanceUtil.getDistance(center, b.location)));
        deliverPage(found, option.pageNum, option.pageCapacity, option.scope == 2);
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null || option.city == null) {
            return false;
        }
        List<PoiTable.Poi> found = new ArrayList<>();
        for (PoiTable.Poi p : PoiTable.pois()) {
            if ((p.city.startsWith(option.city) || option.city.startsWith(p.city))
                    && matches(p, option.keyword, null)) {
                found.add(p);
            }
        }
        deliverPage(found, option.pageNum, option.pageCapacity, false);
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        if (destroyed || option == null || option.poiUid == null) {
            return false;
        }
        PoiTable.Poi p = PoiTable.byUid(option.poiUid);
        final PoiDetailResult detail;
        final PoiDetailSearchResult detailSearch;
        if (p == null) {
            detail = new PoiDetailResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
            detailSearch = new PoiDetailSearchResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        } else {
            detail = new PoiDetailResult(p.name, p.uid, p.tag, p.type, p.address, p.location);
            List<PoiDetailInfo> infos = new ArrayList<>();
            infos.add(detailInfo(p));
            detailSearch = new PoiDetailSearchResult(SearchResult.ERRORNO.NO_ERROR, infos);
        }
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetPoiDetailResult(detail);
                listener.onGetPoiDetailResult(detailSearch);
            }
        });
        return true;
    }

    /** Releases the searcher: results not yet delivered are dropped. */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static boolean matches(PoiTable.Poi p, String keyword, String tag) {
        if (keyword != null && !keyword.isEmpty() && !p.name.contains(keyword) && !p.tag.contains(keyword)) {
            return false;
        }
        return tag == null || tag.isEmpty() || p.tag.contains(tag);
    }

    private void deliverPage(List<PoiTable.Poi> found, int pageNum, int pageCapacity, boolean withDetail) {
        int from = pageNum * pageCapacity;
        final PoiResult result;
        if (pageNum < 0 || pageCapacity <= 0 || from >= found.size()) {
            result = new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        } else {
            List<PoiInfo> page = new ArrayList<>();
            for (PoiTable.Poi p : found.subList(from, Math.min(found.size(), from + pageCapacity))) {
                PoiInfo info = new PoiInfo();
                info.name = p.name;
                info.uid = p.uid;
                info.address = p.address;
                info.city = p.city;
                info.location = p.location;
                if (withDetail) {
                    info.setPoiDetailInfo(detailInfo(p));
                }
                page.add(info);
            }
            result = new PoiResult(SearchResult.ERRORNO.NO_ERROR, page);
        }
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetPoiResult(result);
            }
        });
    }

    private static PoiDetailInfo detailInfo(PoiTable.Poi p) {
        PoiDetailInfo detail = new PoiDetailInfo();
        detail.setTag(p.tag);
        return detail;
    }
}
