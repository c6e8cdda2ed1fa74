/*
 * Stand-in for the Baidu map SDK: options of a text label at a point (font size, colors, text).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class TextOptions extends OverlayOptions {

    LatLng position;
    String text;
    int fontSize = 12;
    int fontColor = 0xFF000000;
    int bgColor;

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions fontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextOptions fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextOptions bgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public TextOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * Font size and colors stay here, unlike the SDK, whose Text also gets them.
     */
    @Override
    Overlay newOverlay() {
        Text label = new Text();
        label.position = position;
        label.text = text;
        return fill(label);
    }
}
