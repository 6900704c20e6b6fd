package app;

import io.reactivex.functions.Predicate;

final class LinkedChunkList<T> {
    final int capacity = 4;
    final Object[] head = new Object[5];
    private Object[] tail;
    private int offset;

    LinkedChunkList() {
        this.tail = this.head;
    }

    // Appends an item; when the current chunk is full, a new chunk is linked in its last slot.
    final void add(T t) {
        int i = this.capacity;
        int index = this.offset;
        if (index == i) {
            Object[] next = new Object[(i + 1)];
            this.tail[i] = next;
            this.tail = next;
            index = 0;
        }
        this.tail[index] = t;
        this.offset = index + 1;
    }

    public interface Matcher<T> extends Predicate<T> {
        @Override
        boolean test(T t);
    }
}
