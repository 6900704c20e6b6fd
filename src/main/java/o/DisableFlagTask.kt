/*
 * No-argument callable that, when invoked, sets the given boolean flag to false through
 * FlagSetter2.
 */
package o

class DisableFlagTask(private val flag: FlagRef<Boolean>) : () -> Unit {
  override fun invoke() {
    FlagSetter2.value(flag, false)
  }
}
