/*
 * Runnable that, when run, calls DrmHandler.dispatch with the DrmHandler and SessionController
 * captured at construction. A static counter shared by all instances is stepped by 89 per run, and
 * its parity selects between two branches that make that same call.
 */
package o;

public final class ReleaseRunnable implements Runnable {
    private static int counter = 0;
    private static int index = 1;
    private DrmHandler drm;
    private SessionController released;

    public ReleaseRunnable(DrmHandler drm, SessionController released) {
        this.drm = drm;
        this.released = released;
    }

    @Override
    public final void run() {
        int i = counter;
        // From the initial 0, the first run gives 89, which is odd, so it takes the second branch.
        i = i + 89;
        index = i % 128;
        if (i % 2 == 0) {
            DrmHandler handler = this.drm;
            SessionController controller = this.released;
            DrmHandler.dispatch(handler, controller);
            // Always throws a NullPointerException on this path
            Object obj = null;
            obj.hashCode();
        } else {
            DrmHandler handler2 = this.drm;
            SessionController controller2 = this.released;
            DrmHandler.dispatch(handler2, controller2);
        }
    }
}
