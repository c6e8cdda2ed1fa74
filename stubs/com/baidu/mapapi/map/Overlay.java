/*
 * Stand-in for the Baidu map SDK: a shape or marker added to a BaiduMap. Holds its id (given by
 * the map in the order overlays are added), z-index and extra-info bundle.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {

    int id;
    int zIndex;
    Bundle extraInfo;

    public int getId() {
        return id;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
