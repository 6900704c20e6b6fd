/*
 * Cursor over elements where checking for a next element takes a continuation.
 */
package adjust;

/**
 * hasNext returns Object rather than boolean, so its answer may be handed over through the
 * continuation instead of returned directly; next is meant to follow it.
 */
public interface ChannelCursor<E> {
    Object hasNext(SuspendContinuation<? super Boolean> continuation);

    E next();
}
