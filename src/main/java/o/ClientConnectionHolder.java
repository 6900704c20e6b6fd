/*
 * Holds the state shared between a connection callback and a thread waiting for a connected
 * client: a weak reference to the context, an atomic slot for the client and a one-shot latch.
 * waitForClient blocks for at most one second and then returns whatever the slot holds, which may
 * be null.
 */
package o;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ClientConnectionHolder {
    public setSupportCompoundDrawablesTintList connection;
    final AtomicReference<setSupportCompoundDrawablesTintMode> clientRef;
    public final CountDownLatch connectedLatch;
    public final WeakReference<Context> contextRef;

    public ClientConnectionHolder(Context context) {
        contextRef = new WeakReference<>(context);
        clientRef = new AtomicReference<>();
        connectedLatch = new CountDownLatch(1);
    }

    public final setSupportCompoundDrawablesTintMode waitForClient() {
        try {
            // The boolean result of await is ignored, so a timeout returns the current slot value
            // just as a countDown would.
            connectedLatch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            setStabilizationCurrentValueValue.TargetApi("Interrupted while waiting for browser connection");
            connectedLatch.countDown();
        }
        return this.clientRef.get();
    }
}
