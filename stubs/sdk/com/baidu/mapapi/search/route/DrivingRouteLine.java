// Stand-in for the Baidu map SDK's DrivingRouteLine: one driving route, its ends, length and time.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class DrivingRouteLine {
    private final LatLng startPoint;
    private final LatLng terminalPoint;
    private final int distance;
    private final int duration;
    private final String title;

    DrivingRouteLine(LatLng startPoint, LatLng terminalPoint, int distance, int duration, String title) {
        this.startPoint = startPoint;
        this.terminalPoint = terminalPoint;
        this.distance = distance;
        this.duration = duration;
        this.title = title;
    }

    public LatLng getStartPoint() {
        return startPoint;
    }

    public LatLng getTerminalPoint() {
        return terminalPoint;
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }
}
