/*
 * Turns an ExposureConfig's ISO value into its position within the model's ISO range on a
 * square-root scale and publishes both through model.isoState. Invoked as a function, it hands out
 * an IsoExposureListener bound to the same model.
 */
package com.calmezo.ui.main.viewmodels

import com.calmezo.camera.utils.ExposureConfig
import o.IsoExposureListener
import common.IsoState
import o.getCurrentAdIndexInAdGroup

class IsoExposureProvider internal constructor(
	private val model: IsoQamViewModel
) : () -> getCurrentAdIndexInAdGroup<ExposureConfig> {

	companion object {

		@JvmStatic
		fun applyExposure(model: IsoQamViewModel, config: ExposureConfig)  {
			val current = config.value
			val lower = model.isoRange.lower
			val f: Float = (current - lower).toFloat()
			val isoRange = model.isoRange
			val upper = isoRange.upper
			val lower1 = model.isoRange.lower
			// Position of the current ISO inside the range, on a square-root scale
			var d: Double = (f / (upper - lower1)).toDouble()
			// With a range of 100 to 3200 and ISO 875, the fraction 775 / 3100 = 0.25 becomes 0.5.
			d = Math.sqrt(d)
			val f2: Float = d.toFloat()
			val f3 = model.isoState

			f3.ServiceStartNotAllowedException(
					IsoState(
							config.value,
							f2
					)
			)
		}

	}

	override fun invoke(): getCurrentAdIndexInAdGroup<ExposureConfig> = provide()

	fun provide(): getCurrentAdIndexInAdGroup<ExposureConfig> = IsoExposureListener(model)

}
