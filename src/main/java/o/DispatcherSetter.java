/*
 * Stores a coroutine dispatcher into the ForegroundServiceStartNotAllowedException field of a
 * readConfigFile, stepping two static counters on each call.
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherSetter {
    // Obfuscation counters; the branches that throw are normally never taken.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public static void setDispatcher(readConfigFile target, CoroutineDispatcher dispatcher) {
        // primaryCounter only ever holds odd values and secondaryCounter only even ones (1, 118,
        // 67, 56, 5, …), so next is always even and after is always odd. As a result, only the
        // else assignment runs.
        int next = primaryCounter + 117;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            target.ForegroundServiceStartNotAllowedException = dispatcher;
            int unused = 83 / 0;
        } else {
            target.ForegroundServiceStartNotAllowedException = dispatcher;
        }
        int after = secondaryCounter + 77;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
