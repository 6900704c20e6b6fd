/*
 * Reports whether device location is turned on, first from the secure location_mode setting and,
 * when that setting cannot be found, from whether the network or gps provider is enabled.
 */
package o;

import timber.log.Timber;

import android.content.ContentResolver;
import android.location.LocationManager;
import android.provider.Settings.Secure;
import android.provider.Settings.SettingNotFoundException;

public final class LocationModeChecker {
   private final ContentResolver resolver;
   private final LocationManager locationManager;

   LocationModeChecker(ContentResolver resolver, LocationManager locationManager) {
      this.resolver = resolver;
      this.locationManager = locationManager;
   }

   public final boolean isLocationEnabled() {
      try {
         // A mode of zero returns false and any other value returns true.
         return Secure.getInt(this.resolver, "location_mode") != 0;
      } catch (SettingNotFoundException e) {
         Timber.w(e, "Could not use LOCATION_MODE check. Falling back to legacy method.");
         LocationManager manager = this.locationManager;
         // Either provider being enabled is enough to report true.
         return manager.isProviderEnabled("network") || manager.isProviderEnabled("gps");
      }
   }
}
