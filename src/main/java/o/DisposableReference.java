package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link isNaN} that holds another {@link isNaN} in an {@link AtomicReference}.
 */
public final class DisposableReference extends AtomicReference<isNaN> implements isNaN {

    /** Constructs an empty DisposableReference. */
    public DisposableReference() {
    }

    /** Constructs a DisposableReference with the given initial instance. */
    public DisposableReference(isNaN disposable) {
        // lazySet is enough here because the instance is not yet shared while it is being
        // constructed.
        lazySet(disposable);
    }

    @Override
    public final void TargetApi() {
        // This reference itself is passed, not the instance it currently holds.
        getNull.SuppressLint(this);
    }

    @Override
    public final boolean isActive() {
        return getNull.value(get());
    }
}
