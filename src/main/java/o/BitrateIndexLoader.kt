package o

class BitrateIndexLoader(
  private val flag: isRound<Boolean>,
  private val index: isRound<Int>
) : connectToServices(0), Function0<Int> {
  // A set flag replaces the stored index with 1.
  fun value() = when {
    // When the flag is set, the stored index is never read.
    flag.ForegroundServiceStartNotAllowedException() -> 1
    else -> index.ForegroundServiceStartNotAllowedException()
  }

  override fun invoke() = value()
}
