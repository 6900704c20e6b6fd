/*
 * Routes messages carrying an Entry through a Handler on the main looper. It checks each Entry,
 * under lock, against the active and pending slots.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class ReleaseHandler {
    public static ReleaseHandler instance;
    public Entry active;
    final Handler handler;
    /**
     * Guards active and pending, which the handler compares by identity.
     */
    public final Object lock;
    Entry pending;

    public static final class Entry {
        WeakReference<Target> container;
    }

    public interface Target {
    }

    public ReleaseHandler() {
        this.lock = new Object();
        final Looper looper = Looper.getMainLooper();
        final ReleaseHandler owner = this;
        this.handler = new Handler(looper, new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message msg) {
                // Only what 0 is handled here. Any other message returns false, so Handler falls
                // back to its own handleMessage. An entry that is neither active nor pending is
                // consumed and ignored.
                if (msg.what != 0) { return false; }
                ReleaseHandler.Entry entry = (ReleaseHandler.Entry) msg.obj;
                synchronized (owner.lock) {
                    if (owner.active == entry || owner.pending == entry) {
                        WeakReference<Target> container = entry.container;
                        // Target declares no callback, so a matching entry always fails here
                        throw new NullPointerException();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Takes and releases lock, then returns false for any target.
     */
    public final boolean unregister(Target target) {
        synchronized (this.lock) {
        }
        return false;
    }
}
