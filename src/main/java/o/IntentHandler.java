/*
 * Consumer that casts each received object to RemoteFeatureEvent and forwards it to
 * RemoteFeature.handleEvent, updating static counters around the call.
 */
package o;

public final class IntentHandler implements ObjectConsumer {
    private static int index = 1;
    private static int state = 0;

    @Override
    public final void accept(Object obj) {
        // advance the call counters
        int value = state;
        // Reduces to state + 0x4f; state stays 0 in this class, so index becomes 79.
        int i1 = ((value & ~0x4f) | (~value & 0x4f)) - ~((value & 0x4f) << 1) - 1;
        index = i1 % 128;
        int i2 = i1 % 2;
        com.calmezo.features.RemoteFeature.handleEvent((RemoteFeatureEvent) obj);
        int i3 = state + 106 - 1;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
