package app

/** Animates its value to a target; AnimatedRangeValue runs it from a coroutine. */
interface ValueAnimation<T> {
    suspend fun animateTo(target: T)
}
