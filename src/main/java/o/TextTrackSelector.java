package o;

public final class TextTrackSelector {

    public static final class InterfaceModelHolder {
        private static int counter;
        private static int seed = 1;

        /**
         * Returns a fixed fully qualified class name. Whether a call gets there depends on the
         * parity of the shared static counter.
         */
        public static String interfaceModelName() {
            // Opaque counter bookkeeping; only its parity matters below
            int i1 = (seed ^ 0x45) - ~((seed & 0x45) << 1) - 1;
            counter = i1 % 128;
            int i3 = ((seed | 0x75) << 1) - (seed ^ 0x75);
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                // Deliberately throws ArithmeticException on an odd counter
                int quotient = 91 / 0;
            }
            return "com.calmezo.layout.settings.model.InterfaceModel";
        }
    }
}
