/*
 * Returns the first provider in the array currently held by the source, so an empty array throws
 * on the index.
 */
package o

class ProviderSelector(
    private val graphWrapper: ProviderSource
) : BaseFunction<Provider>(0), Producer<Provider> {

    override fun invoke(): Provider {
        val value = value()
        return value
    }

    fun value(): Provider {
        val provider = graphWrapper.holder().currentValue() as Array<Provider>

        val provider2 = provider[0]

        return provider2
    }
}
