package o

/**
 * Adapts a function to the listener interface; equality and hash code follow the wrapped function.
 */
internal class SurfaceReleaseCallback(
  private val name: Function1<Any?, Any?>,
) : getCurrentAdIndexInAdGroup<Any?>, willStartRecording {

  /**
   * Exposes the wrapped function so equality compares functions.
   */
  override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
    return name
  }

  override fun TargetApi(value: Any?) {
    name.invoke(value)
  }

  override fun equals(other: Any?): Boolean {
    // Requires both interfaces, matching this class's own supertypes.
    if (other is getCurrentAdIndexInAdGroup<*> && other is willStartRecording) {
      return ForegroundServiceStartNotAllowedException() == other.ForegroundServiceStartNotAllowedException()
    }
    return false
  }

  override fun hashCode(): Int = ForegroundServiceStartNotAllowedException().hashCode()
}
