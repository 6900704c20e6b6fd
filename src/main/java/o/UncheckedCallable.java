package o;

import java.util.concurrent.Callable;

/**
 * Redeclares call() without a throws clause, so callers need no checked-exception handling.
 */
public interface UncheckedCallable<T> extends Callable<T> {
    @Override // java.util.concurrent.Callable
    T call();
}
