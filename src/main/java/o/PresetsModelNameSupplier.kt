package o

import app.InstanceProvider

class PresetsModelNameSupplier : InstanceProvider<String> {
    override fun get(): String = provide()

    companion object {
        private fun provide(): String = bindGetPresetsModel()

        // Reads the name from PresetsModelNames.Holder; a null result throws
        // NullPointerException instead.
        @JvmStatic
        fun bindGetPresetsModel(): String =
            PresetsModelNames.Holder.presetsModelClassName()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
