package o

object ViewModelNames {
    /**
     * Gives the fully qualified class name of the remote shutter view model as a string.
     */
    object Lookup {
        /**
         * JvmStatic lets Java callers reach this as a static method on Lookup.
         */
        @JvmStatic
        fun remoteShutterQamViewModelName(): String =
            "com.calmezo.remote.ui.main.viewmodels.RemoteShutterQamViewModel"

    }

}
