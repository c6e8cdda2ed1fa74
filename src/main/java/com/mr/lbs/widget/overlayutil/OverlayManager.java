/*
 * Base of the map search overlays: a set of markers given by getOverlayOptions, put on the map
 * together (addToMap) and framed together (zoomToSpan). It is also the marker-click listener the
 * caller installs on the map while the overlay is shown.
 */
package com.mr.lbs.widget.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    /**
     * Zoom level at which the map spans about 500 m across (250 m from centre to edge); each level
     * less doubles the span.
     */
    private static final float BASE_ZOOM = 18f;
    private static final double BASE_HALF_SPAN_METRES = 250;
    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;

    protected BaiduMap mBaiduMap;
    protected List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    /**
     * The markers this overlay shows.
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        mOverlayList.addAll(mBaiduMap.addOverlays(getOverlayOptions()));
    }

    /**
     * Centres the map on the overlay's markers and zooms so that all of them are in view.
     */
    public void zoomToSpan() {
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
        double minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        List<LatLng> points = new ArrayList<>();
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker) {
                LatLng p = ((Marker) overlay).getPosition();
                points.add(p);
                minLat = Math.min(minLat, p.latitude);
                maxLat = Math.max(maxLat, p.latitude);
                minLng = Math.min(minLng, p.longitude);
                maxLng = Math.max(maxLng, p.longitude);
            }
        }
        if (points.isEmpty()) {
            return;
        }
        LatLng center = new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);
        double halfSpan = 0;
        for (LatLng p : points) {
            halfSpan = Math.max(halfSpan, DistanceUtil.getDistance(center, p));
        }
        float zoom = BASE_ZOOM;
        if (halfSpan > 0) {
            zoom = (float) (BASE_ZOOM - Math.log(halfSpan / BASE_HALF_SPAN_METRES) / Math.log(2));
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        MapStatus status = new MapStatus.Builder().target(center).zoom(zoom).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status));
    }
}
