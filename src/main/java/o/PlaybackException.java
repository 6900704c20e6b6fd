/*
 * Wraps a SizeDelegate as a SizeSource that fixes one axis from a chosen intrinsic size. The
 * constructor picks the dimension (Width or the other) and the extreme (Max or the other). measure
 * reads the opposite axis from the packed constraints, asks the delegate for that dimension's size
 * and returns a FixedSizeResult. The four intrinsic queries and getObject pass straight through to
 * the delegate.
 */
package o;

public final class PlaybackException implements SizeSource {
    private final SizeDelegate delegate;
    private final RangeMode mode;
    private final Dimension condition;

    public PlaybackException(SizeDelegate flatBaseSampleTable, RangeMode searchImpl, Dimension condition) {
        // All three arguments must be non-null, and they are checked before any field is set.
        NullChecks.checkNotNull(flatBaseSampleTable, "");
        NullChecks.checkNotNull(searchImpl, "");
        NullChecks.checkNotNull(condition, "");
        this.delegate = flatBaseSampleTable;
        this.mode = searchImpl;
        this.condition = condition;
    }

    @Override
    public final Object getObject() {
        return this.delegate.getObject();
    }

    @Override
    public final SizeResult measure(long constraints) {
        int size;
        FixedSizeResult result;
        // Example: with Width and Max and a constraint height h, the result is maxWidth(h) wide
        // and h high; any mode other than Max uses the min query.
        if (this.condition == Dimension.Width) {
            if (this.mode == RangeMode.Max) {
                size = this.delegate.maxWidth(PackedConstraints.height(constraints));
            } else {
                size = this.delegate.minWidth(PackedConstraints.height(constraints));
            }
            result = new FixedSizeResult(size, PackedConstraints.height(constraints));
        } else {
            if (this.mode == RangeMode.Max) {
                size = this.delegate.maxHeight(PackedConstraints.width(constraints));
            } else {
                // In the non-Max height case the delegate's value(width) supplies the height, the
                // counterpart of maxHeight.
                size = this.delegate.value(PackedConstraints.width(constraints));
            }
            // Here the width comes from the constraints and the height from the delegate.
            result = new FixedSizeResult(PackedConstraints.width(constraints), size);
        }
        return result;
    }

    @Override
    public final int minWidth(int height) {
        return this.delegate.minWidth(height);
    }

    @Override
    public final int maxWidth(int height) {
        return this.delegate.maxWidth(height);
    }

    @Override
    public final int value(int width) {
        return this.delegate.value(width);
    }

    @Override
    public final int maxHeight(int width) {
        return this.delegate.maxHeight(width);
    }
}
