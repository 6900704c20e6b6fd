/*
 * Casts each accepted value to FeatureState and hands it to RemoteFeature.updateFeatureState, with
 * flowCheck recomputed before and after.
 */
package o;

public final class MediaSourceDispatcher$Handler implements ValueConsumer {

    // Bookkeeping state rotated on every call; it decides which branch runs.
    private static int flowCheck;

    private static int flowState = 1;

    @Override // o.ValueConsumer
    public final void accept(Object obj) {
        try {
            int i = flowState;
            // (a & b) + (a | b) equals a + b, so with flowState fixed at 1 this is 48, which is
            // even, and the else branch is the one taken on every call.
            int i2 = (i & 47) + (i | 47);
            flowCheck = i2 % 128;
            if (i2 % 2 != 0) {
                com.calmezo.features.RemoteFeature.updateFeatureState((FeatureState) obj);
                int i3 = 28 / 0;
            } else {
                com.calmezo.features.RemoteFeature.updateFeatureState((FeatureState) obj);
            }
            int i4 = flowState + 21 - 1;
            // Adding (i4 | -1), which is -1, to i4 gives 20 here.
            int i5 = (i4 & ~0) + (i4 | (-1));
            flowCheck = i5 % 128;
            int i6 = i5 % 2;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }
}
