package o;

/**
 * Handles each array of arguments that ArgsForwarder passes on.
 */
public interface ArgsHandler {
    void handle(Object[] args);
}
