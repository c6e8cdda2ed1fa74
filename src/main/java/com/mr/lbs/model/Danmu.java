/*
 * A barrage (danmu) message shown over the map; DetectFragment keeps one but reads nothing from it.
 */
package com.mr.lbs.model;

public class Danmu {
}
