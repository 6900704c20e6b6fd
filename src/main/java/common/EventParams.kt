package common

/** The parameters of an analytics event (a Pico event's data): named values, kept in the order they were put. */
class EventParams {
    val fields: MutableMap<String, Any?> = LinkedHashMap()

    operator fun set(key: String, value: Any?) {
        fields[key] = value
    }
}
