/*
 * Adapts a three-argument callback into one render call, turning the number into an Int and using
 * the captured index and base size.
 */
package o

import androidx.compose.material3.TabPosition

internal class EndValueFunction3(
    private val index: Int,
    private val baseSize: Float
) : connectToServices(3), Function3<List<TabPosition>, getColor, Number, Unit> {

    override fun invoke(p1: List<TabPosition>, p2: getColor, p3: Number): Unit {
        // toInt truncates toward zero, so 2.9 becomes 2.
        render(p1, p2, p3.toInt())
        return Unit
    }

    // Draws the entry at the captured index, sized from the captured base size.
    fun render(items: List<TabPosition>, composer: getColor, flags: Int) {
        // Throws IndexOutOfBoundsException unless items holds more than index entries.
        val modifier = executeListener.value(performOptionsMenuClosed, items[index])
        // Size is 60 percent of baseSize, so 10 gives 6.
        val size = endSection.value(baseSize * 0.6f)
        val style = (`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).getComponentType as dismissInternal)
            .ForegroundServiceStartNotAllowedException()
        val tint = (style as SetTargetFragmentUsageViolation).SuppressLint
        // Padding is half the returned value.
        val padding = endSection.value(areRendererDisabledFlagsEqual.value() / 2.0f)
        getEndValue.ServiceStartNotAllowedException(modifier, size, tint, padding, composer, 3072, 0)
    }
}
