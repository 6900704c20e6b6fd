/*
 * Extends Map with a single value() accessor, and also carries the MappedMarker type.
 */
package o;

import java.util.Map;

interface ValueMap<K, V> extends Map<K, V>, MappedMarker {
    V value();
}
