/*
 * Turns a source single into a single of another kind: when the source succeeds, the mapper builds
 * a second single from its value, and that single's outcome is passed on. FlatMapObserver
 * subscribes to the source and InnerObserver subscribes to the mapped single; both forward success
 * and errors to the same downstream. The outer observer is itself an AtomicReference, and
 * InnerObserver is handed that same reference, so isDisposed and TargetApi() read the slot both
 * stages write to.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSingle<T, R> extends isUndefined<R> {
    private getPrimitive<? super T, ? extends toPrimitive<? extends R>> mapper;
    private toPrimitive<? extends T> source;

    public FlatMapSingle(toPrimitive<? extends T> source, getPrimitive<? super T, ? extends toPrimitive<? extends R>> mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    public final void TargetApi(V8Data<? super R> value) {
        // Each subscriber gets its own FlatMapObserver, so no state is shared between
        // subscriptions.
        this.source.SuppressLint(new FlatMapObserver<>(value, this.mapper));
    }

    static final class FlatMapObserver<T, R> extends AtomicReference<isNaN> implements V8Data<T>, isNaN {
        private V8Data<? super R> downstream;
        private getPrimitive<? super T, ? extends toPrimitive<? extends R>> mapper;

        static final class InnerObserver<R> implements V8Data<R> {
            private AtomicReference<isNaN> parent;
            private V8Data<? super R> downstream;

            InnerObserver(AtomicReference<isNaN> parent, V8Data<? super R> downstream) {
                this.parent = parent;
                this.downstream = downstream;
            }

            public final void value(isNaN value) {
                getNull.value(this.parent, value);
            }

            @Override
            public final void onSuccess(R value) {
                this.downstream.onSuccess(value);
            }

            public final void value(Throwable value) {
                this.downstream.value(value);
            }
        }

        @Override
        public final void onSuccess(T t) {
            toPrimitive single;
            try {
                // A Throwable from the mapper call or from this non-null check is reported to
                // downstream and ends the call before any inner subscription.
                single = (toPrimitive) isDeclarationContext.ServiceStartNotAllowedException(this.mapper.apply(t), "The single returned by the mapper is null");
            } catch (Throwable th) {
                isPresent.ForegroundServiceStartNotAllowedException(th);
                this.downstream.value(th);
                return;
            }
            // The mapped single is subscribed only while the shared reference is not disposed; if
            // the downstream disposed during the mapper call, nothing is subscribed.
            if (!getNull.value((isNaN) get())) {
                single.SuppressLint(new InnerObserver(this, this.downstream));
            }
        }

        public final void value(Throwable value) {
            this.downstream.value(value);
        }

        FlatMapObserver(V8Data<? super R> downstream, getPrimitive<? super T, ? extends toPrimitive<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        public final void TargetApi() {
            getNull.SuppressLint(this);
        }

        @Override
        public final boolean isDisposed() {
            return getNull.value((isNaN) get());
        }

        public final void value(isNaN value) {
            if (getNull.ServiceStartNotAllowedException(this, value)) {
                // Downstream receives this observer, not the upstream handle, so its disposal goes
                // through TargetApi() and the shared reference.
                this.downstream.value(this);
            }
        }
    }
}
