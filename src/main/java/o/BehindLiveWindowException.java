package o;

/**
 * The argument is cast to Binder before either call, so any other type throws ClassCastException.
 */
public final class BehindLiveWindowException implements ObjectCallback {
    private static int state = 1;
    private static int seed = 0;

    @Override
    public final void onResult(Object obj) {
        int current = seed;
        // Equals current + 119; an even result takes the branch ending in a division by zero.
        int next = (current & 119) + (current | 119);
        int remainder = next % 128;
        state = remainder;
        if (next % 2 == 0) {
            com.calmezo.features.ExposureFeature.handle((Binder) obj);
            int crash = 64 / 0;
            return;
        }
        com.calmezo.features.ExposureFeature.handle((Binder) obj);
    }
}
