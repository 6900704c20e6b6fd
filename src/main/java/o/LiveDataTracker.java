package o;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Holds an {@link RoomDatabase} together with an identity-based set of
 * {@link LiveData} instances.
 */
public final class LiveDataTracker {
    final RoomDatabase owner;
    final Set<LiveData<?>> liveDataSet;

    public LiveDataTracker(RoomDatabase owner) {
        // Membership is by reference. Two LiveData that are equals() are still kept as separate
        // entries.
        liveDataSet = Collections.newSetFromMap(new IdentityHashMap<>());
        this.owner = owner;
    }
}
