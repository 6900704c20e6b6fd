/*
 * Supplies a LocationManager built by ServiceModule.Providers.provideLocationManager from a
 * Context fetched anew on each value() call.
 */
package o;

import android.content.Context;
import android.location.LocationManager;

public final class LocationManagerProvider implements ValueProvider {
    private final underrun<Context> contextProvider;

    public LocationManagerProvider(underrun<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object value() {
        LocationManager manager = ServiceModule.Providers.provideLocationManager(this.contextProvider.value());
        // A null manager becomes a NullPointerException, so value() never returns null.
        if (manager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return manager;
    }
}
