/*
 * Turns reticle mode codes into ReticlesFeature calls, skipping them while the screen is locked,
 * then always calls getType on the screen.
 */
package camera

import com.calmezo.features.ReticlesFeature
import o.connectToServices

internal class ReticleModeObserver(private val value: CameraScreen) : connectToServices(1),
    Function1<Int?, Unit> {

    override fun invoke(mode: Int?): Unit {
        onModeChanged(mode)
        return Unit
    }

    fun onModeChanged(integer: Int?) {
        // Code 1 maps to update, 2 to setActive(true) and 3 to write. Null or any other value does
        // nothing.
        when(integer){
            1 -> {

                if (!value.isLocked()){
                    ReticlesFeature.update()
                }

            }

            2 -> {

                if (!value.isLocked()){
                    ReticlesFeature.setActive(true)
                }
            }

            3 -> {

                if (!value.isLocked()){
                    ReticlesFeature.write()
                }
            }
        }

        // This runs for every mode, including null, and while locked. Its result is discarded.
        value.getType()

    }

}
