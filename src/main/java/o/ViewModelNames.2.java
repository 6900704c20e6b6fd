package o;

public final class ViewModelNames
{
    public static final class FocusQamNames
    {
        private static int sNextSlot;
        private static int sSlot = 1;

        // Returns the view model's class name; an even counter value throws ArithmeticException.
        public static String className() {
            final int sNextSlot = ViewModelNames.FocusQamNames.sNextSlot;
            // Both sums reduce to sNextSlot plus a constant (0x73, then 0x63); the second write
            // replaces the first.
            ViewModelNames.FocusQamNames.sSlot = ((sNextSlot & 0x73) - (~(sNextSlot | 0x73)) - 1) % 128;
            final int n = (ViewModelNames.FocusQamNames.sNextSlot ^ 0x63) + ((ViewModelNames.FocusQamNames.sNextSlot & 0x63) << 1);
            ViewModelNames.FocusQamNames.sSlot = n % 128;
            // sNextSlot stays 0 here, so n is always 99 and odd.
            if (n % 2 == 0) {
                final int quotient = 80 / 0;
            }
            return "com.calmezo.remote.ui.main.viewmodels.RemoteFocusQamViewModel";
        }
    }
}
