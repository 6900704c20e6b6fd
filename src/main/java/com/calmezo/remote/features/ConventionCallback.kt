package com.calmezo.remote.features

import o.AdjustLinkResolution.AdjustLinkResolutionCallback
import o.connectToServices

internal class ConventionCallback(private val callback: AdjustLinkResolutionCallback<String>) : connectToServices(1), Function1<String?, Unit> {
    override fun invoke(p1: String?): Unit {
        value(p1)
        // Always returns the Unit object itself, whatever the input, so the result carries no
        // information.
        return Unit
    }

    // The received value is ignored; the current convention value is published instead.
    fun value(value: String?) {
        callback.TargetApi(NamingConvention.resolve(NamingConvention.getKey()))
    }
}
