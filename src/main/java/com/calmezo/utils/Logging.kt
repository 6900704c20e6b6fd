/*
 * Sends diagnostic context to Firebase Crashlytics as log lines, recorded exceptions and custom
 * keys such as shader sources, the current fragment, launch and session times and recorder
 * configuration. Setting a key again replaces its earlier value, so each report carries only the
 * latest value. HIGH-level exceptions also go to CalmezoAnalytics. As a LifecycleObserver, the
 * object records the lifecycle state of any owner it is added to.
 */
package com.calmezo.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.calmezo.firebase.CalmezoAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Logging : LifecycleObserver {

    // Crashlytics custom key names
    private const val SESSION_TIME_KEY = "session_time_key"
    private const val VERT_SHAD_KEY = "vertex_shad_key"
    private const val CURRENT_FRAGMENT_KEY = "current_fragment_key"
    private const val FRAG_SHAD_KEY = "frag_shad_key"
    private const val LAUNCH_TIME_KEY = "launch_time_key"
    private const val RECORDER_KEY = "recorder_config_key"
    private const val LIFE_CYCLE_STATE_KEY = "life_cycle_state_key"

    @JvmStatic
    fun logException(
        exception: Throwable,
        message: String? = null,
        level: ExceptionLevel = ExceptionLevel.LOW
    ) {
        // Only HIGH is forwarded to analytics, and LOW is the default, so calls that pass no level
        // reach Crashlytics alone.
        when (level) {
            ExceptionLevel.HIGH -> CalmezoAnalytics.trackError(level, message)
            else -> { /* no op */}
        }
        // The message is logged before the exception is recorded, so it already appears in the log
        // sent with that exception.
        message?.let {
            FirebaseCrashlytics.getInstance().log(it)
        }
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    @JvmStatic
    fun logVertexShader(vertexShader: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(VERT_SHAD_KEY, vertexShader)
    }

    @JvmStatic
    fun logFragmentShader(fragmentShader: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(FRAG_SHAD_KEY, fragmentShader)
    }
    @JvmStatic
    fun logCurrentFragment(currentFragment: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(CURRENT_FRAGMENT_KEY, currentFragment)
    }


    @JvmStatic
    fun logSessionTime(sessionTime: Long) {
        // Passing the Long overload keeps the key numeric in the report.
        FirebaseCrashlytics.getInstance().setCustomKey(SESSION_TIME_KEY, sessionTime)
    }

    @JvmStatic
    fun logMessage(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    /**
     * ON_ANY calls this on every lifecycle event; for example, after ON_RESUME the key holds
     * "RESUMED".
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun registerLifecycleState(owner: LifecycleOwner) {
        FirebaseCrashlytics.getInstance()
            .setCustomKey(LIFE_CYCLE_STATE_KEY, owner.lifecycle.currentState.name)
    }

    @JvmStatic
    fun logLaunchTime(launchTime: Long) {
        FirebaseCrashlytics.getInstance().setCustomKey(LAUNCH_TIME_KEY, launchTime)
    }

    @JvmStatic
    fun logRecorderConfig(recorderConfig: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(RECORDER_KEY, recorderConfig)
    }

    enum class ExceptionLevel {
        HIGH, LOW
    }
}
