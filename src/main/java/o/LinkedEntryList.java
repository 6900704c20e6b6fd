package o;

public final class LinkedEntryList<K, V> {
    Node<K, V> head;

    /**
     * One entry with a key, a value and two links into LinkedEntries.
     */
    static final class Node<K, V> {
        public LinkedEntries.Link firstLink;
        public V value;
        public K key;
        public LinkedEntries.Link secondLink;
    }
}
