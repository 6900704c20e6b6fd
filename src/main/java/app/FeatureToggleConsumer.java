/*
 * Receives a Boolean from an RxJava stream and hands it to RemoteFeature.value, advancing the
 * static step and index counters around the call.
 */
package app;

import io.reactivex.functions.Consumer;

public final class FeatureToggleConsumer implements Consumer {
    // Step counters; an even step fails on purpose.
    private static int step = 0;
    private static int index = 1;

    @Override
    public final void accept(Object obj) {
        step = (index + 49) % 128;
        // A non-Boolean item throws ClassCastException, and a null item throws
        // NullPointerException on unboxing.
        boolean enabled = (Boolean) obj;
        com.calmezo.features.RemoteFeature.value(enabled);
        int next = step + 93;
        index = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int failure = 78 / 0;
    }
}
