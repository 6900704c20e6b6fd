package o;

/** Takes one value handed on from a feature's stream. */
public interface EventSink {
    void accept(Object value);
}
