/*
 * Stand-in for the Baidu map SDK: the map window's rectangle in screen pixels.
 */
package com.baidu.mapapi.map;

public final class WinRound {

    public int left;
    public int right;
    public int top;
    public int bottom;
}
