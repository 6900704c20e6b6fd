package o

import com.calmezo.features.ReticlesFeature
import kotlin.jvm.internal.Lambda

/**
 * Behaves exactly like PrepareReticleObserver: any reticle value, null included, just triggers
 * PrepareController.update on the held controller.
 */
internal class PrepareSecondaryObserver(private val prepare: PrepareController) : Lambda<Unit>(1), (ReticlesFeature.Reticle?) -> Unit {
    override fun invoke(reticle: ReticlesFeature.Reticle?) {
        handle(reticle)
    }

    fun handle(reticle: ReticlesFeature.Reticle?) {
        PrepareController.update(prepare)
    }
}
