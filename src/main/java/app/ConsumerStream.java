/*
 * Abstract stream that also consumes items and reports whether it has finished.
 */
package app;

public abstract class ConsumerStream<T> extends Stream<T> implements ItemConsumer<T> {
    public abstract boolean isDone();

    @Override
    public abstract void accept(T t);
}
