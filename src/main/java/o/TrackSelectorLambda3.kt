package o

import app.InstanceProvider

class TrackSelectorLambda3 : InstanceProvider<String> {
    override fun get(): String = provide()

    companion object {
        private fun provide(): String = bindGetPresetsModel()

        // Reads the name from TrackSelectorLambda4.Holder; a null result throws
        // NullPointerException instead.
        @JvmStatic
        fun bindGetPresetsModel(): String =
            TrackSelectorLambda4.Holder.presetsModelClassName()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
