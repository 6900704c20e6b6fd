/*
 * Forwards each received object, cast to a record entry, to RemoteFeature.onRecord.
 */
package o;

public final class MediaSourceHandler implements ValueConsumer {
    private static int sNextSlot;
    private static int sSlot = 1;

    @Override
    public final void accept(final Object o) {
        final int slot = MediaSourceHandler.sSlot;
        final int masked = slot & 0x75;
        // Computes slot + 117 bitwise. With sSlot at 1, next is 118, which is stored and, being
        // even, does not throw.
        final int next = masked + (slot ^ 0x75 | masked);
        MediaSourceHandler.sNextSlot = next % 128;
        com.calmezo.features.RemoteFeature.onRecord((com.calmezo.features.Record.Entry) o);
        // An odd counter value fails after the record has been handed on.
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }
}
