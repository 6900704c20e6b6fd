/*
 * Receiver of Textures via value() whose defaults report it as neither stopped nor ready.
 */
package o;

public interface OutputBufferSink extends BaseDelivery
{
    void value(final Texture texture);

    default boolean isStopped() {
        return false;
    }

    default boolean isReady() {
        return false;
    }
}
