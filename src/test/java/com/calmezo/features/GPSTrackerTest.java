/*
 * Checks GPSTracker against Robolectric's shadow LocationManager. After startGPSTracker the
 * tracker holds the newest GPS fix. After stopGPSTracker it keeps the last fix and ignores new
 * ones. When GPS goes off and comes back while the network provider is on, a later network fix
 * does not replace the GPS fix.
 */
package com.calmezo.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import com.calmezo.Features.GPSTracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tracker follows the GPS provider's fixes while a clip records. */
@RunWith(RobolectricTestRunner.class)
public class GPSTrackerTest {

    @Test
    public void followsGpsFixesUntilStopped() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GPSTracker tracker = new GPSTracker(context);
        tracker.startGPSTracker();
        // No fix has arrived yet, so getLocation is null.
        assertNull(tracker.getLocation());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        shadowOf(manager).simulateLocation(fix);
        // Fixes reach the tracker once the main looper is drained, so getLocation is read only
        // after idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(48.85, tracker.getLocation().getLatitude(), 1e-9);

        tracker.stopGPSTracker();
        Location later = new Location(LocationManager.GPS_PROVIDER);
        later.setLatitude(1);
        // A latitude of 1 differs from the first fix, so a reading of 48.85 afterwards shows the
        // stopped tracker no longer takes updates.
        shadowOf(manager).simulateLocation(later);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(48.85, tracker.getLocation().getLatitude(), 1e-9);
    }

    @Test
    public void networkFixesStopWhenGpsComesBack() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        GPSTracker tracker = new GPSTracker(context);
        tracker.startGPSTracker();
        // Switching GPS off and on again takes the tracker through its provider-change handling
        // before any fix arrives.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(Looper.getMainLooper()).idle();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        shadowOf(manager).simulateLocation(fix);
        Location coarse = new Location(LocationManager.NETWORK_PROVIDER);
        coarse.setLatitude(1);
        // The network fix arrives after the GPS fix. Keeping 48.85 shows it was ignored, not
        // merely older.
        shadowOf(manager).simulateLocation(coarse);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(48.85, tracker.getLocation().getLatitude(), 1e-9);
    }
}
