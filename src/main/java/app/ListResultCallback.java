/*
 * Forwards each result, cast to a List, to ItemListHandler.handleList together with the stored
 * handler. A result that is not a List makes the cast throw ClassCastException.
 */
package app;

import java.util.List;

public final class ListResultCallback implements ResultCallback {
    private static int sIndex;
    private static int sNextIndex = 1;
    private ItemListHandler listener;

    public ListResultCallback(ItemListHandler listener) {
        this.listener = listener;
    }

    @Override // app.ResultCallback
    public final void onResult(Object obj) {
        // sNextIndex becomes (sIndex + 61) % 128; afterwards i4 is sNextIndex + 113, so 61 gives
        // sIndex 174 % 128 = 46.
        int i = ((sIndex + 63) - 1) - 1;
        sNextIndex = i % 128;
        int i2 = i % 2;
        ItemListHandler handler = this.listener;
        ItemListHandler.handleList(handler, (List) obj);
        int i3 = sNextIndex;
        int i4 = ((i3 | 113) << 1) - (i3 ^ 113);
        sIndex = i4 % 128;
    }
}
