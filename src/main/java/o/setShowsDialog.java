/*
 * List iterator that walks elements split between a trie root and a flat tail array. Positions
 * below rootEndIndex are served by an inner showNow iterator over the root; later positions are
 * read from the tail array. The superclass holds the current position, read with TargetApi() and
 * written with value(), and both next and previous update it before returning an element.
 */
package o;

import java.util.NoSuchElementException;

public final class setShowsDialog<T> extends requireComponentDialog<T> {
    private final T[] ServiceStartNotAllowedException;
    private final showNow<T> value;

    public setShowsDialog(Object[] root, T[] array, int index, int size, int rootSize) {
        super(index, size);
        clearConnections.SuppressLint(root, "");
        clearConnections.SuppressLint(array, "");
        this.ServiceStartNotAllowedException = array;
        // Rounds size - 1 down to a multiple of 32. For size 70, 69 & -32 is 64, so indices 0..63
        // come from the root and 64..69 from the tail.
        int rootEndIndex = size - 1 & -32;
        // The inner iterator's start is clamped to rootEndIndex, so a starting index inside the
        // tail still leaves the inner iterator at its end.
        this.value = new showNow<>(root, (index > rootEndIndex) ? rootEndIndex : index, rootEndIndex, rootSize);
    }

    @Override
    public final T next() {
        if (hasNext()) {
            if (this.value.hasNext()) {
                value(TargetApi() + 1);
                return this.value.next();
            }
            T[] elements = this.ServiceStartNotAllowedException;
            int index = TargetApi();
            value(index + 1);
            // Subtracting the inner iterator's SuppressLint() value converts the list position
            // into an offset inside the tail array.
            T element = elements[index - this.value.SuppressLint()];
            return element;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final T previous() {
        if (hasPrevious()) {
            // Walking backwards stays in the tail while the position is past the inner iterator's
            // bound, and delegates to the root only once the tail is exhausted.
            if (TargetApi() > this.value.SuppressLint()) {
                T[] elements = this.ServiceStartNotAllowedException;
                value(TargetApi() - 1);
                return elements[TargetApi() - this.value.SuppressLint()];
            }
            value(TargetApi() - 1);
            return this.value.previous();
        }
        throw new NoSuchElementException();
    }
}
