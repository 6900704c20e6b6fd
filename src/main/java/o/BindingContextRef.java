/*
 * A weak reference to a BindingContext. Two such references are equal when both referents are
 * still live and their keys are equal.
 */
package o;

import java.lang.ref.WeakReference;

final class BindingContextRef extends WeakReference<BindingContext> {
    public interface Factory {
        BindingContextRef create(BindingContext with);
    }

    BindingContextRef(BindingContext bindingContext) {
        super(bindingContext);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WeakReference)) {
            return false;
        }
        // A cleared reference equals nothing, not even itself, and its hashCode falls back to 0.
        BindingContext bindingContext = get();
        Object obj2 = ((WeakReference) obj).get();
        if (bindingContext != null && (obj2 instanceof BindingContext)) {
            return bindingContext.getKey().equals(((BindingContext) obj2).getKey());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return get() != null ? get().hashCode() : 0;
    }
}
