/*
 * Refreshes the pro labels' visibility from the model's unlocked features and the boolean flag it
 * receives.
 */
package com.calmezo.ui.main.viewmodels

internal class ProLabelsCoroutine(
	private val value: IsoQamViewModel
) : suspend (Boolean) -> Unit {

	override suspend fun invoke(flag: Boolean) {
		value.refreshProLabelsVisibility(
				value.ramen.unlockedFeatures(),
				flag
		)
	}
}
