/*
 * Takes a value from a ValueConsumer callback, casts it to Boolean and passes it to
 * RemoteFeature.applyValue, updating two static counters kept modulo 128 before and after the
 * call.
 */
package app;

import o.ValueConsumer;

import com.calmezo.features.RemoteFeature;

public final class BooleanFeatureConsumer implements ValueConsumer {
    // Parity counters checked on every call.
    private static int counter = 1;
    private static int shadowCounter;

    @Override
    public final void accept(Object obj) {
        int i = counter;
        // This sum equals i + 67, so from the initial counter of 1 it gives 68.
        int next = (i & 67) + (i | 67);
        shadowCounter = next % 128;
        // The cast unboxes, so a null argument or a non-Boolean argument throws before applyValue
        // is reached.
        boolean booleanValue = (Boolean) obj;
        RemoteFeature.applyValue(booleanValue);
        i = shadowCounter;
        next = ((i | 37) << 1) - (i ^ 37);
        counter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
