package o

/**
 * Holds the fully qualified class name of the remote quick-access view model.
 */
class RemoteQamNames {
    object Name {

        /**
         * JvmStatic lets Java callers use Name.className() without going through INSTANCE.
         */
        @JvmStatic
        fun className() = "com.calmezo.ui.main.viewmodels.RemoteQamViewModel"
    }

    /**
     * Provides the class name of RemoteQamViewModel.
     */
    object QamName {
        @JvmStatic
        fun className(): String {
            // Stored as a literal, so renaming the view model class will not update it.
            return "com.calmezo.remote.ui.main.viewmodels.RemoteQamViewModel"
        }
    }
}
