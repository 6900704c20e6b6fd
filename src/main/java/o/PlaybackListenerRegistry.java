/*
 * Registry whose listeners map keys EntryListener objects by string and iterates them in insertion
 * order.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PlaybackListenerRegistry extends RegistryBase {
    final Map<String, EntryListener> listeners = new LinkedHashMap();
}
