/*
 * Whenever invoked without arguments, returns a Boolean Loader built from the key
 * "remote_notifications_muted" plus the arguments false and true; the 0 given to ArityFunction
 * matches this.
 */
package com.calmezo.remote.core

import common.ArityFunction
import o.Loader
import common.NoArgFunction

internal object RemoteNotificationsMuted : ArityFunction<Loader<Boolean>>(0), NoArgFunction<Loader<Boolean>> {
    override fun invoke(): Loader<Boolean> = Loader(
        "remote_notifications_muted",
        false,
        true
    )
}
