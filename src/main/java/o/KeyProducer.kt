package o

/**
 * A producer that invokes the wrapped producer and returns [Unit].
 */
private class KeyProducer(private val value: Producer<Unit>) : Producer<Unit> {

    override fun invoke(): Unit {
        // The wrapped producer's result is discarded; only the call's side effects matter.
        value()
        return Unit
    }
}
