/*
 * Iterates the values of a map rooted at a MapNode. MapIteratorBase receives an array of eight
 * ValueNodeIterator instances.
 */
package o;

public final class ValuesIterator<K, V> extends MapIteratorBase<K, V, V> {
    public ValuesIterator(MapNode<K, V> root) {
        super(root, ValuesIterator.createNodeIterators());
    }

    private static <K, V> BufferIterator[] createNodeIterators() {
        // All eight slots are filled before the array reaches the superclass.
        BufferIterator[] iterators = new BufferIterator[8];
        int i = 0;
        while(i < 8) {
            iterators[i] = new ValueNodeIterator<>();
            ++i;
        }

        return iterators;
    }
}
