/*
 * Exposes a ListenerSource as a zero-argument function whose every invoke delegates to
 * currentListener.
 */
package com.calmezo.remote.ui.main

import adjust.ListenerSource
import adjust.ValueHolder
import kotlin.jvm.internal.Lambda
import o.AdsMediaSource.AdPrepareListener

// Supplies the listener currently held by the captured source
internal class ListenerProvider(private val source: ListenerSource) :
    Lambda<AdPrepareListener>(0), Function0<AdPrepareListener> {

    override fun invoke(): AdPrepareListener {
        return currentListener()
    }

    /**
     * Reads the holder afresh on each call, so no listener is cached between invocations.
     */
    fun currentListener(): AdPrepareListener {
        val holder: ValueHolder<AdPrepareListener> = source.getPrepareListener()
        return holder.current()
    }
}
