/*
 * Captures a controller, a session value and a boolean at construction, so that whichever executor
 * later runs this Runnable passes the value and flag to complete on that controller.
 */
package o;

public final class DeferredInvocation implements Runnable {
    public final SessionController target;
    public final SessionInfo argument;
    public final boolean flag;

    @Override
    public final void run() {
        this.target.complete(this.argument, this.flag);
    }

    public DeferredInvocation(SessionController sessionController, SessionInfo sessionInfo, boolean z) {
        this.target = sessionController;
        this.argument = sessionInfo;
        this.flag = z;
    }
}
