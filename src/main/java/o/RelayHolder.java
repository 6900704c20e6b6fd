/*
 * Implements MutableInteractionSource by delegating to one Relay of ResponderCallback created per
 * instance: value exposes that relay, emit may suspend through it, and tryEmit offers to it and
 * returns a boolean.
 */
package o;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class RelayHolder implements MutableInteractionSource {
    private final Relay<ResponderCallback> relay = Relays.create(0, 16, OverflowMode.DROP_OLDEST, 1);

    @Override // MutableInteractionSource
    public final RelayView value() {
        // The relay must also be a RelayView, or this cast throws ClassCastException.
        return (RelayView) this.relay;
    }

    @Override // MutableInteractionSource
    public final Object emit(ResponderCallback responderCallback, SuspendCallback<? super Done> continuation) {
        Object result = this.relay.emit(responderCallback, continuation);
        // The relay's own non-suspended result is discarded, so callers get Done.INSTANCE unless
        // the relay suspended.
        return result == SuspendMarkers.COROUTINE_SUSPENDED ? result : Done.INSTANCE;
    }

    @Override // MutableInteractionSource
    public final boolean tryEmit(ResponderCallback responderCallback) {
        // A null callback is rejected here before it reaches the relay.
        ParameterChecks.checkNotNull(responderCallback, "");
        return this.relay.value(responderCallback);
    }
}
