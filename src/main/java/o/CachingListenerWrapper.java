package o;

/**
 * Maps each value on the executor and passes the result to the listener only when it differs
 * from the last one passed on.
 */
public final class CachingListenerWrapper implements ValueObserver {
    Object lastValue;
    final TaskExecutor executor;
    final ValueMapper mapper;
    final ValueReceiver listener;
    final Object lock;

    public CachingListenerWrapper(TaskExecutor executor, Object lock,
                                  ValueMapper mapper, ValueReceiver listener) {
        this.executor = executor;
        this.lock = lock;
        this.mapper = mapper;
        this.listener = listener;
        lastValue = null;
    }

    @Override
    public void onChanged(Object input) {
        // Perform the mapping operation on the executor
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Synchronize here to protect mapping of lastValue
                synchronized (lock) {
                    // Map the value
                    Object mapped = mapper.map(input);

                    // A null result is never passed on before a first value. Once a value has been
                    // passed on, a change to null is passed on and resets this to the initial
                    // state.
                    if (lastValue == null && mapped != null) {
                        lastValue = mapped;
                        listener.receive(mapped);
                    } else if (lastValue != null && !lastValue.equals(mapped)) {
                        lastValue = mapped;
                        listener.receive(mapped);
                    }
                }
            }
        });
    }
}
