package com.mr.lbs.widget.overlayutil;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The POI search result markers go on the map and the map is framed on them: centred between
 * them, one zoom level out for each doubling of their spread beyond 250 m.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PoiOverlay2Test {

    @Test
    public void addsTheMarkersAndFramesThem() {
        BaiduMap map = new MapView(RuntimeEnvironment.getApplication()).getMap();
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        LatLng a = new LatLng(30.000, 120.000);
        // Point b lies 0.009 degrees of latitude north of a, which is roughly 1 km.
        LatLng b = new LatLng(30.009, 120.000);
        ArrayList<OverlayOptions> markers = new ArrayList<>();
        markers.add(new MarkerOptions().icon(icon).position(a));
        markers.add(new MarkerOptions().icon(icon).position(b));

        PoiOverlay2 overlay = new PoiOverlay2(map);
        overlay.setDataList(markers);
        overlay.addToMap();
        // Framing is done after the markers are added.
        overlay.zoomToSpan();

        // getMarkers keeps only Marker overlays, so both options must have become markers.
        assertEquals(2, map.getMarkers().size());
        MapStatus status = map.getMapStatus();
        // The centre is the midpoint, (30.000 + 30.009) / 2 = 30.0045.
        assertEquals(30.0045, status.target.latitude, 1e-9);
        assertEquals(120.000, status.target.longitude, 1e-9);
        // The half spread is measured from the centre to one end.
        double halfSpan = DistanceUtil.getDistance(status.target, b);
        // The zoom is 18 minus log2(halfSpan / 250). A half spread of about 500 m gives about 17.
        assertEquals(18 - Math.log(halfSpan / 250) / Math.log(2), status.zoom, 1e-3);
    }
}
