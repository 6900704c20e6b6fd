package o

import android.app.Activity

internal class ColorApplyLambda(
	private val fragment: ColorFragment,
) : (ColorTarget, Int) -> Unit {

	override fun invoke(
		colorTarget: ColorTarget,
		configValue: Int,
	) {
		// With flag value 2 and an enabled target only a refresh is needed.
		if ((configValue and 11) == 2 && colorTarget.isEnabled) {
			colorTarget.refresh()
		} else {
			val activity = fragment.requireActivity()
			ScreenHost.show(
				ScreenContent.of(activity as Activity, colorTarget),
				null,
				colorTarget,
				0,
				2,
			)
		}
	}
}
