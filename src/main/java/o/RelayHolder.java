package o;

public final class RelayHolder implements TextStringSimpleElement {
    private final Relay<ResponderCallback> relay = Relays.create(0, 16, OverflowMode.DROP_OLDEST, 1);

    @Override // o.TextStringSimpleElement
    public final RelayView value() {
        return (RelayView) this.relay;
    }

    @Override // o.TextStringSimpleElement
    public final Object emit(ResponderCallback responderCallback, SuspendCallback<? super Done> continuation) {
        Object result = this.relay.emit(responderCallback, continuation);
        // The suspension marker is passed through so the caller suspends; any completed result is
        // reported as Done.INSTANCE.
        return result == SuspendMarkers.COROUTINE_SUSPENDED ? result : Done.INSTANCE;
    }

    @Override // o.TextStringSimpleElement
    public final boolean tryEmit(ResponderCallback responderCallback) {
        // Null is rejected here, before it reaches the relay.
        ParameterChecks.checkNotNull(responderCallback, "");
        return this.relay.value(responderCallback);
    }
}
