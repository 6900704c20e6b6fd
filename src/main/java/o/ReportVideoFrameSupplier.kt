/*
 * Supplies the release flag string through get() by delegating to ReleaseFlagModule, and throws
 * NullPointerException when the module returns null.
 */
package o

class ReportVideoFrameSupplier : getTotalGlobalHandlesSize<String> {
    override fun get(): String = flagForRelease()

    companion object {
        private fun flagForRelease(): String = getFlagForRelease()

        @JvmStatic
        fun getFlagForRelease(): String =
            ReleaseFlagModule.provideFlagForRelease()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
