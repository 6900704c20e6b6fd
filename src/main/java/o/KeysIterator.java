/*
 * Iterates the keys of a map rooted at a MapNode. MapIteratorBase receives an array of eight
 * KeyNodeIterator instances.
 */
package o;

public final class KeysIterator<K, V> extends MapIteratorBase<K, V, K> {
    public KeysIterator(MapNode<K, V> root) {
        super(root, KeysIterator.createNodeIterators());
    }

    private static <K, V> BufferIterator[] createNodeIterators() {
        // Every one of the eight slots is filled, so the base class receives no null entries.
        BufferIterator[] iterators = new BufferIterator[8];
        int i = 0;
        while(true) {
            if(i < 8) {
                iterators[i] = new KeyNodeIterator<>();
                ++i;
                continue;
            }

            break;
        }

        return iterators;
    }
}
