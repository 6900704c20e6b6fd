/*
 * Converts a time in milliseconds to nanoseconds and returns the animation's value there for the
 * three vectors; for example, 16 ms becomes 16000000 ns.
 */
package o;

public final class Interpolation {
    public static final <V extends ValueVector> V interpolate(TimedAnimation<V> animation, long millis, V first, V second, V third) {
        Checks.checkParameterNotNull(animation, "");
        Checks.checkParameterNotNull(first, "");
        Checks.checkParameterNotNull(second, "");
        Checks.checkParameterNotNull(third, "");
        return animation.valueAtNanos(millis * 1000000, first, second, third);
    }
}
