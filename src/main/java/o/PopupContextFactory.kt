/*
 * Maps a value range to a popup context: comparing the value with its upper bound picks anchors,
 * slideIn plus fadeIn fills alignment, slideOut plus fadeOut fills offset, then withHeight
 * attaches a non-true sizing.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private object PopupContextFactory : Lambda<PopupContext>(1), Function1<ValueRange<Int>, PopupContext> {
	override fun invoke(resource: ValueRange<Int>): PopupContext {
		// Enter and exit offsets depend on whether the value is above the upper bound
		val context = when {
			// The comparison is strict, so a value equal to upper, such as 5 with upper 5, falls
			// to the AnchorTwo and AnchorOne branch.
			resource.value() > resource.upper() -> {
				PopupContext(
					alignment = PopupUtils.slideIn(leading = AnchorThree).plus(PopupUtils.fadeIn()),
					offset = PopupUtils.slideOut(callback = AnchorFive).plus(PopupUtils.fadeOut())
				)
			}
			else -> {
				PopupContext(
					alignment = PopupUtils.slideIn(leading = AnchorTwo).plus(PopupUtils.fadeIn()),
					offset = PopupUtils.slideOut(callback = AnchorOne).plus(PopupUtils.fadeOut())
				)
			}
		}

		return resource.withHeight(context, PopupSizing.create(false))
	}
}
