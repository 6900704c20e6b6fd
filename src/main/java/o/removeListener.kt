package o

/**
 * A [KeyedValues] whose entries can be changed, starting from a copy of another one.
 */
class MutableKeyedValues(other: KeyedValues = KeyedValues.Empty) : KeyedValues() {

    operator fun <T> set(key: KeyedValues.Key<T>, value: T) {
        map[key] = value
    }

    override  fun <T> get(key: KeyedValues.Key<T>): T {
        // A key never set returns null, cast to T without a check.
        return map[key] as T
    }

    init {
        map.putAll(other.map)
    }
}
