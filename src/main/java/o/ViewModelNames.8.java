package o;

public final class ViewModelNames {

    public static final class Cms {
        /**
         * Returns the Cms view model's fully qualified class name as a fixed string.
         */
        public static String getCmsViewModelName() {
            return "com.calmezo.remote.ui.settings.viewmodels.CmsViewModel";
        }
    }
}
