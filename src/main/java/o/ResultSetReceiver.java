package o;

/** Receives the id that DeliverIdTask delivers. */
public interface ResultSetReceiver {
    void receive(Integer id);
}
