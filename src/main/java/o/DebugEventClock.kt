package o

/**
 * The debug-event clock: the current Unix time in seconds, as CompleteDebugEvent's created_at
 * carries it (TimestampProvider and DoubleSupplier hand it on).
 */
internal object DebugEventClock {
    fun nowInSeconds(): Double? = System.currentTimeMillis() / 1000.0
}
