/*
 * A non-null name's tonemap goes to tonemapData's ServiceStartNotAllowedException; null is
 * ignored.
 */
package com.calmezo.features

internal object TonemapFeature5 : (String?) -> Unit {
    override fun invoke(name: String?) {
        name?.let {
            TonemapFeature.tonemapData().ServiceStartNotAllowedException(TonemapFeature.tonemapByName(name))
        }
    }
}
