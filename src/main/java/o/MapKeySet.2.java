/*
 * Key view backed by a prepareCallInternal map: size and membership read the map on each call, and
 * iteration walks the map's ForegroundServiceStartNotAllowedException field through getExitAnim,
 * so the view follows later changes to the map.
 */
package o;

import java.util.Iterator;

public final class MapKeySet<K, V> extends V8ValueBuiltInSymbol$$ExternalSyntheticLambda8<K> implements onDetach<K> {
    private final prepareCallInternal<K, V> map;

    public MapKeySet(prepareCallInternal<K, V> map) {
        super();
        clearConnections.SuppressLint(map, "");
        this.map = map;
    }

    /**
     * Size of the view is the map's current size, with no cached count.
     */
    @Override
    public final int TargetApi() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator<K> iterator() {
        return new getExitAnim(this.map.ForegroundServiceStartNotAllowedException);
    }
}
