/*
 * Runnable that captures a host, a list, a label, a flag and a details object at construction and,
 * when run, passes all five unchanged to the static getOffscreenPageLimit.TargetApi.
 */
package o;

import java.util.List;

public final class SavedStateRunnable implements Runnable {
    /**
     * Never assigned in this class, so it stays 0: first is always 47 and second always 83, both
     * odd.
     */
    private static int flowSeed = 0;
    private static int flowState = 1;
    private boolean enabled;
    private getOffscreenPageLimit host;
    private List items;
    private String label;
    private getOffscreenPageLimit.TargetApi details;

    public SavedStateRunnable(getOffscreenPageLimit host, List items, String label, boolean enabled, getOffscreenPageLimit.TargetApi details) {
        this.host = host;
        this.items = items;
        this.label = label;
        this.enabled = enabled;
        this.details = details;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Bookkeeping counters; the null dereference branches are never reached.
        int first = flowSeed + 47;
        flowState = first % 128;
        if (first % 2 == 0) {
            Object[] empty = null;
            empty.hashCode();
        }
        // The only real effect of run; the stored fields are not cleared, so running again repeats
        // the call with the same arguments.
        getOffscreenPageLimit.TargetApi(host, items, label, enabled, details);
        int second = flowSeed + 83;
        flowState = second % 128;
        if (second % 2 == 0) {
            Object[] empty = null;
            empty.hashCode();
        }
    }
}
