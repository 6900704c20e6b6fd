package support

import android.graphics.PointF
import o.AdjustLinkResolution.AdjustLinkResolutionCallback

/**
 * The camera phone's exposure and focus reticles as this phone shows them: whether reticles are
 * on, each reticle's type, lock and enabled state, and the points they measure at (0..1).
 */
object ReticleController {

    /** What a reticle measures: the reticle's own point, a manual value, or the centre-weighted frame. */
    enum class ReticleType { RETICLE, MANUAL, CENTER_WEIGHT }

    class Reticle {
        val type = AdjustLinkResolutionCallback(ReticleType.CENTER_WEIGHT)
        val locked = AdjustLinkResolutionCallback(false)
        val enabled = AdjustLinkResolutionCallback(false)

        fun setState(type: ReticleType, locked: Boolean) {
            this.type.TargetApi(type)
            this.locked.TargetApi(locked)
        }

        companion object {
            @JvmStatic
            fun setEnabled(reticle: Reticle, enabled: Boolean) = reticle.enabled.TargetApi(enabled)
        }
    }

    private val reticleEnabled = AdjustLinkResolutionCallback(false)
    private val exposureReticle = Reticle()
    private val focusReticle = Reticle()

    @JvmStatic
    val exposurePoint = AdjustLinkResolutionCallback(PointF())

    @JvmStatic
    val focusPoint = AdjustLinkResolutionCallback(PointF())

    @JvmStatic
    fun getReticleEnabled(): AdjustLinkResolutionCallback<Boolean> = reticleEnabled

    @JvmStatic
    fun getExposureReticle(): Reticle = exposureReticle

    @JvmStatic
    fun getFocusReticle(): Reticle = focusReticle

    @JvmStatic
    fun setExposurePoint(point: PointF) = exposurePoint.TargetApi(point)

    @JvmStatic
    fun setFocusPoint(point: PointF) = focusPoint.TargetApi(point)
}
