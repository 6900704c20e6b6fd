package com.calmezo.activity

import com.calmezo.features.DynamicLinks
import o.ValueCollector

internal object DynamicLinkHandler : ValueCollector<String> {


    /**
     * Each collected URL is passed unchanged to DynamicLinks.value.
     */
    override suspend fun invoke(url: String) {
        DynamicLinks.value(url)
    }
}
