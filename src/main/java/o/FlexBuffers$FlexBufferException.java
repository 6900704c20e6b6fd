/*
 * A mutable state holder whose value lives in ForegroundServiceStartNotAllowedException records
 * headed by SuppressLint, with the policy in TargetApi deciding when two values count as equal.
 * Reads ask onCreateAnimator for the record to use, passing this object. A write first compares
 * the new value with the current record. Only when they differ does it obtain a writable record
 * under the onCreateAnimator.getRawType() lock, then hand the captured isResumed to
 * onCreateAnimator.SuppressLint. TargetApi(previous, current, applied) keeps current when the
 * policy finds current and applied equal, and returns null otherwise.
 */
package o;

import kotlin.Unit;

public class FlexBuffers$FlexBufferException<T> implements performActivityCreated, onHiddenChanged<T> {
    /**
     * The equality policy, consulted on both writes and merges; fixed at construction.
     */
    private final UninitializedMessageException<T> TargetApi;
    /**
     * Head record; set in the constructor and replaced only through value(onPrepareOptionsMenu),
     * which casts whatever it is given to this record type.
     */
    private ForegroundServiceStartNotAllowedException<T> SuppressLint;

    public FlexBuffers$FlexBufferException(T t, UninitializedMessageException<T> policy) {
        clearConnections.SuppressLint(policy, "");
        this.TargetApi = policy;
        this.SuppressLint = new ForegroundServiceStartNotAllowedException<>(t);
    }

    @Override // o.onHiddenChanged
    public final UninitializedMessageException<T> TargetApi() {
        return this.TargetApi;
    }

    @Override // o.onHiddenChanged
    public final T ForegroundServiceStartNotAllowedException() {
        // The record to read comes from onCreateAnimator rather than straight from the head field.
        return (T) ((ForegroundServiceStartNotAllowedException) onCreateAnimator.ServiceStartNotAllowedException(this.SuppressLint, (performActivityCreated) this)).ServiceStartNotAllowedException;
    }

    @Override // o.onHiddenChanged
    public final void ServiceStartNotAllowedException(T t) {
        ForegroundServiceStartNotAllowedException entry = (ForegroundServiceStartNotAllowedException) onCreateAnimator.TargetApi(this.SuppressLint);
        // A write the policy judges equal to the current value changes nothing: no record is
        // written and onCreateAnimator.SuppressLint is not called.
        if (!this.TargetApi.ServiceStartNotAllowedException((T) entry.ServiceStartNotAllowedException, t)) {
            onPrepareOptionsMenu menu = this.SuppressLint;
            onCreateAnimator.TypeReference$SpecializedTypeReference();
            isResumed resumed;
            // The writable record is fetched and assigned while holding the
            // onCreateAnimator.getRawType() lock, and resumed is captured there for use after the
            // block.
            synchronized (onCreateAnimator.getRawType()) {
                isResumed.ForegroundServiceStartNotAllowedException companion = isResumed.ForegroundServiceStartNotAllowedException;
                resumed = companion.ForegroundServiceStartNotAllowedException();
                ((ForegroundServiceStartNotAllowedException) onCreateAnimator.ServiceStartNotAllowedException(menu, this, resumed, entry)).ServiceStartNotAllowedException = t;
                Unit unit = Unit.INSTANCE;
            }
            // Runs outside the lock, after the new value is already stored.
            onCreateAnimator.SuppressLint(resumed, (performActivityCreated) this);
        }
    }

    @Override // o.onHiddenChanged
    public final onPrepareOptionsMenu value() {
        return this.SuppressLint;
    }

    @Override // o.onHiddenChanged
    public final void value(onPrepareOptionsMenu menu) {
        clearConnections.SuppressLint(menu, "");
        this.SuppressLint = (ForegroundServiceStartNotAllowedException<T>) menu;
    }

    @Override // o.onHiddenChanged
    public final onPrepareOptionsMenu TargetApi(onPrepareOptionsMenu previous, onPrepareOptionsMenu current, onPrepareOptionsMenu applied) {
        clearConnections.SuppressLint(previous, "");
        clearConnections.SuppressLint(current, "");
        clearConnections.SuppressLint(applied, "");
        ForegroundServiceStartNotAllowedException previousEntry = (ForegroundServiceStartNotAllowedException) previous;
        ForegroundServiceStartNotAllowedException currentEntry = (ForegroundServiceStartNotAllowedException) current;
        ForegroundServiceStartNotAllowedException appliedEntry = (ForegroundServiceStartNotAllowedException) applied;
        // When the policy finds the current and applied values equal, current is returned as the
        // merge result; otherwise null is returned.
        if (!this.TargetApi.ServiceStartNotAllowedException((T) currentEntry.ServiceStartNotAllowedException, (T) appliedEntry.ServiceStartNotAllowedException)) {
            Object previousValue = previousEntry.ServiceStartNotAllowedException;
            Object currentValue = currentEntry.ServiceStartNotAllowedException;
            Object appliedValue = appliedEntry.ServiceStartNotAllowedException;
            current = null;
        }
        return current;
    }

    @Override // java.lang.Object
    public String toString() {
        // For a value of 5 this gives "MutableState(value=5)@" followed by the hash code.
        return "MutableState(value=" + ((ForegroundServiceStartNotAllowedException) onCreateAnimator.TargetApi(this.SuppressLint)).ServiceStartNotAllowedException + ")@" + hashCode();
    }

    /**
     * Record holding one value. SuppressLint(menu) copies another record's value into this one,
     * and SuppressLint() makes a new record with the same value.
     */
    static final class ForegroundServiceStartNotAllowedException<T> extends onPrepareOptionsMenu {
        T ServiceStartNotAllowedException;

        public ForegroundServiceStartNotAllowedException(T t) {
            this.ServiceStartNotAllowedException = t;
        }

        @Override // o.onPrepareOptionsMenu
        public final void SuppressLint(onPrepareOptionsMenu menu) {
            clearConnections.SuppressLint(menu, "");
            this.ServiceStartNotAllowedException = (T) ((ForegroundServiceStartNotAllowedException) menu).ServiceStartNotAllowedException;
        }

        @Override // o.onPrepareOptionsMenu
        public final onPrepareOptionsMenu SuppressLint() {
            return new ForegroundServiceStartNotAllowedException<>(this.ServiceStartNotAllowedException);
        }
    }
}
