/*
 * A lifecycle owner that also exposes a saved-state registry.
 */
package o

import androidx.lifecycle.LifecycleOwner as SavedStateHost
import androidx.savedstate.SavedStateRegistry as EventTime

public interface SavedStateProvider : SavedStateHost {
    public val savedStateRegistry: EventTime
}
