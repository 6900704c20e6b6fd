/*
 * Casts the received value to Boolean and forwards it to RemoteFeature.dispatchState. The static
 * counters index and nextIndex are shared by all instances, and nextIndex is overwritten twice per
 * call.
 */
package core;

import o.ValueConsumer;

public final class BooleanFeatureConsumer implements ValueConsumer {
    private static int index = 1;
    private static int nextIndex;

    @Override
    public final void accept(Object value) {
        try {
            try {
                int i = index;
                // XOR plus the doubled AND equals i + 101, so with index at 1: (1 ^ 101) + (1 <<
                // 1) = 100 + 2 = 102, and nextIndex becomes 102.
                int i2 = (i ^ 101) + ((i & 101) << 1);
                try {
                    nextIndex = i2 % 128;
                    int i3 = i2 % 2;
                    // A non-Boolean value throws ClassCastException and null throws
                    // NullPointerException on unboxing, both before dispatchState runs.
                    boolean enabled = (Boolean) value;
                    com.calmezo.features.RemoteFeature.dispatchState(enabled);
                    try {
                        try {
                            // 1 + 65 = 66, so nextIndex ends at 66.
                            int i4 = index + 65;
                            nextIndex = i4 % 128;
                            // index is never written, so this parity check always returns
                            if ((i4 % 2 != 0 ? 44 : 76) != 44) {
                                return;
                            }
                            int length = ((Object[]) null).length;
                        } catch (Exception e2) {
                            throw e2;
                        }
                    } catch (ArrayStoreException e3) {
                        throw e3;
                    }
                } catch (ClassCastException e4) {
                    throw e4;
                }
            } catch (UnsupportedOperationException e5) {
                throw e5;
            }
        } catch (NumberFormatException e6) {
            // Each catch only rethrows, leaving exceptions unchanged for the caller.
            throw e6;
        }
    }
}
