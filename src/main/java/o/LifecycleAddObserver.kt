package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Lifecycle.addObserver under the obfuscated name the camera fragment calls it by. */
fun Lifecycle.ForegroundServiceStartNotAllowedException(observer: LifecycleObserver) = addObserver(observer)
