/*
 * Calls a Callable that supplies a Scheduler and returns its result, rejecting a null result and
 * rethrowing any failure unchecked.
 */
package app;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class CallableResults {
    public static Scheduler callNonNull(Callable<Scheduler> callable) {
        try {
            Scheduler scheduler = callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable th2) {
            // Exceptions.propagate rethrows a RuntimeException or Error unchanged, so the null
            // check's NullPointerException escapes as is, while checked exceptions get wrapped.
            throw Exceptions.propagate(th2);
        }
    }
}
