/*
 * Supplies a view model name string through get(), throwing NullPointerException instead of
 * returning null when the name lookup yields null.
 */
package o

class ViewModelNameProvider : getTotalGlobalHandlesSize<String> {

  /**
   * Delegates through value() to the static viewModelName(), so instance and static callers
   * receive the same string.
   */
  override fun get() = value()

  companion object {

    private fun value(): String = viewModelName()

    // A provided value may never be null.
    @JvmStatic
    fun viewModelName(): String = ViewModelNames.ShutterQam.name()
      ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
  }
}
