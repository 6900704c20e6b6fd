/*
 * Defines a sized item whose size is set once from two ints. Its place method does nothing, and it
 * reports no alignment line.
 */
package o;

final class FixedValue extends SizedItem {
    @Override
    protected void place(long j, float f, UnaryFunction<? super PlacementLayer, UnitValue> layerAction) {
    }

    // Integer.MIN_VALUE marks that no offset is available
    @Override
    public int lineOffset(AlignmentKey alignmentKey) {
        Checks.checkParameterNotNull(alignmentKey, "");
        return Integer.MIN_VALUE;
    }

    public FixedValue(int i, int i2) {
        // The first int goes into the high 32 bits. The second is masked to 32 bits so that a
        // negative value does not sign-extend over the first: for example, i2 = -1 contributes
        // only 0xFFFFFFFF.
        setSize(PackedSizes.fromPacked((((long) i) << 32) | ((((long) i2) & 4294967295L) << 0)));
    }
}
