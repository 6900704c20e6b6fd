/*
 * Holds a key of any type together with a three-argument transition function and gives the pair
 * value semantics. The constructor casts the wildcard-typed function through raw Function3 to the
 * field's exact type, an unchecked cast that the annotation silences. equals compares key, then
 * transition, through clearConnections.ServiceStartNotAllowedException, and hashCode combines the
 * same two fields.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class TransitionItem<T> {
    final Function3<onRecordingToFileDescriptorStopped<? super getColor, ? super Integer, Unit>, getColor, Integer, Unit> transition;
    final T key;

    @SuppressWarnings("unchecked")
    public TransitionItem(T t, Function3<? super onRecordingToFileDescriptorStopped<? super getColor, ? super Integer, Unit>, ? super getColor, ? super Integer, Unit> transition) {
        clearConnections.SuppressLint(transition, "");
        this.key = t;
        this.transition = (Function3<onRecordingToFileDescriptorStopped<? super getColor, ? super Integer, Unit>, getColor, Integer, Unit>) (Function3) transition;
    }

    public final boolean equals(Object obj) {
        // The identity shortcut returns before any field comparison is made.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionItem)) {
            return false;
        }
        TransitionItem transitionItem = (TransitionItem) obj;
        if (!clearConnections.ServiceStartNotAllowedException(this.key, transitionItem.key)) {
            return false;
        }
        if (!clearConnections.ServiceStartNotAllowedException(this.transition, transitionItem.transition)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        T t = this.key;
        // A null key contributes 0, but transition is dereferenced without a check; for key hash 2
        // and transition hash 5 the result is 2 * 31 + 5 = 67.
        return ((t == null ? 0 : t.hashCode()) * 31) + this.transition.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is FadeInFadeOutAnimationItem, not the class name, so log output shows
        // items under that label.
        sb.append("FadeInFadeOutAnimationItem(key=");
        sb.append(this.key);
        sb.append(", transition=");
        sb.append(this.transition);
        sb.append(')');
        return sb.toString();
    }
}
