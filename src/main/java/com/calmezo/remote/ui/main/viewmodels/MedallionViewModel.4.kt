package com.calmezo.remote.ui.main.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.protobuf.communication.medallion.MedallionMessageOuterClass
import com.calmezo.remote.MedallionData
import com.calmezo.remote.features.BatteryObserver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MedallionViewModel : ViewModel() {

    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    val storagePercentage = MutableLiveData<Float>()

    fun addBatteryAndStorageObservers(viewLifecycleOwner: LifecycleOwner) {
        var value = 100
        val values = arrayOf(20, 30, 40, 50)

        BatteryObserver.batteryLevel().observe(viewLifecycleOwner) { level ->
            if (level != null) {
                val currentLevel: Int = level
                viewModelScope.launch(defaultDispatcher) {
                    // The remembered level only moves once the battery drops past one of the thresholds
                    if (values.any { currentLevel <= it && value > it }) {
                        // From 100, a level of 45 moves the remembered value to 45. A later 44
                        // leaves it there, because 45 is not above 50, and it changes again only
                        // at 40 or below.
                        value = currentLevel
                    }
                }
            }
        }

        MedallionData.availableStorage().observe(viewLifecycleOwner) {
            updateStorage(it)
        }
    }

    private fun updateStorage(storage: MedallionMessageOuterClass.MedallionMessage.AvailableStorage?) {
        // A null update leaves storagePercentage at its last value.
        storage?.run {
            val percentage = percentage
            // Share of the storage that is already in use
            val fraction = 1F - (percentage.toFloat() / 100)

            // A reported 25 gives 0.75. Values outside 0–100 are not clamped.
            storagePercentage.value = fraction
        }
    }
}
