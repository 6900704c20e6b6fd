/*
 * Supplies a view model name string from ZoomViewModelNames.ViewModelKey and turns a null result
 * into a NullPointerException.
 */
package o

class ZoomViewModelNameSupplier : getTotalGlobalHandlesSize<String> {

    override fun get(): String {
        return loadValue()
    }

    companion object {

        private fun loadValue(): String {
            return fetchName()
        }

        @JvmStatic
        fun fetchName(): String {
            return ZoomViewModelNames.ViewModelKey.provide()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
