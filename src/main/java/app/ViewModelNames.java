package app;

public final class ViewModelNames {
    public static final class Holder {
        private static int state = 1;
        private static int stateAlt;

        public static String viewModelName() {
            int i = (state & 19);
            int i2 = i + ((state ^ 19) | i);
            stateAlt = i2 % 128;
            int parity = i2 % 2;
            int i3 = stateAlt;
            int i4 = (i3 & 9);
            int i5 = (i3 | 9) & ~i4;
            int i6 = i4 << 1;
            int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
            state = i7 % 128;
            int parity2 = i7 % 2;
            return "com.calmezo.ui.main.viewmodels.FocusQamViewModel";
        }
    }
}
