/*
 * Finds which overlay in a list a tapped marker is; -1 when it is not in the list.
 */
package com.mr.lbs.utils;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;

import java.util.List;

public class MarkerIndexUtils {

    public static int getMarkerIndex(Marker marker, List<Overlay> overlays) {
        for (int i = 0; i < overlays.size(); i++) {
            if (overlays.get(i) == marker) {
                return i;
            }
        }
        return -1;
    }
}
