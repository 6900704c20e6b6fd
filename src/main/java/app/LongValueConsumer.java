/*
 * Unboxes each consumed value as a Long and passes its primitive value to
 * RemoteFeature.applyValue; a non-Long argument fails the cast before that call.
 */
package app;

import o.ValueConsumer;

import com.calmezo.features.RemoteFeature;

public final class LongValueConsumer implements ValueConsumer {
    private static int roundState = 1;
    private static int roundCount = 0;

    @Override
    public final void accept(Object obj) {
        int step = roundCount + 27;
        roundState = step % 128;
        if (step % 2 == 0) {
            long longValue = ((Long) obj).longValue();
            RemoteFeature.applyValue(longValue);
            Object missing = null;
            missing.hashCode();
            return;
        }
        RemoteFeature.applyValue(((Long) obj).longValue());
    }
}
