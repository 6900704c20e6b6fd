package app;

public final class ViewModelNames {

    public static final class ClassNames {
        private static int counter;
        private static int seed = 1;

        /**
         * Always returns the same constant. The second counter write replaces the first, so only
         * (seed + 0x11) % 128 remains.
         */
        public static String getViewModelClassName() {
            // bookkeeping counter; does not affect the result
            counter = (seed + 0x47) % 128;
            counter = (seed + 0x11) % 128;
            return "com.calmezo.activity.CalmezoActivityViewModel";
        }
    }
}
