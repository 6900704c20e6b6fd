/*
 * Forwards each accepted object, cast to FeatureUpdate, to RemoteFeature.onUpdate. Every call also
 * steps two static counters that all instances share.
 */
package o;

public final class StateMachine implements ObjectConsumer {
    private static int entryState;
    private static int exitState = 1;

    @Override
    public final void accept(Object obj) {
        // Counter arithmetic; the odd/even checks always take the plain path.
        int e = entryState;
        int i = e & 93;
        // (e & 93) + ((e ^ 93) | (e & 93)) equals e + 93, which keeps entryState even and
        // exitState odd. From 0: i2 = 93, exitState = 93, then i4 = 184 and entryState = 56.
        int i2 = i + ((e ^ 93) | i);
        exitState = i2 % 128;
        if (i2 % 2 == 0) {
            com.calmezo.features.RemoteFeature.onUpdate((FeatureUpdate) obj);
            int unused = 34 / 0;
        } else {
            com.calmezo.features.RemoteFeature.onUpdate((FeatureUpdate) obj);
        }
        int e2 = exitState;
        int i3 = e2 & 91;
        // i4 equals e2 + 91, so an odd exitState yields an even result.
        int i4 = i3 - ~((e2 ^ 91) | i3) - 1;
        entryState = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
