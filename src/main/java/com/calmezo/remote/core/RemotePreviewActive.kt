/*
 * Builds a Boolean Loader from the key "remote_preview_active" and true alone, leaving out the
 * third argument that the neighbouring objects pass as true.
 */
package com.calmezo.remote.core

import common.ArityFunction
import o.Loader
import common.NoArgFunction

internal object RemotePreviewActive : ArityFunction<Loader<Boolean>>(0), NoArgFunction<Loader<Boolean>> {
    override fun invoke(): Loader<Boolean> = Loader(
        "remote_preview_active",
        true
    )
}
