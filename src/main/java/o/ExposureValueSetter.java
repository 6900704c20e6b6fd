/*
 * Unwraps the Float it receives and passes it to ExposureFeature.applyExposure; any other value
 * type throws ClassCastException.
 */
package o;

public final class ExposureValueSetter implements ValueListener {
    // Scrambling counters; the seed is never written, so every call takes the same path.
    private static int counterSeed = 1;
    private static int counterState;

    @Override
    public final void onValue(Object obj) {
        int seed = counterSeed;
        int low = seed & 0x31;
        // With counterSeed 1: low is 1, seed ^ 0x31 is 48, and 48 | 1 is 49, so mixed is 50, which
        // is even and takes this first branch.
        int mixed = low + ((seed ^ 0x31) | low);
        counterState = mixed % 128;
        if (mixed % 2 == 0) {
            com.calmezo.features.ExposureFeature.applyExposure(((Float) obj).floatValue());
            int next = counterSeed;
            // With next at 1: 1 ^ 0x1f is 30, plus 2 gives 32, which is even, so the method
            // returns at the next check.
            int mixedAgain = (next ^ 0x1f) + ((next & 0x1f) << 1);
            counterState = mixedAgain % 128;
            if (mixedAgain % 2 == 0) {
                return;
            }
            ((Object) null).hashCode();
            return;
        }
        com.calmezo.features.ExposureFeature.applyExposure(((Float) obj).floatValue());
        int length = ((Object[]) null).length;
    }
}
