package com.sollaro.kuaisheng_drivers.controller.order.util;

/**
 * Coordinate conversion for the map intents.
 */
public class GPSUtil {

    private static final double x_pi = Math.PI * 3000.0 / 180.0;

    /**
     * BD-09 (Baidu) to GCJ-02 (Amap), returns {lat, lng}.
     */
    public static double[] bd09_To_Gcj02(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
