/*
 * Draws the name in the given color through LabelText.apply, or skips when colorTarget allows it.
 */
package o

import kotlin.jvm.internal.Lambda

class OptionApplier(private val name: String, private val color: Long) : Lambda<Unit>(2), Function2<ColorTarget, Int, Unit> {
    override fun invoke(colorTarget: ColorTarget, i: Int) {
        // The mask 11 keeps bits 0, 1 and 3, so only values such as 2 or 6 (bit 1 set, bits 0 and
        // 3 clear) can skip, and only while isSkipping is true.
        if ((i and 11) == 2 && colorTarget.isSkipping()) {
            colorTarget.skipToGroupEnd();
            return;
        };
        LabelText.apply(name, OutlinedTextFieldMeasurePolicy.SuppressLint(UiModifier.DEFAULT as UiModifier, Dimension.value(0.0f)), color, null, null, false, null, null, colorTarget, 48, 248);
    }
}
