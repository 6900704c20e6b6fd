package o

import com.calmezo.layout.qam.model.LensQamModel
import kotlin.jvm.internal.Lambda

internal class LensAngleInterpolator(
    private val model: LensQamModel
) : Lambda<Unit>(1), Function1<Float, Unit> {

    // Linearly interpolates the lens angle between the narrower and the wider angle.
    fun value(it: Float) {
        // Not clamped: narrower 20, wider 80 and 0.5 give 50; inputs above 1 extrapolate.
        model.onLensAngleChanged(model.narrowerLensAngle + ((model.widerLensAngle - model.narrowerLensAngle) * it))
    }

    override fun invoke(p1: Float) {
        value(p1)
    }
}
