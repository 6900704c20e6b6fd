/*
 * Picks a monitoring tool from a listener position, applies it, and then refreshes state and
 * notifies listeners, in that order. Every lateinit field must be assigned before a method reads
 * it, or Kotlin throws UninitializedPropertyAccessException. A companion helper passes four fixed
 * tools through filterAvailable.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class GuideSetupPager {

    private lateinit var context: Context
    private lateinit var listenerSource: ListenerSource<ToolOption>
    private lateinit var listeners: List<ToolOption>
    private lateinit var groups: List<getMatch<Int, List<MonitorTool>>>
    /**
     * Only the block built in launchPageLoader sets this to true.
     */
    private var isBusy = false
    private lateinit var currentAccessor: MonitorTool
    private lateinit var selectedAccessor: MonitorTool
    private lateinit var scope: CoroutineScope

    fun applyAccessorAt(position: Int) {
        // Positions of zero or below fall back to the source's current option.
        val listener = if (position > 0) listeners[position] else listenerSource.current()
        // The listener's tool name must match a MonitorTool constant exactly.
        val accessor = MonitorTool.valueOf(listener.toolName())
        applyAccessor(accessor)
        updateState()
        notifyChanged()
    }

    private fun launchPageLoader() {
        setDeviceInfo.ServiceStartNotAllowedException(
            scope,
            null,
            null,
            {
                // The flag is set before AppState.sync() starts.
                isBusy = true
                AppState.sync()
            },
            3
        )
    }

    companion object {
        private fun allAccessors(): List<MonitorTool> {
            // This array order is the order handed to filterAvailable.
            val arr = arrayOf(
                MonitorTool.REACTIVE_ANALYTICS,
                MonitorTool.ZEBRAS,
                MonitorTool.FALSE_COLOR,
                MonitorTool.FOCUS_PEAKING
            )
            return filterAvailable(arr.asList())
        }
    }
}
