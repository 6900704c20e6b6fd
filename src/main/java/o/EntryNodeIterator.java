package o;

import java.util.Map;

public final class EntryNodeIterator<K, V> extends BufferIterator {
    @Override
    public final Object next() {
        int start = this.index;
        int dataSize = this.dataSize;
        // Index moves past both cells of the entry before they are read back.
        this.index += 2;
        // Keys and values are stored in adjacent buffer cells.
        return (Map.Entry) new MapEntry<>(this.buffer[this.index - 2], this.buffer[this.index - 1]);
    }
}
