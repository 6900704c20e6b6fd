/*
 * A layout modifier node whose measurement is handed entirely to a stored three-argument function.
 * measure checks its scope and measurable, boxes the raw long constraints into LayoutConstraints,
 * and invokes the function. measure reads the public measureBlock field on each call, so replacing
 * the field changes later measurements.
 */
package o;

public final class MeasureBlockModifier extends UiModifier.BaseNode implements MeasuringNode {
    public TriFunction<? super MeasuringScope, ? super MeasurableItem, ? super LayoutConstraints, ? extends BoundBundle> measureBlock;

    public MeasureBlockModifier(TriFunction<? super MeasuringScope, ? super MeasurableItem, ? super LayoutConstraints, ? extends BoundBundle> measureBlock) {
        super();
        NullChecks.requireParameter(measureBlock, "");
        this.measureBlock = measureBlock;
    }

    @Override
    public final BoundBundle measure(MeasuringScope scope, MeasurableItem measurable, long constraints) {
        NullChecks.requireParameter(scope, "");
        NullChecks.requireParameter(measurable, "");
        // Constraints arrive as a packed long and are boxed because the function's third parameter
        // is typed LayoutConstraints.
        return this.measureBlock.invoke(scope, measurable, LayoutConstraints.box(constraints));
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutModifierImpl(measureBlock=");
        sb.append(this.measureBlock);
        sb.append(')');
        str = sb.toString();
        return str;
    }
}
