/*
 * Applies x and y offsets to an anchor; DefaultImpls fills in omitted offsets using a bitmask.
 */
package o;

public interface OffsetApplier {
    void applyOffsets(DataRefs.Anchor anchor, float x, float y);

    final class DefaultImpls {
        public static void applyOffsets(OffsetApplier applier, DataRefs.Anchor anchor, float x, float y, int mask) {
            // Bit 2 zeroes x and bit 4 zeroes y, e.g. mask 6 replaces both and mask 0 passes both
            // through.
            if ((mask & 2) != 0) {
                x = Dimension.of(0.0f);
            }
            float resolvedX = x;
            if ((mask & 4) != 0) {
                y = Dimension.of(0.0f);
            }
            applier.applyOffsets(anchor, resolvedX, y);
        }
    }
}
