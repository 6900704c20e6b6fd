/*
 * name() returns the same fully qualified class name on every call; its arithmetic only writes
 * static fields.
 */
package app;

public final class ModelNames {
    public static final class Model {
        /**
         * Written by name() as a value modulo 128 and never read here.
         */
        private static int savedMod;
        private static int counter = 1;

        public static String name() {
            // counter bookkeeping; it does not affect the result
            int first = counter + 25;
            savedMod = first % 128;
            int firstParity = first % 2;
            int base = counter;
            int both = base & 0x61;
            int either = base ^ 0x61 | both;
            int second = ((both | either) << 1) - (either ^ both);
            savedMod = second % 128;
            int secondParity = second % 2;
            return "com.calmezo.layout.qam.model.WhiteBalanceQamModel";
        }
    }
}
