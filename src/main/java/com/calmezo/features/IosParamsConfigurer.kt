package com.calmezo.features

import com.google.firebase.dynamiclinks.DynamicLink

/**
 * Sets the App Store id and the minimum app version on the iOS parameters of a dynamic link.
 */
internal object IosParamsConfigurer : Function1<DynamicLink.IosParameters.Builder, Unit> {
    override fun invoke(iosBuilder: DynamicLink.IosParameters.Builder) {
        iosBuilder.apply {
            setAppStoreId("YOUR_APP_STORE_ID")
            // Installed iOS versions below this are sent to the App Store to update.
            setMinimumVersion("6.0.0")
        }
    }
}
