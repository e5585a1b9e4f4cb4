// Stand-in for the Baidu location sample's LocationService: the app only creates it (the location
// work is done by LocationClient).
package com.baidu.baidumap;

import android.content.Context;

public class LocationService {
    public LocationService(Context context) {
    }
}
