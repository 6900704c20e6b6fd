package o;

public final class ModelNames {
    public static final class LensModel
    {
        private static int counter = 1;
        private static int cachedValue = 0;
        /**
         * Returns the same fixed class-name string on every call. The counter fields do not change
         * it.
         */
        public static String name() {
            int next = cachedValue + 7;
            counter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            String lensQamModel = "com.calmezo.layout.qam.model.LensQamModel";
            return lensQamModel;
        }
    }
}
