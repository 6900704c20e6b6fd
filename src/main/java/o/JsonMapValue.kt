package o

/**
 * A JSON object as plain Kotlin values, as JsonConversions.toMapValue fills it: each key maps to a
 * Boolean, Int, Long, Double or String, a nested object's map or a nested array's list.
 */
class JsonMapValue {
    val map: MutableMap<String, Any> = LinkedHashMap()
}
