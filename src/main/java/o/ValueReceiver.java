package o;

/**
 * @param <T> the type of data to be received
 */
public interface ValueReceiver<T> {

    /**
     * Takes no cause, so the receiver learns only that a failure happened.
     */
    void onError();

    void onValue(T result);
}
