package com.calmezo.remote.ui.main

import android.content.Context
import o.connectToServices
import o.getInstallBeginTimeServerInSeconds

/**
 * Hands out the instance it was created with for any context.
 */
internal class RemoteControlFragmentSecondsProvider(
        private val seconds: getInstallBeginTimeServerInSeconds
) : connectToServices(1), Function1<Context, getInstallBeginTimeServerInSeconds> {

    /**
     * Delegates so both entry points give the same result.
     */
    override fun invoke(p1: Context): getInstallBeginTimeServerInSeconds {
        return value(p1)
    }

    /**
     * Returns the captured instance; the [context] is not used.
     */
    fun value(context: Context): getInstallBeginTimeServerInSeconds {
        // Every call returns this same instance, so all callers share one object.
        return seconds
    }
}
