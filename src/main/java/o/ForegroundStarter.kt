package o

import o.served.value

internal object ForegroundStarter : (forceLoad) -> Unit {
    override fun invoke(reasons: forceLoad) {
        val score = SetTargetFragmentUsageViolation.TargetApi.value()
        val dimmed = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(score, 0.75f, 0.0f, 0.0f, 0.0f, 14, null)
        // Only reasons and dimmed vary per call; every other argument is fixed.
        forceLoad.value(reasons, dimmed, 0L, 0L, 0.0f, null, 0, 126)
    }
}
