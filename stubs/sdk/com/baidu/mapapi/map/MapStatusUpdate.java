// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of what the map shows, here the area
// it is zoomed to.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    final LatLngBounds bounds;

    MapStatusUpdate(LatLngBounds bounds) {
        this.bounds = bounds;
    }
}
