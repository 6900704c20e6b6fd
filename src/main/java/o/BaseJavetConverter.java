/*
 * Turns a stream of batches into one stream of all their items by flat-mapping each batch to a
 * stream of its items, passing false, Integer.MAX_VALUE and ItemStream.bufferSize() as options.
 */
package o;

public final class BaseJavetConverter implements Pipeline.Transformer {
    @Override
    public final IV8Value transform(ItemStream stream) {
        // Expands every batch into a stream of its items
        return stream.flatMap(new ThrowingFunction() {
            @Override
            public final Object apply(Object batch) throws Exception {
                // The cast throws ClassCastException if an element is not a Batch.
                return ItemStream.fromItems(((Pipeline.Transformer.Batch) batch).items);
            }
        }, false, Integer.MAX_VALUE, ItemStream.bufferSize());
    }
}
