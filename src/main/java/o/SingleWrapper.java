/*
 * Subscribes the observer to an optional source and, if that source completes without a value,
 * switches it to a second source. subscribeActual wraps the downstream in an ObserverWrapper,
 * which keeps the current subscription handle in its own AtomicReference and passes successes and
 * errors straight through. On completion the wrapper clears that reference and subscribes a
 * DownstreamObserver to the second source, sharing the same reference, so disposing the wrapper
 * reaches whichever subscription is current.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleWrapper<T> extends SingleBase<T> {

	private OptionalSource<T> source;

	private ValueSource<? extends T> upstream;

	@Override
	public final void subscribeActual(ValueObserver<? super T> observer) {
		source.subscribe(new ObserverWrapper<T>(observer, upstream));
	}

	public SingleWrapper(OptionalSource<T> source, ValueSource<? extends T> upstream) {
		this.source = source;
		this.upstream = upstream;
	}

	static final class ObserverWrapper<T> extends AtomicReference<Disposable> implements OptionalObserver<T>, Disposable {

		private ValueObserver<? super T> downstream;

		private ValueSource<? extends T> upstream;

		ObserverWrapper(ValueObserver<? super T> downstream, ValueSource<? extends T> upstream) {
			this.downstream = downstream;
			this.upstream = upstream;
		}

		@Override
		public final void dispose() {
			DisposableRefs.dispose(this);
		}

		@Override
		public final boolean isDisposed() {
			return DisposableRefs.isDisposed(get());
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			// Downstream hears of the subscription only when setOnce accepts the handle, and it
			// receives this wrapper rather than the raw handle.
			if (DisposableRefs.setOnce(this, disposable)) {
				downstream.onSubscribe(this);
			}
		}

		@Override
		public final void onSuccess(T t) {
			downstream.onSuccess(t);
		}

		@Override
		public final void onError(Throwable throwable) {
			downstream.onError(throwable);
		}

		@Override
		public final void onComplete() {
			// Completed without a value: switch to the other source.
			Disposable disposable = get();
			// A disposed wrapper does not switch; clearing the finished first handle to null lets
			// the second source's handle be set once in its place.
			if (disposable != DisposableRefs.DISPOSED &&
				compareAndSet(disposable, null)) {
				upstream.subscribe(
					new DownstreamObserver<T>(downstream, this));
			}
		}

		static final class DownstreamObserver<T> implements ValueObserver<T> {

			private ValueObserver<? super T> downstream;

			private AtomicReference<Disposable> value;

			DownstreamObserver(ValueObserver<? super T> downstream, AtomicReference<Disposable> value) {
				this.downstream = downstream;
				this.value = value;
			}

			@Override
			public final void onSubscribe(Disposable disposable) {
				// Stores the second source's handle in the wrapper's shared reference, so the
				// wrapper's dispose also cancels it.
				DisposableRefs.setOnce(value, disposable);
			}

			@Override
			public final void onSuccess(T t) {
				downstream.onSuccess(t);
			}

			@Override
			public final void onError(Throwable throwable) {
				downstream.onError(throwable);
			}
		}
	}

}
