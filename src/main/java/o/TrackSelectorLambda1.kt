/*
 * Calling get goes through the private provide to the static provideTypeName, which reads
 * TypeNameModule.Holder.typeName().
 */
package o

class TrackSelectorLambda1 : InstanceProvider<String> {
    override fun get(): String = provide()

    companion object {
        private fun provide(): String = provideTypeName()

        // If the holder gives null, NullPointerException is thrown rather than returned.
        @JvmStatic
        fun provideTypeName(): String =
            TypeNameModule.Holder.typeName()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
