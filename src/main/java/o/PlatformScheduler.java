/*
 * Supplies a CoroutineDispatcher as a ValueSource. get calls createDispatcher, which calls
 * provideDispatcher, which takes the dispatcher from SegmentDownloader$Segment.INSTANCE and throws
 * NullPointerException if it is null. The static fields counter and value are shared by all three
 * methods, and each method overwrites one from the other as a remainder modulo 128. The dispatcher
 * object returned is the one the provider gave, unchanged.
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlatformScheduler implements ValueSource<CoroutineDispatcher> {
    /**
     * Static state shared by every instance and every caller of these methods.
     */
    private static int counter;
    private static int value = 1;

    @Override
    public final Object get() {
        // Scrambled call counters; some parities deliberately throw.
        int seed = counter;
        int mixed = (seed & 0x6f) + (seed | 0x6f);
        value = mixed % 128;
        CoroutineDispatcher dispatcher;
        if (mixed % 2 != 0) {
            dispatcher = createDispatcher();
        } else {
            dispatcher = createDispatcher();
            int quotient = 99 / 0;
        }
        int step = counter + 9 - 1;
        int adjusted = (step & ~0) + (step | 0xffffffff);
        value = adjusted % 128;
        int parity = adjusted % 2;
        return dispatcher;
    }

    /**
     * Updates counter from value before and after delegating, and returns provideDispatcher's
     * result unchanged.
     */
    private static CoroutineDispatcher createDispatcher() {
        int current = value;
        int step = (current & 2) + (current | 2) - 1;
        counter = step % 128;
        int parity = step % 2;
        CoroutineDispatcher dispatcher = provideDispatcher();
        int latest = value;
        int low = latest & 0x2d;
        int high = -(-(latest ^ 0x2d | low));
        int mixed = (low & high) + (high | low);
        counter = mixed % 128;
        int finalParity = mixed % 2;
        return dispatcher;
    }

    /**
     * Public, so it can be called directly without going through get or createDispatcher.
     */
    public static CoroutineDispatcher provideDispatcher() {
        int current = value;
        int low = current & 9;
        int shifted = (current ^ 9 | low) << 1;
        int negated = -((current | 9) & ~low);
        int mixed = (shifted & negated) + (negated | shifted);
        counter = mixed % 128;
        CoroutineDispatcher dispatcher;
        if (mixed % 2 == 0) {
            dispatcher = SegmentDownloader$Segment.INSTANCE.provideDispatcher();
        } else {
            dispatcher = SegmentDownloader$Segment.INSTANCE.provideDispatcher();
            ((Object) null).hashCode();
        }
        // Rejecting null here means get and createDispatcher never return a null dispatcher.
        if (dispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int next = counter;
        int mixedNext = (next ^ 0x3b) - ~((next & 0x3b) << 1) - 1;
        value = mixedNext % 128;
        if (mixedNext % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int step = counter + 56 - 1;
        value = step % 128;
        int parity = step % 2;
        int last = counter;
        int mixedLast = ((last | 0x3f) << 1) - (last ^ 0x3f);
        value = mixedLast % 128;
        if (mixedLast % 2 == 0) {
            ((Object) null).hashCode();
        }
        return dispatcher;
    }
}
