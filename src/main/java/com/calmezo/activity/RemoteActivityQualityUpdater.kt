package com.calmezo.activity

import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import com.calmezo.remote.features.Storage
import common.QualityType

internal class RemoteActivityQualityUpdater(private val runnable: Runnable) :
    Function1<Int, Unit> {
    override fun invoke(value: Int): Unit {
        update(value)
        return Unit
    }

    // Sends the extreme quality and the current storage to the remote client, if any, then runs the callback.
    fun update(i: Int) {
        // Each send looks up the client again, so a missing client skips only that send.
        RemoteData.session()?.value(
            SettingsData.toQuality(QualityType.EXTREME)
        )
        RemoteData.session()?.setStorage(
            Storage.value()
        )

        // Runs even when no client is connected.
        runnable.run()
    }
}
