package o

/**
 * Holds the fully qualified class name of the white balance quick-access view model,
 * as returned by [WhiteBalanceNameSupplier.get].
 */
class WhiteBalanceQamNames {
    object Name {
        /**
         * JvmStatic lets Java callers use Name.className() without going through INSTANCE.
         */
        @JvmStatic
        fun className() = "com.calmezo.ui.main.viewmodels.WhiteBalanceQamViewModel"
    }
}
