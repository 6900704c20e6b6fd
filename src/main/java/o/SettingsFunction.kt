package o

import o.served.value

internal class SettingsFunction : connectToServices(1), Function1<forceLoad, Unit> {

    companion object {
        @JvmField
        val value: SettingsFunction = SettingsFunction()
    }

    /**
     * Draws onto the given forceLoad, then always returns Unit.
     */
    override fun invoke(p1: forceLoad): Unit {
        draw(p1)
        return Unit
    }

    fun draw(load: forceLoad) {
        // Companion color with its alpha set to 0.75
        val color = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
            SetTargetFragmentUsageViolation.TargetApi.value(),
            0.75f,
            0.0f,
            0.0f,
            0.0f,
            14,
            null
        )
        forceLoad.value(load, color, 0L, 0L, 0.0f, null, 0, 126)
    }
}
