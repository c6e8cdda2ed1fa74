/*
 * Stand-in for the Baidu map SDK: the result of an indoor POI search, which the code never starts.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
