/*
 * Stores a float in a FloatValue record held in box. The getter reads through
 * onCreateAnimator.ServiceStartNotAllowedException with this state. The setter compares against
 * the record returned by onCreateAnimator.TargetApi. When the values differ, it writes into a
 * record obtained while holding the onCreateAnimator.getRawType() lock, then passes the snapshot
 * and this state to onCreateAnimator.SuppressLint. value() and value(record) read and replace the
 * head record, and FloatValue's two SuppressLint methods copy a record out and copy one record
 * into another.
 */
package o;

import kotlin.Unit;

public class FloatState implements performActivityCreated, getSystemGestureInsets, onHiddenChanged<Float>
{
    private FloatValue box;
    
    public FloatState(final float n) {
        this.box = new FloatValue(n);
    }
    
    @Override
    public final float SuppressLint() {
        return ((FloatValue)onCreateAnimator.ServiceStartNotAllowedException((onPrepareOptionsMenu)this.box, (performActivityCreated)this)).value;
    }
    
    @Override
    public final void TargetApi(final float value) {
        final FloatValue floatValue = (FloatValue)onCreateAnimator.TargetApi((onPrepareOptionsMenu)this.box);
        // Float == treats 0.0 and -0.0 as equal, so a switch between them is dropped, while NaN
        // never equals itself and is always written.
        if (floatValue.value == value) {
            return;
        }
        final onPrepareOptionsMenu onPrepareOptionsMenu = this.box;
        onCreateAnimator.TypeReference$SpecializedTypeReference();
        final isResumed snapshot;
        // The record is written inside this lock, but onCreateAnimator.SuppressLint runs only
        // after the lock is released.
        synchronized (onCreateAnimator.getRawType()) {
            final isResumed.ForegroundServiceStartNotAllowedException companion = isResumed.ForegroundServiceStartNotAllowedException;
            snapshot = ((isResumed.ForegroundServiceStartNotAllowedException)null).ForegroundServiceStartNotAllowedException();
            ((FloatValue)onCreateAnimator.ServiceStartNotAllowedException(onPrepareOptionsMenu, (performActivityCreated)this, snapshot, (onPrepareOptionsMenu)floatValue)).value = value;
            final Unit instance = Unit.INSTANCE;
        }
        onCreateAnimator.SuppressLint(snapshot, (performActivityCreated)this);
    }
    
    @Override
    public final UninitializedMessageException<Float> TargetApi() {
        final prepareDialog instance = prepareDialog.INSTANCE;
        clearConnections.SuppressLint(instance);
        return (UninitializedMessageException)instance;
    }
    
    @Override
    public final onPrepareOptionsMenu TargetApi(final onPrepareOptionsMenu onPrepareOptionsMenu, final onPrepareOptionsMenu onPrepareOptionsMenu2, final onPrepareOptionsMenu onPrepareOptionsMenu3) {
        clearConnections.SuppressLint(onPrepareOptionsMenu, "");
        clearConnections.SuppressLint(onPrepareOptionsMenu2, "");
        clearConnections.SuppressLint(onPrepareOptionsMenu3, "");
        // Returns the second record only when its float equals the third's (for example 1.5 and
        // 1.5) and null otherwise, so NaN always yields null.
        return (((FloatValue)onPrepareOptionsMenu2).value == ((FloatValue)onPrepareOptionsMenu3).value) ? onPrepareOptionsMenu2 : null;
    }
    
    @Override
    public final void value(final onPrepareOptionsMenu onPrepareOptionsMenu) {
        clearConnections.SuppressLint(onPrepareOptionsMenu, "");
        // Any record that is not a FloatValue fails here with a ClassCastException.
        this.box = (FloatValue)onPrepareOptionsMenu;
    }
    
    @Override
    public final onPrepareOptionsMenu value() {
        return this.box;
    }
    
    @Override
    public String toString() {
        // Reads through TargetApi, the setter's path, not the getter's.
        final FloatValue floatValue = (FloatValue)onCreateAnimator.TargetApi((onPrepareOptionsMenu)this.box);
        final StringBuilder sb = new StringBuilder("MutableFloatState(value=");
        sb.append(floatValue.value);
        sb.append(")@");
        sb.append(this.hashCode());
        return sb.toString();
    }
    
    static final class FloatValue extends onPrepareOptionsMenu
    {
        float value;
        
        public FloatValue(final float value) {
            this.value = value;
        }
        
        @Override
        public final void SuppressLint(final onPrepareOptionsMenu onPrepareOptionsMenu) {
            clearConnections.SuppressLint(onPrepareOptionsMenu, "");
            // Overwrites only the float, and the argument must be a FloatValue.
            this.value = ((FloatValue)onPrepareOptionsMenu).value;
        }
        
        @Override
        public final onPrepareOptionsMenu SuppressLint() {
            return new FloatValue(this.value);
        }
    }
}
