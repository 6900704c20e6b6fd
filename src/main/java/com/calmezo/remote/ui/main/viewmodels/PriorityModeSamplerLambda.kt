/*
 * Wraps a RemoteExposurePriorityModeQamViewModel as a no-argument function, where each invoke
 * returns the result of VideoFrameReleaseHelper.VSyncSampler called with that model; a static
 * helper calls refreshPriorityMode on a given model.
 */
package com.calmezo.remote.ui.main.viewmodels

import o.VideoFrameReleaseHelper
import o.connectToServices
import o.getCurrentAdIndexInAdGroup

class PriorityModeSamplerLambda internal constructor(
    private val model: RemoteExposurePriorityModeQamViewModel
) : connectToServices(0),
    Function0<Any?> {

    fun createSampler(): getCurrentAdIndexInAdGroup<Long> =
        VideoFrameReleaseHelper.VSyncSampler(model)

    /**
     * The return type widens to Any to satisfy Function0<Any?>, so callers using this as a
     * function must cast to get the sampler type.
     */
    override operator fun invoke(): Any = createSampler()

    companion object {
        @JvmStatic
        fun refreshModel(model: RemoteExposurePriorityModeQamViewModel) {
            model.refreshPriorityMode()
        }
    }
}
