/*
 * Chooses a channel implementation from a requested capacity and overflow policy, and passes the
 * element callback to whichever one it builds. BufferedMessageChannel is built for SUSPEND
 * overflow at capacity -2, 0 or any other ordinary size, and for Integer.MAX_VALUE under any
 * policy. Every other case builds FPEventOuterClass$FPEvent$EventType$EventTypeVerifier.
 */
package o;

public final class ChannelFactory {
    public static final <E> MessageChannel<E> createChannel(int capacity, OverflowPolicy overflow, ElementCallback<? super E, CallbackResult> elementCallback) {
        MessageChannel channel;
        boolean z = false;
        if (capacity != -2) {
            if (capacity == -1) {
                // Capacity -1 accepts only SUSPEND and turns it into DROP_OLDEST with room for one
                // element. Any other policy throws IllegalArgumentException.
                if (overflow == OverflowPolicy.SUSPEND) {
                    z = true;
                }
                if (z) {
                    OverflowPolicy overflow2 = OverflowPolicy.DROP_OLDEST;
                    channel = new FPEventOuterClass$FPEvent$EventType$EventTypeVerifier(1, overflow2, elementCallback);
                } else {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
                }
            } else if (capacity == 0) {
                // Capacity 0 stays at 0 only under SUSPEND. With another policy it is raised to 1,
                // so (0, DROP_OLDEST) builds the verifier-named channel with capacity 1.
                channel = overflow == OverflowPolicy.SUSPEND ? new BufferedMessageChannel(0, elementCallback) : new FPEventOuterClass$FPEvent$EventType$EventTypeVerifier(1, overflow, elementCallback);
            } else if (capacity == Integer.MAX_VALUE) {
                // Integer.MAX_VALUE ignores the overflow policy and always builds a buffered
                // channel of that size.
                channel = new BufferedMessageChannel<>(Integer.MAX_VALUE, elementCallback);
            } else {
                channel = overflow == OverflowPolicy.SUSPEND ? new BufferedMessageChannel(capacity, elementCallback) : new FPEventOuterClass$FPEvent$EventType$EventTypeVerifier(capacity, overflow, elementCallback);
            }
        } else if (overflow == OverflowPolicy.SUSPEND) {
            // Capacity -2 under SUSPEND takes its size from MessageChannel.Defaults.capacity().
            // Under any other policy it gets a capacity-1 channel below.
            channel = new BufferedMessageChannel(MessageChannel.Defaults.capacity(), elementCallback);
        } else {
            channel = new FPEventOuterClass$FPEvent$EventType$EventTypeVerifier(1, overflow, elementCallback);
        }
        return channel;
    }
}
