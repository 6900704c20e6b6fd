package adjust;

/**
 * The action that a FallbackType runs each time it is posted.
 */
public interface DeferredAction {
    void perform();

    static void perform(DeferredAction action) {
        action.perform();
    }
}
