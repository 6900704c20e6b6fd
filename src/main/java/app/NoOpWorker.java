/*
 * Worker whose start and stop do nothing, shared through the single INSTANCE field; the private
 * constructor keeps other code from creating more.
 */
package app;

public final class NoOpWorker implements Worker {
    public static final NoOpWorker INSTANCE = new NoOpWorker();

    private NoOpWorker() {
    }

    @Override // app.Worker
    public final void start() {
    }

    @Override // app.Worker
    public final void stop() {
    }
}
