package o

// A clock source that is never active and hands values straight to the given callbacks.
object CardElevation : ClockSource {
  override val isActive: Boolean
    get() = false

  override val zero: Epoch
    get() = Epoch

  /**
   * sourceUnit is ignored. The raw duration goes straight to the callback, and its nanoseconds are
   * returned.
   */
  override fun transform(duration: Long, sourceUnit: Int, targetUnit: (TimePoint) -> TimePoint): Long {
    return targetUnit.invoke(TimePoint(duration)).nanoseconds
  }

  override suspend fun await(duration: Long, targetUnit: suspend (Duration) -> Duration) {
    targetUnit.invoke(Duration(duration))
  }
}
