package o

import o.served.value
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class TimestampLoadAction(private val timestamp: Long) : connectToServices(1), Function1<Any?, Any?> {
    fun applyLoad(packer: DrawScope) {
        // Only the timestamp is passed; mask 126 leaves the other arguments at their defaults.
        DrawScope.value(packer, timestamp, 0L, 0L, 0.0f, null, 0, 126)
    }
    /**
     * A non-DrawScope argument throws ClassCastException; the result is always Unit.
     */
    override operator fun invoke(argument: Any?): Any? {
        applyLoad(argument as DrawScope)
        return Unit
    }
}
