package o

/** The key-value info of a debug event (common.DebugEvent.info, also named DebugInfo). */
class outputModeIsOffload {

    @JvmField
    val SuppressLint: MutableMap<String, Any?> = LinkedHashMap()
}
