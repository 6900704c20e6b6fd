package o;

public final class ClassNames {
    public static final class CmsViewModelName {
        private static int index = 1;
        private static int counter;
        public static String name() {
            try {
                int i = counter;
                int mask = i & 9;
                // Equals counter + 9, since x ^ 9 plus twice x & 9 is x + 9; counter 0 gives 9,
                // which is odd, so index becomes 9.
                int result = (i ^ 9) - ~(mask << 1) - 1;
                try {
                    int c = result % 128;
                    index = c;
                    boolean z = (result % 2 != 0);
                    // An even result fails on purpose with a NullPointerException.
                    if (!z) {
                        ((Object) null).hashCode();
                    }
                    return "com.calmezo.ui.settings.viewmodels.CmsViewModel";
                } catch (IllegalStateException e) {
                    throw e;
                }
            } catch (IllegalStateException e) {
                throw e;
            }
        }
    }
}
