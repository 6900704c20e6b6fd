/*
 * Forwards only the start and destroy lifecycle callbacks to two lambdas, which stay reassignable
 * after the observer is registered.
 */
package com.dormevan.brimedex.ui.overlay.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ActivityLifecycleObserver(
    var onStartAction: () -> Unit,
    var onDestroyAction: () -> Unit,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        onStartAction.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroyAction.invoke()
    }
}
