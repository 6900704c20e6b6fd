/*
 * Routes incoming medallion protobuf messages into observable state. A full status message updates
 * storage, battery level and audio gain together, while each single-command handler updates just
 * one of them. Storage is kept here, and battery level and gain are handed to BatteryObserver and
 * AudioSettings.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.medallion.MedallionMessageOuterClass.MedallionMessage
import com.calmezo.protobuf.communication.medallion.MedallionSingleCmdOuterClass.MedallionSingleCmd
import com.calmezo.remote.features.BatteryObserver
import com.calmezo.remote.settings.AudioSettings
import util.DataHolder
import androidx.lifecycle.MutableLiveData as ValueLiveData

// This singleton holds the latest up-to-date information from the connected medallion.
object MedallionData : DataHolder {
    /**
     * Holds null until the first storage report arrives, so observers must accept a null value.
     */
    private val storage = ValueLiveData<MedallionMessage.AvailableStorage?>(null)

    @JvmStatic
    fun availableStorage() = storage

    @JvmStatic
    fun handleMessage(message: MedallionMessage) {
        publishStorage(message.availableStorage)
        BatteryObserver.batteryLevel().update(message.batteryLevel)
        // Read but not published anywhere
        message.batteryTemperature
        AudioSettings.setAudioGain(message.audioGain)
    }

    /**
     * Shared by the full-status and single-command paths, so both write storage the same way.
     */
    private fun publishStorage( message: MedallionMessage.AvailableStorage ) {
        storage.update(message)
    }

    @JvmStatic
    fun handleStorageCmd(message: MedallionSingleCmd) {
        publishStorage(message.availableStorage)
    }

    @JvmStatic
    fun handleBatteryCmd(message: MedallionSingleCmd) {
        BatteryObserver.batteryLevel().update(message.batteryLevel)
    }

    @JvmStatic
    fun handleAudioCmd(message: MedallionSingleCmd) {
        AudioSettings.setAudioGain(message.audioGain)
    }

}
