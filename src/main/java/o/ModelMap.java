/*
 * Wraps a map from integer keys to IsoQamModel values and rejects a null map.
 */
package o;

import java.util.Map;

public final class ModelMap {
    final Map<Integer, IsoQamModel> map;

    public ModelMap(final Map<Integer, IsoQamModel> map) {
        super();
        Preconditions.checkNotNull(map, "");
        this.map = map;
    }
}
