/*
 * Defines an abstract task that runs a Request on a supplied Executor and reports through a
 * Callback.
 */
package o;

import java.util.concurrent.Executor;

public abstract class ExecutorTask {
    public static abstract class Callback {
    }

    public static abstract class Request {
    }

    public abstract void execute(Request request, Executor executor, Callback callback);
}
