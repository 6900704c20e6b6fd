package adjust;

/**
 * Work that a DeferredTaskRunnable runs each time it is posted.
 */
public interface DeferredTask {
    void execute();

    static void execute(DeferredTask task) {
        task.execute();
    }
}
