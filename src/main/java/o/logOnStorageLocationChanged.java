/*
 * Searches a collection of entries by path. findMatching, collectMatching and noneMatch each walk
 * the collection in iteration order and compare every entry's getPath() with the given path by
 * equality. filterMatching instead chains lazy sequences: entries are mapped to paths, and only
 * paths that are non-root direct children of the given path are kept. The constructor stores the
 * caller's collection by reference, so later changes to it show up in every query.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class logOnStorageLocationChanged implements logNewClipTrimmed {
    private final Collection<logLutResetClicked> items;

    @Override
    public final List<logLutResetClicked> findMatching(onZoomSpeedSliderChanged name) {
        clearConnections.checkNotNull(name, "");
        Iterable iterable = (Iterable) this.items;
        // A fresh ArrayList keeps iteration order and includes every matching entry, so entries
        // that share a path all appear.
        Collection collection = (Collection) new ArrayList();
        for (Object next : iterable) {
            if (clearConnections.areEqual(((logLutResetClicked) next).getPath(), name)) {
                collection.add(next);
            }
        }
        return (List) collection;
    }

    @Override
    public final void collectMatching(onZoomSpeedSliderChanged name, Collection<logLutResetClicked> collection) {
        clearConnections.checkNotNull(name, "");
        clearConnections.checkNotNull(collection, "");
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Matches are appended, so entries the caller's collection already held stay in place
            // ahead of them.
            if (clearConnections.areEqual(((logLutResetClicked) next).getPath(), name)) {
                ((Collection) collection).add(next);
            }
        }
    }

    @Override
    public final boolean noneMatch(onZoomSpeedSliderChanged name) {
        clearConnections.checkNotNull(name, "");
        Iterable iterable = (Iterable) this.items;
        // An empty collection returns true at once without creating an iterator, which is the same
        // answer the loop would give.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (clearConnections.areEqual(((logLutResetClicked) it.next()).getPath(), name)) {
                // The scan stops at the first equal path, so only a full pass with no match yields
                // true.
                return false;
            }
        }
        return true;
    }

    public logOnStorageLocationChanged(Collection<? extends logLutResetClicked> collection) {
        clearConnections.checkNotNull(collection, "");
        this.items = (Collection<logLutResetClicked>) collection;
    }

    // Paths of the items that sit directly below the given path; the filter is only null-checked.
    @Override
    public final Collection<onZoomSpeedSliderChanged> filterMatching(onZoomSpeedSliderChanged name, Function1<? super onZoomPullAClicked, Boolean> filter) {
        clearConnections.checkNotNull(name, "");
        clearConnections.checkNotNull(filter, "");
        Iterable iterable = (Iterable) this.items;
        clearConnections.checkNotNull(iterable, "");
        LazySequence itemSequence = (LazySequence) new mayShownCompleteUpdate$IterableSequence(iterable);
        Function1 toPath = (Function1) logOnStorageLocationChanged$value.value;
        clearConnections.checkNotNull(itemSequence, "");
        clearConnections.checkNotNull(toPath, "");
        // The shared stateless mapper turns each entry into its path, so no mapper object is
        // allocated per call.
        LazySequence paths = (LazySequence) new clearDialogMessage<>(itemSequence, toPath);
        // The predicate captures name and accepts a path only when it is not a root and its parent
        // equals name.
        Function1 isDirectChild = (Function1) new logOnStorageLocationChanged$ForegroundServiceStartNotAllowedException(name);
        clearConnections.checkNotNull(paths, "");
        clearConnections.checkNotNull(isDirectChild, "");
        // Nothing is mapped or tested until toList consumes the chain, so the returned collection
        // reflects the items as they are during this call.
        return (Collection) clearAudioRecord.toList((LazySequence) new FilteredSequence(paths, true, isDirectChild));
    }
}
