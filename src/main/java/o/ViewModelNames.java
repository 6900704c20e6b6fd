package o;

public final class ViewModelNames {
    public static final class Names {
        private static int state = 0;
        private static int counter = 1;

        public static String getName() {
            int i = counter;
            // This equals counter + 125; counter stays 1, giving 126 every call.
            int i2 = (i ^ 125) + ((i & 125) << 1);
            state = i2 % 128;
            // Odd counter values end in a NullPointerException.
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return "com.calmezo.activity.RemoteActivityViewModel";
        }
    }
}
