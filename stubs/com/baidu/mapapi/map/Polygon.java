/*
 * Stand-in for the Baidu map SDK: a filled polygon on the map with the vertices it was made with.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polygon extends Overlay {

    List<LatLng> points;
}
