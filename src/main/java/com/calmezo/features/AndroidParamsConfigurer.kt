package com.calmezo.features

import android.net.Uri

import com.google.firebase.dynamiclinks.DynamicLink

/**
 * Sets the Play Store fallback URL and the minimum version code on the Android parameters of a dynamic link.
 */
internal object AndroidParamsConfigurer : Function1<DynamicLink.AndroidParameters.Builder, Unit> {
    override fun invoke(androidBuilder: DynamicLink.AndroidParameters.Builder) {
        androidBuilder.apply {
            setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
            // A version code, not a name; installs below 720 are sent to Play to update.
            setMinimumVersion(720)
        }
    }
}
