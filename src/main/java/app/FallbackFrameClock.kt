package app

internal object FallbackFrameClock : FrameClock {
    // Waits 16 ms on the main dispatcher, then reports the current time in nanoseconds.
    override suspend fun <R> withFrameTime(frameTimeNanos: (Long) -> R): R {
        return ContextSwitcher.runOn(MainDispatcher.value()) {
            Timing.sleep(16L)
            frameTimeNanos(System.nanoTime())
        }
    }
}
