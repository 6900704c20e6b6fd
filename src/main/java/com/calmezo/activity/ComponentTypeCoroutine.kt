/*
 * Passes the held Intent's data, which may be null, to IntentDataHandler.adjust, then calls
 * Delays.value(500L), then getComponentType on the shared ProgressNotifier, in that order.
 */
package com.calmezo.activity

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import o.Delays
import o.IntentDataHandler
import o.SegmentDownloader

internal class ComponentTypeCoroutine(private val intent: Intent) {
    public final suspend fun run(scope: CoroutineScope) {
        IntentDataHandler.adjust(intent.data)
        Delays.value(500L)
        SegmentDownloader.ProgressNotifier.shared.getComponentType()
    }
}
