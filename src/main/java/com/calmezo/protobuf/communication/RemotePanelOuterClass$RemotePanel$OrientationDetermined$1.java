/*
 * Turns a wire number into an OrientationDetermined constant through findValueByNumber, then
 * lookupByNumber, then OrientationDetermined.forNumber. The counters move on each call but do not
 * affect which constant is returned.
 */
package com.calmezo.protobuf.communication;

import com.google.protobuf.Internal;

class RemotePanelOuterClass$RemotePanel$OrientationDetermined$1 implements Internal.EnumLiteMap {
    // Scrambling counters stepped on every lookup.
    private static int stateA = 1;
    private static int stateB;

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        int shifted = stateA + 72 - 1;
        stateB = shifted % 128;
        Internal.EnumLite lookupByNumber = lookupByNumber(number);
        int state = stateB;
        int common = state & 103;
        // Reduces to stateB + 103; starting from stateA 1, the lookup leaves stateB at 64, so
        // stateA becomes 167 % 128 = 39.
        int mixed = (((state ^ 103) | common) << 1) - ~-((state | 103) & ~common) - 1;
        stateA = mixed % 128;
        return lookupByNumber;
    }

    public RemotePanelOuterClass.RemotePanel.OrientationDetermined lookupByNumber(int number) {
        int state = stateA;
        int common = state & 33;
        int mixed = ((state | 33) & ~common) - ~-(-(common << 1)) - 1;
        stateB = mixed % 128;
        RemotePanelOuterClass.RemotePanel.OrientationDetermined lookupByNumber = RemotePanelOuterClass.RemotePanel.OrientationDetermined.forNumber(number);
        int shifted = stateA + 64 - 1;
        stateB = shifted % 128;
        return lookupByNumber;
    }
}
