package o;

/**
 * Supplies an EventStream on demand, so the stream is created only when createSource is called.
 */
public interface SourceProvider<T> {
    EventStream<T> createSource();
}
