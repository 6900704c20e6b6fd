package com.dormevan.base.lifecycle

import o.logCaptureRateChanged
import o.zzanl

/**
 * The [AppLifecycleObserver] interface provides a way to monitor the lifecycle events of an app.
 * It allows you to observe when the app is in various states (started, resumed) through [zzanl] values.
 */
interface AppLifecycleObserver : logCaptureRateChanged {
    /**
     * A [zzanl] that emits `true` when the app is started and `false` when it is stopped.
     * It holds `null` until the first event.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getArrayClass")
    val started: zzanl<Boolean?>

    /**
     * A [zzanl] that emits `true` when the app is resumed and `false` when it is paused.
     * It holds `null` until the first event.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("TypeReference")
    val resumed: zzanl<Boolean?>

    /**
     * Starts observing the app's lifecycle events. Once called, the observer will start listening to the lifecycle and emitting updates for both `started` and `resumed`.
     */
    fun observeLifecycle()

    /**
     * Each call builds a new AppLifecycleObserverImpl with the default dispatcher provider, so
     * separate instances share no started or resumed state. Nothing is registered until
     * observeLifecycle is called on the result.
     */
    companion object {
        /**
         * creates an instance of this class [AppLifecycleObserverImpl]
         *
         * @see AppLifecycleObserverImpl
         */
        fun create(): AppLifecycleObserver = AppLifecycleObserverImpl()
    }
}
