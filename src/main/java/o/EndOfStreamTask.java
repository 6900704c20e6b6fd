/*
 * Wraps a processor call as a Callable so it can be submitted to an executor.
 */
package o;

import java.util.concurrent.Callable;

public final class EndOfStreamTask implements Callable {
    private AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda7 processor;
    private StreamState streamState;
    private DiscontinuityHandler discontinuityHandler;

    /**
     * All three references are kept as given and used together on each call.
     */
    public EndOfStreamTask(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda7 processor, StreamState streamState, DiscontinuityHandler discontinuityHandler) {
        this.processor = processor;
        this.streamState = streamState;
        this.discontinuityHandler = discontinuityHandler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Any exception from process propagates out of call; on success the result is always null.
        this.processor.process(this.streamState, this.discontinuityHandler);
        return null;
    }
}
