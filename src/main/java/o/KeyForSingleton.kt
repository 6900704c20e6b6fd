package o

import kotlin.Unit as Key

private object KeyForSingleton : Producer<Key> {
    /**
     * Returns [Key] directly and calls nothing, unlike the wrapping producers.
     */
    override fun invoke(): Key = Key
}
