package o

object ViewModelNames {

  object ShutterQam {
    /**
     * Constant and non-null, so the provider's null check never throws.
     */
    @JvmStatic
    fun name() = "com.calmezo.ui.main.viewmodels.ShutterQamViewModel"
  }
}
