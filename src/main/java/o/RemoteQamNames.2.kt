package o

/**
 * Provides the class name of RemoteQamViewModel.
 */
class RemoteQamNames {
    object QamName {
        @JvmStatic
        fun className(): String {
            // Stored as a literal, so renaming the view model class will not update it.
            return "com.calmezo.remote.ui.main.viewmodels.RemoteQamViewModel"
        }
    }
}
