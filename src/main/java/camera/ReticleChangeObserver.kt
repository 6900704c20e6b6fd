/*
 * On each reticles state update, passes the held screen to CameraScreen.release. The state itself
 * is never read.
 */
package camera

import com.calmezo.features.ReticlesFeature
import o.connectToServices

internal class ReticleChangeObserver(private val value: CameraScreen) : connectToServices(1),
    Function1<ReticlesFeature.State, Unit> {

    fun setColorSpace(state: ReticlesFeature.State) {
        CameraScreen.release(value)
    }

    override  fun invoke(state: ReticlesFeature.State): Unit {
        setColorSpace(state)
        return Unit
    }


}
