/*
 * Passes the suspend function, receiver and continuation through closePanels.TargetApi twice, then
 * hands the result and a Unit result to getPanelValue.SuppressLint. If any of these throws, the
 * continuation is resumed with the error wrapped as a failed result, and the error is then
 * rethrown to the caller.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoroutineRunner {
    public static final <R, T> void runAndResume(onRecordingToFileDescriptorStopped<? super R, ? super checkDeviceLocationSettings<? super T>, ? extends Object> suspendFunction, R r, checkDeviceLocationSettings<? super T> continuation, Function1<? super Throwable, Unit> errorHandler) {
        try {
            checkDeviceLocationSettings intercepted = closePanels.TargetApi(closePanels.TargetApi(suspendFunction, r, continuation));
            getPanelValue.SuppressLint(intercepted, getIterator.SuppressLint(Unit.INSTANCE), null);
        } catch (Throwable e) {
            clearConnections.SuppressLint(e, "");
            continuation.resumeWith(getIterator.SuppressLint(new getIterator.TargetApi(e)));
            throw e;
        }
    }
}
