package o

internal object SharedStringSupplier : connectToServices(0), Function0<String?> {

    override fun invoke(): String? {
        return computeString()
    }

    /**
     * Always yields null, so every consumer of this supplier receives null.
     */
    fun computeString(): String? {
        return null
    }
}
