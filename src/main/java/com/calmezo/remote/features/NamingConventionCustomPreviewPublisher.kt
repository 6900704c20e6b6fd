package com.calmezo.remote.features

import kotlin.jvm.internal.Lambda
import o.AdjustLinkResolution.AdjustLinkResolutionCallback as MutableData

internal class NamingConventionCustomPreviewPublisher(
    private val callback: MutableData<String>
) : Lambda<Unit>(1), Function1<String?, Unit> {
    fun refreshPreview(value: String?) {
        // Publish the formatted custom pattern; the incoming value is not used
        callback.TargetApi(NamingConvention.format(NamingConvention.getCustomPattern()))
    }

    /**
     * Null input behaves like any other value, since the preview always comes from the stored
     * custom pattern.
     */
    override fun invoke(p1: String?) {
        refreshPreview(p1)
    }
}
