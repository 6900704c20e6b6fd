/*
 * Executor that runs each task synchronously on the thread calling execute.
 */
package o;

import java.util.concurrent.Executor;

final class SettingsJsonAdapter implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
