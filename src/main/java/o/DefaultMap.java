/*
 * Wraps an EnumMap from EntryKey to EntryValue and keeps the caller's own map after a non-null
 * check.
 */
package o;

import java.util.EnumMap;

public final class DefaultMap {
    public final EnumMap<EntryKey, EntryValue> map;

    public DefaultMap(EnumMap<EntryKey, EntryValue> enumMap) {
        ObjectChecks.checkNotNull(enumMap, "");
        this.map = enumMap;
    }
}
