/*
 * Wraps a Kotlin function of one Float so it can serve as an onProcessedTunneledBuffer.TargetApi,
 * passing each value straight to it.
 */
package o

public class FloatCallback internal constructor(
    private val callback: Function1<Float, Unit>,
) : onProcessedTunneledBuffer.TargetApi {

    override fun ForegroundServiceStartNotAllowedException(value: Float) {
        callback.invoke(value)
    }
}
