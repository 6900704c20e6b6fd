/*
 * Declares a sequence whose append and prepend both return a ChainableSequence.
 */
package o;

public interface ChainableSequence<E> extends ElementContainer<E>, ElementSequence<E> {
    public ChainableSequence<E> append(E element);

    public ChainableSequence<E> prepend(E element);
}
