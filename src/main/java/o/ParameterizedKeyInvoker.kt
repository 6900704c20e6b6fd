package o

/** Passes [parameters] to [released] and returns [Key]. */
private class ParameterizedKeyInvoker(
    private val released: Mapper<in BuildUponParameters, Key>,
    private val parameters: BuildUponParameters
) : Producer<Key> {
    override fun invoke(): Key {
        // The same [parameters] are passed on every call, and the mapper's result is discarded.
        released(parameters)
        return Key
    }
}
