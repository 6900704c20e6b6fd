/*
 * Callback that receives a source object together with a text message.
 */
package o;

public interface DiscontinuityHandler {
    void handle(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 source, String text);
}
