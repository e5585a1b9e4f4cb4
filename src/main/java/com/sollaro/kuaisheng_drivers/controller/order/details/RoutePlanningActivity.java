/*
 * Draws a driving route between two points on a Baidu map and shows its distance and an estimated
 * travel time. onCreate reads the two coordinates from the intent, swapping them, and sets up the
 * map and a route search listener. The search starts only from the map-loaded callback. The
 * activity itself receives the search results, and only the driving result draws anything: an
 * overlay with custom markers, zoomed to fit, plus the labels. The map view is kept in step with
 * the activity's lifecycle, and the search object is destroyed together with the activity.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrevik.frame.tool.LogUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.publics.baidu.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

/**
 * Registered as its own route-plan listener in initBaiduMap, so the search callbacks below land on
 * this instance.
 */
public class RoutePlanningActivity extends BaseActivity implements OnGetRoutePlanResultListener {


    @BindView(R.id.baidumap)
    MapView mMapView;

    private BaiduMap mBaidumap;
    private RoutePlanSearch mSearch;

    /**
     * A value of -1 means the matching intent extra was absent, because -1 is also the default
     * passed to getDoubleExtra.
     */
    private double lat1 = -1d, lat2 = -1d;
    private double lng1 = -1d, lng2 = -1d;

    @BindView(R.id.tv_gongli)
    TextView tvGongli;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_planning);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFF6E01"));


        Intent intent = getIntent();
        // The extras are swapped: the "lat1" and "lng1" extras become the destination (lat2, lng2)
        // and the "lat2" and "lng2" extras become the start, so the route runs from the second
        // given point to the first.
        lat2 = intent.getDoubleExtra("lat1", -1d);
        lat1 = intent.getDoubleExtra("lat2", -1d);
        lng2 = intent.getDoubleExtra("lng1", -1d);
        lng1 = intent.getDoubleExtra("lng2", -1d);


        initBaiduMap();
    }

    /**
     * 初始化 路线指引 地图
     */
    private void initBaiduMap() {

        mMapView.showZoomControls(false);
        mBaidumap = mMapView.getMap();

        // A plain map tap closes any open info window, and returning false leaves POI taps to the
        // map's default handling.
        mBaidumap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            public boolean onMapPoiClick(MapPoi poi) {
                return false;
            }

            public void onMapClick(LatLng latLng) {
                mBaidumap.hideInfoWindow();
            }
        });

        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        // The listener is registered before any search is started, so the first result already has
        // somewhere to go.
        mSearch.setOnGetRoutePlanResultListener(this);


        // Starting the search here instead of in onCreate means it runs only after the map has
        // loaded.
        mBaidumap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                LogUtil.d("地图加载完成");
                SearchButtonProcess();
            }
        });
    }


    /**
     * 发起路线规划搜索
     */
    private void SearchButtonProcess() {
        // Only lat1 is checked, so a missing "lat2" extra stops the search here, while other
        // missing extras still go through as -1 coordinates.
        if (lat1 == -1d) {
            Toast.makeText(getContext(), "算路失败，请退出重试！", Toast.LENGTH_SHORT).show();
            return;
        }

        DrivingRoutePlanOption drivingOption = new DrivingRoutePlanOption();
        PlanNode from = PlanNode.withLocation(new LatLng(lat1, lng1));
        PlanNode to = PlanNode.withLocation(new LatLng(lat2, lng2));

        drivingOption.from(from);
        drivingOption.to(to);
        // ECAR_AVOID_JAM asks the search for a route that avoids congestion.
        drivingOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM);
        // The search runs asynchronously, and its answer comes back through
        // onGetDrivingRouteResult.
        mSearch.drivingSearch(drivingOption);
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        LogUtil.d("onGetWalkingRouteResult！");
        // This class only ever starts driving searches, so this handler shows a toast and logs but
        // draws nothing.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(getContext(), "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }
        if (result == null) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            Toast.makeText(getContext(), "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            LogUtil.d("算路成功！");
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        LogUtil.d("onGetTransitRouteResult！");
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
        LogUtil.d("onGetMassTransitRouteResult！");
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        LogUtil.d("onGetDrivingRouteResult！");
        // A null result or any error code goes to the else branch.
        if (result != null && SearchResult.ERRORNO.NO_ERROR == result.error) {
            //创建驾车线路图层
            if (result.getRouteLines() == null) {
                Toast.makeText(getApplicationContext(), "1未搜索到结果", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.d("xxxxxxxxx", "11onGetDrivingRouteResult: " + result.getRouteLines().size());

            // The overlay also handles marker taps on the map.
            DrivingRouteOverlay drivingOverlay = new MyDrivingOverlay(mBaidumap);
            mBaidumap.setOnMarkerClickListener(drivingOverlay);
            //设置驾车线路
            drivingOverlay.setData(result.getRouteLines().get(0));
            //将图层添加在地图上绘制
            drivingOverlay.addToMap();
            //视图缩放
            drivingOverlay.zoomToSpan();
            // The labels follow the drawn line, the first one.
            List<DrivingRouteLine> list = result.getRouteLines().subList(0, 1);
            for (int i = 0; i < list.size(); i++) {
                DrivingRouteLine d1 = list.get(i);
                LogUtil.d("实时路况信息=" + "公里数=  " + d1.getDistance() + "米  " + d1.getDuration() + "  " + d1.getTitle());

                // Distance is in metres; a distance of 0 or less leaves both labels unchanged.
                if (d1.getDistance() > 0) {
                    // Up to 100 m shows a fixed 0.1 km and an "arriving now" label.
                    if (d1.getDistance() <= 100) {
                        tvGongli.setText(" 0.1 公里");
                        tvShijian.setText("马上到达！");
                    }else{
                        // Shown in kilometres to one decimal, for example 12,345 m gives "12.3".
                        double t = d1.getDistance() / 1000d;
                        String tt = String.format("%.1f", t);
                        tvGongli.setText(" " + tt + " 公里");
                        // time is distance / 5.5, then divided by 60 into minutes: 12,345 m gives
                        // 2244.5, then about 37.4.
                        double time = d1.getDistance() / 5.5;
                        LogUtil.d("算路" + time);
                        time = time / 60d;
                        LogUtil.d("算路" + time);

                        // Below one minute (under 330 m, since 5.5 × 60 = 330) the label reads one
                        // minute, so 200 m shows "1分钟后 到达".
                        if (time < 1) {
                            tvShijian.setText("1分钟后 到达");
                        } else {
                            double dss = time / 60d;
                            LogUtil.d("算路" + dss);
                            // Whole hours, then the leftover minutes, each floored: 50,000 m gives
                            // 151.5 minutes, so h = 2 and m = 31 ("2小时31分钟后"); 12,345 m gives h =
                            // 0 and m = 37 ("37分钟后").
                            int h = (int) Math.floor(dss);
                            LogUtil.d("算路" + h);

                            double ss = time - h * 60;
                            LogUtil.d("算路" + ss);
                            int m = (int) Math.floor(ss);
                            LogUtil.d("算路" + m);

                            if (h == 0) {
                                tvShijian.setText("" + m + "分钟后 到达");
                            } else {
                                tvShijian.setText("" + h + "小时" + m + "分钟后 到达");
                            }

                        }
                    }
                }

            }
        } else {
            // Reached for a null result or any error code, including an ambiguous address.
            Toast.makeText(getApplicationContext(), "未搜索到结果", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
        LogUtil.d("onGetIndoorRouteResult！");
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        LogUtil.d("onGetBikingRouteResult！");
    }

    /**
     * Changes only the start and end marker icons and keeps the rest of the parent overlay's
     * drawing.
     */
    class MyDrivingOverlay extends DrivingRouteOverlay {

        public MyDrivingOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {


            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_openmap_focuse_mark);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {

            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_openmap_mark);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view and the route search are both released here; mSearch is created in onCreate
        // through initBaiduMap, so it is set by this point.
        mMapView.onDestroy();
        mSearch.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Baidu's MapView has to receive the activity's resume and pause calls, so each one is
        // forwarded here.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

}
