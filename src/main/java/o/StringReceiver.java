package o;

/**
 * Receives the text that ReceiveTask hands on.
 */
public interface StringReceiver {
    void receive(String text);
}
