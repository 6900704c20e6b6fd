package o

/** Where the persistent id that Pico uses came from at install: made new, or restored from storage. */
enum class PersistentIdStatus {
    NEW,
    RESTORED
}
