/*
 * Turns a float into value*92+3, truncated to Int, and passes it to
 * ProgressTracker.progress.TargetApi.
 */
package o

object ScaledValueHandler : (Float) -> Unit {
    override fun invoke(p1: Float) {
        applyScale(p1)
    }

    fun applyScale(value: Float) {
        value.let {
            // For example, 0.5 gives 49.0, which toInt truncates to 49.
            val someValue = it * 92 + 3
            ProgressTracker.progress.TargetApi(someValue.toInt())
        }
    }
}
