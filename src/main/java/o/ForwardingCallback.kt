package o

// Forwards each value to the wrapped function; equality and hash follow that function.
internal class ForwardingCallback<T>(
    private val released: (T) -> Any?
) : KeyedSink, KeyProvider {


    override fun getKey(): Key<*> {
        return released as Key<*>
    }

    override fun accept(t: Any?) {
        @Suppress("UNCHECKED_CAST")
        released.invoke(t as T)
    }

    /**
     * Equal to any KeyedSink that is also a KeyProvider with the same key, so wrappers of one
     * function match.
     */
    override fun equals(other: Any?): Boolean {
        return other is KeyedSink &&
                other is KeyProvider &&
                other.key == key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
