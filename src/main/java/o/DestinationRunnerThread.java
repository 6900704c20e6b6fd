package o;

/**
 * Thread that invokes the given function when run.
 */
public final class DestinationRunnerThread extends Thread {
    private NoArgFunction<VoidResult> destination;

    public DestinationRunnerThread(NoArgFunction<VoidResult> destination) {
        this.destination = destination;
    }

    @Override
    public void run() {
        // The result is discarded. The function runs on this thread only after start().
        destination.invoke();
    }
}
