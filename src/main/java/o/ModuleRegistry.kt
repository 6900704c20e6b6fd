package o

/**
 * The commands of one native module: each takes the script's JSON input (or null) and answers a
 * JSON reply.
 */
class ModuleRegistry {
    private val commands = LinkedHashMap<String, suspend (String?) -> String>()

    fun add(command: String, handler: suspend (String?) -> String) {
        commands[command] = handler
    }

    /** Runs [command] with [input]; an unknown command answers an error reply. */
    suspend fun call(command: String, input: String?): String =
        commands[command]?.invoke(input)
            ?: "{\"type\": \"error\", \"data\": ${moshi().adapter(String::class.java).toJson("unknown command $command")}}"
}
