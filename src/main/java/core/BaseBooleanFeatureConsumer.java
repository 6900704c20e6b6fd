/*
 * Casts the received value to Boolean and forwards it to RemoteFeature.dispatchBaseState. The
 * static counters index and nextIndex are shared by all instances, and each call overwrites
 * nextIndex.
 */
package core;

import o.ValueConsumer;

public final class BaseBooleanFeatureConsumer implements ValueConsumer {
    private static int index = 1;
    private static int nextIndex;

    @Override
    public final void accept(Object value) {
        try {
            try {
                int i = index;
                try {
                    // With index at 1, (1 & 7) + (1 | 7) = 1 + 7 = 8, so nextIndex becomes 8; i2
                    // is not read.
                    nextIndex = ((i & 7) + (i | 7)) % 128;
                    int i2 = ((i & 7) + (i | 7)) % 2;
                    // A non-Boolean value throws ClassCastException and null throws
                    // NullPointerException on unboxing, both before any dispatch.
                    boolean enabled = (Boolean) value;
                    com.calmezo.features.RemoteFeature.dispatchBaseState(enabled);
                    try {
                        // 1 + 71 = 72, so nextIndex is overwritten with 72.
                        int i3 = index + 71;
                        nextIndex = i3 % 128;
                        // index is never written, so this parity check always returns
                        if ((i3 % 2 != 0 ? '3' : '^') != '3') {
                            return;
                        }
                        ((Object) null).hashCode();
                    } catch (Exception e2) {
                        throw e2;
                    }
                } catch (UnsupportedOperationException e3) {
                    throw e3;
                }
            } catch (IllegalStateException e4) {
                throw e4;
            }
        } catch (ArrayStoreException e5) {
            // The nested catches only rethrow, so exceptions reach the caller unchanged.
            throw e5;
        }
    }
}
