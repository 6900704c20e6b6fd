/*
 * Wraps a selection object as a Runnable, so running it passes the stored selection to
 * getFallbackSelectionFor.TargetApi.
 */
package o;

public final class getMinimumLoadableRetryCount implements Runnable {
    private getFallbackSelectionFor selection;

    public getMinimumLoadableRetryCount(getFallbackSelectionFor getfallbackselectionfor) {
        this.selection = getfallbackselectionfor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        getFallbackSelectionFor.TargetApi(this.selection);
    }
}
