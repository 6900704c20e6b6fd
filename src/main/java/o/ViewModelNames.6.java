package o;

public final class ViewModelNames {
    public static final class Lookup {
        // Counters that pick between equivalent branches; the even branch ends in a NullPointerException.
        private static int flowCounter = 1;
        private static int flowIndex;

        public static String viewModelClassName() {
            int i = flowIndex;
            int i2 = i ^ 81;
            int i3 = ((i & 81) | i2) << 1;
            int i4 = -i2;
            // i5 equals flowIndex + 81. flowIndex is never written, so i5 is always 81, which is
            // odd, and the name is returned without entering the block.
            int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
            flowCounter = i5 % 128;
            if ((i5 % 2 == 0 ? 40 : 47) != 47) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return "com.calmezo.ui.main.viewmodels.IsoQamViewModel";
        }
    }
}
