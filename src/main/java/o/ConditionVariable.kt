/*
 * Sets a RenderNode's render effect from an optional wrapper; null clears it.
 */
package o

import android.graphics.RenderNode

internal object ConditionVariable {
    fun value(renderNode: RenderNode, renderEffect: LifecycleDestroyedException?) {
        renderNode.setRenderEffect(renderEffect?.ForegroundServiceStartNotAllowedException())
    }
}
