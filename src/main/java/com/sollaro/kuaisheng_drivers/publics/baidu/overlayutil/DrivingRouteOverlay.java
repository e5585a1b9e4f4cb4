package com.sollaro.kuaisheng_drivers.publics.baidu.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.Arrays;

/**
 * Draws one driving route on a map: the route line and a marker at each end. Subclasses choose
 * the end markers' images.
 */
public class DrivingRouteOverlay implements BaiduMap.OnMarkerClickListener {

    private final BaiduMap baiduMap;
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    /**
     * null leaves the map's default marker.
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    public void addToMap() {
        LatLng start = routeLine.getStartPoint();
        LatLng terminal = routeLine.getTerminalPoint();
        baiduMap.addOverlay(new PolylineOptions().points(Arrays.asList(start, terminal)));
        baiduMap.addOverlay(new MarkerOptions().position(start).icon(getStartMarker()));
        baiduMap.addOverlay(new MarkerOptions().position(terminal).icon(getTerminalMarker()));
    }

    /**
     * Zooms the map to the box holding the route.
     */
    public void zoomToSpan() {
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(routeLine.getStartPoint())
                .include(routeLine.getTerminalPoint())
                .build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
    }

    /**
     * The markers have no action, so the click is left to the map.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
