/*
 * Releases the display list recorded in a given RenderNode when called.
 */
package o

import android.view.RenderNode

internal object RenderNodeDiscarder {
    fun discard(renderNode: RenderNode) {
        renderNode.discardDisplayList()
    }
}
