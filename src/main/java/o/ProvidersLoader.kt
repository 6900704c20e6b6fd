/*
 * Returns the provider array currently held by the source's holder, cast to Array<Provider>, which
 * throws if it holds another type.
 */
package o

class ProvidersLoader(
private val keys: ProviderSource
) : BaseFunction<Array<Provider>>(0), Producer<Array<Provider>> {
    override fun invoke(): Array<Provider> {
        val providers = loadProviders()
        return providers
    }

    fun loadProviders(): Array<Provider> {
        val providers = keys.holder().currentValue() as Array<Provider>
        return providers
    }

}
