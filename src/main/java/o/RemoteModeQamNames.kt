package o

/**
 * Provides the class name of RemoteModeQamViewModel.
 */
class RemoteModeQamNames {
    object ModeQamName {
        @JvmStatic
        fun className(): String? {
            return "com.calmezo.remote.ui.main.viewmodels.RemoteModeQamViewModel"
        }
    }
}
