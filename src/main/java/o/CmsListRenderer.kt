/*
 * Renders one element for the tab list: it picks the tab position at the model's content
 * management option index, derives a value from it, and passes that value with the stored
 * elevation and a background read through the composer argument to a nested call.
 */
package o

import com.calmezo.layout.settings.model.CmsModel
import androidx.compose.material3.TabPosition

internal class CmsListRenderer(
    private val listElement: CmsModel,
    private val elevation: Float,
    private val i: Int
) : connectToServices(3), Function3<List<TabPosition>, getColor, Int, Unit> {

    override fun invoke(list: List<TabPosition>, color: getColor, changed: Int): Unit {
        render(list, color, changed)
        return Unit
    }

    /**
     * The flags passed on are ((i shr 3) and 112); for i = 128 that gives 16.
     */
    fun render(list: List<TabPosition>, color: getColor, changed: Int) {
        executeListener.value
        val modifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        // Indexes the list directly, so an option index outside the tab list throws.
        val value = executeListener.value(modifier, list[listElement.getContentManagementOptionIndex()])
        val background = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(color).getComponentType as dismissInternal<*>)
            .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
        // Forwards the change flags of the captured arguments to the nested call.
        getEndValue.ServiceStartNotAllowedException(value, elevation, background, 0.0f, color, ((i shr 3) and 112) or 0, 8)
    }
}
