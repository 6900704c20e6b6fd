/*
 * Gives AnalyticsEvents.Listener default callbacks that do nothing beyond checking their arguments
 * against null. An implementation can therefore override only the callbacks it needs and inherit
 * the rest.
 */
package o;

import java.util.List;

public interface EventLogger extends AnalyticsEvents.Listener {
    @Override
    default void logEvent(String str) {
        Checks.checkNotNull((Object) str, "");
    }

    @Override
    default void logMetric(String str, double d) {
        Checks.checkNotNull((Object) str, "");
    }

    @Override
    default void logProperty(String str, String str2) {
        Checks.checkNotNull((Object) str, "");
        Checks.checkNotNull((Object) str2, "");
    }

    @Override
    default void logValues(List<String> list) {
        Checks.checkNotNull(list, "");
    }

    @Override
    default void logPayload(String str, EventPayload.Entry entry) {
        Checks.checkNotNull((Object) str, "");
        Checks.checkNotNull(entry, "");
    }

    @Override
    default void setEnabled(boolean z) {
    }
}
