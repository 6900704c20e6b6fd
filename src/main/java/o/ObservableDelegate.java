package o;

public final class ObservableDelegate extends CompletionBase {
    private CompletionProducer source;

    public ObservableDelegate(CompletionProducer completionProducer) {
        source = completionProducer;
    }

    /**
     * Forwards the observer unchanged to the source and adds no behavior.
     */
    @Override
    public final void subscribeActual(CompletionObserver observer) {
        source.subscribe(observer);
    }
}
