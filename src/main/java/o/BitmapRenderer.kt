/*
 * Renders a Bitmap through a BitmapProcessor on an EGL context shared with the thread's current
 * one. The constructor creates the EGL core and a bitmap-sized window surface, makes that surface
 * current, then builds the processor. render configures the processor, attaches the frame, applies
 * the identity transform and passes the bitmap from BitmapProcessor.create to the callback.
 * release closes the processor, frees the surface and core and recycles the source bitmap, so it
 * must come last.
 */
package o

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.EGLSurface
import android.opengl.Matrix
import com.calmezo.firebase.FirebaseLogger

class BitmapRenderer(private val bitmap: Bitmap) {

    private var processor: BitmapProcessor? = null
    private var surface: EGLSurface? = null
    private var eglCore: EglCore? = null

    private var callback: (Bitmap) -> Unit = BitmapRecycler

    private val transform = FloatArray(16)

    init {
        Matrix.setIdentityM(transform, 0)

        // On a RuntimeException, eglCore stays null and no surface is made, but the processor is
        // still built.
        eglCore = try {
            EglCore(EGL14.eglGetCurrentContext(), 2)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            FirebaseLogger.logException(e)
            null
        }?.also {
            surface = it.createWindowSurface(
                bitmap.width,
                bitmap.height
            ).also { s ->
                if (s == null) {
                    throw RuntimeException("surface was null")
                }
                it.makeCurrent(s)
            }
        }
        processor = BitmapProcessor(bitmap)
    }

    fun render(period: Frame, callback: (Bitmap) -> Unit) {
        this.callback = callback

        // The callback is already stored even when this early return skips rendering.
        val processor = processor ?: return
        processor.configure(Frame.defaultConfig())
        processor.attach(period)
        processor.transform(transform)

        val bitmap = BitmapProcessor.create(bitmap.width, bitmap.height)
        callback(bitmap)
    }

    fun release() {
        processor?.close()
        eglCore?.run {
            releaseSurface(surface)
            release()
        }
        bitmap.recycle()
    }
}
