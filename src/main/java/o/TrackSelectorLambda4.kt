package o

class TrackSelectorLambda4 {
    object Holder {
        /**
         * Returns the same fully qualified class name string on every call.
         */
        @JvmStatic
        fun presetsModelClassName(): String = "com.calmezo.layout.settings.model.PresetsModel"
    }
}
