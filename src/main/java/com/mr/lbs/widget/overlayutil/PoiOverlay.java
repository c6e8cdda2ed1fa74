/*
 * Shows the places of a POI search result as green dots on the map. Each marker carries, in its
 * extra info, the place's index in the result ("index") and the search keyword ("keyword").
 * Clicks on the markers have no action of their own.
 */
package com.mr.lbs.widget.overlayutil;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.mr.lbs.R;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay extends OverlayManager {
    private PoiResult mPoiResult;
    private String mKeyword;

    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(PoiResult poiResult, String keyword) {
        this.mPoiResult = poiResult;
        this.mKeyword = keyword;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> markerList = new ArrayList<>();
        // The same green dot, scaled the same way, as the other POI search.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(
                BitmapFactory.decodeResource(MrAPP.getContext().getResources(), R.drawable.ic_dot_green), 0.08f, 0.08f));
        List<PoiInfo> allPoi = mPoiResult.getAllPoi();
        for (int i = 0; i < allPoi.size(); i++) {
            PoiInfo poiInfo = allPoi.get(i);
            if (poiInfo.location == null) continue;
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bundle.putString("keyword", mKeyword);
            markerList.add(new MarkerOptions().icon(icon).zIndex(Constant.ZINDEX).extraInfo(bundle).position(poiInfo.location));
        }
        return markerList;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
