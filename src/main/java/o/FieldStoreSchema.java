/*
 * Declares, with no implementation, the operations a subclass supplies for a FieldStore keyed by
 * T: finding a field by number through a Registry, getting a plain or mutable store for a target,
 * reading known and unknown fields from a Reader, and writing map entries and fields out.
 */
package o;

import java.io.IOException;
import java.util.Map;

abstract class FieldStoreSchema<T extends FieldStore.Key<T>> {
    abstract Object findField(Reader reader, Registry registry, int number);

    abstract int getFieldNumber(Map.Entry<?, ?> entry);

    abstract FieldStore<T> getStore(Object target);

    abstract FieldStore<T> getMutableStore(Object target);

    abstract boolean hasStore(Registry registry);

    abstract void parseField(Writer writer, Object target, Reader reader, FieldStore<T> store) throws IOException;

    /**
     * Receives an unknown-field value of type UB and returns one of the same type, together with
     * an UnknownCodec over the UT/UB pair.
     */
    abstract <UT, UB> UB parseUnknownField(Writer writer, Object target, Reader reader, FieldStore<T> store, UB unknown, UnknownCodec<UT, UB> unknownCodec) throws IOException;

    abstract void seal(Object target);

    abstract void serializeEntry(MapWriter mapWriter, Map.Entry<?, ?> entry) throws IOException;

    abstract void writeField(Sink sink, Object target, Reader reader, FieldStore<T> store) throws IOException;
}
