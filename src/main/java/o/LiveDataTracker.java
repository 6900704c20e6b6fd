package o;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Holds an {@link ObserverOwner} together with an identity-based set of
 * {@link LiveData} instances.
 */
public final class LiveDataTracker {
    final ObserverOwner owner;
    final Set<LiveData<?>> liveDataSet;

    public LiveDataTracker(ObserverOwner owner) {
        // Membership is by reference. Two LiveData that are equals() are still kept as separate
        // entries.
        liveDataSet = Collections.newSetFromMap(new IdentityHashMap<>());
        this.owner = owner;
    }
}
