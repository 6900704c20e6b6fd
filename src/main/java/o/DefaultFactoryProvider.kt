package o

/**
 * A no-argument function that retrieves the default
 * [factory][ModelProvider.Factory]
 * provided by the owning [ComponentOwner].
 *
 * @constructor Instantiates a new factory provider.
 *
 * @param owner The owner of the factory
 */
class DefaultFactoryProvider(
    private val owner: ComponentOwner
) : LambdaBase(0), NoArgFunction<Any?> {
    /**
     * This returns whatever factory() returns; the counter updates around that call only write
     * state.
     */
    override fun invoke(): Any? {
        val i2 = scratch + 101 - 1
        val i = (i2 and 0.inv()) + (i2 or -1)
        state = i % 128
        val result = factory()
        val i5 = scratch
        val i3 = i5 and 0x55
        val i4 = (((i5 xor 0x55) or i3) shl 1) - (-((i5 or 0x55) and i3.inv())).inv() - 1
        state = i4 % 128
        return result
    }

    companion object {
        private var scratch: Int = 0
        private var state: Int = 1
    }

    /**
     * Both branches fetch the factory from owner and pass it to NullChecks. The even branch then
     * throws instead of returning it.
     */
    fun factory(): ModelProvider.Factory {
        val i = scratch
        val i2 = ((i or 0x56) shl 1) - (i xor 0x56) - 1
        state = i2 % 128
        // Counter-driven branch: an even value makes the call fail.
        if (i2 % 2 == 0) {
            owner.getDefaultViewModelProviderFactory().also { NullChecks.checkExpressionNotNull(it, "") }
            throw NullPointerException()
        }
        return owner.getDefaultViewModelProviderFactory().also {
            NullChecks.checkExpressionNotNull(
                it,
                ""
            )
        }
    }
}
