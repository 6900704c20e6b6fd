/*
 * Forces MessageSupport initialization before any concrete message processor subclass is
 * initialized.
 */
package app;

public abstract class AbstractMessage<MessageType extends MessageBase> implements MessageProcessor<MessageType> {
    static {
        MessageSupport.ensureInitialized();
    }
}
