package com.calmezo.ui.settings.viewmodels

import com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters
import kotlin.jvm.internal.Lambda

/**
 * Leaves the Android parameters of the share link at their defaults.
 */
internal object ShareLinkAndroidParams : Lambda<Unit>(1), (AndroidParameters.Builder) -> Unit {

    /**
     * The body is empty, so the Android parameters carry only the package name given with this
     * block.
     */
    override fun invoke(builder: AndroidParameters.Builder) {
    }
}
