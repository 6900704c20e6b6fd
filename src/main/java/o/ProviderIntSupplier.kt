package o

/**
 * Adapts provider to a Kotlin function; every call goes back to provider.get().
 */
class ProviderIntSupplier(private val provider: Provider<Int>) : () -> Int {
    override fun invoke(): Int {
        return provider.get()
    }
}
