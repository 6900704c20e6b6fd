/*
 * Unboxes each accepted value as a Boolean and passes it to RemoteFeature.updateFlag, recomputing
 * flowCheck around the call.
 */
package o;

public final class MediaSourceDispatcher$Builder implements ValueConsumer {

    // Bookkeeping state rotated on every call.
    private static int flowCheck;

    private static int flowState = 1;

    @Override // o.ValueConsumer
    public final void accept(Object obj) {
        try {
            int i = flowState;
            int i2 = i + 125;
            flowCheck = i2 % 128;
            int i3 = i2 % 2;
            // A null argument fails in booleanValue, and a non-Boolean fails the cast, before
            // updateFlag is reached.
            com.calmezo.features.RemoteFeature.updateFlag(((Boolean) obj).booleanValue());
            int i4 = flowState;
            int i5 = i4 ^ 49;
            int i6 = (i4 & 49) << 1;
            // Works out to flowState + 49; with flowState fixed at 1, this stores 50.
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            flowCheck = i7 % 128;
            int i8 = i7 % 2;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }
}
