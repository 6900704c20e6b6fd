/*
 * Each invocation supplies a new, already started HandlerThread named GLTextureView.
 */
package o

import android.os.HandlerThread

object GlThreadProvider : () -> HandlerThread {
    override fun invoke(): HandlerThread = HandlerThread("GLTextureView").apply { start() }
}
