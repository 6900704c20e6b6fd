/*
 * When value is non-zero, returns a StyleSpecs.copy of the spec with value in its fourth numeric
 * slot; for zero, the same spec object comes back.
 */
package app;

public final class OptionalCopy {
    public static final StyleSpec copyIfNonZero(StyleSpec spec, float value) {
        Checks.checkParameterNotNull(spec, "");
        // NaN takes the copy branch because NaN == 0 is false, while -0.0f equals 0.0f and returns
        // the spec unchanged.
        if (!(value == 0.0f)) {
            return StyleSpecs.copy(spec, 0.0f, 0.0f, 0.0f, value, 0.0f, 0L, null, false, 0L, 0L, 0, 130815);
        }
        return spec;
    }
}
