/*
 * Runnable that holds a handler and two data channel observers and, when run, hands both to the
 * handler's attachObservers in primary-then-secondary order, so the attach step can be posted to a
 * queue or executor.
 */
package app;

import org.webrtc.DataChannel;

public final class AttachObserversTask implements Runnable {
    // flowCounter and flowState only steer the obfuscated control flow
    private static int flowCounter = 1;
    private static int flowState;
    private DataChannel.Observer primaryObserver;
    private DataChannelHandler handler;
    private DataChannel.Observer secondaryObserver;

    /**
     * References are stored as given with no null checks, so a null handler only shows up as an
     * exception when run executes.
     */
    public AttachObserversTask(DataChannelHandler dataChannelHandler, DataChannel.Observer observer, DataChannel.Observer secondObserver) {
        this.handler = dataChannelHandler;
        this.primaryObserver = observer;
        this.secondaryObserver = secondObserver;
    }

    @Override
    public final void run() {
        int step = flowCounter + 79;
        flowState = step % 128;
        if (step % 2 != 0) {
            this.handler.attachObservers(this.primaryObserver, this.secondaryObserver);
            Object obj = null;
            obj.hashCode();
            return;
        }
        this.handler.attachObservers(this.primaryObserver, this.secondaryObserver);
    }
}
