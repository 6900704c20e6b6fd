/*
 * Runs a two-step database lookup for one key when called. It appends the key's tags from tagDao
 * to the shared results list, then returns the key's entry from entryDao.
 */
package o;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TimelineLookupCallable implements Callable {
    public final String key;
    public final ArrayList results;
    public final LookupRepository owner;

    public TimelineLookupCallable(LookupRepository owner, ArrayList results, String key) {
        this.owner = owner;
        this.results = results;
        this.key = key;
    }

    @Override
    public final Object call() {
        LookupRepository repository = this.owner;
        AbstractCollection abstractCollection = this.results;
        String str = this.key;
        // The list is filled as a side effect, so its contents are complete only after call
        // returns.
        abstractCollection.addAll(repository.database.tagDao().getTags(str));
        return repository.database.entryDao().getEntry(str);
    }
}
