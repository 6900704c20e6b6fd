/*
 * Builds keyed-list multimaps: each one wraps a map made by the supplied map factory and a list
 * supplier that creates the per-key value lists.
 */
package o;

public final class MapBackedMultimapFactory extends MapFactories.MultimapFactory {
    private int expectedValuesPerKey;
    private MapFactories.MapFactory mapFactory;

    // the values per key are fixed at 2; the int argument is not used
    public MapBackedMultimapFactory(MapFactories.MapFactory mapFactory, int i) {
        this.mapFactory = mapFactory;
        this.expectedValuesPerKey = 2;
    }

    @Override
    public final KeyedLists createMultimap() {
        // The count of 2 becomes the initial capacity of every per-key ArrayList.
        KeyedListsSupport$Impls.MapBackedKeyedLists mapBackedKeyedLists = new KeyedListsSupport$Impls.MapBackedKeyedLists(this.mapFactory.createMap(), new MapFactories.ListSupplier(this.expectedValuesPerKey));
        return mapBackedKeyedLists;
    }
}
