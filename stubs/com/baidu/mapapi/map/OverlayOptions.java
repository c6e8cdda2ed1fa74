/*
 * Stand-in for the Baidu map SDK: the options an Overlay is made from. BaiduMap.addOverlay asks them
 * for a new overlay.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {

    int zIndex;
    Bundle extraInfo;

    abstract Overlay newOverlay();

    Overlay fill(Overlay overlay) {
        overlay.zIndex = zIndex;
        overlay.extraInfo = extraInfo;
        return overlay;
    }
}
