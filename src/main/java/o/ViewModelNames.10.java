package o;

public final class ViewModelNames
{
    public static final class Names
    {
        private static int lastIndex;
        private static int counter;
        
        static {
            Names.counter = 1;
        }
        
        /**
         * lastIndex is never assigned, so sum is always 0 + 17 = 17. That is odd, so the array
         * dereference does not run.
         */
        public static String changelogViewModel() {
            final int current = Names.lastIndex;
            final int low = current & 0x11;
            final int sum = low + (current ^ 0x11 | low);
            Names.counter = sum % 128;
            // opaque predicate: an even value deliberately throws
            if (sum % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            // Every call returns this same fully qualified class name.
            return "com.calmezo.ui.main.viewmodels.ChangelogViewModel";
        }
    }
}
