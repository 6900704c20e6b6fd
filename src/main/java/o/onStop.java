/*
 * Pairs a type with a nested Map type, and each has a method that converts to the other.
 */
package o;

import java.util.Map;

public interface onStop<K, V> extends onDismiss<K, V> {
    TargetApi<K, V> ServiceStartNotAllowedException();

    public interface TargetApi<K, V> extends Map<K, V>, getItemsList {
        onStop<K, V> ServiceStartNotAllowedException();
    }
}
