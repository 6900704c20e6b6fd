package o

import model.TimeCode

/** Builds the medallion's next time code from the current one. */
object TimeCodeState {
    /** The current time code with its time text replaced. */
    @JvmStatic
    fun withTime(current: TimeCode, time: String): TimeCode = current.copy(time = time)
}
