/*
 * Connects a Callbacks lifecycle to the shared AnalyticsModeState. start registers one cached
 * observer on its mode data and stop or release removes it, while selectMode turns a list position
 * into an AssistMode and publishes the matching analytics mode.
 */
package camera

import com.calmezo.protobuf.communication.analytics.LiveAnalyticsMessageOuterClass.LiveAnalyticsMessage.AnalyticsMode

class ModeListener(private val value: Callbacks.Host) : Callbacks {

    companion object {
        @JvmStatic
        fun value(listener: ModeListener) = listener.value
    }

    /**
     * Cached by Lazy so start and stop pass the same observer instance; removeObserver would not
     * match a newly built one.
     */
    private val symbol = lazy(ModeEventSink(this))

    private fun currentGroup() =
            symbol.value as ValueObserver<AnalyticsMode>

    override fun start() {
        AnalyticsModeState.modeData().observeForever(currentGroup())
    }

    override fun stop() = AnalyticsModeState.modeData().removeObserver(currentGroup())

    override fun release() = stop()

    override fun selectMode(position: Int) {
        val values = AssistMode.values()
        // Positions outside AssistMode.values(), such as -1, leave the current mode unchanged.
        if (position >= 0 && position < values.size) {

            val mode = values[position]
            // Map the selected assist mode to the mode reported to analytics
            val analyticsMode = when (mode) {
                AssistMode.OFF -> AnalyticsMode.NO_FILTER
                AssistMode.REACTIVE -> AnalyticsMode.ZEBRA_FOCUS
                AssistMode.ZEBRA -> AnalyticsMode.ZEBRA_STRIPES
                AssistMode.FALSE_COLOR -> AnalyticsMode.FALSE_COLOR
                AssistMode.FOCUS_PEAKING -> AnalyticsMode.FOCUS_PEAKING
            }
            AnalyticsModeState.setMode(analyticsMode)
        }
    }

}
