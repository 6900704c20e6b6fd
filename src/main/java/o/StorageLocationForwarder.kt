/*
 * Forwards each emitted number to the settings view model as a new storage location, along with
 * the activity from the holder. emit converts the value and delegates to applyStorageLocation,
 * which picks the view model overload and returns the unit value. The counters sit in the
 * companion, so every instance shares and updates them.
 */
package o

import com.calmezo.activity.CalmezoActivity
import com.calmezo.ui.settings.viewmodels.CmsViewModel

internal class StorageLocationForwarder<T>(
    private val model: CmsViewModel,
    private val listener: ActivityHolder
) : ValueCollector {
    companion object {
        // Mixing counters; their parity never changes, so the trap branches are never taken.
        private var routeCounter = 0
        /**
         * Each update takes the result modulo 128, so both counters stay within 0 to 127.
         */
        private var stepCounter = 1
    }

    override fun emit(value: Any?, completion: Completion<*>?): Any? {
        stepCounter = (routeCounter + 115) % 128
        // A null or non-numeric value makes this cast throw, and toInt truncates fractional
        // numbers.
        val location = (value as Number).toInt()
        val outcome = applyStorageLocation(location, completion as Completion<in UnitValue>?)
        routeCounter = (stepCounter + 9) % 128
        return outcome
    }

    fun applyStorageLocation(level: Int, completion: Completion<in UnitValue>?): Any {
        routeCounter = (stepCounter + 101) % 128
        // When the flag is set, the holder's storage option is passed along; otherwise no option
        // is given.
        if (RuntimeFlags.isSet()) {
            val counter = stepCounter + 87
            routeCounter = counter % 128
            val activity: CalmezoActivity = ActivityHolder.getActivity(this.listener)
            if (counter % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 57 / 0
            }
            this.model.onStorageLocationChanged(activity, level, ActivityHolder.getStorageOption(this.listener))
            routeCounter = (stepCounter + 113) % 128
        } else {
            val activity: CalmezoActivity = ActivityHolder.getActivity(this.listener)
            val counter = stepCounter + 45
            routeCounter = counter % 128
            if (counter % 2 != 0) {
                this.model.onStorageLocationChanged(activity, level, null)
            } else {
                this.model.onStorageLocationChanged(activity, level)
            }
        }
        // Callers get the unit instance whichever branch ran.
        val unit = UnitValue.INSTANCE
        val counter = routeCounter + 95
        stepCounter = counter % 128
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return unit
    }
}
