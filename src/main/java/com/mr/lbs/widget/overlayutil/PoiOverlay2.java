/*
 * Shows marker options built by the caller (the paged POI search of the map) as one overlay.
 * Clicks on the markers have no action of their own.
 */
package com.mr.lbs.widget.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay2 extends OverlayManager {
    private List<OverlayOptions> dataList = new ArrayList<>();

    public PoiOverlay2(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setDataList(List<OverlayOptions> dataList) {
        this.dataList = dataList;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        return dataList;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
