/*
 * Stand-in for the Baidu map SDK: a text label on the map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Text extends Overlay {

    LatLng position;
    String text;
}
