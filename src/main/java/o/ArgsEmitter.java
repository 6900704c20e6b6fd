package o;

/**
 * Holds the listener type that ArgsForwarder implements: it hears each array of arguments emitted.
 */
public final class ArgsEmitter {
    public interface Listener {
        void onArgs(Object[] args);
    }
}
