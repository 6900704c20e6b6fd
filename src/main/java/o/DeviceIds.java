/*
 * Supplies one fixed string constant through ValueProvider, with a single shared instance created
 * when Holder is first used.
 */
package o;

import internal.ValueProvider;

public final class DeviceIds implements ValueProvider<String> {

    public static final class Holder {
        public static final DeviceIds INSTANCE = new DeviceIds();
    }

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }
}
