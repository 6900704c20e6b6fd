package o

abstract class KeyedValueStore {
    interface Key<T>

    /**
     * Always answers null for any key, even if its own values map holds entries.
     */
    object Empty : KeyedValueStore() {
        override fun <T> getValue(key: Key<T>): T? = null
    }

    val values: MutableMap<Key<*>, Any> = mutableMapOf()

    abstract fun <T> getValue(key: Key<T>): T?
}
