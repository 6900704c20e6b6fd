/*
 * Turns a list of audio DeviceInfo entries into display names for the view model's sourceEntries
 * and the position of the stored selected device for sourceIndex. value and invoke wrap
 * handleDevices in a getCurrentAdIndexInAdGroup that receives the list, and handleDevices
 * delegates to updateSources.
 */
package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.protobuf.communication.settings.AudioPanelOuterClass
import com.calmezo.remote.settings.AudioSettings

import o.`V8VirtualIterator$$ExternalSyntheticLambda0`
import o.connectToServices
import o.getCurrentAdIndexInAdGroup
import util.DeviceInfoNames

class DeviceInfoListProvider internal constructor(private val viewModel: RemoteAudioQamViewModel) :
    connectToServices(0),
    Function0<getCurrentAdIndexInAdGroup<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>>> {

    override fun invoke(): getCurrentAdIndexInAdGroup<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>> = value()

    fun value(): getCurrentAdIndexInAdGroup<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>> =
        getCurrentAdIndexInAdGroup { list -> handleDevices(viewModel, list) }

    companion object {
        @JvmStatic
        fun handleDevices(model: RemoteAudioQamViewModel, list: List<AudioPanelOuterClass.AudioPanel.DeviceInfo>) {
            updateSources(model, list)
        }

        // Builds the display entries and selects the index of the currently selected input
        private fun updateSources(
            model: RemoteAudioQamViewModel,
            list: List<AudioPanelOuterClass.AudioPanel.DeviceInfo>
        ) {
            val displayValues = mutableListOf<String>()
            // This is read once per update; reassigning it on a match keeps the same id, so later
            // comparisons are unaffected.
            var previousSelectDeviceInfo = AudioSettings.getSelectedDevice()
            list.forEachIndexed { index, deviceInfo ->
                displayValues.add(DeviceInfoNames.getDisplayName(model.resources, deviceInfo))
                // If no entry matches, sourceIndex is left untouched. If several entries share the
                // id, each match is passed in turn and the last one wins; matches at 1 and 3 pass
                // 1, then 3.
                if (deviceInfo.id == previousSelectDeviceInfo.id) {
                    model.sourceIndex.ServiceStartNotAllowedException(index)
                    previousSelectDeviceInfo = deviceInfo
                }
            }
            // Entries are sent after the loop, so sourceIndex is updated before sourceEntries.
            model.sourceEntries.ServiceStartNotAllowedException(
                `V8VirtualIterator$$ExternalSyntheticLambda0`.getType(displayValues)
            )
        }
    }
}
