/*
 * Shows a driving route between two points passed in the launching Intent on a Baidu map, with
 * distance and estimated arrival text. onCreate reads the four coordinates, then initBaiduMap
 * creates the route search and waits for the map-loaded callback before SearchButtonProcess sends
 * the driving search. The answer arrives in onGetDrivingRouteResult, which draws the first route
 * line with MyDrivingOverlay and fills the two text views. The map view and the search object are
 * shared fields: the lifecycle methods forward to the map view, and onDestroy also releases the
 * search.
 */
package com.sollaro.kuaisheng_drivers.controller.order.map;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrevik.frame.tool.LogUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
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
 * 路线规划
 */

public class RoutePlanningActivity extends BaseActivity implements OnGetRoutePlanResultListener {


    /**
     * -1 is the default both here and in the getDoubleExtra calls in onCreate, and
     * SearchButtonProcess treats lat1 == -1 as missing input.
     */
    private double lat1 = -1, lat2 = -1, lng1 = -1, lng2 = -1;

    /**
     * Created in initBaiduMap and released in onDestroy; this activity is registered as its result
     * listener.
     */
    private RoutePlanSearch mSearch;

    @BindView(R.id.baidumap)
    MapView mMapView;

    @BindView(R.id.tv_gongli)
    TextView tvGongli;      //里程

    @BindView(R.id.tv_shijian)
    TextView tvShijian;     //时间

    private BaiduMap mBaidumap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_planning);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));
        Intent intent = getIntent();
        // Each extra falls back to -1 when the Intent lacks it, matching the field defaults.
        lat1 = intent.getDoubleExtra("lat1", -1);
        lat2 = intent.getDoubleExtra("lat2", -1);
        lng1 = intent.getDoubleExtra("lng1", -1);
        lng2 = intent.getDoubleExtra("lng2", -1);

        initBaiduMap();
    }


    private void initBaiduMap() {
        mMapView.showZoomControls(false);
        mBaidumap = mMapView.getMap();
        mBaidumap.setTrafficEnabled(true);      //是否是 实时路况
        mBaidumap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             * @param latLng 点击的地理坐标
             */
            public void onMapClick(LatLng latLng) {
                // A tap anywhere on the map closes any open info window.
                mBaidumap.hideInfoWindow();
            }

            /**
             * 地图内 Poi 单击事件回调函数
             * @param mapPoi 点击的 poi 信息
             */
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps unhandled by this listener.
                return false;
            }
        });

        mSearch = RoutePlanSearch.newInstance();
        // The listener is set before drivingSearch runs, so the result reaches
        // onGetDrivingRouteResult.
        mSearch.setOnGetRoutePlanResultListener(this);

        // The search starts only after the map has loaded, so the route is drawn and zoomed on a
        // ready map.
        mBaidumap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                LogUtil.d("地图加载完成");
                SearchButtonProcess();
            }
        });

    }


    /**
     * 发起搜索
     */
    private void SearchButtonProcess() {
        // Only lat1 is compared with the -1 default; when it matches, a toast is shown and no
        // search is sent.
        if(lat1 == -1){
            Toast.makeText(getContext(),"算路失败，请退出重试！",Toast.LENGTH_SHORT).show();
        }else{

            PlanNode stNode, enNode;
            DrivingRoutePlanOption drivingOption = new DrivingRoutePlanOption();
            stNode = PlanNode.withLocation(new LatLng(lat1, lng1));
            enNode = PlanNode.withLocation(new LatLng(lat2, lng2));
            drivingOption.from(stNode);
            drivingOption.to(enNode);
            //设置驾乘搜索策略
            drivingOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM);
            // The search is asynchronous; its result comes back through onGetDrivingRouteResult.
            mSearch.drivingSearch(drivingOption);
        }

    }



    /**
     * 步行路线结果回调
     *
     * @param walkingRouteResult 步行线路结果
     */
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        LogUtil.d("onGetWalkingRouteResult！");
        // A null result or any error code shows the toast and returns; a successful walking result
        // is only logged.
        if (walkingRouteResult == null || walkingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(getContext(), "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (walkingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            Toast.makeText(getContext(), "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (walkingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {



            LogUtil.d("算路成功！");

        }
    }



    /**
     * 驾车路线结果回调
     *
     * @param result 结果
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        LogUtil.d("onGetDrivingRouteResult！");

        // A null result or any error code counts as failure here.
        if (result == null || SearchResult.ERRORNO.NO_ERROR != result.error) {
            Toast.makeText(getApplicationContext(), "未搜索到结果", Toast.LENGTH_SHORT).show();
        } else {

            // The custom overlay supplies its own start and end marker images; registering it as
            // the marker click listener passes marker taps to the overlay.
            DrivingRouteOverlay overlay = new MyDrivingOverlay(mBaidumap);
            mBaidumap.setOnMarkerClickListener(overlay);

            // Only the first of the returned route lines is drawn, and zoomToSpan then fits the
            // camera to it.
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
            // The text views follow the drawn line, the first one.
            List<DrivingRouteLine> list = result.getRouteLines().subList(0, 1);
            for (int i = 0; i < list.size(); i++) {

                DrivingRouteLine s = list.get(i);

                LogUtil.d("实时路况信息="+"公里数=  "+ s.getDistance()+"米  "+s.getDuration()+"  "+s.getTitle());
                // A distance of 0 or less leaves both text views unchanged.
                if(s.getDistance() > 0){    //验证距离是否正确




                    // Distances from 1 to 100 metres skip the time estimate entirely.
                    if(s.getDistance() <= 100){ //距离不足100米时固定显示0.1公里
                        tvGongli.setText(" "+0.1+" 公里");
                        tvShijian.setText("马上到达！");
                    }else{

                        // Metres become kilometres with one decimal: 12345 m gives "12.3".
                        // String.format uses the default locale, so the decimal separator follows
                        // the device.
                        double p = s.getDistance() / 1000d;
                        String s1 = String.format("%.1f", p);
                        tvGongli.setText(" "+s1+" 公里");

                        // Travel time assumes a constant 13.9 m/s, about 50 km/h: 12345 m gives
                        // about 888 s.
                        double iniTime = s.getDistance() / 13.9d; //设置平均车速13.9米每秒
                        LogUtil.d("算路"+iniTime);
                        // Seconds become minutes: 888 s is about 14.8 minutes.
                        iniTime = iniTime/60d;
                        LogUtil.d("算路"+iniTime);
                        // Anything under one minute is shown as one minute; for example, 500 m
                        // gives 36 s, which is 0.6 minutes.
                        if(iniTime < 1){
                            tvShijian.setText("1分钟后 到达");
                        }else{
                            //时间大于 60分钟 输出到小时
                            double hts = iniTime/60d;
                            LogUtil.d("算路"+hts);
                            // Whole hours, floored: 14.8 minutes gives h = 0, and 60000 m (about
                            // 71.9 minutes) gives h = 1.
                            int h = (int)Math.floor(hts); //小时

                            LogUtil.d("算路"+h);

                            // Minutes left after removing whole hours, floored, so the shown time
                            // rounds down: 71.9 minutes becomes 1 hour 11 minutes.
                            double hmm = iniTime - h*60;

                            LogUtil.d("算路"+hmm);
                            int m = (int)Math.floor(hmm);
                            LogUtil.d("算路"+m);
                            // The hour part is left out when the trip is under one hour, as in
                            // "14分钟后 到达".
                            if(h==0){
                                tvShijian.setText(""+m+"分钟后 到达");
                            }else{
                                tvShijian.setText(""+h+"小时"+m+"分钟后 到达");
                            }

                        }
                    }
                }
            }


        }
    }

    /**
     * This activity sends only drivingSearch, and the transit, mass transit, indoor and biking
     * callbacks only log.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        LogUtil.d("onGetTransitRouteResult！");
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
        LogUtil.d("onGetMassTransitRouteResult！");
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
     * Keeps the DrivingRouteOverlay drawing but replaces the start and terminal marker icons with
     * this app's mipmap images.
     */
    class MyDrivingOverlay extends DrivingRouteOverlay {

        public MyDrivingOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.ydgl_17);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.ydgl_19);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        // Releases the search object created in initBaiduMap; it must not be used after this.
        mSearch.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }


}
