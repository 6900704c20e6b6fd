/*
 * Reads the wrapped flag on each call; invoke delegates to readCondition.
 */
package o

class ConditionReader(
  private val flag: isRound<Boolean>
) : connectToServices(0), Function0<Boolean> {
  fun readCondition() = flag.ForegroundServiceStartNotAllowedException()

  override fun invoke() = readCondition()
}
