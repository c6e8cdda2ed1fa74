/*
 * Stand-in for the Baidu map SDK: the result of a forward geocode, which the code never starts.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
