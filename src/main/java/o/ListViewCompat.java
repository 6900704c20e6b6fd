/*
 * Scrolls a ListView by a pixel offset, with the public static method routing through a nested
 * helper that calls ListView.scrollListBy.
 */
package o;

import android.widget.ListView;

public final class ListViewCompat {

    static class ScrollImpl {
        ScrollImpl() {
        }

        static void scrollListBy(ListView listView, int y) {
            listView.scrollListBy(y);
        }
    }

    public static void scrollListBy(ListView listView, int y) {
        ScrollImpl.scrollListBy(listView, y);
    }
}
