/*
 * Keeps a list whose slots may hold String, ByteSequence or byte[] values, and returns String from
 * every read path. get decodes bytes lazily and replaces the slot with the decoded String when the
 * bytes are valid UTF-8, so later reads skip decoding. Mutators call ensureMutable before changing
 * the backing list, and most bump modCount; the caching replacements done inside get do not bump
 * it. Raw slots stay reachable through getRaw and rawElements, and addAll uses rawElements to copy
 * another RawStringList without decoding its elements.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class ConvertingStringList extends AbstractMutableList implements RawStringList, RandomAccess {

    // Holds String, ByteSequence or byte[] elements; converted to String when read.
    private final List<Object> list;

    static {
        ConvertingStringList emptyList = new ConvertingStringList();
        emptyList.makeImmutable();
    }

    @Override
    public final boolean isMutable() {
        return super.isMutable();
    }

    @Override
    public final void add(int index, Object element) {
        // Only String elements are accepted here; any other type fails the cast with
        // ClassCastException before the list is touched.
        String value = (String) element;
        ensureMutable();
        list.add(index, value);
        modCount++;
    }

    @Override
    public final boolean equals(Object object) {
        return super.equals(object);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final boolean remove(Object object) {
        return super.remove(object);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int index, Object element) {
        String value = (String) element;
        ensureMutable();
        // The replaced slot may still hold undecoded bytes, so it is converted to a String before
        // being returned.
        return asString(list.set(index, value));
    }

    public ConvertingStringList() {
        this(10);
    }

    public ConvertingStringList(int initialCapacity) {
        this(new ArrayList(initialCapacity));
    }

    private ConvertingStringList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        ensureMutable();
        // Copying raw slots keeps byte elements undecoded; elements from any other collection are
        // stored as they come, without a type check.
        if (collection instanceof RawStringList) {
            collection = ((RawStringList) collection).rawElements();
        }
        boolean result = this.list.addAll(index, collection);
        this.modCount++;
        return result;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final void addBytes(ByteSequence sequence) {
        ensureMutable();
        this.list.add(sequence);
        this.modCount++;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            return ((ByteSequence) obj).toUtf8();
        }
        // A slot that is neither a String nor a ByteSequence is treated as byte[]; any other type
        // fails this cast.
        return StringSupport.decode((byte[]) obj);
    }

    @Override
    public final List<?> rawElements() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final RawStringList unmodifiableView() {
        // An immutable list is returned as itself because it already rejects changes; a mutable
        // one is wrapped in a read-only view.
        return isMutable() ? new UnmodifiableStringList(this) : this;
    }

    @Override
    public final Object get(int index) {
        byte[] bytes;
        Object element = this.list.get(index);
        if (element instanceof String) {
            return (String) element;
        }
        if (element instanceof ByteSequence) {
            ByteSequence sequence = (ByteSequence) element;
            String decoded = sequence.toUtf8();
            // Cache the decoded form only when it round-trips.
            if (sequence.isValidUtf8()) {
                this.list.set(index, decoded);
            }
            return decoded;
        }
        bytes = (byte[]) element;
        String decodedBytes = StringSupport.decode(bytes);
        // Same caching rule as for ByteSequence: invalid bytes stay raw, so getRaw keeps returning
        // the original array.
        if (StringSupport.isValid(bytes)) {
            this.list.set(index, decodedBytes);
        }
        return decodedBytes;
    }

    @Override
    public final StringSupport.ResizableList copyWithCapacity(int index) {
        // The new capacity must cover every current element; for example, with size 3 an index of
        // 2 throws, while 3 or more copies all slots.
        if (index < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> arrayList = new ArrayList(index);
        arrayList.addAll(this.list);
        return new ConvertingStringList(arrayList);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object removed = this.list.remove(index);
        this.modCount++;
        // The removed slot is decoded for the caller, but nothing is cached because the slot no
        // longer exists.
        return asString(removed);
    }
}
