/*
 * Turns a wire number into an AvailableFor constant for protobuf's enum lookup interface.
 * findValueByNumber delegates to lookupByNumber, which calls AvailableFor.forNumber, and each call
 * steps the two shared counters.
 */
package com.calmezo.protobuf.communication;

import com.google.protobuf.Internal;

class RemotePanelOuterClass$RemotePanel$AvailableFor$1 implements Internal.EnumLiteMap {
    // Scrambling counters stepped on every lookup; some parities hit a deliberate null dereference.
    private static int stateA;
    private static int stateB = 1;

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        RemotePanelOuterClass.RemotePanel.AvailableFor object;
        int state = stateA;
        int shifted = state + 108;
        // ~shifted + 2 * shifted equals shifted - 1, so from the initial stateA of 0 this gives
        // 107, which is odd, and the first branch runs.
        int mixed = ~shifted + ((shifted & ~0) << 1);
        stateB = mixed % 128;
        if ((mixed % 2 == 0) != true) {
            object = lookupByNumber(number);
        } else {
            object = lookupByNumber(number);
            ((Object[])null).equals(number);
        }
        return object;
    }

    public RemotePanelOuterClass.RemotePanel.AvailableFor lookupByNumber(int number) {
        int state = stateB;
        // Reduces to stateB + 65; after 107 that is 172 % 128 = 44.
        int mixed = (state & 65) - ~-(-(state | 65)) - 1;
        stateA = mixed % 128;
        RemotePanelOuterClass.RemotePanel.AvailableFor object = RemotePanelOuterClass.RemotePanel.AvailableFor.forNumber(number);
        int next = stateA + 76 - 1;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return object;
    }
}
