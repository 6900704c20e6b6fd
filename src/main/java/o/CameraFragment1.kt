/*
 * Adapts a one-argument function into a GL-thread task: a non-null Int argument queues a
 * RemoteWorkManagerClient for the fragment on its glView, and a static helper runs
 * clearConnections.SuppressLint before calling value() on the fragment's
 * createSpecializedTypeReference result.
 */
package o

import android.opengl.GLSurfaceView

/** Callback that queues a [RemoteWorkManagerClient] on the fragment's GL surface view. */
internal class CameraFragment1 internal constructor(
    private val value: CameraFragment
) : connectToServices(1), Function1<Any?, Any?> {

    override fun invoke(o1: Any?): Any? {
        // Any non-null argument that is not an Int throws ClassCastException.
        this.SuppressLint(o1 as Int?)
        return Unit
    }

    fun SuppressLint(integer: Int?) {
        if (integer != null) {
            val view: GLSurfaceView? = this.value.glView
            // Nothing is queued while glView is null.
            view?.queueEvent(RemoteWorkManagerClient(this.value))
        }
    }

    companion object {
        @JvmStatic
        fun SuppressLint(fragment: CameraFragment) {
            TargetApi(fragment)
        }

        @JvmStatic
        private fun TargetApi(fragment: CameraFragment) {
            clearConnections.SuppressLint(fragment, "")
            val seconds: setInstallBeginTimeServerInSeconds? = fragment.createSpecializedTypeReference()
            // Skipped when createSpecializedTypeReference returns null.
            seconds?.value()
        }
    }
}
