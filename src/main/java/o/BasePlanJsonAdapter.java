/*
 * Keeps a reference-counted link to an Android service and runs its work on a background Handler
 * that every instance with the same tag shares. connect records a Settings in activeSettings,
 * hooks a listener onto its task, bumps connectionCount and posts a runnable built from the
 * Period. disconnect drops the Settings and posts VerifyPurchasesResponse_TransactionResponse only
 * once the count is no longer above zero. onBinderDied fails each recorded Settings task with a
 * RemoteException and empties the set. lock guards activeSettings and the count checks, while the
 * static handlers map is guarded by its own monitor.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class BasePlanJsonAdapter {
    /**
     * Number of connect calls not yet matched by a disconnect, read and changed only while holding
     * lock.
     */
    private final AtomicInteger connectionCount = new AtomicInteger(0);
    boolean bound;
    ServiceConnection connection;
    public IInterface service;
    final Context context;
    final Intent intent;
    final String tag;
    final IBinder.DeathRecipient deathRecipient = new TermsOfServiceRequest(this);
    final VerifyPurchasesRequest_Purchase purchase;
    final List pendingRequests = new ArrayList();
    final Set activeSettings = new HashSet();
    final Object lock = new Object();
    final WeakReference weakRef;
    final VerifyPurchasesRequest request;
    // One handler thread per tag, shared by all instances.
    private static final Map handlers = new HashMap();

    public BasePlanJsonAdapter(Context context, VerifyPurchasesRequest verifyPurchasesRequest, String tag, Intent intent, VerifyPurchasesRequest_Purchase verifyPurchasesRequest_Purchase) {
        this.context = context;
        this.request = verifyPurchasesRequest;
        this.tag = tag;
        this.intent = intent;
        this.purchase = verifyPurchasesRequest_Purchase;
        this.weakRef = new WeakReference(null);
    }

    public final void connect(Period period, Settings Settings) {
        synchronized (this.lock) {
            this.activeSettings.add(Settings);
            Settings.task.addListener(new VerifyPurchasesRequestJsonAdapter(this, Settings));
        }
        synchronized (this.lock) {
            // getAndIncrement returns the old value, so the log fires for every connect made while
            // an earlier one is still counted: with a count of 1 it logs and leaves 2.
            if (this.connectionCount.getAndIncrement() > 0) {
                VerifyPurchasesRequest verifyPurchasesRequest = this.request;
                Object[] args = new Object[0];
                if (Log.isLoggable("PlayCore", 3)) {
                    VerifyPurchasesRequest.log(verifyPurchasesRequest.tag, "Already connected to the service.", args);
                }
            }
        }
        // Posted on every connect, whether or not the count was already above zero.
        handler().post(new VerifyPurchasesRequest_PurchaseJsonAdapter(this, period.task, period));
    }

    public final void disconnect(Settings Settings) {
        synchronized (this.lock) {
            this.activeSettings.remove(Settings);
        }
        synchronized (this.lock) {
            // The get() guard keeps the count from going below zero. From 2 it drops to 1 and
            // returns; from 1 it drops to 0 and falls through to the post; from 0 it stays 0 and
            // also falls through.
            if (this.connectionCount.get() > 0 && this.connectionCount.decrementAndGet() > 0) {
                VerifyPurchasesRequest verifyPurchasesRequest = this.request;
                Object[] args = new Object[0];
                if (Log.isLoggable("PlayCore", 4)) {
                    VerifyPurchasesRequest.log(verifyPurchasesRequest.tag, "Leaving the connection open for other ongoing calls.", args);
                }
                return;
            }
        }
        handler().post(new VerifyPurchasesResponse_TransactionResponse(this));
    }

    public final Handler handler() {
        Map map = handlers;
        Handler handler;
        synchronized (map) {
            // Created on first use for a tag and started before getLooper is called, so later
            // instances with that tag post to the same thread.
            if (!map.containsKey(this.tag)) {
                HandlerThread handlerThread = new HandlerThread(this.tag, 10);
                handlerThread.start();
                map.put(this.tag, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) map.get(this.tag);
        }
        return handler;
    }

    final void onBinderDied() {
        synchronized (this.lock) {
            for (Settings Settings : (Set<Settings>) this.activeSettings) {
                // Each task gets its own exception, and the set is cleared afterwards so a later
                // disconnect finds nothing to remove.
                RemoteException exception = new RemoteException(String.valueOf(this.tag).concat(" : Binder has died."));
                Settings.task.setException(exception);
            }
            this.activeSettings.clear();
        }
    }
}
