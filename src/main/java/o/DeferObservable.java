/*
 * Creates its real source anew on every ForegroundServiceStartNotAllowedException call by invoking
 * the stored Callable, then subscribes the given observer to that source.
 */
package o;

import java.util.concurrent.Callable;

public final class DeferObservable<T> extends echoString<T> {
    private Callable<? extends IV8Value<? extends T>> supplier;

    public DeferObservable(Callable<? extends IV8Value<? extends T>> callable) {
        this.supplier = callable;
    }

    @Override
    public final void ForegroundServiceStartNotAllowedException(checkV8Runtime<? super T> observer) {
        IV8Value source;
        try {
            source = isDeclarationContext.ServiceStartNotAllowedException(this.supplier.call(), "null ObservableSource supplied");
        } catch (Throwable th) {
            // If the Callable or the check labelled "null ObservableSource supplied" throws, the
            // error is sent to the observer through getUndefined and no source is subscribed.
            isPresent.ForegroundServiceStartNotAllowedException(th);
            getUndefined.ServiceStartNotAllowedException(th, observer);
            return;
        }
        source.value(observer);
    }
}
