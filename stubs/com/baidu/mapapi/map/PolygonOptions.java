/*
 * Stand-in for the Baidu map SDK: options of a filled polygon (vertices, outline, fill color).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolygonOptions extends OverlayOptions {

    List<LatLng> points;
    Stroke stroke;
    int fillColor = 0xFF000000;

    public PolygonOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * Stroke and fill color stay here, unlike the SDK, whose Polygon also gets them.
     */
    @Override
    Overlay newOverlay() {
        Polygon polygon = new Polygon();
        polygon.points = points;
        return fill(polygon);
    }
}
