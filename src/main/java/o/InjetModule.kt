package o

/** A native module that the monetisation script reaches by its name and its commands. */
interface InjetModule {
    val name: String

    /** Adds the module's commands to [registry]. */
    fun register(registry: ModuleRegistry)
}
