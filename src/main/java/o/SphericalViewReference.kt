/*
 * Wraps a receiver as a one-argument function that converts its argument to Int and passes it to
 * CameraController.setAntibandingByIndex.
 */
package o

internal class SphericalViewReference(cta: Any?) :
    RemoteActivityViewModel(
            1, cta, CameraController::class.java, "setAntibandingByIndex", "setAntibandingByIndex(I)V", 0,
        ),
    Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // A non-Number argument throws ClassCastException.
        setAntibandingByIndex((p1 as Number).toInt())
        return Unit
    }

    fun setAntibandingByIndex(arg0: Int) {
        (this.receiver as CameraController).setAntibandingByIndex(arg0)
    }
}
