/*
 * Scales each float by 85, truncates, adds a fixed offset of 10, and passes the result to
 * ProgressTracker.progress.TargetApi.
 */
package o

class ValueEmitter : (Float) -> Unit {
    private val screenLocationUpdateParams: Int = 10

    override fun invoke(intAsFloat: Float) {
        emit(intAsFloat)
    }

    fun emit(intAsFloat: Float) {
        // The value is truncated before the offset is added, so 0.5 gives 42 + 10 = 52.
        ProgressTracker.progress.TargetApi((intAsFloat * 85).toInt() + screenLocationUpdateParams)
    }
}
