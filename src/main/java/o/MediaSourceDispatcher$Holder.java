/*
 * Unboxes each accepted Boolean and passes it to RemoteFeature.getType, with flowCheck recomputed
 * first.
 */
package o;

public final class MediaSourceDispatcher$Holder implements ValueConsumer {

    // Bookkeeping state rotated on every call; it decides which branch runs.
    private static int flowState;

    private static int flowCheck = 1;

    @Override // o.ValueConsumer
    public final void accept(Object obj) {
        try {
            // Equals flowState + 3; flowState is never assigned and stays 0, so i is 3, which is
            // odd, and every call reaches the getType call after the if.
            int i = ((flowState & 4) + (flowState | 4) + 0) - 1;
            flowCheck = i % 128;
            if (i % 2 == 0) {
                com.calmezo.features.RemoteFeature.getType(((Boolean) obj).booleanValue());
                Object obj2 = null;
                obj2.hashCode();
                return;
            }
            com.calmezo.features.RemoteFeature.getType(((Boolean) obj).booleanValue());
        } catch (ArrayStoreException e) {
            throw e;
        }
    }
}
