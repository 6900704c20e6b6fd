/*
 * Casts each accepted value to String and passes it to RemoteFeature.updateString; unlike its
 * sibling consumers, it also advances flowState on each call.
 */
package o;

public final class MediaSourceDispatcher implements ValueConsumer {

    // Bookkeeping state rotated on every call; it decides which branch runs.
    private static int flowCheck = 1;

    private static int flowState;

    @Override // o.ValueConsumer
    public final void accept(Object obj) {
        try {
            // This is flowState + 79; flowState stays even, so i is odd and the ternary yields
            // '0', which sends control to the else branch.
            int i = (flowState ^ 79) + ((flowState & 79) << 1);
            flowCheck = i % 128;
            if ((i % 2 != 0 ? '0' : '\t') != '0') {
                com.calmezo.features.RemoteFeature.updateString((String) obj);
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                com.calmezo.features.RemoteFeature.updateString((String) obj);
            }
            int i2 = flowCheck;
            int i3 = i2 & 41;
            int i4 = (i2 ^ 41) | i3;
            // Reduces to flowCheck + 41, so flowState moves by 120 modulo 128 per call (0, 120,
            // 112, 104) and stays even.
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            flowState = i5 % 128;
            if (i5 % 2 != 0) {
                Object obj2 = null;
                obj2.hashCode();
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
