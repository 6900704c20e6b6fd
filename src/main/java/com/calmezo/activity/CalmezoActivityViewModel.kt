package com.calmezo.activity

import com.calmezo.features.DynamicLinks
import kotlinx.coroutines.CoroutineScope

/**
 * Creating this starts no collection; collectDynamicLinks runs only when invoked on a
 * CoroutineScope.
 */
class CalmezoActivityViewModel {
    // Collects incoming dynamic links for as long as the scope is active; the flow never completes.
    private val collectDynamicLinks: suspend CoroutineScope.() -> Unit = {
        val links = DynamicLinks.linkFlow()
        val collector = DynamicLinkCollector
        links.collect(collector)
    }
}
