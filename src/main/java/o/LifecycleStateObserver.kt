/*
 * Adapts a nullable callback to LifecycleEventObserver, passing each event through and ignoring
 * the source owner.
 */
package o

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStateObserver(callback: Function1<updatePlayWhenReady.ForegroundServiceStartNotAllowedException, Unit>?) :
    LifecycleEventObserver {
    internal val callback: Function1<updatePlayWhenReady.ForegroundServiceStartNotAllowedException, Unit>?

    init {
        this.callback = callback
    }

    override fun onStateChanged(source: LifecycleOwner, event: updatePlayWhenReady.ForegroundServiceStartNotAllowedException) {
        // A null callback throws NullPointerException here, not at construction.
        callback!!(event)
    }
}
