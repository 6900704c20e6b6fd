package o

/**
 * Declares no members, constructor parameters or supertypes; only the builder PicoSetupFactory calls.
 */
class EventDispatcher {
    companion object {
        /** PicoSetupFactory builds one dispatcher per Pico. */
        fun create(): EventDispatcher = EventDispatcher()
    }
}
