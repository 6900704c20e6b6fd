/*
 * Holds a nested accessor that returns a fixed view model class name string.
 */
package app;

public final class ViewModelRegistry {
    public static final class AudioMeterViewModelName {
        public static String get() {
            return "com.calmezo.ui.main.viewmodels.AudioMeterViewModel";
        }
    }
}
