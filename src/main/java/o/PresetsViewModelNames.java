/*
 * Supplies the fully qualified class name of a presets view model as a constant string through a
 * nested static holder.
 */
package o;

public final class PresetsViewModelNames {

    public static final class ClassNameHolder {
        private static int seed = 1;
        private static int state;

        /**
         * The returned name is fixed; the arithmetic before it only rewrites the shared static
         * state counter.
         */
        public static String getClassName() {
            // Obfuscated counter arithmetic: the first sum is seed + 73, the second seed + 5
            int current = seed;
            int shifted = current + 74;
            int decremented = ~shifted + ((shifted & ~0) << 1);
            state = decremented % 128;
            int parity = decremented % 2;
            int next = seed;
            int both = next & 5;
            int doubled = (next ^ 5 | both) << 1;
            int negated = -((next | 5) & ~both);
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            state = sum % 128;
            if (sum % 2 != 0) {
                // An odd sum deliberately raises a NullPointerException
                int length = ((Object[]) null).length;
            }
            // A compile-time constant literal, so every call hands back the same interned String
            // instance.
            return "com.calmezo.remote.ui.settings.viewmodels.PresetsViewModel";
        }
    }
}
