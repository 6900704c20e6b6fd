/*
 * Fills a ClientConnectionHolder from service events. On connect it calls SuppressLint on the
 * client, stores the client and releases the latch. On disconnect it clears the slot and also
 * releases the latch, so a waiter returns null at once instead of waiting out the full second.
 */
package o;

import android.content.ComponentName;

public final class ConnectionCallback extends setSupportCompoundDrawablesTintList {
    private ClientConnectionHolder holder;

    public ConnectionCallback(ClientConnectionHolder connectionHolder) {
        holder = connectionHolder;
    }

    @Override
    public final void SuppressLint(setSupportCompoundDrawablesTintMode client) {
        setStabilizationCurrentValueValue.ForegroundServiceStartNotAllowedException("CustomTabsService is connected");
        client.SuppressLint();
        holder.clientRef.set(client);
        holder.connectedLatch.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        setStabilizationCurrentValueValue.ForegroundServiceStartNotAllowedException("CustomTabsService is disconnected");
        holder.clientRef.set(null);
        holder.connectedLatch.countDown();
    }
}
