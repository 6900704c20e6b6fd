package o;

import java.util.Collection;
import java.util.Map;

public final class SizedMapFactory extends MapFactories.MapFactory<Object> {
    private int expectedSize;

    // the expected size is fixed at 8; the argument is not used
    public SizedMapFactory(int i) {
        this.expectedSize = 8;
    }

    @Override
    final <K, V> Map<K, Collection<V>> createMap() {
        // Each call builds a new map sized for eight keys.
        return SizedMaps.withExpectedSize(this.expectedSize);
    }
}
