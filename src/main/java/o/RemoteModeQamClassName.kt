/*
 * Supplies a fixed class-name string: get() calls value(), which calls the static className()
 * lookup.
 */
package o

import o.getTotalGlobalHandlesSize as ValueProvider

/**
 * Provides the class name of RemoteModeQamViewModel.
 */
class RemoteModeQamClassName : ValueProvider<String> {
    override fun get(): String = value()

    private fun value(): String {
        return className()
    }

    companion object {
        @JvmStatic
        fun className(): String {
            // A null from the lookup is thrown as a NullPointerException, so get() never returns
            // null.
            return RemoteModeQamNames.ModeQamName.className()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
