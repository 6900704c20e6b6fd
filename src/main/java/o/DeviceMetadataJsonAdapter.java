/*
 * A single shared thread factory that gives every thread it makes the name UpdateListenerExecutor.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class DeviceMetadataJsonAdapter implements ThreadFactory {
    public static final DeviceMetadataJsonAdapter INSTANCE = new DeviceMetadataJsonAdapter();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }

    private DeviceMetadataJsonAdapter() {
    }
}
