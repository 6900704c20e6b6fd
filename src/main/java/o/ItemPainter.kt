/*
 * Passes one tab entry, a dimension resource and a value read from the getColor argument into a
 * single getEndValue call. The tab entry is picked by the index given at construction, and the
 * selectedIndex argument is never read.
 */
package o

import androidx.compose.material3.TabPosition

internal class ItemPainter(private val index: Int) :
    Function3<List<TabPosition>, getColor, Int, Unit> {
    override fun invoke(
        frameMetrics: List<TabPosition>,
        drawHighlight: getColor,
        selectedIndex: Int
    ) {
        // The lookup frameMetrics[index] below throws IndexOutOfBoundsException when the captured
        // index lies outside the list.
        val boundHint = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
        // Positions the modifier at the entry with the captured index
        val constraints = executeListener.value(
            boundHint,
            frameMetrics[index]
        )
        val colorXrefDp = setInt.ForegroundServiceStartNotAllowedException(R.dimen.tab_indicator_size, drawHighlight)
        val color = `setOnRequestDisallowInterceptTouchEvent$ui_release`.value(drawHighlight)

        // The third argument goes through two casts, which throw ClassCastException if the runtime
        // types differ.
        getEndValue.ServiceStartNotAllowedException(
            constraints,
            colorXrefDp,
            ((color.getComponentType as dismissInternal<*>).ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint,
            drawHighlight,
            0,
            0
        )
    }
}
