package com.calmezo.remote.ui.main

import android.content.Context
import shared.ContextValue

/** Returns the same captured value for any context. */
internal class QueueProvider(
    private val queue: ContextValue,
) : (Context) -> ContextValue {
    /**
     * Ignores the context argument, so every caller receives the same instance.
     */
    override fun invoke(context: Context): ContextValue = queue
}
