package com.dormevan.android.core.lifecycle

import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.flow.StateFlow

interface AppLifecycleObserver : LifecycleObserver {

    /**
     * a state flow that represents the `App::onStart` and `App::onStop` callbacks
     */
    val started: StateFlow<Boolean?>

    /**
     * a state flow that represents the `App::onResume` and `App::onPause` callbacks
     *
     * It refers to the app being in the foreground or background
     */
    val resumed: StateFlow<Boolean?>

    companion object {
        /**
         * The factory method to instantiate a new observer
         */
        fun create(): AppLifecycleObserver =
            AppLifecycleObserverImpl()
    }
}
