/*
 * Adapts a single-value source to an observer that only learns of completion or error. Subscribing
 * runs the source's subscribe hook with a wrapper around the observer. The wrapper forwards
 * onSubscribe and onError unchanged and turns a success into onComplete.
 */
package o;

public final class SingleFromOnSubscribe<T> extends Source
{
    private SingleOnSubscribe<T> onSubscribe;

    public SingleFromOnSubscribe(SingleOnSubscribe<T> onSubscribe)
    {
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void subscribeActual(Observer notify)
    {
        this.onSubscribe.subscribe(new ObserverWrapper<>(notify));
    }

    static final class ObserverWrapper<T> implements SingleObserver<T>
    {
        private Observer downstream;

        ObserverWrapper(Observer downstream)
        {
            this.downstream = downstream;
        }

        @Override
        public final void onError(Throwable exception)
        {
            this.downstream.onError(exception);
        }

        @Override
        public final void onSubscribe(Disposable disposable)
        {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public final void onSuccess(T result)
        {
            // The success value is dropped, so downstream sees only that the source finished.
            this.downstream.onComplete();
        }
    }
}
