/*
 * Holds one Interpolator, created when the class loads and shared through getInstance.
 */
package o;

public final class InterpolatedProgress {
    private static final Interpolator INSTANCE = new Interpolator();

    public static final Interpolator getInstance() {
        return INSTANCE;
    }
}
