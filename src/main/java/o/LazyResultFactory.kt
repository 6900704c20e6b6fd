/*
 * Encodes and decodes values through a lazily provided Resolver, returning each exception as a
 * failure Outcome instead of throwing it. Because provider.value is read inside
 * runCatchingOutcome, errors raised while creating the resolver are also returned as failures.
 */
package o

class LazyResultFactory<T> (
    private val provider: Lazy<out Resolver<T>>
) : ResultFactory<T> {

    override fun encode(value: T): Outcome<Throwable, String> = runCatchingOutcome {
        provider.value.encode(value)
    }

    override fun decode(encoded: String): Outcome<Throwable, T> = runCatchingOutcome {
        // A null decode result throws at !!, and that exception is returned as a failure.
        provider.value.decode(encoded)!!
    }

    override fun decode(iso: Iso): Outcome<Throwable, T> = runCatchingOutcome {
        // The Iso is converted to a node first, and the resolver then decodes that node.
        val node = IsoConverter.convert(iso)
        provider.value.decode(node)!!
    }
}

fun SdkError.validate() {
    when (severity) {
        SdkError.Severity.CRITICAL -> {}
        SdkError.Severity.WARNING -> if (throwable == null) return
        SdkError.Severity.NOTICE -> if (throwable == null) return
        else -> {}
    }
}
