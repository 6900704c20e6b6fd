package o;

/**
 * Simplest event notifier
 */
public interface Callback {
    /**
     * There was an update the caller should respond to
     */
    void onEvent();
}
