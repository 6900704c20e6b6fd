/*
 * Callback that takes one billing result through deliver, plus a no-argument flush.
 */
package o;

public interface AudioSink {
    void deliver(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 billingResult);

    void flush();
}
