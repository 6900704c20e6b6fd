package o

import android.opengl.EGLContext
import java.util.concurrent.CopyOnWriteArrayList

object SharedRenderState {
    class EGLBundle(
        val context: EGLContext?,
        val value: Int
    )

    interface FrameListener {
        fun onFrame(frame: FloatArray)
    }

    val recorderEglCallback = PropertyDelegates
        .ValueDelegate<EGLBundle>(EGLBundle(null, -1))
    var recorderEglBundle by recorderEglCallback

    val previewEglCallback = PropertyDelegates
        .ValueDelegate<EGLBundle>(EGLBundle(null, -1))
    var previewEglBundle by previewEglCallback

    val recorderModeCallback = PropertyDelegates.ValueDelegate<Boolean>(false)
    var isRecorderMode by recorderModeCallback

    private val recorderListeners = CopyOnWriteArrayList<FrameListener>()
    fun dispatchRecorderFrame(frame: FloatArray) {
        // Listeners run while this lock is held, over a snapshot of this list, so an onFrame may
        // add or remove a listener on this list. Both lists share one lock, so a slow listener
        // delays the other dispatch.
        synchronized(this) {
            recorderListeners.forEach { it.onFrame(frame) }
        }
    }

    private val previewListeners = CopyOnWriteArrayList<FrameListener>()
    fun dispatchPreviewFrame(frame: FloatArray) {
        synchronized(this) {
            previewListeners.forEach { it.onFrame(frame) }
        }
    }

    fun addRecorderListener(listener: FrameListener) {
        synchronized(this) {
            // Duplicates are ignored, so each listener gets a frame at most once per dispatch.
            if (!recorderListeners.contains(listener))
                recorderListeners.add(listener)
        }
    }

    fun removeRecorderListener(listener: FrameListener) {
        synchronized(this) {
            recorderListeners.remove(listener)
        }
    }

    fun addPreviewListener(listener: FrameListener) {
        synchronized(this) {
            if (!previewListeners.contains(listener))
                previewListeners.add(listener)
        }
    }

    fun removePreviewListener(listener: FrameListener) {
        synchronized(this) {
            previewListeners.remove(listener)
        }
    }
}
