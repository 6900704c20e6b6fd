/*
 * Adapts ItemLoader.Listener events to the BackgroundTask.Callback stored on one task. The
 * callback is fetched with getCallback on each event, so a task without a callback simply drops
 * events. Errors are passed on unchanged. Progress is reduced to current, total and the number of
 * loaded items. Its own static branch counters are kept apart from BackgroundTask's.
 */
package common;

import java.util.List;

public final class BackgroundTaskListener implements ItemLoader.Listener {
    // Branch state, updated on every call; its parity selects the branch taken.
    private static int flowCounter = 1;
    private static int flowState;
    private BackgroundTask task;

    BackgroundTaskListener(BackgroundTask task) {
        this.task = task;
    }

    /**
     * error must be non-null. It is forwarded only when the task has a callback.
     */
    @Override
    public final void onError(Exception error) {
        int base = flowState;
        int step = (base ^ 0x7a) + ((base & 0x7a) << 1) - 0 - 1;
        flowCounter = step % 128;
        NullChecks.checkParameter(error, "");
        BackgroundTask.Callback callback = BackgroundTask.getCallback(task);
        base = flowState;
        step = (base ^ 0x38) + ((base & 0x38) << 1) - 0 - 1;
        flowCounter = step % 128;
        boolean hasCallback;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            hasCallback = callback != null;
        } else {
            hasCallback = callback != null;
        }
        if (hasCallback) {
            callback.onError(error);
            base = flowCounter;
            int doubled = ((base | 0x20) << 1) - (base ^ 0x20);
            step = (doubled & ~0) + (doubled | 0xffffffff);
            flowState = step % 128;
        }
        base = flowCounter;
        int mixed = base ^ 0x77;
        int shifted = (base & 0x77 | mixed) << 1;
        int negated = -mixed;
        step = (shifted ^ negated) + ((shifted & negated) << 1);
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void onProgress(List<Item> items, List<Item> loadedItems, int current, int total) {
        int base = flowState;
        int low = (base ^ 0x5d | base & 0x5d) << 1;
        int high = -(~base & 0x5d | base & ~0x5d);
        int step = (low ^ high) + ((high & low) << 1);
        flowCounter = step % 128;
        NullChecks.checkParameter(items, "");
        NullChecks.checkParameter(loadedItems, "");
        base = flowCounter;
        // The AND plus OR sum adds 0x1d. From flowCounter 1 this gives 30.
        step = (base & 0x1d) + (base | 0x1d);
        flowState = step % 128;
        BackgroundTask.Callback callback = BackgroundTask.getCallback(task);
        if (callback != null) {
            base = flowCounter;
            step = (base & 0x75) + (base | 0x75);
            flowState = step % 128;
            callback.onProgress(current, total, loadedItems.size());
            base = flowState;
            low = base & 0x1b;
            step = low + (base ^ 0x1b | low);
            flowCounter = step % 128;
        }
        base = flowState;
        low = base & 0x4b;
        high = -(-(base | 0x4b));
        step = ((low | high) << 1) - (high ^ low);
        flowCounter = step % 128;
    }
}
