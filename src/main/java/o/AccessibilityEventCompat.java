/*
 * Static helpers that set and read an AccessibilityEvent's content-change-type flags, passing each
 * call unchanged through the nested Api class to the event's own methods.
 */
package o;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventCompat {
    public static void setContentChangeTypes(AccessibilityEvent event, int changeTypes) {
        Api.setContentChangeTypes(event, changeTypes);
    }

    public static int getContentChangeTypes(AccessibilityEvent event) {
        return Api.getContentChangeTypes(event);
    }

    /**
     * Holds the direct platform calls, so the outer methods are thin forwards with no checks of
     * their own.
     */
    static class Api {
        static void setContentChangeTypes(AccessibilityEvent event, int changeTypes) {
            event.setContentChangeTypes(changeTypes);
        }

        static int getContentChangeTypes(AccessibilityEvent event) {
            return event.getContentChangeTypes();
        }
    }
}
