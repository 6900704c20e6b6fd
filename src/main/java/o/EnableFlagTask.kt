/*
 * No-argument callable that, when invoked, sets the given boolean flag to true through
 * FlagSetter2.
 */
package o

class EnableFlagTask(private val flag: FlagRef<Boolean>) : () -> Unit {
  override fun invoke() {
    FlagSetter2.value(flag, true)
  }
}
