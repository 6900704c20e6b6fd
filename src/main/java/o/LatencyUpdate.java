/*
 * Immutable pair of the dispatcher lambda and an int latency, both fixed in the constructor.
 */
package o;

final class LatencyUpdate {
    final AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 dispatcher;
    final int latency;

    LatencyUpdate(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 dispatcher, int latency) {
        this.dispatcher = dispatcher;
        this.latency = latency;
    }
}
