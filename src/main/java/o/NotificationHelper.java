/*
 * Thin wrapper over the system NotificationManager. The static value factory builds a new helper
 * on every call, which fetches the "notification" service from the given Context.
 * areNotificationsEnabled forwards to NotificationManager.areNotificationsEnabled through the
 * nested Helper.
 */
package o;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class NotificationHelper {
    private static final Object setLock = new Object();
    private static Set<String> names = new HashSet<>();
    private static final Object lock = new Object();
    private final Context context;
    private final NotificationManager notificationManager;

    /**
     * No caching: each call allocates a new helper and repeats the service lookup.
     */
    public static NotificationHelper value(Context context) {
        return new NotificationHelper(context);
    }

    private NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final boolean areNotificationsEnabled() {
        return Helper.areEnabled(this.notificationManager);
    }

    /**
     * Isolates the platform call, so the outer class only holds the manager.
     */
    static class Helper {
        static boolean areEnabled(NotificationManager notificationManager) {
            return notificationManager.areNotificationsEnabled();
        }
    }
}
