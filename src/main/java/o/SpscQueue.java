/*
 * Unbounded queue for one producer thread and one consumer thread, built from a chain of
 * equal-sized arrays. When no free slot follows, offer links a fresh array through the old array's
 * last slot and leaves JUMP at the write offset; poll follows that marker into the next array.
 * Both indexes are advanced with lazySet and are never compared-and-set, so offer must stay on one
 * thread and poll on one thread.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscQueue<T> implements ConcurrentQueue<T> {
    // Put in a slot to tell the consumer that the next buffer is linked at the end of the current one.
    private static final Object JUMP = new Object();

    private AtomicLong producerIndex;
    private AtomicLong consumerIndex;

    private AtomicReferenceArray<Object> producerBuffer;
    private int producerMask;
    private int producerLookAhead;
    private static int maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096).intValue();
    private long producerLookAheadLimit;

    private AtomicReferenceArray<Object> consumerBuffer;
    private int consumerMask;

    public SpscQueue(int capacity) {
        producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
        // Rounds up to a power of two of at least 8. Capacity 10 gives 1 << (32 - 28) = 16, and
        // capacity 3 gives 8.
        int actualCapacity = 1 << 32 - Integer.numberOfLeadingZeros(Math.max(8, capacity) - 1);
        // The one extra slot past the mask range holds the link to the next array.
        AtomicReferenceArray buffer = new AtomicReferenceArray(actualCapacity + 1);
        producerBuffer = buffer;
        producerMask = (actualCapacity - 1);
        // Sets how many slots ahead the producer probes, e.g. 16 / 4 = 4, capped by the
        // jctools.spsc.max.lookahead.step property (default 4096).
        producerLookAhead = Math.min(actualCapacity / 4, maxLookAheadStep);
        consumerBuffer = buffer;
        consumerMask = (actualCapacity - 1);
        producerLookAheadLimit = (consumerMask - 1);
        producerIndex.lazySet(0L);
    }

    @Override public final boolean offer(T element) {
        if (element == null){
            throw new NullPointerException("Null is not a valid element");
        }
        AtomicReferenceArray<Object> buffer = this.producerBuffer;
        long producerIdx = producerIndex.get();
        int mask = this.producerMask;
        int offset = (int) producerIdx & mask;
        // Below the limit the slots are known to be free, so no slot read is needed.
        if (producerIdx < producerLookAheadLimit) {
            buffer.lazySet(offset, element);
            producerIndex.lazySet(producerIdx + 1L);
            return true;
        }
        int lookAhead = producerLookAhead;
        long lookAheadIdx = producerIdx + lookAhead;
        // A free slot lookAhead positions ahead means the consumer has cleared up to there, so the
        // limit moves forward.
        if (buffer.get((int) lookAheadIdx & mask) == null) {
            producerLookAheadLimit = lookAheadIdx - 1L;
            buffer.lazySet(offset, element);
            producerIndex.lazySet(producerIdx + 1L);
        } else {
            long nextIdx = producerIdx + 1L;
            // Otherwise only the very next slot is checked. If it is also occupied, the array is
            // full and a new one is linked.
            if (buffer.get((int) nextIdx & mask) == null) {
                buffer.lazySet(offset, element);
                producerIndex.lazySet(nextIdx);
            } else {
                resize(buffer, producerIdx, offset, element, mask);
            }
        }
        return true;
    }

    private void resize(AtomicReferenceArray<Object> buffer, long producerIdx, int offset, T element, long mask) {
        int length = buffer.length();
        AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray(length);
        producerBuffer = newBuffer;
        producerLookAheadLimit = (producerIdx + mask - 1L);
        newBuffer.lazySet(offset, element);

        // The link is stored before JUMP, and ordered lazySet writes keep that order, so a
        // consumer that reads JUMP finds the next array.
        buffer.lazySet(buffer.length() - 1, newBuffer);
        buffer.lazySet(offset, JUMP);
        producerIndex.lazySet(producerIdx + 1L);
    }

    @Override public final T poll() {
        AtomicReferenceArray<Object> buffer = this.consumerBuffer;
        long consumerIdx = consumerIndex.get();
        int mask = this.consumerMask;
        int offset = (int) consumerIdx & mask;
        Object element = buffer.get(offset);
        boolean isJump = element == JUMP;
        if (element != null && !isJump) {
            buffer.lazySet(offset, null);
            consumerIndex.lazySet(consumerIdx + 1L);
            return (T) element;
        }
        if (isJump) {
            // mask + 1 is the last index, which is the link slot written by resize. The element
            // sits at the same offset in the next array.
            int nextBufferMask = mask + 1;
            AtomicReferenceArray nextBuffer = (AtomicReferenceArray) buffer.get(nextBufferMask);
            buffer.lazySet(nextBufferMask, null);
            consumerBuffer = nextBuffer;
            Object item = nextBuffer.get(offset);
            if (item != null) {
                nextBuffer.lazySet(offset, null);
                consumerIndex.lazySet(consumerIdx + 1L);
            }
            return (T) item;
        }
        return null;
    }

    @Override public final void clear() {
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override public final boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }
}
