// Stand-in for the Baidu location SDK's LocationClient: hands on to Android's LocationManager (GPS
// provider, updates every scan span) and turns each fix into a BDLocation for the listeners, with
// the address from Android's Geocoder when it has one.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        // The GPS provider is asked for updates with scanSpan as the minimum interval in
        // milliseconds and no minimum distance. The Baidu SDK instead treats a scanSpan under 1000
        // as a request for a single fix.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.scanSpan, 0,
                fixListener, Looper.getMainLooper());
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /** Hands on the last known fix at once, if there is one. */
    public void requestLocation() {
        final Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(last);
                }
            });
        }
    }

    public void stop() {
        locationManager.removeUpdates(fixListener);
        started = false;
    }

    private void deliver(Location fix) {
        BDLocation location = new BDLocation();
        location.latitude = fix.getLatitude();
        location.longitude = fix.getLongitude();
        if (option.needAddress) {
            Address address = findAddress(fix);
            if (address != null) {
                location.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
                location.province = address.getAdminArea();
                location.city = address.getLocality();
                location.district = address.getSubLocality();
                if (address.getFeatureName() != null) {
                    location.poiList.add(new Poi(address.getFeatureName()));
                }
            }
        }
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private Address findAddress(Location fix) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (IOException e) {
            return null;
        }
    }
}
