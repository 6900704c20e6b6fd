/*
 * Builds an onReceive from an int and three optional arguments, with bits of i4 choosing defaults.
 */
package o;

public final class getMobileNetworkType {
    public static maybeSetInteger value$default(int i, NetworkTypeObserver$Api31$DisplayInfoCallback networkTypeObserver$Api31$DisplayInfoCallback, int i2, int i3, int i4) {
        NetworkTypeObserver$Api31$DisplayInfoCallback clock;
        int i5;
        int i6;
        // Bit 2 replaces the passed clock with the one from getComponentType, bit 4 replaces i2
        // with updateNetworkType.SuppressLint.value(), and bit 8 replaces i3 with the TargetApi
        // value. Bit 1 is not checked, so i is always used as given. Example: i4 = 6 takes the
        // defaults for the clock and i2 and keeps i3.
        if ((i4 & 2) != 0) {
            NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException serviceStartNotAllowedException = NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException;
            clock = NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException.getComponentType();
        } else {
            clock = networkTypeObserver$Api31$DisplayInfoCallback;
        }
        if ((i4 & 4) != 0) {
            updateNetworkType.SuppressLint lint = updateNetworkType.SuppressLint;
            i5 = updateNetworkType.SuppressLint.value();
        } else {
            i5 = i2;
        }
        if ((i4 & 8) != 0) {
            lambda$register$0$androidx_media3_common_util_NetworkTypeObserver.ForegroundServiceStartNotAllowedException foregroundServiceStartNotAllowedException = lambda$register$0$androidx_media3_common_util_NetworkTypeObserver.ForegroundServiceStartNotAllowedException;
            i6 = lambda$register$0$androidx_media3_common_util_NetworkTypeObserver.ForegroundServiceStartNotAllowedException.TargetApi();
        } else {
            i6 = i3;
        }
        clearConnections.SuppressLint(clock, "");
        // Each call creates a new disambiguate4gAnd5gNsa.ServiceStartNotAllowedException as the
        // fourth argument and passes null last.
        return new onReceive(i, clock, i5, new disambiguate4gAnd5gNsa.ServiceStartNotAllowedException(), i6, null);
    }
}
