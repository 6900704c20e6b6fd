/*
 * Static helpers that find entries matching a path on any logOnFocusAssistChanged target. When the
 * target also implements logNewClipTrimmed, the helpers call its collectMatching and noneMatch
 * directly. Otherwise they fall back to findMatching. getMatching and the fallback in
 * isNoneMatching both go through addMatching, so both kinds of target produce the same matches.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class logOnFocusAssistZoomFactorChanged {
    public static final List<logLutResetClicked> getMatching(logOnFocusAssistChanged target, onZoomSpeedSliderChanged name) {
        clearConnections.checkNotNull(target, "");
        clearConnections.checkNotNull(name, "");
        // A new list is made on each call, so callers own the result and may change it; it is
        // empty when nothing matches.
        List<logLutResetClicked> arrayList = (List) new ArrayList();
        addMatching(target, name, arrayList);
        return (List) arrayList;
    }

    public static final boolean isNoneMatching(logOnFocusAssistChanged target, onZoomSpeedSliderChanged name) {
        boolean z = true;
        clearConnections.checkNotNull(target, "");
        clearConnections.checkNotNull(name, "");
        if (target instanceof logNewClipTrimmed) {
            return ((logNewClipTrimmed) target).noneMatch(name);
        }
        // Without the specialised test, the whole match list is built only to check whether it is
        // empty, which costs as much as a full search.
        List matching = getMatching(target, name);
        // The result is true only for an empty list. The null check never fires here, because
        // getMatching always returns the list it creates.
        if (matching == null || !matching.isEmpty()) {
            z = false;
        }
        return z;
    }

    // Uses the optimized lookup when the target supports it.
    public static final void addMatching(logOnFocusAssistChanged target, onZoomSpeedSliderChanged name, Collection<logLutResetClicked> collection) {
        clearConnections.checkNotNull(target, "");
        clearConnections.checkNotNull(name, "");
        clearConnections.checkNotNull(collection, "");
        if (target instanceof logNewClipTrimmed) {
            ((logNewClipTrimmed) target).collectMatching(name, collection);
        } else {
            // The whole findMatching result is appended after whatever the collection already
            // held.
            collection.addAll((Collection) target.findMatching(name));
        }
    }
}
