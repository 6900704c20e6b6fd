/*
 * Mutable public state record with a bounds check on ServiceStartNotAllowedException and a
 * toString that prints six of its fields under LayoutState labels.
 */
package o;

public final class WakeLockManager {
    public int ForegroundServiceStartNotAllowedException;
    public int ServiceStartNotAllowedException;
    public int SuppressLint;
    public boolean TargetApi;
    public boolean createSpecializedTypeReference;
    public int getArrayClass;
    public boolean getComponentType = true;
    public int containsTypeVariable = 0;
    public int value = 0;

    public final boolean ForegroundServiceStartNotAllowedException(updateWakeLock.OutcomeReceiver outcomeReceiver) {
        // True when the index lies in [0, count); count is the receiver's containsTypeVariable
        // minus TargetApi when its ForegroundServiceStartNotAllowedException flag is set, else
        // getArrayClass, e.g. 10 - 3 = 7 allows 0 to 6.
        int i = this.ServiceStartNotAllowedException;
        return i >= 0 && i < (outcomeReceiver.ForegroundServiceStartNotAllowedException ? outcomeReceiver.containsTypeVariable - outcomeReceiver.TargetApi : outcomeReceiver.getArrayClass);
    }

    public final String toString() {
        return "LayoutState{mAvailable=" + this.SuppressLint + ", mCurrentPosition=" + this.ServiceStartNotAllowedException + ", mItemDirection=" + this.ForegroundServiceStartNotAllowedException + ", mLayoutDirection=" + this.getArrayClass + ", mStartLine=" + this.containsTypeVariable + ", mEndLine=" + this.value + '}';
    }
}
