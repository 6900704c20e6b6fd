/*
 * When invoked as a function, it formats the current naming convention pattern and hands the
 * resulting string to the wrapped callback, then returns Unit.
 */
package com.calmezo.remote.features

import o.AdjustLinkResolution.AdjustLinkResolutionCallback
import o.connectToServices

/**
 * Publishes the current naming convention pattern, formatted, to the given callback.
 */
internal final class NamingConvention4(private val getArrayClass : AdjustLinkResolutionCallback<String>) : connectToServices(1), Function1<Any?, Any?> {
    // Function1
    override operator fun invoke(updateLiveData: Any?): Any? {
        // A non-null argument that is not a String makes this cast throw ClassCastException.
        this.deliver(updateLiveData as String?)
        return Unit
    }

    fun deliver(updateLiveData: String?) {
        getArrayClass.TargetApi(NamingConvention.format(NamingConvention.currentPattern()))
    }
}
