/*
 * Shows a Baidu map with a driving route from a shipment's pickup point to its consignee point.
 * init copies the order bean's coordinates into fields, falling back to the last location held by
 * BaiduBackstageService when pickup coordinates are missing. Once the map finishes loading, a
 * driving search is sent, and the route-plan callback draws the first returned route with custom
 * start and end markers, then zooms to fit it. If init has not run by the time the map loads, lat1
 * is still -1 and no search is sent. The map view's resume, pause and destroy follow the
 * fragment's own lifecycle.
 */
package com.sollaro.kuaisheng_drivers.controller.goods.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseFragment;
import com.sollaro.kuaisheng_drivers.model.bean.jpush.JpushOrderBean;
import com.sollaro.kuaisheng_drivers.publics.baidu.overlayutil.DrivingRouteOverlay;
import com.sollaro.kuaisheng_drivers.publics.service.BaiduBackstageService;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

public class GoodsDetailTwoFragment extends BaseFragment implements OnGetRoutePlanResultListener {
    /**
     * Returns a new fragment with no arguments set, so the route has to be supplied later through
     * init.
     */
    public static GoodsDetailTwoFragment getInstance(String title) {
        return new GoodsDetailTwoFragment();
    }

    /**
     * Set by GoodsDetailTwoFragment_ViewBinding. initBaiduMap reads it right after setContentView,
     * so binding must have happened by then.
     */
    @BindView(R.id.baidumap)
    TextureMapView mMapView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The map view comes from this layout, so the content view has to be set before
        // initBaiduMap reads mMapView.
        setContentView(R.layout.fragment_goods_detail_two);
        initBaiduMap();
    }

    //调用百度方法规划路线
    private RoutePlanSearch mSearch;
    /**
     * -1 marks a coordinate that was not supplied. SearchButtonProcess tests only lat1 against it.
     */
    private double lat1 = -1;
    private double lat2 = -1;
    private double lng1 = -1;
    private double lng2 = -1;

    /**
     * Each coordinate string is parsed with Double.parseDouble, so a non-numeric value throws
     * NumberFormatException. An empty value becomes -1. Only the pickup side falls back to the
     * current location. For example, an empty shipment latitude with a located latitude of 31.2
     * gives this.lat1 = 31.2, while an empty consignee latitude leaves lat2 at -1. Latitude and
     * longitude fall back separately, so one can come from the bean and the other from the
     * location.
     */
    public void init(JpushOrderBean bean) {
        double lat1 = (StringUtils.isEmpty(bean.getShipmentsLatitude()) ? -1 : Double.parseDouble(bean.getShipmentsLatitude()));
        double lat2 = (StringUtils.isEmpty(bean.getConsigneeLatitude()) ? -1 : Double.parseDouble(bean.getConsigneeLatitude()));
        double lng1 = (StringUtils.isEmpty(bean.getShipmentsLongitude()) ? -1 : Double.parseDouble(bean.getShipmentsLongitude()));
        double lng2 = (StringUtils.isEmpty(bean.getConsigneeLongitude()) ? -1 : Double.parseDouble(bean.getConsigneeLongitude()));

        // Static values from the background location service, read as they stand when init is
        // called.
        double lat = BaiduBackstageService.lat;
        double lng = BaiduBackstageService.lng;

        // 没有发货地坐标时使用当前定位
        this.lat1 = lat1 == -1 ? lat : lat1;
        this.lat2 = lat2;
        this.lng1 = lng1 == -1 ? lng : lng1;
        this.lng2 = lng2;

        // Logs the parsed bean values held in the locals, not the fields after the fallback.
        LogUtil.d(lat1 + "," + lng1 + "," + lat2 + "," + lng2);
        LogUtil.d("经纬度初始化完成");
    }

    private void initBaiduMap() {
        mMapView.showZoomControls(false);//不显示缩放控件

        // Stored in a field because the click listener and onGetDrivingRouteResult both use it
        // later.
        mBaidumap = mMapView.getMap();
        mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);// 设置为普通地图
        mBaidumap.setTrafficEnabled(false);//交通图关闭
        mBaidumap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping the map closes any info window that is open.
                mBaidumap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        //初始化路线规划
        mSearch = RoutePlanSearch.newInstance();
        //设置路线规划的回调
        mSearch.setOnGetRoutePlanResultListener(this);


        // The search starts only after the map has loaded, so the overlay is drawn onto a ready
        // map. mSearch has to be created and given its listener before this callback runs, which
        // is why those lines come first.
        mBaidumap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                LogUtil.d("地图加载完成");
                SearchButtonProcess();
                LogUtil.d("调用路径规划");
                isjiazaiMap = true;
            }
        });

        // While a finger moves, the parent is told not to intercept, so a scrolling container does
        // not take the map's pan gestures. On release or cancel, interception is allowed again.
        mMapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // 当手指移动的时候
                        mMapView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 当手指离开的时候
                        mMapView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event to the map, so it still pans and zooms.
                return false;
            }
        });
    }

    private BaiduMap mBaidumap;
    private boolean isjiazaiMap = false;

    //发起驾车路线规划搜索
    private void SearchButtonProcess() {

        // Only the start latitude is checked. Because of the fallback in init, it is -1 only when
        // both the bean and the location service give -1, or when init never ran.
        if (lat1 != -1) {
            DrivingRoutePlanOption drivingOption = new DrivingRoutePlanOption();

            PlanNode from = PlanNode.withLocation(new LatLng(lat1, lng1));
            PlanNode to = PlanNode.withLocation(new LatLng(lat2, lng2));

            drivingOption.from(from);
            drivingOption.to(to);
            drivingOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);

            // The search is asynchronous, and its result arrives in onGetDrivingRouteResult on
            // this listener.
            mSearch.drivingSearch(drivingOption);
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        LogUtil.d("onGetWalkingRouteResult！");

        if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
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

        // Drawing is attempted for any result except null and RESULT_NOT_FOUND. An exception while
        // drawing, such as from a missing or empty route list, is caught and ignored, and the map
        // is left without a route.
        if (result != null && SearchResult.ERRORNO.RESULT_NOT_FOUND != result.error) {
            try {
                DrivingRouteOverlay drivingOverlay = new MyDrivingOverlay(mBaidumap);
                // The overlay is registered as the marker click handler, so clicks on its markers
                // go to it.
                mBaidumap.setOnMarkerClickListener(drivingOverlay);
                // Only the first route line is drawn, even if the search returned more than one.
                drivingOverlay.setData(result.getRouteLines().get(0));
                drivingOverlay.addToMap();
                // Zooms the map so the whole route is visible.
                drivingOverlay.zoomToSpan();
            } catch (Exception e) {
            }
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
     * Replaces the overlay's default start and end icons with app resources. Everything else is
     * inherited.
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

    /**
     * Releases the map view and the route search. mSearch is created in initBaiduMap, so it is
     * non-null once the view has been created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        mSearch.destroy();
    }

    /**
     * The Baidu map view needs the host's resume and pause forwarded to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

}
