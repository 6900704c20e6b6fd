/*
 * Completion operator that can turn selected errors into completion. Each subscriber gets an inner
 * observer that passes completion and subscription through and tests any error with the shared
 * predicate. Errors the predicate accepts become onComplete, and all others go downstream
 * unchanged.
 */
package o;

import io.reactivex.exceptions.CompositeException;

public final class ObservableOnErrorFilter extends CompletionBase {
    private CompletionProducer source;
    final Condition<? super Throwable> predicate;

    public ObservableOnErrorFilter(CompletionProducer completionProducer, Condition<? super Throwable> predicate) {
        source = completionProducer;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        FilterObserver filterObserver = new FilterObserver(observer);
        source.subscribe(filterObserver);
    }

    final class FilterObserver implements CompletionObserver {
        private ObservableOnErrorFilter parent;
        private final CompletionObserver downstream;

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable throwable) {
            boolean test;
            try {
                test = parent.predicate.test(throwable);
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                Throwable[] thArr = {throwable, th};
                CompositeException compositeException = new CompositeException(thArr);
                downstream.onError(compositeException);
                return;
            }
            // A true result swallows the error, and downstream sees a normal completion.
            if (test) {
                downstream.onComplete();
            } else {
                downstream.onError(throwable);
            }
        }

        @Override
        public final void onSubscribe(Releasable releasable) {
            downstream.onSubscribe(releasable);
        }

        FilterObserver(CompletionObserver observer) {
            // Keeps a reference to the enclosing operator, because the predicate is read through
            // it.
            this.parent = ObservableOnErrorFilter.this;
            this.downstream = observer;
        }
    }
}
