/*
 * Hands the fixed name to the released callback on each invoke.
 */
package o

class NameDispatcher(
  private val released: Function1<String, Unit>,
  private val name: String
) : connectToServices(0), Function0<Unit> {
  fun notifyName() {
    released.invoke(name)
  }

  override fun invoke() = notifyName()
}
