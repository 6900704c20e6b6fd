/*
 * Pairs a weak reference to a MutableStateFlow with a default value. equals compares both fields
 * pairwise through clearConnections.ServiceStartNotAllowedException.
 */
package o;

import java.lang.ref.WeakReference;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WeakRefWithDefault {
    Object defaultValue;
    WeakReference<? extends MutableStateFlow<?>> flowWeakRef;

    @Override
    public final boolean equals(Object obj) {
        // An identical reference is equal at once; anything that is not a WeakRefWithDefault,
        // including null, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeakRefWithDefault)) {
            return false;
        }
        WeakRefWithDefault weakRefWithDefault = (WeakRefWithDefault) obj;
        return clearConnections.ServiceStartNotAllowedException(this.flowWeakRef, weakRefWithDefault.flowWeakRef) && clearConnections.ServiceStartNotAllowedException(this.defaultValue, weakRefWithDefault.defaultValue);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "_FlowWeakRefAndDefaultValue(flowWeakRef=" + ((Object) null) + ", defaultValue=" + ((Object) null) + ")";
    }
}
