package o

import kotlin.Unit as Key

/**
 * A producer that invokes the wrapped producer and returns [Key].
 */
private class LazyKeyInvoker(private val destination: Producer<Key>) : Producer<Key> {

    override fun invoke(): Key {
        // The wrapped producer runs on every invoke, is never cached, and its value is dropped.
        destination()
        return Key
    }
}
