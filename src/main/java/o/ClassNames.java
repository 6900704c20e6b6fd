/*
 * Groups nested holders that each return one fully qualified view model class name as a string.
 * Two of the holders also update private static counters on every call and branch on the parity of
 * the derived value before they return the name.
 */
package o;

public final class ClassNames {
    public static final class CmsViewModelName {
        private static int index = 1;
        private static int counter;
        public static String name() {
            try {
                int i = counter;
                int mask = i & 9;
                // (i ^ 9) - ~(mask << 1) - 1 reduces to i + 9, because -~y - 1 equals y; with
                // counter 0 the result is 9, which is odd, so the name is returned.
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

    /**
     * Holds the class name of the exposure priority view model.
     */
  public static final class Names {

    /**
     * Returns the fully qualified class name of the view model.
     */
    public static String getClassName() {
      return "com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel";
    }
  }

    public static final class LiveAnalytics {
        // Rolling counters; an unexpected parity faults on purpose.
        private static int shadowCounter = 1;
        private static int counter = 0;

        public static String value() {
            int first = counter;
            // This sum only feeds shadowCounter, and the next assignment replaces it.
            int stepped = first + 77;
            shadowCounter = stepped % 128;
            int current = counter;
            // (current | 0x21) + (current & 0x21) equals current + 33; with counter 0 that is 33,
            // which is odd, so the first return is taken.
            int next = (current | 0x21) + (current & 0x21);
            shadowCounter = next % 128;
            int parity = next % 2;
            if (parity != 0) {
                return "com.calmezo.ui.main.viewmodels.LiveAnalyticsQamViewModel";
            }
            int quotient = 59 / 0;
            return "com.calmezo.ui.main.viewmodels.LiveAnalyticsQamViewModel";
        }
    }
}
