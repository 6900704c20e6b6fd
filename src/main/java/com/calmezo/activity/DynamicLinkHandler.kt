package com.calmezo.activity

import com.calmezo.features.DynamicLinks
import kotlinx.coroutines.flow.FlowCollector

internal object DynamicLinkHandler : FlowCollector<String> {


    /**
     * Each collected URL is passed unchanged to DynamicLinks.applyLinkedPreset.
     */
    override suspend fun emit(url: String) {
        DynamicLinks.applyLinkedPreset(url)
    }
}
