package com.calmezo.ui.camera

import com.calmezo.features.ReticlesFeature
import o.ColorTransforms

/** Sets the pending flag whenever the reticle settings change, extending focus assist. */
internal class ReticleToggleLambda(private val pending: ColorTransforms.BooleanHolder) :
    (ReticlesFeature.ReticlesSettings?) -> Unit {

    override fun invoke(settings: ReticlesFeature.ReticlesSettings?) {
        // Runs for every settings value, null included; the settings themselves are ignored.
        pending.flag = true
    }
}
