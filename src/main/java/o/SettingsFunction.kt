/*
 * Supplies a shared DrawScope callback that paints the color from
 * SetTargetFragmentUsageViolation.TargetApi.value() at alpha 0.75 through DrawScope.value; invoke
 * only forwards to draw.
 */
package o

import o.served.value
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class SettingsFunction : connectToServices(1), Function1<DrawScope, Unit> {

    companion object {
        /**
         * Exposed as a plain static field, so Java callers reach the single instance without a
         * getter.
         */
        @JvmField
        val value: SettingsFunction = SettingsFunction()
    }

    /**
     * Draws onto the given DrawScope, then always returns Unit.
     */
    override fun invoke(p1: DrawScope): Unit {
        draw(p1)
        return Unit
    }

    fun draw(drawScope: DrawScope) {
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
        DrawScope.value(drawScope, color, 0L, 0L, 0.0f, null, 0, 126)
    }
}
