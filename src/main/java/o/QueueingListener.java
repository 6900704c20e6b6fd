/*
 * Forwards service discovery events from an NsdBrowser to a RemoteDiscoverer. Found services go
 * into the discoverer's bounded queue, where its worker thread picks them up later to resolve.
 * Lost, started, stopped and failure events go straight to the discoverer's Callback. It reaches
 * both through RemoteDiscoverer's static accessors, so its only state is the discoverer reference
 * given at construction.
 */
package o;

import android.net.nsd.NsdServiceInfo;

final class QueueingListener implements NsdBrowser.DiscoveryListener {
    private static int step;
    private static int seed = 1;
    private RemoteDiscoverer discoverer;

    QueueingListener(RemoteDiscoverer discoverer) {
        this.discoverer = discoverer;
    }

    @Override
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        int i = step + 41;
        seed = i % 128;
        // offer rather than put, so a full queue (capacity ten) makes offer return false and the
        // service is dropped instead of blocking the discovery callback.
        RemoteDiscoverer.queueOf(this.discoverer).offer(nsdServiceInfo);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        step = (seed + 49) % 128;
    }

    @Override
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        seed = (step + 97) % 128;
        // Losses skip the queue, so this can reach the callback while a found entry for the same
        // service is still waiting to be resolved.
        RemoteDiscoverer.callbackOf(this.discoverer).onServiceLost(nsdServiceInfo);
        int i = seed + 113;
        step = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onDiscoveryStarted() {
        int i = step + 81;
        seed = i % 128;
        RemoteDiscoverer.callbackOf(this.discoverer).onDiscoveryStarted();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = step + 15;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void onDiscoveryStopped() {
        int i = step + 59;
        seed = i % 128;
        RemoteDiscoverer.callbackOf(this.discoverer).onDiscoveryStopped();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void onStartDiscoveryFailed(int errorCode) {
        int i = step + 3;
        seed = i % 128;
        // The error code is passed through unchanged; recovery is left to the Callback.
        RemoteDiscoverer.callbackOf(this.discoverer).onStartDiscoveryFailed(errorCode);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void onStopDiscoveryFailed(int errorCode) {
        int i = step + 97;
        seed = i % 128;
        RemoteDiscoverer.callbackOf(this.discoverer).onStopDiscoveryFailed(errorCode);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = step + 29;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
