/*
 * A list multimap that keeps each key's values in an ArrayList presized to three, over a backing
 * map presized for twelve keys, and instances come only from create(). Serialization writes the
 * key count, then each key followed by its value count and its values. Deserialization reads them
 * back in the same order into a newly set map, adding each value to the collection that valuesFor
 * returns for its key.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ArrayMultimap<K, V> extends ListMultimapBase<K, V> {
    /**
     * Transient, so it is left out of the default serialized form, and readObject must set it back
     * to 3 before any list is built.
     */
    private transient int expectedValuesPerKey;

    public static <K, V> ArrayMultimap<K, V> create() {
        return new ArrayMultimap<>();
    }

    private ArrayMultimap() {
        this((byte) 0);
    }

    private ArrayMultimap(byte marker) {
        super(PlatformMaps.newMapWithExpectedSize(12));
        ArgumentChecks.checkNonNegative(3, "expectedValuesPerKey");
        this.expectedValuesPerKey = 3;
    }

    @Override
    final List<V> createList() {
        return new ArrayList<>(this.expectedValuesPerKey);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(backingMap().size());
        for (Map.Entry<K, Collection<V>> entry : backingMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(entry.getValue().size());
            for (V value : entry.getValue()) {
                stream.writeObject(value);
            }
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.expectedValuesPerKey = 3;
        int distinctKeys = stream.readInt();
        // The backing map is replaced before any entry is read back.
        setBackingMap(PlatformMaps.newMap());
        for (int i = 0; i < distinctKeys; i++) {
            Collection<V> values = valuesFor((K) stream.readObject());
            int valueCount = stream.readInt();
            for (int j = 0; j < valueCount; j++) {
                values.add((V) stream.readObject());
            }
        }
    }

    @Override
    final Collection createCollection() {
        return new ArrayList<>(this.expectedValuesPerKey);
    }
}
