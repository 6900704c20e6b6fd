/*
 * Immutable one-element set built on Guava's ImmutableSet. Every query answers from the single
 * stored element and size is always 1. Both iterator methods return a new SingletonIterator over
 * that element.
 */
package o;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class PicoNetworkTimezoneInfo<E> extends ImmutableSet<E> {
    private transient E element;

    public PicoNetworkTimezoneInfo(E e) {
        this.element = e;
    }

    @Override
    public final boolean contains(Object obj) {
        // Delegates to element.equals, so a null element makes contains throw
        // NullPointerException.
        return this.element.equals(obj);
    }

    @Override
    public final PicoNetworkUserJsonAdapter<E> getArrayClass() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final ImmutableList<E> ServiceStartNotAllowedException() {
        return ImmutableList.value(this.element);
    }

    @Override
    final int SuppressLint(Object[] target, int offset) {
        // Writes the element at offset and returns the next free slot, offset + 1.
        target[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final int hashCode() {
        // A set's hash is the sum of its elements' hashes, so with one element it is just that
        // element's hash.
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        String text = this.element.toString();
        return new StringBuilder(text.length() + 2).append('[').append(text).append(']').toString();
    }

    @Override
    public final Iterator<E> iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    final boolean value() {
        return false;
    }
}
