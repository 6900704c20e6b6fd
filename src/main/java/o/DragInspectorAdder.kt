package o

import androidx.compose.foundation.interaction.MutableInteractionSource

class DragInspectorAdder(
    private val element: DrawWithCacheElement,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean
) : connectToServices(1), Function1<currentTimeMillis, Unit> {
    fun value(millis: currentTimeMillis) {
        // Adds the three constructor values under fixed string keys, in this order.
        millis.SuppressLint.SuppressLint.add(EGLSurfaceTexture("scrollerPosition", element))
        millis.SuppressLint.SuppressLint.add(EGLSurfaceTexture("interactionSource", interactionSource))
        millis.SuppressLint.SuppressLint.add(EGLSurfaceTexture("enabled", enabled))
    }

    override fun invoke(p1: currentTimeMillis): Unit {
        value(p1)
        // The returned Unit is always the same value. The useful work is the additions to the
        // list.
        return Unit
    }
}
