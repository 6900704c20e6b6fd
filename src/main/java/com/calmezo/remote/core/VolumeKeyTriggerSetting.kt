/*
 * Exposes a Boolean Loader keyed "remote_volume_key_trigger"; each call or invoke constructs a new
 * instance.
 */
package com.calmezo.remote.core

import o.Loader

internal object VolumeKeyTriggerSetting : Function0<Loader<Boolean>> {

    fun volumeKeyTriggerLoader(): Loader<Boolean> = Loader(
        "remote_volume_key_trigger",
        true,
        true
    )

    override fun invoke(): Loader<Boolean> = volumeKeyTriggerLoader()
}
