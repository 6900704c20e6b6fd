package o;

public final class ViewModelNames {

    /**
     * Supplies the view model class name for the audio panel.
     */
    public static final class AudioPanel {
        private static int opaqueState = 1;
        private static int opaqueIndex;

        public static String viewModelName() {
            // Opaque counter updates; they do not affect the returned name.
            int i = opaqueState;
            int i2 = (i | 0x47) << 1;
            int i3 = -(~i & 0x47 | i & ~0x47);
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            opaqueIndex = i4 % 128;
            int i5 = i4 % 2;
            int i6 = opaqueState;
            int i7 = (i6 ^ 0x1b) + ((i6 & 0x1b) << 1);
            opaqueIndex = i7 % 128;
            int i8 = i7 % 2;
            // The same constant name is returned whatever the counters hold.
            return "com.calmezo.ui.settings.viewmodels.AudioPanelViewModel";
        }
    }
}
