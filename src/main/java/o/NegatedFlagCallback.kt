/*
 * Zero-argument callback that calls released with the opposite of registry.TargetApi, read at the
 * moment of each invoke.
 */
package o

internal class NegatedFlagCallback(
    private val released: Function1<in Boolean, Unit>,
    private val registry: onOutputFormatChanged.ForegroundServiceStartNotAllowedException
) : connectToServices(0), Function0<Any?> {

    override fun invoke(): Any? {
        toggle()
        return Unit
    }

    fun toggle() {
        released.invoke(!registry.TargetApi)
    }
}
