/*
 * Holds a window map and a WindowList, and answers whether the list entry with a given id has its
 * value set.
 */
package o;

import java.util.List;
import java.util.Map;

public final class WindowLookup {
    boolean flag;
    final Map<WindowKey, WindowEntry> windows;
    final WindowList position;

    public WindowLookup(Map<WindowKey, WindowEntry> map, WindowList windowList) {
        Checks.requireParameter(map, "");
        Checks.requireParameter(windowList, "");
        this.windows = map;
        this.position = windowList;
    }

    /**
     * Scans the list in order and stops at the first WindowInfo whose id equals startWindow,
     * returning its value; an empty list or no match returns false.
     */
    public final boolean findWindowValue(long startWindow) {
        List<WindowInfo> list = this.position.value;
        boolean z = false;
        WindowInfo found = null;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            WindowInfo candidate = list.get(i);
            if (candidate.id == startWindow) {
                found = candidate;
                break;
            }
            i++;
        }
        WindowInfo window = found;
        if (window != null) {
            z = window.value;
        }
        return z;
    }
}
