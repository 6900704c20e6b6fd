package com.calmezo.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Tasks

/**
 * Fetches the remote configuration and tells [listener] whether new values were activated. Firebase
 * Remote Config is not served (stubs/ has only its component), so nothing new is ever activated.
 */
class RemoteConfigManager(private val listener: OnCompleteListener<Boolean>) {
    init {
        listener.onComplete(Tasks.forResult(false))
    }
}
