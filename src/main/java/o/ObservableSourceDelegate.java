package o;

public final class ObservableSourceDelegate<T> extends BaseObservable<T> {
    private IV8Value<T> source;

    public ObservableSourceDelegate(IV8Value<T> source) {
        this.source = source;
    }

    /**
     * Hands the observer straight to the source, with no wrapping or checks.
     */
    @Override
    public final void subscribeActual(ItemObserver<? super T> observer) {
        this.source.subscribe(observer);
    }
}
