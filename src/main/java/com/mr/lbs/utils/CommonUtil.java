/*
 * Straight-line stepping maths for moving a marker from one LatLng to another. The line is
 * lat = slope * lon + interception; getXYMoveDistance gives the size of one step along it.
 */
package com.mr.lbs.utils;

import com.baidu.mapapi.model.LatLng;

public class CommonUtil {

    // 每一步移动的距离（经纬度）
    private static final double DISTANCE = 0.0001;

    /**
     * 斜率; a vertical line (same longitude) gives Double.MAX_VALUE.
     */
    public static double getSlope(LatLng fromPoint, LatLng toPoint) {
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE;
        }
        return (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude);
    }

    /**
     * 截距
     */
    public static double getInterception(double slope, LatLng point) {
        return point.latitude - slope * point.longitude;
    }

    /**
     * 每一步的移动距离: a vertical or horizontal line moves DISTANCE on its one axis, any other
     * line moves the latitude part of a DISTANCE step along it.
     */
    public static double getXYMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0.0) {
            return DISTANCE;
        }
        return Math.abs((DISTANCE * slope) / Math.sqrt(1 + slope * slope));
    }
}
