/*
 * Whenever a toggle value arrives, calls CameraScreen.release on the held screen. The value,
 * including null, is ignored.
 */
package camera

import o.connectToServices

internal class ToggleObserver(private  val duration: CameraScreen) : connectToServices(1),
    Function1<Boolean?, Unit> {

    override fun invoke(enabled: Boolean?): Unit {
        value(enabled)
        return Unit
    }

    fun value(enabled: Boolean?) {
        val maxDuration=duration

        CameraScreen.release(maxDuration)
    }


}
