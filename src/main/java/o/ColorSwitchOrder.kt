/*
 * Builds one onRecordingToFileDescriptorStopped when the object is first initialized, by wrapping
 * ColorIntFunction.instance through getPopEnterAnim, and switchOrder hands back that same object.
 */
package o

object ColorSwitchOrder {
    private val stored: onRecordingToFileDescriptorStopped<getColor, Int, Unit> = run {
        val anim = getPopEnterAnim(492875428, false)
        anim.ForegroundServiceStartNotAllowedException(ColorIntFunction.instance)
        @Suppress("UNCHECKED_CAST")
        anim as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
    }

    @JvmStatic
    fun switchOrder(): onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        // Every call returns the one stored object, and nothing is rebuilt.
        return stored
    }
}
