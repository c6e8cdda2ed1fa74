/*
 * Stand-in for the Baidu map SDK: turns map points into screen pixels of the map view. Web
 * Mercator: at zoom z the world is 256 * 2^z pixels wide, and the status target sits at the centre
 * of the view. The stand-in draws the map flat, so the overlook angle is not applied.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng location) {
        MapStatus status = map.getMapStatus();
        double scale = worldSize(status.zoom);
        double dx = (mercatorX(location) - mercatorX(status.target)) * scale;
        double dy = (mercatorY(location) - mercatorY(status.target)) * scale;
        return new Point((int) Math.round(map.viewWidth() / 2.0 + dx), (int) Math.round(map.viewHeight() / 2.0 + dy));
    }

    /** Pixels from the centre of the view for the given status, y upwards (OpenGL convention). */
    public PointF toOpenGLLocation(LatLng location, MapStatus status) {
        double scale = worldSize(status.zoom);
        double dx = (mercatorX(location) - mercatorX(status.target)) * scale;
        double dy = (mercatorY(location) - mercatorY(status.target)) * scale;
        return new PointF((float) dx, (float) -dy);
    }

    private static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    /** 0..1 from west to east. */
    private static double mercatorX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    /** 0..1 from north to south. */
    private static double mercatorY(LatLng p) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, p.latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }
}
