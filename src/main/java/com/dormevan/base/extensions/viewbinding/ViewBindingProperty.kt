package com.dormevan.base.extensions.viewbinding

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import o.BaseGmsClient.BaseConnectionCallbacks
import o.logCalmezoLabsStateChanged
import o.logLicenseCheckFailed
import o.setLeftText

/**
 * This class handles the view binding properly. It is actually a delegate pattern.
 *
 * It holds the bound value and, once the lifecycle owner is destroyed, drops the reference,
 * removes the observer from the lifecycle and posts the final clearing on the main thread.
 *
 * @see BaseConnectionCallbacks
 * @see ClearOnDestroyLifecycleObserver.onDestroy
 * @see logLicenseCheckFailed
 */
abstract class ViewBindingProperty<R : Any, T : setLeftText> : BaseConnectionCallbacks<R, T> {

    /**
     * holder of the value
     */
    @JvmField
    var value: R? = null
    /**
     * observer that handles the destroy event
     */
    private var lifecycleObserver: ClearOnDestroyLifecycleObserver? = null

    /**
     * class that implement the observer
     */
    inner class ClearOnDestroyLifecycleObserver() : DefaultLifecycleObserver {

        private var property: ViewBindingProperty<R, T> = this@ViewBindingProperty

        init {
            lifecycleObserver = this
        }

        // called when the lifecycle owner is destroyed
        override fun onDestroy(owner: logCalmezoLabsStateChanged) {
            clear(property)
        }
    }

    /**
     * Supplies the lifecycle that the observer is removed from when clearing.
     */
    protected abstract fun getLifecycleOwner(): logCalmezoLabsStateChanged

    companion object {

        /**
         * One main-looper handler is shared by every property, so the posted step always runs on
         * the main thread, whichever thread called clear.
         */
        private val handler = Handler(Looper.getMainLooper())

        /**
         * steps taken to deallocate the reference of a view
         */
        fun clear(property: ViewBindingProperty<*, *>) {
            // Clearing only when a value is held makes repeated calls harmless: after the first,
            // the observer is not removed again and nothing more is posted.
            if (property.value != null) {
                // removing the reference
                property.value = null
                // removing the observer
                property.getLifecycleOwner().lifecycle.containsTypeVariable(property.lifecycleObserver)
                // post the remaining clearing to the main thread
                handler.post(logLicenseCheckFailed(property))
            }
        }
    }
}
