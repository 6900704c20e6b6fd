/*
 * Exposes a ListenerSource's enabled flag as a zero-argument Boolean function, with invoke
 * delegating to readEnabled.
 */
package com.calmezo.remote.ui.main

import adjust.ListenerSource
import kotlin.jvm.internal.Lambda

// Reports the captured source's enabled flag
internal class TypeVariableCheck(private val source: ListenerSource) :
    Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        return readEnabled()
    }

    /**
     * No value is stored, so each call asks the source again.
     */
    fun readEnabled(): Boolean {
        return source.isEnabled()
    }
}
