/*
 * Shares one upstream subscription among many observers and replays recorded notifications to
 * each. connect installs a ReplayBuffer in the shared reference and subscribes it upstream at most
 * once per buffer; the buffer records each notification in a Sink and pushes it to every
 * registered InnerSubscription. Observers arrive through ReplaySource, which creates a buffer if
 * none exists, registers them in a copy-on-write array swapped by compare-and-set, then replays
 * from their own cursor. The Sink keeps every notification in a list, or a bounded linked list of
 * nodes. resetIf clears the shared reference so a later connect or subscribe starts a new buffer.
 */
package o;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedSource<T> extends SourceBase<T> implements Connectable {
    /**
     * Keeps at most limit value nodes after the head by advancing the head as new values arrive.
     */
    static final class BoundedBuffer<T> extends BufferBase<T> {
        private int limit;

        BoundedBuffer(int limit) {
            this.limit = limit;
        }

        @Override
        final void truncate() {
            // Runs after every next, which adds one node, so dropping one restores the bound. With
            // limit 2, the third value makes size 3; the node holding the oldest value becomes the
            // head, and since replay only delivers nodes after the head, that value is no longer
            // replayed.
            if (this.size > this.limit) {
                Node next = get().get();
                this.size--;
                set(next);
            }
        }
    }

    @SuppressWarnings("NullableProblems")
    static abstract class BufferBase<T> extends AtomicReference<Node> implements Sink<T> {
        int size;
        /**
         * Last node of the list; each notification is linked after it, so appending costs one
         * step.
         */
        private Node tail = new Node(null);

        BufferBase() {
            set(this.tail);
        }

        @Override
        public final void next(T value) {
            Object notification = NotificationLite.next(value);
            Node node = new Node(notification);
            // The node is linked into the list before tail moves, so a reader walking from the
            // head can reach it.
            this.tail.set(node);
            this.tail = node;
            this.size++;
            truncate();
        }

        @Override
        public final void error(Throwable th) {
            Object notification = NotificationLite.error(th);
            Node node = new Node(notification);
            this.tail.set(node);
            this.tail = node;
            this.size++;
            // Terminal notifications skip the size limit and instead release the head's value.
            truncateFinal();
        }

        @Override
        public final void complete() {
            Object notification = NotificationLite.complete();
            Node node = new Node(notification);
            this.tail.set(node);
            this.tail = node;
            this.size++;
            truncateFinal();
        }

        abstract void truncate();

        @Override
        public final void replay(InnerSubscription<T> innerSubscription) {
            // The subscription's counter serializes replay: only the caller that moves it from 0
            // drains, and later callers just bump it so the drain loops again.
            if (innerSubscription.getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                // The cursor is the last node delivered to this subscriber; null means start at
                // the current head.
                Node node = (Node) innerSubscription.index;
                if (node == null) {
                    node = get();
                    innerSubscription.index = node;
                }
                while (true) {
                    if (innerSubscription.isDisposed()) {
                        innerSubscription.index = null;
                        return;
                    }
                    Node next = node.get();
                    if (next == null) {
                        break;
                    }
                    // A true result ends delivery for this subscriber for good, so its cursor is
                    // dropped.
                    if (NotificationLite.accept(next.value, innerSubscription.observer)) {
                        innerSubscription.index = null;
                        return;
                    }
                    node = next;
                }
                innerSubscription.index = node;
                // Subtracting the handled count leaves the number of replay calls that arrived
                // during this pass; a nonzero result runs another pass.
                missed = innerSubscription.addAndGet(-missed);
            } while (missed != 0);
        }

        // Replaces a head that still holds a value with an empty one so the value can be released.
        private void truncateFinal() {
            Node head = get();
            if (head.value != null) {
                Node newHead = new Node(null);
                // The new head takes over the old head's link, so readers still reach the
                // remaining nodes while the old head's value becomes unreachable.
                newHead.lazySet(head.get());
                set(newHead);
            }
        }
    }

    /**
     * One observer's subscription: its integer value is the replay work counter, and index is its
     * cursor, a Node for the bounded sink or an Integer for the unbounded one.
     */
    static final class InnerSubscription<T> extends AtomicInteger implements Disposable {
        final Observer<? super T> observer;
        private ReplayBuffer<T> parent;
        private volatile boolean disposed;
        Object index;

        InnerSubscription(ReplayBuffer<T> replayBuffer, Observer<? super T> observer) {
            this.parent = replayBuffer;
            this.observer = observer;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public final void dispose() {
            // Removes itself from the parent's observer array and drops the cursor so the nodes it
            // referenced can be freed.
            if (!this.disposed) {
                this.disposed = true;
                this.parent.remove(this);
                this.index = null;
            }
        }
    }

    /**
     * List node whose AtomicReference value is the link to the next node.
     */
    static final class Node extends AtomicReference<Node> {
        final Object value;

        Node(Object obj) {
            this.value = obj;
        }
    }

    /**
     * Gives each new ReplayBuffer its own bounded sink with the same limit.
     */
    static final class BoundedFactory<T> implements SinkFactory<T> {
        private final int bufferSize;

        BoundedFactory(int bufferSize) {
            this.bufferSize = bufferSize;
        }

        @Override
        public final Sink<T> create() {
            return new BoundedBuffer<>(this.bufferSize);
        }
    }

    interface SinkFactory<T> {
        Sink<T> create();
    }

    /**
     * Upstream observer and shared state of one connection. Its AtomicReference holds the upstream
     * Disposable, observers is the copy-on-write subscriber array, and shouldConnect records
     * whether the upstream has been subscribed.
     */
    static final class ReplayBuffer<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
        final Sink<T> buffer;
        final AtomicReference<InnerSubscription[]> observers;
        final AtomicBoolean shouldConnect;
        @SuppressWarnings("unchecked")
        private static InnerSubscription[] empty;
        static final InnerSubscription[] TERMINATED;
        private boolean done;

        static {
            // Two distinct zero-length arrays, told apart only by identity: one means no
            // subscribers, the other means terminated.
            empty = new InnerSubscription[0];
            TERMINATED = new InnerSubscription[0];
        }

        @SuppressWarnings("unchecked")
        ReplayBuffer(Sink<T> sink) {
            this.buffer = sink;
            this.observers = new AtomicReference<>(empty);
            this.shouldConnect = new AtomicBoolean();
        }

        @Override
        public final boolean isDisposed() {
            // Also true after completion or error, because termination installs TERMINATED;
            // connect then replaces this buffer.
            return this.observers.get() == TERMINATED;
        }

        @Override
        public final void dispose() {
            this.observers.set(TERMINATED);
            ReplayUtil.dispose(this);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Replays only when setOnce reports that the upstream disposable was stored.
            if (ReplayUtil.setOnce((AtomicReference) this, disposable)) {
                replayAll();
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                this.buffer.next(t);
                replayAll();
            }
        }

        @Override
        public final void onError(Throwable th) {
            // A second terminal signal goes to Hooks.onError instead of the buffer.
            if (this.done) {
                Hooks.onError(th);
                return;
            }
            this.done = true;
            this.buffer.error(th);
            replayAndTerminate();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.buffer.complete();
                replayAndTerminate();
            }
        }

        @SuppressWarnings("unchecked")
        final void remove(InnerSubscription<T> innerSubscription) {
            boolean removed;
            do {
                InnerSubscription[] subscriptions = this.observers.get();
                int length = subscriptions.length;
                // The empty and terminated arrays both have length 0, so removal after termination
                // does nothing.
                if (length == 0) {
                    return;
                }
                removed = false;
                int found = -1;
                for (int i = 0; i < length; i++) {
                    if (subscriptions[i].equals(innerSubscription)) {
                        found = i;
                        break;
                    }
                }
                if (found < 0) {
                    return;
                }
                InnerSubscription[] remaining;
                if (length == 1) {
                    remaining = empty;
                } else {
                    remaining = new InnerSubscription[length - 1];
                    System.arraycopy(subscriptions, 0, remaining, 0, found);
                    System.arraycopy(subscriptions, found + 1, remaining, found, length - found - 1);
                }
                AtomicReference<InnerSubscription[]> atomicReference = this.observers;
                do {
                    // The compare-and-set is retried while the array is unchanged; if another
                    // thread swapped it, the outer loop rebuilds from the new array.
                    if (atomicReference.compareAndSet(subscriptions, remaining)) {
                        removed = true;
                        break;
                    }
                } while (atomicReference.get() == subscriptions);
            } while (!removed);
        }

        private void replayAll() {
            for (InnerSubscription innerSubscription : this.observers.get()) {
                this.buffer.replay(innerSubscription);
            }
        }

        private void replayAndTerminate() {
            // Swapping in TERMINATED first makes later subscribers skip registration, while each
            // subscriber registered so far gets one last replay.
            for (InnerSubscription innerSubscription : this.observers.getAndSet(TERMINATED)) {
                this.buffer.replay(innerSubscription);
            }
        }
    }

    /**
     * Subscribe path: attaches observers to the current buffer, creating one lazily, before any
     * connect.
     */
    static final class ReplaySource<T> implements ObservableSource<T> {
        private final AtomicReference<ReplayBuffer<T>> current;
        private final SinkFactory<T> bufferFactory;

        ReplaySource(AtomicReference<ReplayBuffer<T>> atomicReference, SinkFactory<T> sinkFactory) {
            this.current = atomicReference;
            this.bufferFactory = sinkFactory;
        }

        @Override
        public final void subscribe(Observer<? super T> observer) {
            ReplayBuffer<T> replayBuffer;
            boolean installed;
            // Installs a new buffer only if the reference is still null; if another thread
            // installed one first, the loop picks that one up instead.
            do {
                replayBuffer = this.current.get();
                if (replayBuffer != null) {
                    break;
                }
                Sink<T> sink = this.bufferFactory.create();
                replayBuffer = new ReplayBuffer<>(sink);
                AtomicReference<ReplayBuffer<T>> atomicReference = this.current;
                while (true) {
                    if (atomicReference.compareAndSet(null, replayBuffer)) {
                        installed = true;
                        break;
                    }
                    if (atomicReference.get() != null) {
                        installed = false;
                        break;
                    }
                }
            } while (!installed);
            InnerSubscription<T> innerSubscription = new InnerSubscription<>(replayBuffer, observer);
            // onSubscribe runs before registration so the observer can dispose at once; that case
            // is handled below.
            observer.onSubscribe(innerSubscription);
            boolean added;
            do {
                InnerSubscription[] subscriptions = replayBuffer.observers.get();
                // A terminated buffer takes no new subscribers, but the replay below still
                // delivers what was recorded, including the terminal notification.
                if (subscriptions == ReplayBuffer.TERMINATED) {
                    break;
                }
                int length = subscriptions.length;
                InnerSubscription[] extended = new InnerSubscription[length + 1];
                System.arraycopy(subscriptions, 0, extended, 0, length);
                extended[length] = innerSubscription;
                AtomicReference<InnerSubscription[]> atomicReference = replayBuffer.observers;
                while (true) {
                    if (atomicReference.compareAndSet(subscriptions, extended)) {
                        added = true;
                        break;
                    }
                    if (atomicReference.get() != subscriptions) {
                        added = false;
                        break;
                    }
                }
            } while (!added);
            // Disposal during onSubscribe could have run before registration, so the entry is
            // removed again here.
            if (innerSubscription.isDisposed()) {
                replayBuffer.remove(innerSubscription);
                return;
            }
            replayBuffer.buffer.replay(innerSubscription);
        }
    }

    /**
     * Keeps every notification in insertion order; count is written after each add, so readers
     * only read indices already stored.
     */
    static final class UnboundedBuffer<T> extends ArrayList<Object> implements Sink<T> {
        private volatile int count;

        UnboundedBuffer() {
            super(16);
        }

        @Override
        public final void next(T value) {
            add(NotificationLite.next(value));
            this.count++;
        }

        @Override
        public final void error(Throwable th) {
            add(NotificationLite.error(th));
            this.count++;
        }

        @Override
        public final void complete() {
            add(NotificationLite.complete());
            this.count++;
        }

        @Override
        public final void replay(InnerSubscription<T> innerSubscription) {
            if (innerSubscription.getAndIncrement() == 0) {
                Observer<? super T> observer = innerSubscription.observer;
                int missed = 1;
                do {
                    if (innerSubscription.isDisposed()) {
                        return;
                    }
                    // count is read once per pass; items added later are picked up by the next
                    // pass or the next replay call.
                    int available = this.count;
                    Integer num = (Integer) innerSubscription.index;
                    // With count 5 and cursor 3, this pass delivers items 3 and 4 and stores
                    // cursor 5.
                    int position = num != null ? num.intValue() : 0;
                    while (position < available) {
                        if (NotificationLite.accept(get(position), observer)) {
                            return;
                        }
                        if (innerSubscription.isDisposed()) {
                            return;
                        }
                        position++;
                    }
                    innerSubscription.index = Integer.valueOf(position);
                    missed = innerSubscription.addAndGet(-missed);
                } while (missed != 0);
            }
        }
    }

    interface Sink<T> {
        void replay(InnerSubscription<T> innerSubscription);

        void next(T value);

        void error(Throwable th);

        void complete();
    }

    static final class UnboundedFactory implements SinkFactory<Object> {
        UnboundedFactory() {
        }

        @Override
        public final Sink<Object> create() {
            return new UnboundedBuffer<>();
        }
    }

    private ObservableSource<T> onSubscribe;
    private ObservableSource<T> source;
    /**
     * Raw, shared factory used by createFrom; each call to it makes a new unbounded sink.
     */
    private static SinkFactory unboundedFactory = new UnboundedFactory();
    private AtomicReference<ReplayBuffer<T>> current;
    private SinkFactory<T> bufferFactory;

    public static <T> SourceBase<T> createFrom(ObservableSource<? extends T> observableSource) {
        return create(observableSource, unboundedFactory);
    }

    public static <T> SourceBase<T> create(ObservableSource<T> observableSource, int bufferSize) {
        return create(observableSource, new BoundedFactory<>(bufferSize));
    }

    private static <T> SourceBase<T> create(ObservableSource<T> observableSource, SinkFactory<T> sinkFactory) {
        AtomicReference atomicReference = new AtomicReference();
        ReplaySource replaySource = new ReplaySource(atomicReference, sinkFactory);
        // The same reference is given to both ReplaySource and SharedSource, so subscribers and
        // connect always find the same current buffer.
        return Hooks.onAssembly(new SharedSource(replaySource, observableSource, atomicReference, sinkFactory));
    }

    private SharedSource(ObservableSource<T> onSubscribe, ObservableSource<T> source, AtomicReference<ReplayBuffer<T>> current, SinkFactory<T> bufferFactory) {
        this.onSubscribe = onSubscribe;
        this.source = source;
        this.current = current;
        this.bufferFactory = bufferFactory;
    }

    @Override
    public final void resetIf(Disposable disposable) {
        AtomicReference atomicReference = this.current;
        ReplayBuffer replayBuffer = (ReplayBuffer) disposable;
        do {
            if (atomicReference.compareAndSet(replayBuffer, null)) {
                return;
            }
        } while (atomicReference.get() == replayBuffer);
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // Observers only register with the replay buffer; the upstream is subscribed in connect.
        this.onSubscribe.subscribe(observer);
    }

    @Override
    public final void connect(Consumer<? super Disposable> consumer) {
        ReplayBuffer<T> replayBuffer;
        // Reuse the active buffer or install a fresh one in place of a missing or disposed one.
        while (true) {
            replayBuffer = this.current.get();
            if (replayBuffer != null && !replayBuffer.isDisposed()) {
                break;
            }
            ReplayBuffer<T> created = new ReplayBuffer<>(this.bufferFactory.create());
            AtomicReference<ReplayBuffer<T>> atomicReference = this.current;
            boolean installed;
            while (true) {
                if (atomicReference.compareAndSet(replayBuffer, created)) {
                    installed = true;
                    break;
                }
                if (atomicReference.get() != replayBuffer) {
                    installed = false;
                    break;
                }
            }
            if (installed) {
                replayBuffer = created;
                break;
            }
        }
        // Only the caller that flips the flag from false to true subscribes upstream, so each
        // buffer connects once.
        boolean doConnect = !replayBuffer.shouldConnect.get() && replayBuffer.shouldConnect.compareAndSet(false, true);
        try {
            // The consumer receives the buffer as a Disposable before the upstream subscription
            // starts, so it can disconnect early.
            consumer.accept(replayBuffer);
        } catch (Throwable th) {
            if (doConnect) {
                // Resetting the flag lets a later connect retry after the consumer threw.
                replayBuffer.shouldConnect.compareAndSet(true, false);
            }
            ErrorLogger.throwIfFatal(th);
            throw Exceptions.propagate(th);
        }
        if (doConnect) {
            this.source.subscribe(replayBuffer);
        }
    }
}
