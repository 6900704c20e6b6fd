/*
 * Holds one Receiver, created as a ReceiverImpl when the holder is built.
 */
package o;

public final class DisplayInfoHolder implements InstanceHolder {
    final Receiver receiver = (Receiver) new ReceiverImpl();
}
