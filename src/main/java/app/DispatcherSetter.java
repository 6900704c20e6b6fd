/*
 * Sets the dispatcher field of a DispatcherHolder to a given CoroutineDispatcher and steps a pair
 * of static counters around the assignment; each counter update stores a sum modulo 128, so values
 * stay within 0 to 127.
 */
package app;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherSetter {
    private static int stateA = 1;
    private static int stateB = 0;

    // Stores the dispatcher on the holder.
    public static void attach(DispatcherHolder delay, CoroutineDispatcher executor) {
        int state1 = stateB + 95;
        stateA = state1 % 128;
        int state2 = state1 % 2;
        delay.dispatcher = executor;
        int state3 = stateB + 107;
        stateA = state3 % 128;
        boolean evenState = state3 % 2 == 0;
        if (evenState) {
            int length = ((Object[]) null).length;
        }
    }
}
