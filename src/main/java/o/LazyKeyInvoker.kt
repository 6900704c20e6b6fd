package o

/**
 * A producer that invokes the wrapped producer and returns [Unit].
 */
private class LazyKeyInvoker(private val destination: Producer<Unit>) : Producer<Unit> {

    override fun invoke(): Unit {
        // The wrapped producer runs on every invoke, is never cached, and its value is dropped.
        destination()
        return Unit
    }
}
