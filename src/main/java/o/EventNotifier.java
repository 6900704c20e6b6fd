package o;

/**
 * Simplest event notifier
 */
public interface EventNotifier {
    /**
     * There was an update the caller should respond to
     */
    void onEvent();
}
