/*
 * Exposes the shared PicoNetworkPacketJsonAdapter.INSTANCE as an Executor through a static
 * accessor.
 */
package o;

import java.util.concurrent.Executor;

public final class LocalDateJsonAdapter {
    public static Executor TargetApi() {
        return PicoNetworkPacketJsonAdapter.INSTANCE;
    }
}
