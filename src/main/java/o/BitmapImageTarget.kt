/*
 * Receives a loaded bitmap, wraps it and stores it through the observer reference, then calls the
 * optional listener. When the load is cleared, it empties that target and stores the given
 * drawable instead. A failed load also calls the listener.
 */
package o

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class BitmapImageTarget(
    private val observerRef: Ref<DefaultLifecycleObserver>,
    private val drawableRef: Ref<Drawable>,
    private val listener: Listener<Unit>?,
) : moveToNext<Any>() {
    private fun applyBitmap(bitmap: Bitmap) {
        BitmapUtils.check(bitmap, "")
        BitmapUtils.check(bitmap, "")
        FloatStates.setTarget(this.observerRef, BitmapWrapper(bitmap))
        this.listener?.invoke()
    }

    override fun onLoadCleared(drawable: Drawable?) {
        FloatStates.setTarget(this.observerRef, null)
        FloatStates.setDrawable(this.drawableRef, drawable)
    }

    override fun onLoadFailed(drawable: Drawable?) {
        super.onLoadFailed(drawable)
        this.listener?.invoke()
    }

    override fun onResourceReady(
        resource: Any,
        transition: runTrackSelection<*>?,
    ) {
        // The cast is unchecked, so a resource that is not a Bitmap throws ClassCastException
        // here.
        applyBitmap(resource as Bitmap)
    }
}
