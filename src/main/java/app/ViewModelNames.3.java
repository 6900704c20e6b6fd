package app;

public final class ViewModelNames {

    public static final class Names {
        // Parity counters checked on every call.
        private static int counter = 1;
        private static int shadowCounter;

        public static String audioQamViewModel() {
            int current = counter;
            int next = (current ^ 9) + ((current & 9) << 1);
            shadowCounter = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            return "com.calmezo.ui.main.viewmodels.AudioQamViewModel";
        }
    }
}
