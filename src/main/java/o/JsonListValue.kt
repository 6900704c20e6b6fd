package o

/**
 * A JSON array as plain Kotlin values, as JsonConversions fills it: its elements in order, nested
 * objects as maps and nested arrays as lists.
 */
class JsonListValue {
    val value: MutableList<Any> = ArrayList()
}
