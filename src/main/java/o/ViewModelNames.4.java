package o;

public final class ViewModelNames {
    public static final class Lookup {
        private static int primaryCounter = 1;
        private static int secondaryCounter;

        public static String dialogViewModelName() {
            // The counters only drive an opaque branch; the odd branch is always taken
            int i2 = primaryCounter;
            // (x ^ 57) + ((x & 57) << 1) equals x + 57, so starting from 1 this gives 58 and then
            // 127.
            int i3 = ((i2 ^ 57) + ((i2 & 57) << 1)) % 128;
            secondaryCounter = i3;
            int i4 = i3 % 2;
            String str = "com.calmezo.ui.main.viewmodels.DialogViewModel";
            int i5 = secondaryCounter;
            int i6 = (i5 ^ 69) + ((i5 & 69) << 1);
            int i7 = i6 % 128;
            primaryCounter = i7;
            if (i6 % 2 == 0) {
                ((Object) null).hashCode();
                // Returns the same fully qualified class name as the odd path.
                return "com.calmezo.ui.main.viewmodels.DialogViewModel";
            }
            return str;
        }
    }
}
