/*
 * A Single that postpones building its source until subscription. Every subscriber triggers its
 * own supplier call and is then subscribed to the source that call returned.
 */
package o;

import java.util.concurrent.Callable;

public final class SingleDefer<T> extends Single<T> {
    private Callable<? extends SingleSource<? extends T>> supplier;

    public SingleDefer(Callable<? extends SingleSource<? extends T>> callable) {
        this.supplier = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        SingleSource subscribe;
        try {
            // A null source is turned into an exception here, so it takes the same error path as a
            // throwing supplier.
            subscribe = ObjectHelper.requireNonNull(this.supplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable th) {
            // Fatal throwables are rethrown. Any other is sent to the observer through
            // EmptyDisposable.error, and no source is subscribed.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return;
        }
        subscribe.subscribe(observer);
    }
}
