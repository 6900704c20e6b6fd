package common

/** Turns a stored event's data map back into the event's parameters, in the map's order. */
object EventParamsConverter {
    @JvmStatic
    fun fromMap(map: Map<String, Any?>): EventParams = EventParams().also { it.fields.putAll(map) }
}
