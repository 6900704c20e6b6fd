package o;

public final class ViewModelNames {
    public static final class Names {
        private static int counterValue = 1;
        private static int counterSeed = 0;
        /**
         * Returns a fixed fully qualified class name. With counterSeed at 0, counterValue becomes
         * 39, then 31.
         */
        public static String name() {
            int i = counterSeed + 39;
            counterValue = i % 128;
            if (i % 2 == 0) {
                // Always throws NullPointerException.
                ((Object) null).hashCode();
            }
            int next = counterSeed + 31;
            counterValue = next % 128;
            if (next % 2 == 0) {
                // Always throws ArithmeticException.
                int quotient = 84 / 0;
            }
            return "com.calmezo.ui.main.MedallionViewModel";
        }
    }

    public ViewModelNames() {
        super();
    }
}
