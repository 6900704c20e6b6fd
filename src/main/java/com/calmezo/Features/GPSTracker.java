/*
 * Registers with the system LocationManager for updates from GPS when it is enabled, otherwise
 * from the network provider, with a 60 second and 10 meter minimum between updates. Each update
 * replaces the stored Location that getLocation returns. startGPSTracker runs again whenever a
 * provider is enabled or disabled or reports a status change, so the source is picked again.
 * Objects are built directly with a Context rather than bound as a service, and onBind returns
 * null.
 */
package com.calmezo.Features;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

/**
 * receive GPS data during Video Recording
 */
public class GPSTracker extends Service implements LocationListener {

    private final Context mContext;

    /**
     * Set by startGPSTracker to show whether either provider was enabled.
     */
    private boolean canGetLocation = false;

    private Location location;
    private boolean isGPSEnabled = false;
    private boolean isNetworkEnabled = false;

    // update every 10 Meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    // update at least every minute
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;

    private LocationManager locationManager;


    public GPSTracker(Context mContext) {
        this.mContext = mContext;
    }

    public void startGPSTracker(){
        try {
            // Uses the given Context, since this object is made with new rather than started as a
            // service.
            locationManager = (LocationManager) mContext
                    .getSystemService(LOCATION_SERVICE);

            // prefer GPS over Network
            isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off, nothing is registered and the last stored location stays as
            // it was.
            if (!isGPSEnabled && !isNetworkEnabled) {
                // no provider is enabled
                this.canGetLocation = false;
            } else {
                this.canGetLocation = true;

                if (isGPSEnabled) {
                    // drop a network registration left from a time when GPS was off
                    locationManager.removeUpdates(this);
                    // get the current position from GPS
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                    // Seeds the location with the provider's last known fix, which can be null
                    // until the first update arrives.
                    location = locationManager
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                // get the current position from Network position
                else {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                    location = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                }
            }

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void stopGPSTracker(){
        try {
            if(locationManager != null){
                // Does nothing if startGPSTracker never got a LocationManager.
                locationManager.removeUpdates(GPSTracker.this);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @return the location Object
     */
    public Location getLocation() {
        return location;
    }

    @Override
    public void onLocationChanged(Location location) {

        // Each update replaces the previous fix; no history is kept.
        this.location = location;
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Picks the provider again, so disabling GPS makes the next start register with the
        // network provider if that one is enabled.
        startGPSTracker();
    }

    @Override
    public void onProviderEnabled(String provider) {
        startGPSTracker();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Status changes also restart the provider selection.
        startGPSTracker();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

}
