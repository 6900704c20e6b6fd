package o

import kotlin.Unit as Key

/**
 * A producer that invokes the wrapped producer and returns [Key].
 */
private class KeyProducer(private val value: Producer<Key>) : Producer<Key> {

    override fun invoke(): Key {
        // The wrapped producer's result is discarded; only the call's side effects matter.
        value()
        return Key
    }
}
