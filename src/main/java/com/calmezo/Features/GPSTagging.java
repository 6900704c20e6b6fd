/*
 * Keeps one static GPSTracker and an on/off flag: the tracker is created only after permission is
 * granted, activated at most once until deactivated, and getLocation gives its last fix or null.
 */
package com.calmezo.Features;

import android.content.Context;
import android.location.Location;

public class GPSTagging {

    private static boolean activated = false;
    private static boolean permissionGranted = false;
    private static GPSTracker gps = null;

    public static void initiateGPSTagging(Context context) {
        // If permission was not granted before this call, gps stays null, activation does nothing
        // and getLocation returns null.
        if (permissionGranted) {
            gps = new GPSTracker(context);
        }
    }

    public static void  activateGPSTagging(){
        // The flag keeps a second activation from restarting the tracker.
        if (gps != null && !activated) {
            gps.startGPSTracker();
            activated = true;
        }
    }

    public static void deactivateGPSTagging() {
        if (gps != null) {
            gps.stopGPSTracker();
            activated = false;
        }
    }

    public static boolean isActivated(){
        return activated;
    }

    public static void setPermissionGranted(boolean granted){
        permissionGranted = granted;
    }

    public static Location getLocation(){
        return gps == null ? null : gps.getLocation();
    }

    // converts a coordinate into a degrees/minutes/seconds rational string
    private static String convert(double latitude) {
        StringBuilder sb = new StringBuilder(20);
        double extracted;
        extracted = Math.abs(latitude);
        int degrees = (int) extracted;
        extracted = extracted * 60 - degrees * 60;
        int minutes = (int) extracted;
        extracted = extracted * 60 - minutes * 60;
        // Seconds keep three decimals; 12.5 gives degrees 12, minutes 30, seconds 0, so the text
        // is "12/1,30/1,0/1000,". The sign is dropped by Math.abs.
        int seconds = (int) (extracted * 1000);
        sb.setLength(0);
        sb.append(degrees);
        sb.append("/1,");
        sb.append(minutes);
        sb.append("/1,");
        sb.append(seconds);
        sb.append("/1000,");
        return sb.toString();
    }
}
