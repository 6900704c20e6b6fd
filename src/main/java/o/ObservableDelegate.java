/*
 * Completable that hands each subscriber straight to the wrapped source, adding no operator, so
 * all signals pass through unchanged.
 */
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class ObservableDelegate extends Completable {
    private CompletableSource source;

    public ObservableDelegate(CompletableSource completionProducer) {
        source = completionProducer;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
