package o;

public final class ViewModelNames {

    public static final class ImagingPanelName {
        private static int seed = 1;
        private static int index;

        public static String className() {
            // Counter bookkeeping before the name is returned.
            int current = seed;
            int low = current & 0x71;
            int mixed = current ^ 0x71 | low;
            int next = ((low | mixed) << 1) - (mixed ^ low);
            index = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int second = seed + 80 - 1;
            index = second % 128;
            if (second % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // A plain string, so renaming the view model class does not update it.
            return "com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel";
        }
    }
}
