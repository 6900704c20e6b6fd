/*
 * Message endpoint that registers listeners and dispatches a routed message, together with one of
 * four outcomes, to a given listener.
 */
package o;

public interface MessageRouter extends MessageEndpoint {

    public enum Outcome {
        PROCESSED,
        REFUSED,
        DROPPED,
        MISCARRIED
    }

    void addListener(MessageListener listener);

    void dispatch(RoutedMessage message, Outcome outcome, MessageListener listener);
}
