package app;

public interface SubscribeAction<T> {
    /**
     * Receives the emitter to push values through; any exception may propagate to the caller.
     */
    void subscribe(ValueEmitter<T> emitter) throws Exception;
}
