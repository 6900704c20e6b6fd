/*
 * Runnable that captures a target and three ints and, when run, passes them to target.TargetApi.
 * Around that call, run advances two static counters that every instance shares.
 */
package o;

public final class Insert implements Runnable {
    private static int sCounter = 1;
    private static int sIndex = 0;
    private EmptyResultSetException target;
    private int value;
    private int key;
    private int flags;

    /**
     * A failure during assignment is passed through rethrow, which throws it unchanged without
     * wrapping.
     */
    public Insert(EmptyResultSetException target, int value, int key, int flags) {
        try {
            this.target = target;
            this.value = value;
            this.key = key;
            this.flags = flags;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void run() {
        int counter = sCounter;
        // (c ^ 1) + 2*(c & 1) equals c + 1, so sIndex becomes (sCounter + 1) % 128; starting from
        // 1 this gives 2.
        int next = (counter & ~1 | ~counter & 1) + ((counter & 1) << 1);
        sIndex = next % 128;
        EmptyResultSetException target = this.target;
        int value = this.value;
        int key = this.key;
        int index = sIndex;
        int common = index & 25;
        // This reduces to index + 25, and the later total to index + 79; with sIndex at 2,
        // sCounter becomes 27 and then 81.
        int sum = ((index | 25) & ~common) + (common << 1);
        sCounter = sum % 128;
        if (sum % 2 == 0) {
            target.TargetApi(value, key, this.flags);
            int length = ((Object[]) null).length;
        } else {
            target.TargetApi(value, key, this.flags);
        }

        index = sIndex;
        int mixed = index & ~79 | ~index & 79;
        int carry = (index & 79) << 1;
        int total = ((mixed | carry) << 1) - (carry ^ mixed);
        sCounter = total % 128;
        if (total % 2 == 0) {
            ((Object) null).hashCode();
        }

    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; returning
     * RuntimeException lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
