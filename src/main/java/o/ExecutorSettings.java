/*
 * Exposes two shared executors, a background one and an immediate one, each created once when the
 * class loads.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorSettings {
    public static final Executor BACKGROUND_EXECUTOR = new BackgroundExecutor();
    public static final Executor IMMEDIATE_EXECUTOR = new ImmediateExecutor();
}
