package o

import com.calmezo.layout.qam.model.LensQamModel
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that forwards every invocation to the model's pro-feature click handler.
 */
internal class LensProFeatureAction(
    private val model: LensQamModel
) : Lambda<Unit>(0), Function0<Unit> {

    fun proFeatureClicked() {
        model.onProFeatureClicked()
    }

    override fun invoke() {
        proFeatureClicked()
    }
}
