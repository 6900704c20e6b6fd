/*
 * Calling get goes through the private provide to the static provideClassName, which reads
 * ClassNameModule.Holder.className().
 */
package o

class TrackSelectorLambda0 : InstanceProvider<String> {
    override fun get(): String = provide()

    companion object {
        private fun provide(): String = provideClassName()

        // If the holder gives null, NullPointerException is thrown rather than returned.
        @JvmStatic
        fun provideClassName(): String =
            ClassNameModule.Holder.className()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
