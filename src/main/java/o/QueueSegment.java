/*
 * One fixed-size segment of a SegmentedChannel's queue, linked to its predecessor through
 * LinkedSegment. It keeps an element cell and a state cell for each slot in one atomic array.
 * onCancellation gets a slot index, where an index at or past SEGMENT_SIZE marks a sender. A
 * waiting slot is moved to an interrupted state by compare-and-set and its element cleared. The
 * segment is removed once the cleaned count reaches slotCount. A sender's element goes to the
 * channel's onUndeliveredElement handler.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.internal.UndeliveredElementException;

public final class QueueSegment<E> extends LinkedSegment<QueueSegment<E>> {
    // Each slot keeps its element at 2 * index and its state at 2 * index + 1.
    final AtomicReferenceArray slots;
    final SegmentedChannel<E> channel;

    public QueueSegment(long id, QueueSegment<E> prev, SegmentedChannel<E> channel, int pointers) {
        super(id, ((LinkedSegment) prev), pointers);
        this.channel = channel;
        // Two cells per slot, so the array length is twice SEGMENT_SIZE.
        this.slots = new AtomicReferenceArray<>(ChannelStates.SEGMENT_SIZE << 1);
    }

    @Override
    public final int slotCount() {
        return ChannelStates.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, ExecutionContext context) {
        // Sender indices are offset by the segment size.
        boolean isSender = index >= ChannelStates.SEGMENT_SIZE;
        if (isSender) {
            index -= ChannelStates.SEGMENT_SIZE;
        }

        // Example: receiver index 3 uses cell 6 for the element and cell 7 for the state, and
        // sender index SEGMENT_SIZE + 3 maps to the same cells.
        int elementIndex = index << 1;
        // The element is read before any state change, so a cancelled sender's element can still
        // reach the undelivered handler after its cell is cleared.
        Object element = this.slots.get(elementIndex);
        while (true) {
            int stateIndex = elementIndex + 1;
            Object state = this.slots.get(stateIndex);
            // A waiter is still parked in the slot. Only this path increments the segment's
            // cleaned count.
            if (state instanceof Waiter || state instanceof BufferWaiter) {
                StateSymbol update = isSender ? ChannelStates.interruptedSend() : ChannelStates.interruptedReceive();
                boolean updated;
                while (true) {
                    if (this.slots.compareAndSet(stateIndex, state, update)) {
                        updated = true;
                        break;
                    }
                    // Retry only while the state is still the one that was read.
                    if (this.slots.get(stateIndex) != state) {
                        updated = false;
                        break;
                    }
                }

                if (updated) {
                    this.slots.lazySet(elementIndex, null);
                    if (!isSender) {
                        SegmentedChannel<E> owner = this.channel;
                        // A cancelled receiver passes its channel-wide index id * SEGMENT_SIZE +
                        // index. With a segment size of 32, segment 2 and index 5 give 69.
                        owner.waitForBufferExpansion(this.id * ChannelStates.SEGMENT_SIZE + index);
                    }

                    // When the count reaches slotCount, every slot has been interrupted and the
                    // segment is unlinked.
                    if (LinkedSegment.CLEANED_COUNT.incrementAndGet(this) == this.slotCount()) {
                        this.remove();
                    }

                    if (isSender) {
                        SegmentedChannel<E> owner = this.channel;
                        ElementHandler<E, NoValue> handler = owner.onUndeliveredElement;
                        if (handler != null) {
                            // An exception returned by invokeSafely goes to the context's handler
                            // rather than being thrown.
                            UndeliveredElementException exception = UndeliveredElements.invokeSafely(handler, element, null);
                            if (exception != null) {
                                ExceptionHandlers.handle(context, ((Throwable) exception));
                            }
                        }
                    }

                    return;
                }

                // Another thread changed the state first, so it is read again and its new value
                // handled.
                continue;
            }

            // The slot is already interrupted. The element is only cleared and reported, and the
            // cleaned count is not touched again.
            if (state == ChannelStates.interruptedSend() || state == ChannelStates.interruptedReceive()) {
                this.slots.lazySet(elementIndex, null);
                if (isSender) {
                    SegmentedChannel<E> owner = this.channel;
                    ElementHandler<E, NoValue> handler = owner.onUndeliveredElement;
                    if (handler != null) {
                        UndeliveredElementException exception = UndeliveredElements.invokeSafely(handler, element, null);
                        if (exception != null) {
                            ExceptionHandlers.handle(context, ((Throwable) exception));
                        }
                    }
                }

                return;
            }

            // A resumption is in progress; keep rereading until it settles into another state.
            if (state == ChannelStates.resumingByBuffer() || state == ChannelStates.resumingByReceiver()) {
                continue;
            }

            // The slot was already received, buffered or closed, so cancellation has nothing to
            // undo.
            if (state == ChannelStates.doneReceive() || state == ChannelStates.BUFFERED || state == ChannelStates.channelClosed()) {
                return;
            }

            // Any other state breaks the segment's state invariant.
            throw new IllegalStateException(new StringBuilder("unexpected state: ").append(state).toString());
        }
    }
}
