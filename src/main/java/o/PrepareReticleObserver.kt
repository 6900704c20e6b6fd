/*
 * Reticle callback: any reticle that arrives, null included, only triggers
 * PrepareController.update on the controller passed in at construction.
 */
package o

import com.calmezo.features.ReticlesFeature
import kotlin.jvm.internal.Lambda

internal class PrepareReticleObserver(private val prepare: PrepareController) : Lambda<Unit>(1), (ReticlesFeature.Reticle?) -> Unit {
    override fun invoke(reticle: ReticlesFeature.Reticle?) {
        handle(reticle)
    }

    fun handle(reticle: ReticlesFeature.Reticle?) {
        PrepareController.update(prepare)
    }
}
