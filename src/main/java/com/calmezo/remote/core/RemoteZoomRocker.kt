/*
 * Each argument-free invoke yields a Boolean Loader for the key "remote_zoom_rocker", with the
 * arguments false and true.
 */
package com.calmezo.remote.core

import common.ArityFunction
import o.Loader
import common.NoArgFunction

internal object RemoteZoomRocker : ArityFunction<Loader<Boolean>>(0), NoArgFunction<Loader<Boolean>> {

    override fun invoke() = Loader(
        "remote_zoom_rocker",
        false,
        true
    )

}
