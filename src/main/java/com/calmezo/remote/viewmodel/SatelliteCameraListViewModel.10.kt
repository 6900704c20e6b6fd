/*
 * Builds the satellite camera list for the screen on top of SatelliteCameraListModel, and starts
 * its service-refresh timer as soon as it is constructed. When a latency test is required and any
 * service type is on the local network, it posts a new service list: a latency-test entry first,
 * then copies of the existing items with their ids removed. When cleared, it resets onboarding
 * permissions and the latency status in a scope of its own.
 */
package com.calmezo.remote.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.calmezo.layout.remote.model.SatelliteCameraListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class SatelliteCameraListViewModel @Inject constructor(
    private val registry: ServiceRegistry,
    private val permissionsRegistry: AccessPermissionsRegistry,
    private val configManager: IConfigManager,
    private val hapticFeedback: HapticFeedback,
    private val router: IViewModelRouter,
    private val telemetry: IManualFocusValueListRepositoryImpl,
    private val agreementsRegistry: AgreementsRegistry,
    private val signalingServer: ISignalingServer,
    private val localServerService: ILocalServerService,
    private val messagePresets: IMessagePresets,
    private val latencyTelemetry: ILatencyTelemetry,
    @param:Named("Default") private val defaultDispatcher: CoroutineDispatcher,
    application: Application
) : SatelliteCameraListModel(application)
{
    /**
     * initBitrate sets this equal to targetBitrateKbps, so a comparison between the two starts
     * with no difference.
     */
    private var lastSentBitrateKbps = 0
    private var targetBitrateKbps = 0
    private val bitrateStepKbps = 100
    private val bitrateUpdateThresholdKbps = 300

    /**
     * Reads the stored wired bitrate and falls back to the default when storage is null. It then
     * clamps the value to the range MIN_BITRATE to MAX_BITRATE, so a stored value below
     * MIN_BITRATE becomes MIN_BITRATE.
     */
    private fun initBitrate() {
        var targetBitrate = appConfigLocalStorage?.get(ServiceRegistry.WIRED_CONNECTION_BITRATE_KEY, Constants.DEFAULT_WIRED_CONNECTION_BITRATE) ?: Constants.DEFAULT_WIRED_CONNECTION_BITRATE

        if (targetBitrate < Constants.MIN_BITRATE) {
            targetBitrate = Constants.MIN_BITRATE
        }

        if (targetBitrate > Constants.MAX_BITRATE) {
            targetBitrate = Constants.MAX_BITRATE
        }

        targetBitrateKbps = targetBitrate

        lastSentBitrateKbps = targetBitrateKbps
    }

    private fun updateLocalServerServicesAccordingToNetwork(services: List<IListService>) {
        // Does nothing unless latency telemetry reports that a test is required.
        if (!latencyTelemetry.getIsNetworkLatencyTestRequired()) {
            return
        }
        val currentlyConnected = ServiceRegistry.getServiceTypesCurrentlyConnectedToLocalNetwork()
        // The size check passes for any non-empty set. The second check stops a second latency
        // entry from being added when the list already holds one.
        if ((currentlyConnected.size == 1 || currentlyConnected.size > 1) && !services.any { it.type == TouchEvent.CAPTURE_NETWORK_LATENCY_TEST }) {
            val currentTime = System.currentTimeMillis().toInt()
            val tempServices = ArrayList<IListService>()

            // The first configured local server address must be non-null, or the !! throws. The
            // current time, as a string, and the encryption key fill the next two fields.
            tempServices.add(
                ServiceListItem(
                    (BuildConfig.IP_ADDRESS_LOCAL_SERVER_SERVICES[0] as String?)!!,
                    "$currentTime",
                    localServerService.getEncryptionKey(),
                    TouchEvent.CAPTURE_NETWORK_LATENCY_TEST,
                    0,
                    null,
                    0.0f,
                    0.0f
                )
            )

            services.forEach { service ->
                val items = service.items
                val itemsToAdd = ArrayList<RecordingListItem>()

                items.forEach { item ->
                    if (item.itemId == ((20 shr 16).toByte())) {
                        item.itemTitle = index2.getString((0 - TextUtils.getCapsMode(" , ", 0, 0)).toByte(), (android.graphics.Color.alpha(0) + 192).toByte(), ((7 / (KotlinVersion.MAX_COMPONENT_VALUE + 2)).toByte())).intern()
                        item.serviceType = TouchEvent.CAPTURE_NETWORK_LATENCY_TEST
                    }

                    // Clear the available cameras
                    item.availableCameras?.clear()

                    // Copy the item without its id
                    val updatedItem = item.copy(
                        id = null
                    )

                    itemsToAdd.add(updatedItem)
                }

                tempServices.addAll(itemsToAdd)
            }

            // postValue lets this run off the main thread. Observers receive the whole new list in
            // place of the previous value.
            mutableMediatorLiveData.postValue(tempServices)
        }
    }

    /**
     * Exposes the registry's event directly, so navigation events come from permissionsRegistry
     * and not from this view model.
     */
    override val navigatePermissionsEvent: LiveData<Event<Unit>>
        get() = permissionsRegistry.navigatePermissionsEvent

    /**
     * Handles permissions before resetting the latency status. Because this is a suspend function,
     * onCleared needs a coroutine to call it.
     */
    private suspend fun release() {
        permissionsRegistry.enabledOnboardingCameraPlatformPermissionsAsync(router)
        latencyTelemetry.resetStatus()
    }

    // Runs release() on the default dispatcher; viewModelScope is already cancelled here, so it
    // runs in a scope of its own
    public override fun onCleared() {
        CoroutineScope(defaultDispatcher).launch {
            release()
        }
        super.onCleared()
    }

    init {
        // Starts the periodic service refresh as soon as the view model is built, widening
        // timerIntervalMs to Long.
        startTimerUpdateServices(timerIntervalMs.toLong())
    }

}
