/*
 * Adapters that connect functions and observers to callback interfaces. MappingFunction maps each
 * item to an EventSource with the source mapper. It then wraps that source in a MappedSource whose
 * values are combined with the original item through a BoundFunction. RunAction, ErrorConsumer and
 * ValueConsumer forward completion, errors and values to a single EventObserver.
 */
package o;

public final class CallbackAdapters {

    /**
     * Partial application: every call passes the stored first argument and the call's argument to
     * function.
     */
    static final class BoundFunction<U, R, T> implements Mapper<U, R> {
        private final BiMapper<? super T, ? super U, ? extends R> function;
        private final T first;

        BoundFunction(BiMapper<? super T, ? super U, ? extends R> time, T second) {
            this.function = time;
            this.first = second;
        }

        @Override
        public final R apply(U second) throws Exception {
            return this.function.apply(this.first, second);
        }
    }

    public static final class MappingFunction<T, R, U> implements Mapper {
        private final BiMapper<? super T, ? super U, ? extends R> function;
        private final Mapper<? super T, ? extends EventSource<? extends U>> source;

        public MappingFunction(BiMapper<? super T, ? super U, ? extends R> time, Mapper<? super T, ? extends EventSource<? extends U>> source) {
            this.function = time;
            this.source = source;
        }

        @Override
        public final Object apply(Object o) throws Exception {
            // The mapper's result is checked for null, with the given message, before it is
            // wrapped.
            EventSource source = NullGuard.requireNonNull(this.source.apply((T) o), "The mapper returned a null ObservableSource");
            // Binding o pairs every value from this source with the item that produced it.
            return new MappedSource(source, new BoundFunction(this.function, o));
        }
    }

    public static final class RunAction<T> implements ThrowingRunnable {
        private EventObserver<T> runtime;

        public RunAction(EventObserver<T> runtime) {
            this.runtime = runtime;
        }

        @Override
        public final void run() throws Exception {
            this.runtime.complete();
        }
    }

    public static final class ErrorConsumer<T> implements ThrowingConsumer {
        private EventObserver<T> runtime;

        @Override
        public final void accept(Object o) throws Exception {
            // A non-Throwable argument fails the cast with ClassCastException.
            this.runtime.error((Throwable) o);
        }

        public ErrorConsumer(EventObserver<T> runtime) {
            this.runtime = runtime;
        }
    }

    public static final class ValueConsumer<T> implements ThrowingConsumer<T> {
        private EventObserver<T> runtime;

        public ValueConsumer(EventObserver<T> runtime) {
            this.runtime = runtime;
        }

        @Override
        public final void accept(T t) throws Exception {
            this.runtime.next(t);
        }
    }
}
