/*
 * Captures a decoder and three arguments at construction and defers a single call on them until
 * call runs, so the work can go to anything accepting a Callable.
 */
package o;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Passes the stored name, items and support value to the decoder when called.
 */
public final class RawPlaybackHeadCallable implements Callable {
    private AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda7 decoder;
    private String name;
    private List items;
    private AudioSink$SinkFormatSupport support;

    public RawPlaybackHeadCallable(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda7 decoder,
                                   String name, List items, AudioSink$SinkFormatSupport support) {
        this.decoder = decoder;
        this.name = name;
        this.items = items;
        this.support = support;
    }

    @Override
    public Object call() throws Exception {
        // An exception from the decoder propagates out of call; otherwise the result is always
        // null.
        decoder.SuppressLint(name, items, support);
        return null;
    }
}
