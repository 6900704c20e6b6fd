/*
 * Runnable that captures a DataChannelHandler and, when run, passes it to the static
 * DataChannelHandler.update so the update can be scheduled on a queue or executor.
 */
package app;

public final class HandlerUpdateTask implements Runnable {
    // flowCounter and flowState only steer the obfuscated control flow
    private static int flowState;
    private static int flowCounter = 1;
    private DataChannelHandler handler;

    public HandlerUpdateTask(DataChannelHandler dataChannelHandler) {
        this.handler = dataChannelHandler;
    }

    @Override
    public final void run() {
        int current = flowState;
        // With flowState 0 this gives 44 + 0 - 1 = 43, stored in flowCounter.
        int step = ((current ^ 44) + ((current & 44) << 1)) - 1;
        flowCounter = step % 128;
        DataChannelHandler.update(this.handler);
        int next = flowCounter + 121;
        flowState = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
