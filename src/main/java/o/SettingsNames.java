/*
 * Returns a fixed view model class name from a static getter and updates two static counters on
 * each call.
 */
package o;

public final class SettingsNames {

    public static final class ViewModelNames {
        private static int opaqueCounter;
        private static int opaqueState = 1;

        public static String getViewModelName() {
            int state = opaqueState;
            int next = (state ^ 35) + ((state & 35) << 1);
            opaqueCounter = next % 128;
            // opaqueState is only ever assigned odd values (1, then 41, 81, and so on), so next is
            // always even and this branch is not entered.
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int counter = opaqueCounter + 7 - 1;
            int after = (counter & ~0) + (counter | -1);
            opaqueState = after % 128;
            int parity = after % 2;
            return "com.calmezo.ui.settings.viewmodels.InformationPanelViewModel";
        }
    }
}
