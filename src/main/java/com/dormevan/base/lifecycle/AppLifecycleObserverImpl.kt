/*
 * Tracks whether the app is started and resumed by turning lifecycle events into two nullable
 * boolean states, each exposed through a wrapper around its private holder. Both states hold null
 * until events arrive. observeLifecycle registers this object on the lifecycle of
 * logInAppUpdateStart.getArrayClass(), inside a scope built from the injected dispatcher provider.
 * After that, onStateChanged updates the states as events come in.
 */
package com.dormevan.base.lifecycle

import androidx.lifecycle.LifecycleEventObserver

import o.PlaybackStateCompat
import o.hasDeviceInfo
import o.hasDialogMessage
import o.logAppReviewFlow
import o.logCalmezoLabsStateChanged
import o.logInAppUpdateStart
import o.zzaoi
import o.zzajw
import o.zzanl
import o.zzaop
import o.zzape

/**
 * Default [AppLifecycleObserver] that keeps the started and resumed states and registers itself
 * on a scope built from the [hasDialogMessage] dispatcher.
 */
class AppLifecycleObserverImpl(
    dispatcherProvider: hasDialogMessage = hasDeviceInfo,
) : AppLifecycleObserver, LifecycleEventObserver {

    /**
     * Holds null until the first start or stop event.
     */
    private val startedState: zzaop<Boolean?> = zzape.getComponentType(null)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getArrayClass")
    override val started: zzanl<Boolean?> = zzaoi(startedState)

    private val resumedState: zzaop<Boolean?> = zzape.getComponentType(null)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("TypeReference")
    override val resumed: zzanl<Boolean?> = zzaoi(resumedState)

    init {
        resumedState.containsTypeVariable()
    }

    private val scope: zzajw = PlaybackStateCompat.TypeReference(dispatcherProvider.createSpecializedTypeReference())
    /**
     * Set on the first observeLifecycle call, so later calls return early and the observer is
     * registered only once.
     */
    private var observing = false

    override fun observeLifecycle() {
        if (observing) return
        observing = true
        // register this observer on the lifecycle of logInAppUpdateStart from within the scope
        scope.TypeReference {
            logInAppUpdateStart.getArrayClass().lifecycle.createSpecializedTypeReference(this@AppLifecycleObserverImpl)
        }
    }

    /**
     * Start and stop drive started, while resume and pause drive resumed. For example, ON_PAUSE
     * sets resumed to false and leaves started true. Other events change nothing.
     */
    override fun onStateChanged(source: logCalmezoLabsStateChanged, event: logAppReviewFlow.TypeReference) {
        when (event) {
            logAppReviewFlow.TypeReference.ON_START -> startedState.TypeReference(true)
            logAppReviewFlow.TypeReference.ON_RESUME -> resumedState.TypeReference(true)
            logAppReviewFlow.TypeReference.ON_PAUSE -> resumedState.TypeReference(false)
            logAppReviewFlow.TypeReference.ON_STOP -> startedState.TypeReference(false)
            else -> {} // no-op
        }
    }
}
