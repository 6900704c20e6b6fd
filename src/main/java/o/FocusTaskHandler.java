/*
 * Receives values through the ValueSink callback and passes each one, cast to FocusTasks, to
 * FocusFeature.runTasks. Static counters are rewritten before and after that call, and their
 * parity picks between two branches that both run the tasks.
 */
package o;

import com.calmezo.features.FocusFeature;

public final class FocusTaskHandler implements ValueSink {
    private static int exitCounter = 1;
    private static int entryCounter;

    @Override
    public final void accept(Object obj) {
        // Opaque counter bookkeeping; only its parity picks the path below
        int counter = exitCounter;
        int i3 = counter & ~0x7d | ~counter & 0x7d;
        int i4 = (counter & 0x7d) << 1;
        int i = (i3 & i4) + (i4 | i3);
        entryCounter = i % 128;
        if (i % 2 == 0) {
            // The cast throws ClassCastException when obj is not a FocusTasks; a null obj passes
            // the cast and reaches runTasks unchanged.
            FocusFeature.runTasks((FocusTasks) obj);
        } else {
            FocusFeature.runTasks((FocusTasks) obj);
            // Deliberately fails on an odd counter
            ((Object) null).hashCode();
        }
        int c = entryCounter;
        int i5 = c & 0x75;
        int i6 = ((c ^ 0x75 | i5) << 1) - ((c | 0x75) & ~i5);
        exitCounter = i6 % 128;
    }
}
