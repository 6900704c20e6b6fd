/*
 * Maps a normalized value onto the camera's live-view range and pushes the result to registered
 * float listeners. At construction the object passes an anonymous range listener to
 * registerRangeListener, and that listener does nothing while SettingsData reports locked. Callers
 * add callbacks through addListener, which wraps each one as a ValueListener, and clear empties
 * the list.
 */
package o

import android.util.Range
import com.calmezo.remote.SettingsData

object RangeExposureListener : SettingHandler("exposure") {

    // ---- listener list -------------------------------------------------------------------------

    private val listenerList: MutableList<ValueListener> = ArrayList()

    /**
     * Returns the backing list itself under a read-only type, so later additions and clear calls
     * show through it.
     */
    @JvmStatic
    val listeners: List<ValueListener>
        get() = listenerList

    // ---- listeners -----------------------------------------------------------------------------

    private val rangeListener = object : RangeEvents.RangeListener<Float> {
        override fun onValueChanged(name: String, range: Range<Float>, value: Number) {
            applyRange(name, range, value.toFloat())
        }

        private fun applyRange(name: String, r: Range<Float>, value: Float) {
            componentType
            if (!SettingsData.isLocked()) {
                val lvRange = SettingsData.getCameraInfo().lvRange
                // The strict comparison skips a range whose ends are equal or reversed, so
                // listeners get no call then.
                if (lvRange.lower < lvRange.upper) {
                    val min = lvRange.lower
                    val max = lvRange.upper
                    // Inverted mapping: 0 gives the upper end of the live-view range, 1 the lower end
                    for (v in listeners) {
                        // With lower 2 and upper 10, a value of 0.25 gives 2 + 8 * 0.75 = 8.
                        v.onValue(min + (max - min) * (1.0f - value))
                    }
                }
            }
        }
    }

    init {
        registerRangeListener(rangeListener)
    }

    interface ValueListener {
        fun onValue(value: Float)
    }

    /**
     * The callback's result is discarded; only the side effect of invoking it matters.
     */
    class ValueWrapper(private val callback: Callback<in Float, CallbackResult>) : ValueListener {
        override fun onValue(value: Float) {
            callback.invoke(value)
        }
    }

    // ---- public api ----------------------------------------------------------------------------

    private fun addValueListener(listener: ValueListener) {
        listenerList.add(listener)
    }

    @JvmStatic
    fun addListener(callback: Callback<in Float, CallbackResult>) {
        addValueListener(ValueWrapper(callback))
    }

    @JvmStatic
    fun clear() {
        listenerList.clear()
    }

    override fun onEnable() {
        super.onEnable()
        StateNotifier.notifyChanged()
    }

    override fun onDisable() {
        super.onDisable()
        StateNotifier.notifyChanged()
    }

    override fun onReset() {
        super.onReset()
        StateNotifier.notifyReset()
    }
}
