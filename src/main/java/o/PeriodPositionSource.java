/*
 * A modifier entry that defines its own measurement through measureLayout and gets intrinsic sizes
 * for free. Each of the four default intrinsic methods rejects a missing scope or measurable, then
 * forwards this entry, the scope, the measurable and the size unchanged to the matching
 * IntrinsicMeasures helper. An implementer therefore supplies only measureLayout, unless it
 * overrides an intrinsic query to answer it directly.
 */
package o;

public interface PeriodPositionSource extends UiModifier.Entry {
    /**
     * The size is the fixed cross-axis size given by the caller, passed through unchanged.
     */
    default int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int size) {
        NullChecks.requireParameter(scope, "");
        NullChecks.requireParameter(measurable, "");
        IntrinsicMeasures intrinsics = IntrinsicMeasures.INSTANCE;
        return IntrinsicMeasures.minWidth(this, scope, measurable, size);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int size) {
        NullChecks.requireParameter(scope, "");
        NullChecks.requireParameter(measurable, "");
        IntrinsicMeasures intrinsics = IntrinsicMeasures.INSTANCE;
        return IntrinsicMeasures.minHeight(this, scope, measurable, size);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int size) {
        NullChecks.requireParameter(scope, "");
        NullChecks.requireParameter(measurable, "");
        IntrinsicMeasures intrinsics = IntrinsicMeasures.INSTANCE;
        return IntrinsicMeasures.maxWidth(this, scope, measurable, size);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int size) {
        NullChecks.requireParameter(scope, "");
        NullChecks.requireParameter(measurable, "");
        IntrinsicMeasures intrinsics = IntrinsicMeasures.INSTANCE;
        return IntrinsicMeasures.maxHeight(this, scope, measurable, size);
    }

    /**
     * Constraints arrive as a packed long and the result is a BoundBundle.
     */
    BoundBundle measureLayout(MeasuringScope scope, MeasurableItem measurable, long constraints);
}
