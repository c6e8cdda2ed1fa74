/*
 * Stand-in for the Baidu map SDK: a change of the map status, either a whole new status or only
 * a new zoom level.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    private final MapStatus status;
    private final Float zoom;

    MapStatusUpdate(MapStatus status, Float zoom) {
        this.status = status;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        MapStatus.Builder builder = new MapStatus.Builder(status != null ? status : current);
        if (zoom != null) {
            builder.zoom(zoom);
        }
        if (status != null && status.target == null) {
            builder.target(current.target);
        }
        return builder.build();
    }
}
