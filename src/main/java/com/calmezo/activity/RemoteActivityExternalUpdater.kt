package com.calmezo.activity

import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import common.QualityType
import o.AdjustTestOptions

internal class RemoteActivityExternalUpdater(private val runnable: Runnable) :
    Function1<Int, Unit> {
    override fun invoke(value: Int): Unit {
        update(value)
        return Unit
    }

    // Sends the ultra quality to the remote client, if any, switches it to the primary external storage when allowed, then runs the callback.
    fun update(value: Int) {
        RemoteData.session()?.value(SettingsData.toQuality(QualityType.ULTRA))
        // Unless this check passes, no storage is sent and this update leaves the client's storage
        // unchanged.
        if(AdjustTestOptions.ForegroundServiceStartNotAllowedException()){
            RemoteData.session()?.setStorage(
                "external_primary")
        }

        // Runs whether or not a client exists or storage was sent.
        runnable.run()
    }
}
