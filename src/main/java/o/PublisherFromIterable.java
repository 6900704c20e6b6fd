/*
 * Emits the items of an Iterable to one subscriber under backpressure. subscribeActual gets an
 * iterator, and subscribe checks hasNext once: a thrown error goes to EmptySubscription.error, an
 * empty iterator completes at once, and otherwise the subscriber receives a BaseIterator
 * subscription. It receives the conditional kind if it is a ConditionalSubscriber. That
 * subscription pulls items only when request raises the demand from zero: unbounded demand runs
 * slowPath and any other runs fastPath. Either loop stops on cancel, a null item or a thrown
 * exception, and poll offers the same items to a fused consumer.
 */
package o;

import java.util.Iterator;

public final class PublisherFromIterable<T> extends Publisher<T> {

    /**
     * Each subscription calls iterator() on this again, so an Iterable that can be iterated more
     * than once can be subscribed to more than once.
     */
    private Iterable<? extends T> iterable;

    public PublisherFromIterable(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        Iterator<? extends T> iterator;

        try {
            // iterator() may throw. After Exceptions.throwIfFatal, the error reaches only this
            // subscriber instead of escaping subscribeActual.
            iterator = iterable.iterator();
        } catch (Throwable oops) {
            Exceptions.throwIfFatal(oops);
            EmptySubscription.error(oops, s);
            return;
        }
        subscribe(s, iterator);
    }

    /**
     * The single hasNext call here decides between completing at once and handing out a
     * subscription. As a result, a subscription's first next() never needs its own hasNext check.
     */
    public static <T> void subscribe(Subscriber<? super T> s, Iterator<? extends T> it) {
        boolean b;

        try {
            b = it.hasNext();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptySubscription.error(e, s);
            return;
        }

        if (!b) {
            EmptySubscription.complete(s);
            return;
        }

        // The conditional variant calls tryOnNext, and in fastPath it counts only accepted items
        // against demand.
        if (s instanceof ConditionalSubscriber) {
            s.onSubscribe(new IterableSubscriptionConditional<>((ConditionalSubscriber<? super T>) s, it));
        } else {
            s.onSubscribe(new IterableSubscription<>(s, it));
        }
    }

    abstract static class BaseIterator<T> extends QueueSubscription<T> {
        /** Whether poll() has already been called; the first call skips the hasNext() check. */
        private boolean once;

        Iterator<? extends T> iterator;

        /**
         * cancel() may run on a thread other than the emitting loop. Both loops read this flag
         * between each step.
         */
        volatile boolean cancelled;

        BaseIterator(Iterator<? extends T> iterator) {
            this.iterator = iterator;
        }

        @Override
        public final T poll() {
            Iterator<? extends T> it = iterator;
            if (it == null) {
                return null;
            }
            // The first poll skips hasNext because subscribe already saw it return true. Example:
            // for [a, b], poll gives a, then hasNext is true and it gives b, then hasNext is false
            // and it gives null.
            if (!once) {
                once = true;
            } else
            if (!it.hasNext()) {
                return null;
            }
            // A null item cannot be returned because a null result from poll means the iterator is
            // drained, so it fails with this message instead.
            return Preconditions.requireNonNull(iterator.next(), "Iterator.next() returned a null value");
        }

        @Override
        public final boolean isEmpty() {
            Iterator<? extends T> it = iterator;
            return it == null || !it.hasNext();
        }

        @Override
        public final void clear() {
            iterator = null;
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // Only the call that raises the demand from zero starts a loop. Example:
                // request(5) from zero runs fastPath(5). A request(3) made inside onNext only adds
                // to the counter, and the running loop picks it up when it rereads the counter.
                if (BackpressureHelper.add(this, n) == 0) {
                    if (n == Long.MAX_VALUE) {
                        slowPath();
                    } else {
                        fastPath(n);
                    }
                }
            }
        }

        abstract void slowPath();

        abstract void fastPath(long n);

        @Override
        public final void cancel() {
            cancelled = true;
        }

        @Override
        public final int requestFusion(int requestedMode) {
            // Keeps only the lowest bit of the requested mode: 3 gives 1 and 2 gives 0.
            return requestedMode & 1;
        }
    }

    static final class IterableSubscriptionConditional<T> extends BaseIterator<T> {

        private ConditionalSubscriber<? super T> downstream;

        IterableSubscriptionConditional(ConditionalSubscriber<? super T> actual, Iterator<? extends T> iterator) {
            super(iterator);
            this.downstream = actual;
        }

        @Override
        final void slowPath() {
            Iterator<? extends T> iterator = this.iterator;
            ConditionalSubscriber<? super T> downstream = this.downstream;

            // With unbounded demand nothing is counted. next() comes before hasNext() because
            // subscribe or the previous pass has already checked hasNext().
            for (;;) {
                if (cancelled) {
                    return;
                }

                T v;

                try {
                    v = iterator.next();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }

                // Checked again after next(), so an item fetched after a cancel is dropped, not
                // delivered.
                if (cancelled) {
                    return;
                }

                if (v == null) {
                    downstream.onError(new NullPointerException("Iterator.next() returned a null value"));
                    return;
                }

                // The result is ignored because, under unbounded demand, a rejected item needs no
                // replacement.
                downstream.tryOnNext(v);

                // A cancel made inside tryOnNext stops the loop here, so neither hasNext nor
                // onComplete follows.
                if (cancelled) {
                    return;
                }

                boolean b;

                try {
                    b = iterator.hasNext();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }

                if (!b) {
                    break;
                }
            }

            if (!cancelled) {
                downstream.onComplete();
            }
        }

        @Override
        final void fastPath(long r) {
            Iterator<? extends T> iterator = this.iterator;
            ConditionalSubscriber<? super T> downstream = this.downstream;
            long e = 0L;

            for (;;) {

                while (e != r) {
                    if (cancelled) {
                        return;
                    }

                    T t;

                    try {
                        t = iterator.next();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        downstream.onError(ex);
                        return;
                    }

                    if (cancelled) {
                        return;
                    }

                    if (t == null) {
                        downstream.onError(new NullPointerException("Iterator.next() returned a null value"));
                        return;
                    }

                    boolean b = downstream.tryOnNext(t);

                    if (cancelled) {
                        return;
                    }

                    boolean b2;

                    try {
                        b2 = iterator.hasNext();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        downstream.onError(ex);
                        return;
                    }

                    if (!b2) {
                        if (!cancelled) {
                            downstream.onComplete();
                        }
                        return;
                    }

                    // Only accepted items count toward demand, so a rejected item is replaced
                    // without a new request. Example: with r = 2 and items [a, b, c] where b is
                    // rejected, all three are sent before e reaches 2.
                    if (b) {
                        e++;
                    }
                }

                // When the batch is used up, the counter is reread to catch requests made
                // meanwhile. Example: r = 5 plus a request(3) gives get() = 8, so emission
                // continues to 8. Then addAndGet(-8) leaves 0 and the loop ends.
                r = get();
                if (e == r) {
                    r = addAndGet(-e);
                    // Returning only when the demand is zero lets the next request from zero start
                    // a new loop.
                    if (r == 0L) {
                        return;
                    }
                    // A request that landed between get() and addAndGet leaves r positive, and
                    // that value starts a new batch.
                    e = 0L;
                }
            }
        }
    }

    /**
     * Runs the same loops as the conditional variant, but onNext returns nothing, so every
     * delivered item counts toward demand.
     */
    static final class IterableSubscription<T> extends BaseIterator<T> {

        private Subscriber<? super T> downstream;

        IterableSubscription(Subscriber<? super T> actual, Iterator<? extends T> iterator) {
            super(iterator);
            this.downstream = actual;
        }

        @Override
        final void slowPath() {
            Iterator<? extends T> iterator = this.iterator;
            Subscriber<? super T> downstream = this.downstream;

            for (;;) {
                if (cancelled) {
                    return;
                }

                T v;

                try {
                    v = iterator.next();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }

                if (cancelled) {
                    return;
                }

                if (v == null) {
                    downstream.onError(new NullPointerException("Iterator.next() returned a null value"));
                    return;
                }

                downstream.onNext(v);

                if (cancelled) {
                    return;
                }

                boolean b;

                try {
                    b = iterator.hasNext();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }

                if (!b) {
                    break;
                }
            }

            if (!cancelled) {
                downstream.onComplete();
            }
        }

        @Override
        final void fastPath(long r) {
            Iterator<? extends T> iterator = this.iterator;
            Subscriber<? super T> downstream = this.downstream;
            long e = 0L;

            for (;;) {

                while (e != r) {
                    if (cancelled) {
                        return;
                    }

                    T t;

                    try {
                        t = iterator.next();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        downstream.onError(ex);
                        return;
                    }

                    if (cancelled) {
                        return;
                    }

                    if (t == null) {
                        downstream.onError(new NullPointerException("Iterator.next() returned a null value"));
                        return;
                    }

                    downstream.onNext(t);

                    if (cancelled) {
                        return;
                    }

                    boolean b;

                    try {
                        b = iterator.hasNext();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        downstream.onError(ex);
                        return;
                    }

                    if (!b) {
                        if (!cancelled) {
                            downstream.onComplete();
                        }
                        return;
                    }

                    e++;
                }

                r = get();
                if (e == r) {
                    r = addAndGet(-e);
                    if (r == 0L) {
                        return;
                    }
                    e = 0L;
                }
            }
        }
    }
}
