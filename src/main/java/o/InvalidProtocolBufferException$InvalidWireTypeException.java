/*
 * Holds a long in a LongValue record that onCreateAnimator reads and writes. Reads go through
 * onCreateAnimator.ServiceStartNotAllowedException with this object. A write resolves a writable
 * record while holding the lock from onCreateAnimator.getRawType(), stores the new value, then
 * reports the change through onCreateAnimator.SuppressLint. LongValue copies a value from another
 * record with SuppressLint(record) and creates a fresh copy with SuppressLint().
 */
package o;

import kotlin.Unit;

public class InvalidProtocolBufferException$InvalidWireTypeException implements performActivityCreated, isVisible, onHiddenChanged<Long> {
    private LongValue holder;

    public InvalidProtocolBufferException$InvalidWireTypeException(long initial) {
        this.holder = new LongValue(initial);
    }

    @Override
    public final onPrepareOptionsMenu value() {
        return this.holder;
    }

    @Override
    public String toString() {
        // Reads through onCreateAnimator.TargetApi without passing this object, unlike
        // SuppressLint(), and appends hashCode().
        return "MutableLongState(value=" + ((LongValue) onCreateAnimator.TargetApi(this.holder)).value + ")@" + hashCode();
    }

    @Override
    public final long SuppressLint() {
        return ((LongValue) onCreateAnimator.ServiceStartNotAllowedException(this.holder, (performActivityCreated) this)).value;
    }

    @Override
    public final void value(long newValue) {
        LongValue current = (LongValue) onCreateAnimator.TargetApi(this.holder);
        // Writing the value already held does nothing: no record is resolved and no change is
        // reported.
        if (current.value != newValue) {
            onPrepareOptionsMenu record = this.holder;
            onCreateAnimator.TypeReference$SpecializedTypeReference();
            isResumed snapshot;
            // The record is resolved and assigned while holding the lock returned by getRawType();
            // the change is reported only after the lock is released.
            synchronized (onCreateAnimator.getRawType()) {
                snapshot = isResumed.ForegroundServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException();
                ((LongValue) onCreateAnimator.ServiceStartNotAllowedException(record, (performActivityCreated) this, snapshot, current)).value = newValue;
                Unit unit = Unit.INSTANCE;
            }
            onCreateAnimator.SuppressLint(snapshot, (performActivityCreated) this);
        }
    }

    @Override
    public final void value(onPrepareOptionsMenu record) {
        clearConnections.SuppressLint(record, "");
        this.holder = (LongValue) record;
    }

    @Override
    public final onPrepareOptionsMenu TargetApi(onPrepareOptionsMenu previous, onPrepareOptionsMenu current, onPrepareOptionsMenu applied) {
        onPrepareOptionsMenu merged;
        clearConnections.SuppressLint(previous, "");
        clearConnections.SuppressLint(current, "");
        clearConnections.SuppressLint(applied, "");
        // Returns the current record when it holds the same long as the applied record, and null
        // otherwise; previous is only null-checked. For example, current 5 with applied 5 returns
        // current, while current 5 with applied 6 returns null.
        if (((LongValue) current).value == ((LongValue) applied).value) {
            merged = current;
        } else {
            merged = null;
        }
        return merged;
    }

    @Override
    public final UninitializedMessageException<Long> TargetApi() {
        // Returns the shared prepareDialog.INSTANCE, cast to UninitializedMessageException.
        prepareDialog dialog = prepareDialog.INSTANCE;
        clearConnections.SuppressLint(dialog);
        return (UninitializedMessageException) dialog;
    }

    /**
     * Record holding one long. The field is package-visible, so the outer class reads and writes
     * it directly.
     */
    static final class LongValue extends onPrepareOptionsMenu {
        long value;

        public LongValue(long value) {
            this.value = value;
        }

        @Override
        public final void SuppressLint(onPrepareOptionsMenu record) {
            clearConnections.SuppressLint(record, "");
            this.value = ((LongValue) record).value;
        }

        @Override
        public final onPrepareOptionsMenu SuppressLint() {
            return new LongValue(this.value);
        }
    }
}
