/*
 * Captures a FrameRotationQueue, an index, a float array with an offset, and three ints, then
 * passes them all to FrameRotationQueue.applyRotation when run. Two static counters shared by all
 * tasks are stepped on every run and pick which branch runs.
 */
package app;

public final class RotationTask implements Runnable {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    /**
     * The fields are stored unchanged by the constructor. values holds the caller's array by
     * reference, so later writes by either side are visible to the other.
     */
    private FrameRotationQueue queue;
    private float[] values;
    private int first;
    private int third;
    private int second;
    private int offset;
    private int index;

    /**
     * Parameters are assigned field by field, so first, second and third reach applyRotation in
     * constructor order, regardless of field declaration order.
     */
    public RotationTask(FrameRotationQueue queue, int index, float[] values, int offset, int first, int second, int third) {
        this.queue = queue;
        this.index = index;
        this.values = values;
        this.offset = offset;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = null;
        FrameRotationQueue targetQueue;
        int targetIndex;
        float[] targetValues;
        int targetOffset;
        // Updates the static counters; their values only pick the branches below.
        int sum = primaryCounter + 19;
        // sum is primaryCounter + 19. With primaryCounter at 1 it is 20, so secondaryCounter
        // becomes 20 and parity 0 selects the first branch.
        secondaryCounter = sum % 128;
        int parity = sum % 2;
        try {
            try {
                // Both branches copy the same four fields into locals that are used by the call
                // further down.
                if (parity == 0) {
                    targetQueue = this.queue;
                    targetIndex = this.index;
                    targetValues = this.values;
                    targetOffset = this.offset;
                } else {
                    try {
                        targetQueue = this.queue;
                        targetIndex = this.index;
                        targetValues = this.values;
                        targetOffset = this.offset;
                        obj.hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int current = secondaryCounter;
                int mixed = current ^ 83;
                // Xor plus twice the and equals the plain sum, so next is secondaryCounter + 83.
                // With secondaryCounter at 20 it is 103, so primaryCounter becomes 103 and the odd
                // result skips the block below.
                int next = ((current & 83) << 1) + mixed;
                primaryCounter = next % 128;
                boolean even = next % 2 == 0;
                try {
                    if (even) {
                        int firstValue = this.first;
                        int secondValue = this.second;
                        try {
                            try {
                                int thirdValue = this.third;
                                try {
                                    try {
                                        FrameRotationQueue.applyRotation(targetQueue, targetIndex, targetValues, targetOffset, firstValue, secondValue, thirdValue);
                                        int quotient = 59 / 0;
                                        return;
                                    } catch (IllegalStateException e) {
                                        throw e;
                                    }
                                } catch (NumberFormatException e2) {
                                    throw e2;
                                }
                            } catch (IndexOutOfBoundsException e3) {
                                throw e3;
                            }
                        } catch (NullPointerException e4) {
                            throw e4;
                        }
                    }
                    try {
                        // The path taken with an odd counter: the last three arguments are read
                        // straight from the fields rather than from locals.
                        FrameRotationQueue.applyRotation(targetQueue, targetIndex, targetValues, targetOffset, this.first, this.second, this.third);
                    } catch (IllegalStateException e5) {
                        throw e5;
                    }
                } catch (ClassCastException e6) {
                    throw e6;
                }
            } catch (IllegalStateException e7) {
                throw e7;
            }
        } catch (ClassCastException e8) {
            throw e8;
        }
    }
}
