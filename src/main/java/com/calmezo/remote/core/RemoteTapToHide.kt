/*
 * Each argument-free invoke yields a Boolean Loader for the key "remote_tap_to_hide", with the
 * arguments false and true.
 */
package com.calmezo.remote.core

import common.ArityFunction
import o.Loader
import common.NoArgFunction

internal object RemoteTapToHide : ArityFunction<Loader<Boolean>>(0), NoArgFunction<Loader<Boolean>> {

    override fun invoke() = Loader(
        "remote_tap_to_hide",
        false,
        true
    )

}
