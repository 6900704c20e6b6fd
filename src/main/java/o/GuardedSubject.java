/*
 * Wraps a Subject so that only one thread at a time calls into it. A caller that finds another
 * call emitting stores its signal in a shared queue and returns at once. The emitting caller then
 * drains that queue in emitLoop, passing each stored entry back through test to the wrapped
 * subject. The emitting flag and the queue are read and written only inside synchronized(this),
 * while done is also read without the lock as a fast exit.
 */
package o;

public final class GuardedSubject<T> extends Subject<T> implements AppendOnlyList.Predicate<Object> {
    private Subject<T> actual;
    /**
     * True while some thread is delivering to actual; it is set and cleared only under the lock.
     */
    private boolean emitting;
    private AppendOnlyList<Object> queue;
    /**
     * Volatile, so a caller sees a terminal signal and returns early without taking the lock.
     */
    private volatile boolean done;

    public GuardedSubject(Subject<T> subject) {
        this.actual = subject;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.actual.subscribe(observer);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        boolean z = true;
        // When done is already set, z stays true and the incoming disposable is disposed instead
        // of passed on.
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        AppendOnlyList<Object> appendOnlyList = this.queue;
                        if (appendOnlyList == null) {
                            appendOnlyList = new AppendOnlyList<>();
                            this.queue = appendOnlyList;
                        }
                        appendOnlyList.add(NotificationLite.disposable(disposable));
                        return;
                    }
                    this.emitting = true;
                    z = false;
                }
            }
        }
        if (z) {
            disposable.dispose();
            return;
        }
        this.actual.onSubscribe(disposable);
        emitLoop();
    }

    @Override
    public final void onNext(T t) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyList<Object> appendOnlyList = this.queue;
                if (appendOnlyList == null) {
                    appendOnlyList = new AppendOnlyList<>();
                    this.queue = appendOnlyList;
                }
                appendOnlyList.add(NotificationLite.next(t));
                return;
            }
            this.emitting = true;
        }
        this.actual.onNext(t);
        emitLoop();
    }

    @Override
    public final void onError(Throwable th) {
        // A second terminal signal is not delivered to actual but goes to RxJavaPlugins.onError.
        boolean z = true;
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        synchronized (this) {
            if (!this.done) {
                this.done = true;
                if (this.emitting) {
                    AppendOnlyList appendOnlyList = this.queue;
                    if (appendOnlyList == null) {
                        appendOnlyList = new AppendOnlyList<>();
                        this.queue = appendOnlyList;
                    }
                    appendOnlyList.head[0] = NotificationLite.error(th);
                    return;
                }
                this.emitting = true;
                z = false;
            }
        }
        if (z) {
            RxJavaPlugins.onError(th);
        } else {
            this.actual.onError(th);
        }
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.emitting) {
                AppendOnlyList<Object> appendOnlyList = this.queue;
                if (appendOnlyList == null) {
                    appendOnlyList = new AppendOnlyList<>();
                    this.queue = appendOnlyList;
                }
                appendOnlyList.add(NotificationLite.complete());
                return;
            }
            this.emitting = true;
        }
        // No emitLoop follows here, because done is already set and later signals return before
        // queueing.
        this.actual.onComplete();
    }

    // Replays notifications that were queued while another call was emitting.
    private void emitLoop() {
        // Each pass takes the whole queue and sets the field to null under the lock. Signals that
        // arrive during forEach therefore start a new list, which the next pass picks up, and
        // emitting is cleared only once a pass finds no list.
        while (true) {
            AppendOnlyList<Object> appendOnlyList;
            synchronized (this) {
                appendOnlyList = this.queue;
                if (appendOnlyList == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            appendOnlyList.forEach(this);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Serves as the callback for forEach in emitLoop: NotificationLite.accept converts each
        // stored entry back into the matching call on actual.
        return NotificationLite.accept(obj, this.actual);
    }
}
