/*
 * Wraps a required drawable as a cached resource that hands out fresh copies and can warm up
 * bitmap data before drawing.
 */
package o

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

abstract class DrawableHolder<T : Drawable>(drawable: T?) : CachedResource, Preparable {
    @JvmField
    val drawable: T = drawable ?: throw NullPointerException("Argument must not be null")

    final override fun get(): Any {
        // Without constant state, the same instance is returned and callers share it.
        val constantState = drawable.constantState ?: return drawable
        return constantState.newDrawable()
    }

    override fun prepare() {
        when (val drawable = drawable) {
            is BitmapDrawable -> {
                drawable.bitmap.prepareToDraw()
            }
            is FrameSequenceDrawable -> {
                drawable.state.frameLoader.firstFrame.prepareToDraw()
            }
            else -> {
            }
        }
    }
}
