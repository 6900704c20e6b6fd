/*
 * Sits between an upstream Subscription and a downstream Subscriber, passing itself downstream as
 * the subscription so that request and cancel go straight upstream. The done flag keeps terminal
 * events to one per subscriber. Queue methods and fusion go to the upstream QueueSubscription,
 * which exists only when upstream is one.
 */
package o;

public abstract class BaseSubscriber<T, R> implements Observer<T>, QueueSubscription<R>
{
    public final Subscriber<? super R> downstream;
    public Subscription upstream;
    public QueueSubscription<T> qs;
    public boolean done;
    public int sourceMode;
    
    public BaseSubscriber(final Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }
    
    @Override
    public final void onSubscribe(final Subscription s) {
        // Only when the helper accepts s is it stored, checked for queue support and announced
        // downstream.
        if (SubscriptionHelper.setOnce(this.upstream, s)) {
            if ((this.upstream = s) instanceof QueueSubscription) {
                this.qs = (QueueSubscription<T>)s;
            }
            this.downstream.onSubscribe(this);
        }
    }
    
    @Override
    public void onError(final Throwable t) {
        // A terminal event arriving after done goes to the global plugin handler rather than
        // reaching downstream a second time.
        if (this.done) {
            RxJavaPlugins.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }
    
    protected final void fail(final Throwable t) {
        // Fatal throwables are rethrown here, before any cancellation or error signal.
        Exceptions.throwIfFatal(t);
        this.upstream.cancel();
        this.onError(t);
    }
    
    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }
    
    /**
     * Returns 0 when upstream has no queue or the mode has bit 0x4 set. Otherwise it returns the
     * upstream answer and keeps it in sourceMode when nonzero; for example, a grant of 1 sets
     * sourceMode to 1.
     */
    protected final int transitiveBoundaryFusion(final int sourceMode) {
        final QueueSubscription<T> qs = this.qs;
        if (qs != null && (sourceMode & 0x4) == 0x0) {
            final int requestFusion = qs.requestFusion(sourceMode);
            if (requestFusion != 0) {
                this.sourceMode = requestFusion;
            }
            return requestFusion;
        }
        return 0;
    }
    
    @Override
    public final void request(final long n) {
        this.upstream.request(n);
    }
    
    @Override
    public final void cancel() {
        this.upstream.cancel();
    }
    
    @Override
    public final boolean isEmpty() {
        return this.qs.isEmpty();
    }
    
    @Override
    public final void clear() {
        this.qs.clear();
    }
    
    @Override
    public final boolean offer(final R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
