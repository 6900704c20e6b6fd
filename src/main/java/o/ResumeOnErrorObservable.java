/*
 * Wraps a source so that its failure can be replaced by a fallback source. Subscribing builds a
 * ResumeOnErrorObserver that forwards values and completion to the downstream observer. On an
 * error it asks the resume function for a fallback and subscribes a ResumeInnerObserver to it,
 * which uses the outer observer as its parent reference, so both stages share one AtomicReference.
 */
package o;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Switches to another MaybeSource, supplied by the resume function, when the current one fails.
 *
 * @param <T> the value type
 */
public final class ResumeOnErrorObservable<T> extends hasVariablesInClosure<T, T> {

    /**
     * Supplies the next MaybeSource if the current fails.
     */
    private getPrimitive<? super Throwable, ? extends convertToVirtualObjects<? extends T>> resumeFunction;

    public ResumeOnErrorObservable(convertToVirtualObjects<T> source, getPrimitive<? super Throwable, ? extends convertToVirtualObjects<? extends T>> resumeFunction1) {
        super(source);
        resumeFunction = resumeFunction1;
        // The constructor always sets resumeAll, so every error, Exception or not, reaches the
        // resume function.
        resumeAll = true;
    }

    /**
     * If {@code true}, always resume on error, if {@code false} only if the error is an {@link Exception}.
     */
    private boolean resumeAll;

    @Override
    public final void ForegroundServiceStartNotAllowedException(JavetCallbackReceiver<? super T> observer) {
        // resumeFunction and resumeAll are handed to each new observer at subscribe time.
        ResumeOnErrorObserver<T> resumeOnErrorObserver = new ResumeOnErrorObservable.ResumeOnErrorObserver<T>(observer, resumeFunction, resumeAll);
        SuppressLint.SuppressLint(resumeOnErrorObserver);
    }

    static final class ResumeOnErrorObserver<T> extends AtomicReference<isNaN> implements JavetCallbackReceiver<T>, isNaN {

        private JavetCallbackReceiver<? super T> downstream;

        private getPrimitive<? super Throwable, ? extends convertToVirtualObjects<? extends T>> resumeFunction;

        private boolean resumeAll;

        ResumeOnErrorObserver(JavetCallbackReceiver<? super T> observer, getPrimitive<? super Throwable, ? extends convertToVirtualObjects<? extends T>> function, boolean flag) {
            downstream = observer;
            resumeFunction = function;
            resumeAll = flag;
        }

        @Override
        public final void TargetApi() {
            getNull.SuppressLint(this);
        }

        @Override
        public final boolean x_() {
            return getNull.value(get());
        }

        @Override
        public final void value(isNaN disposable) {
            // The downstream is handed this observer, not the upstream disposable, and only when
            // getNull.ServiceStartNotAllowedException returns true.
            if (getNull.ServiceStartNotAllowedException(this, disposable)) {
                downstream.value(this);
            }
        }

        @Override
        public final void value(T value) {
            downstream.value(value);
        }

        @Override
        public final void value(Throwable throwable) {
            // Only with resumeAll false does a non-Exception throwable, such as an Error, bypass
            // the fallback and go straight downstream.
            if (!resumeAll && !(throwable instanceof Exception)) {
                downstream.value(throwable);
                return;
            }
            convertToVirtualObjects<? extends T> mainSource;
            try {
                // A throw from the resume function or from wrapping its result is caught below, so
                // it never escapes this method.
                mainSource = isDeclarationContext.ServiceStartNotAllowedException(resumeFunction.apply(throwable), "The resumeFunction returned a null MaybeSource");
            } catch (Throwable throwable1) {
                isPresent.ForegroundServiceStartNotAllowedException(throwable1);
                // The original failure and the new one reach downstream together as one
                // CompositeException, and no fallback is subscribed.
                downstream.value(new CompositeException(throwable, throwable1));
                return;
            }
            // This runs before the inner observer, which holds this same reference as its parent,
            // is subscribed.
            getNull.value(this, null);
            // The fallback's values, errors and completion go to downstream directly, so a second
            // failure is not resumed again.
            mainSource.SuppressLint(new ResumeOnErrorObservable.ResumeOnErrorObserver.ResumeInnerObserver<T>(downstream, this));
        }

        @Override
        public final void SuppressLint() {
            downstream.SuppressLint();
        }

        static final class ResumeInnerObserver<T> implements JavetCallbackReceiver<T> {

            private JavetCallbackReceiver<? super T> downstream;

            private AtomicReference<isNaN> parent;

            ResumeInnerObserver(JavetCallbackReceiver<? super T> observer, AtomicReference<isNaN> atomicReference) {
                downstream = observer;
                parent = atomicReference;
            }

            @Override
            public final void value(isNaN disposable) {
                // The disposable goes to getNull with the parent reference and is not passed
                // downstream, which already holds the parent.
                getNull.ServiceStartNotAllowedException(parent, disposable);
            }

            @Override
            public final void value(T value) {
                downstream.value(value);
            }

            @Override
            public final void value(Throwable throwable) {
                downstream.value(throwable);
            }

            @Override
            public final void SuppressLint() {
                downstream.SuppressLint();
            }
        }
    }
}
