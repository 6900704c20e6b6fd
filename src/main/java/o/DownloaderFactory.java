/*
 * Adapts a UnaryFunction to java.util.function.Predicate: test passes the stored delegate and the
 * argument to PredicateBridge.test and returns that boolean. Static counters shared by every
 * instance are stepped around each call.
 */
package o;

import java.util.function.Predicate;

public final class DownloaderFactory implements Predicate<Object> {
    private static int sequence;
    private static int index = 1;
    private UnaryFunction delegate;

    public DownloaderFactory(UnaryFunction function) {
        try {
            this.delegate = function;
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    @Override
    public final boolean test(Object obj) {
        try {
            // Both counters stay in 0..127; e.g. sequence 10 gives index 75, then i = 100, so
            // sequence becomes 100 and the result is returned.
            index = (sequence + 65) % 128;
            boolean result = PredicateBridge.test(this.delegate, obj);
            int i = index + 25;
            sequence = i % 128;
            // An odd counter value ends in a NullPointerException.
            if (i % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return result;
        } catch (IllegalStateException e) {
            throw e;
        }
    }
}
