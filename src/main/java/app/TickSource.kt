package app

/** A clock read in nanoseconds (SystemTickSource reads the system's monotonic one). */
abstract class TickSource {
    abstract fun nanoTime(): Long
}
