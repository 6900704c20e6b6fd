package o

import o.getTotalGlobalHandlesSize as ValueProvider

/**
 * Supplies the fully qualified class name of the white balance quick-access view model.
 */
class WhiteBalanceNameSupplier : ValueProvider<String> {
    override fun get(): String = resolve()

    private fun resolve(): String {
        return className()
    }

    companion object {
        @JvmStatic
        fun className(): String {
            val className = WhiteBalanceQamNames.Name.className()
            // A null name fails fast with NullPointerException instead of reaching callers of get
            // as a null String.
            return className ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
