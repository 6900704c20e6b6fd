/*
 * Reverses the square-root slider scale to get back an ISO value and reports it through
 * onIsoChanged.
 */
package com.calmezo.ui.main.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.math.pow
import kotlin.math.roundToInt

internal class IsoRoundingCoroutine(
	private val value: Float,
	private val model: IsoQamViewModel
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val squared = value.pow(2f)
		val upper = model.isoRange.upper - model.isoRange.lower
		// Position 0.5 over a range of 100 to 3200 gives 0.25 × 3100 + 100 = 875, which is already
		// a multiple of 25.
		val rounding = (upper * squared + model.isoRange.lower).roundToInt()
		// Snap down to a multiple of 25
		model.onIsoChanged(rounding - rounding.mod(25))
	}
}
