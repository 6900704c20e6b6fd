/*
 * Flat-maps each upstream item into an inner stream and merges their outputs. Errors are not
 * delayed, concurrency is unbounded and the buffer size is fixed at construction. When the source
 * can be handled as a scalar, `ScalarStreams` subscribes the subscriber directly; otherwise a
 * `MergingSubscriber` is attached to the source.
 */
package o;

public final class FlatMapPublisher<T, U> extends BaseStream<U> {
    private StreamSource<T> source;
    private MapFunction<? super T, ? extends StreamSource<? extends U>> mapper;
    private boolean delayErrors;
    private int maxConcurrency;
    private int bufferSize;

    public FlatMapPublisher(StreamSource<T> source, MapFunction<? super T, ? extends StreamSource<? extends U>> mapper, int bufferSize) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = false;
        this.maxConcurrency = Integer.MAX_VALUE;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(StreamSubscriber<? super U> subscriber) {
        // The merging path is set up only when the scalar shortcut reports that it did not handle
        // the subscription.
        if (!ScalarStreams.trySubscribeScalar(this.source, subscriber, this.mapper)) {
            StreamSource<T> source = this.source;
            MapFunction<? super T, ? extends StreamSource<? extends U>> mapper = this.mapper;
            int maxConcurrency = this.maxConcurrency;
            // The literal `false` is passed here rather than the `delayErrors` field, which is
            // itself always `false`.
            source.subscribe(new FlatMapStreams.MergingSubscriber(subscriber, mapper, false, maxConcurrency, this.bufferSize));
        }
    }
}
