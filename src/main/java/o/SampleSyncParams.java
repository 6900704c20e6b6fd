/*
 * Holds a dispatcher lambda together with a raw List, both final and assigned once in the
 * constructor.
 */
package o;

import java.util.List;

public final class SampleSyncParams {
    final AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 dispatcher;
    final List list;

    public SampleSyncParams(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 dispatcher, List list) {
        this.list = list;
        this.dispatcher = dispatcher;
    }
}
