/*
 * Forwards at most limit items from a source to a subscriber, then cancels the source and
 * completes. TakeSubscriber sits between the two: it is the upstream subscriber and also the
 * downstream subscription. It counts remaining down on each item. Its AtomicBoolean state lets
 * only the first request be widened to unbounded.
 */
package app;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Take<T> extends Source<T, T> {

  // The maximum number of items to forward, taken from the constructor.
  private final long limit;

  public Take(Publisher<T> source, long limit) {
    super(source);
    this.limit = limit;
  }

  @Override
  public void subscribeActual(Subscriber<? super T> s) {
    source.subscribe(new TakeSubscriber<T>(s, limit));
  }

  static final class TakeSubscriber<T> extends AtomicBoolean implements FlowableSubscriber<T>, Subscription {
    private boolean done;
    private Subscription upstream;
    /**
     * The actual Subscriber.
     */
    private Subscriber<? super T> downstream;
    /**
     * The limit set in {@code Take} for downstream subscriptions.
     */
    private long limit;
    /**
     * The remaining counter to detect the limit being reached.
     */
    private long remaining;

    TakeSubscriber(Subscriber<? super T> actual, long limit) {
      this.downstream = actual;
      this.limit = limit;
      this.remaining = limit;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
      if (SubscriptionHelper.validate(this.upstream, subscription)) {
        this.upstream = subscription;
        // With a limit of 0, the source is cancelled and the downstream completes at once, without
        // ever receiving this subscription.
        if (this.limit == 0) {
          subscription.cancel();
          this.done = true;
          EmptySubscription.complete(this.downstream);
        } else {
          this.downstream.onSubscribe(this);
        }
      }
    }

    @Override
    public void onNext(T t) {
      if (!this.done) {
        long remaining = this.remaining;
        this.remaining--;
        // Trace with a limit of 2: the first item takes remaining from 2 to 1 and is forwarded.
        // The second takes it from 1 to 0, is forwarded, then cancels and completes. Later items
        // find done set and are dropped.
        if (remaining > 0) {
          boolean stop = this.remaining == 0;
          this.downstream.onNext(t);
          if (stop) {
            this.upstream.cancel();
            onComplete();
          }
        }
      }
    }

    @Override
    public void onError(Throwable error) {
      if (!this.done) {
        this.done = true;
        this.upstream.cancel();
        this.downstream.onError(error);
      } else {
        // An error arriving after completion goes to RxJavaPlugins rather than downstream.
        RxJavaPlugins.onError(error);
      }
    }

    @Override
    public void onComplete() {
      if (!this.done) {
        this.done = true;
        this.downstream.onComplete();
      }
    }

    @Override
    public void request(long n) {
      if (!SubscriptionHelper.validate(n)) {
        return;
      }
      // The flag is set by the first valid request even when n is below the limit, so later
      // requests always pass through unchanged. Example: with a limit of 3, a first request of 5
      // asks upstream for Long.MAX_VALUE, since the countdown stops the flow anyway.
      if (!get() && compareAndSet(false, true)
              && n >= this.limit) {
        this.upstream.request(Long.MAX_VALUE);
      } else {
        this.upstream.request(n);
      }
    }

    @Override
    public void cancel() {
      this.upstream.cancel();
    }
  }
}
