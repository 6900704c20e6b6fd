package app

class ExtrasProducer(private val owner: ViewModelOwner) :
    BaseLambda(0), Producer {

    private var extrasProducer: Producer? = null

    /**
     * The owner's extras are read on every call, not captured at construction.
     */
    override fun invoke(): ViewModelExtras {
        val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
        return defaultViewModelCreationExtras
    }
}
