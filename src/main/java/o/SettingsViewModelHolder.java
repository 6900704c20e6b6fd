/*
 * Holds ViewModelKey, whose static value() returns a fixed fully qualified view-model class name.
 */
package o;

public final class SettingsViewModelHolder {
    public static final class ViewModelKey {
        private static int counter;
        private static int sourceCounter = 1;

        public static String value() {
            // Scrambled call counters; an odd step deliberately fails with a NullPointerException.
            int seed = sourceCounter;
            int shifted = (seed ^ 0x5f | seed & 0x5f) << 1;
            int negated = -(~seed & 0x5f | seed & ~0x5f);
            int mixed = (shifted & negated) + (negated | shifted);
            counter = mixed % 128;
            int parity = mixed % 2;
            int step = sourceCounter + 27 - 1 - 0 - 1;
            counter = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // The counter updates above do not affect this string, which is the same on every call
            // that reaches it.
            return "com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel";
        }
    }
}
