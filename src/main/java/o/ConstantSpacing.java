/*
 * Supplies one FloatSpring, built once from the damping ratio and stiffness, as the animation for
 * every index.
 */
package o;

public final class ConstantSpacing implements AnimationLookup {
    private final FloatSpring padding;

    ConstantSpacing(float dampingRatio, float stiffness) {
        this.padding = new FloatSpring(dampingRatio, stiffness, 0.0f, 4, null);
    }

    @Override
    public final FloatAnimation animationAt(int index) {
        return (FloatAnimation) this.padding;
    }
}
