/*
 * Builds a Boolean Loader on each argument-free call, from the key "remote_hide_reticles" with the
 * arguments false and true.
 */
package com.calmezo.remote.core

import common.ArityFunction
import o.Loader
import common.NoArgFunction

internal object RemoteHideReticles : ArityFunction<Loader<Boolean>>(0), NoArgFunction<Loader<Boolean>> {

    override fun invoke() = Loader(
        "remote_hide_reticles",
        false,
        true
    )

}
