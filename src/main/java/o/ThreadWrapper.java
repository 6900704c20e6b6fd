package o;

/**
 * Supplies the given thread to {@link getRemotePanelSingleCmd}.
 */
public final class ThreadWrapper extends getRemotePanelSingleCmd {

    private final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected Thread ForegroundServiceStartNotAllowedException() {
        return thread;
    }
}
