/*
 * Runs the boolean callback on each invocation, passing true only when the stored value is zero.
 */
package o

internal class ReleaseFlagAction(
    private val released: Function1<Boolean, Unit>,
    private val value: Int
) : connectToServices(0), Function0<Any> {
    override fun invoke(): Any {
        notifyReleased()
        return Unit
    }

    fun notifyReleased() {
        released.invoke(value == 0)
    }
}
