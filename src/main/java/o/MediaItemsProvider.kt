package o

class MediaItemsProvider(private val lazyOwner: ValueProvider) : LambdaBase(0), Invokable<Any?> {
    private val extrasProducer: Invokable<Any?>? = null

    override fun invoke(): Any? {
        return extras()
    }

    fun extras(): MediaItems? {
        // A null owner is allowed here and gets the shared default below.
        val owner = this.lazyOwner.provide() as StoreOwner?
        val extrasOwner = owner as? DefaultExtrasOwner
        // Owners without their own default extras get the shared default instance
        return if (extrasOwner == null) MediaItems.Default.INSTANCE as MediaItems else extrasOwner.getDefaultViewModelCreationExtras()
    }
}
