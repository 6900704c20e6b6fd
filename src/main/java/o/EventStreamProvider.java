package o;

/**
 * Supplies an EventStream on demand, so the stream is created only when createSource is called.
 */
public interface EventStreamProvider<T> {
    EventStream<T> createSource();
}
