/*
 * Supplies an Android Notification.Builder through its single builder() method.
 */
package o;

import android.app.Notification;

public interface NotificationBuilderProvider {
    Notification.Builder builder();
}
