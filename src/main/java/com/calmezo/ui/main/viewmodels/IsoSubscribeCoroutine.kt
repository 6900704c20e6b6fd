package com.calmezo.ui.main.viewmodels

import common.QamType

internal class IsoSubscribeCoroutine(
	private val value: IsoQamViewModel
) : suspend (QamType) -> Unit {

	/**
	 * Each received type resets the subscription, even a repeated ISO.
	 */
	override suspend fun invoke(found: QamType) {
		// Always drop the current subscription, then resubscribe only while ISO is selected
		value.unsubscribe()
		if (found == QamType.ISO) {
			value.subscribe()
		}
	}
}
