/*
 * Holds Compose state for picking an exposure priority mode: an optional dialog, the selectable
 * entries, and the current mode, which starts at OFF and is overwritten by
 * onExposurePriorityModeChanged.
 */
package com.calmezo.layout.qam.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import o.DialogState
import o.ExposurePriorityMode
import o.getPlaylistMetadata

open class ExposurePriorityModeQamModel : getPlaylistMetadata() {
	/**
	 * Delegated to mutableStateOf, so composables that read it recompose when it is reassigned; it
	 * starts as null.
	 */
	var exposurePriorityModeDialog: DialogState? by mutableStateOf(null)

	/**
	 * Defaults to every ExposurePriorityMode constant in declaration order.
	 */
	open val exposurePriorityModelEntries: MutableState<Array<ExposurePriorityMode>> = mutableStateOf(ExposurePriorityMode.values())
	
	open val exposurePriorityMode: MutableState<ExposurePriorityMode> = mutableStateOf(ExposurePriorityMode.OFF)
	open fun onExposurePriorityModeChanged(exposurePriorityMode: ExposurePriorityMode) { this.exposurePriorityMode.value = exposurePriorityMode }

	@Suppress("UNUSED_PARAMETER")
	open fun onExposurePriorityModeValueSelected(stringValue: String) {
	}
}
