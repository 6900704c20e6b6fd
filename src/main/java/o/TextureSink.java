/*
 * Passes each generateTexture given to value on to the stored callback. TargetApi reports the
 * enabled flag. isStopped reports stopped, which is set false at construction and never changed
 * here.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextureSink extends performOptionsMenuClosed.ServiceStartNotAllowedException implements replaceOutputBuffer {
    public boolean enabled;
    /**
     * Both enabled and callback are public and mutable, so value invokes whichever callback is
     * assigned at call time.
     */
    public Function1<? super generateTexture, Unit> callback;

    private boolean stopped;

    public TextureSink(boolean enabled, Function1<? super generateTexture, Unit> callback) {
        super();
        clearConnections.SuppressLint(callback, "");
        this.enabled = enabled;
        stopped = false;
        this.callback = callback;
    }

    @Override
    public final boolean isStopped() {
        return stopped;
    }

    @Override
    public final boolean TargetApi() {
        return enabled;
    }

    @Override
    public final void value(generateTexture texture) {
        clearConnections.SuppressLint(texture, "");
        callback.invoke(texture);
    }
}
