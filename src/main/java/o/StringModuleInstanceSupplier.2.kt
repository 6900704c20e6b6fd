package o

/** Supplies the string from [StringModule]; a null value is rejected. */
class StringModuleInstanceSupplier : ValueProvider<String> {

    override fun get(): String {
        return provideString()
    }

    companion object {
        @JvmStatic
        fun provideString(): String {
            // A null from the module throws here, so callers never receive null.
            return StringModule.instance.provideString()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

}
