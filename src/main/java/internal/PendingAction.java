package internal;

/**
 * The action that a PendingActionRunnable runs each time it is posted.
 */
public interface PendingAction {
    void perform();

    static void perform(PendingAction action) {
        action.perform();
    }
}
