/*
 * Stand-in for the Baidu map SDK: a line on the map through the points it was made with.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {

    List<LatLng> points;
}
