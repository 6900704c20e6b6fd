/*
 * Turns a wire number into a StreamOptimizedFor constant. findValueByNumber calls lookupByNumber,
 * which returns StreamOptimizedFor.forNumber(number), and both methods step the shared counters,
 * whose parity picks the branch taken.
 */
package com.calmezo.protobuf.communication;

import com.google.protobuf.Internal;

class RemotePanelOuterClass$RemotePanel$StreamOptimizedFor$1 implements Internal.EnumLiteMap {
    // Scrambling counters stepped on every lookup; some parities hit a deliberate fault.
    private static int stateA;
    private static int stateB = 1;

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        int shifted = stateA + 53;
        stateB = shifted % 128;
        RemotePanelOuterClass.RemotePanel.StreamOptimizedFor object;
        // Starting from stateA 0, shifted is 53, which is odd, so this first branch is taken.
        if ((shifted % 2 == 0) != true) {
            object = lookupByNumber(number);
        } else {
            object = lookupByNumber(number);
            int fault = 82 / 0;
        }
        int state = stateB;
        int either = state | 115;
        int doubled = either << 1;
        int negated = -(~(state & 115) & either);
        // Twice state | 115 minus state ^ 115 equals state + 115; after a lookup that leaves
        // stateB at 15, stateA becomes 130 % 128 = 2.
        int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
        stateA = mixed % 128;
        return object;
    }

    public RemotePanelOuterClass.RemotePanel.StreamOptimizedFor lookupByNumber(int number) {
        int state = stateA;
        int doubled = ((state ^ 15) | (state & 15)) << 1;
        int negated = -((~state & 15) | (state & ~15));
        // (a & b) + (a | b) equals a + b, here stateA + 15; from 0 that is 15, which is odd, so
        // forNumber's result is returned directly.
        int mixed = (doubled & negated) + (negated | doubled);
        stateB = mixed % 128;
        if ((mixed % 2 == 0) != true) {
            return RemotePanelOuterClass.RemotePanel.StreamOptimizedFor.forNumber(number);
        } else {
            RemotePanelOuterClass.RemotePanel.StreamOptimizedFor object = RemotePanelOuterClass.RemotePanel.StreamOptimizedFor.forNumber(number);
            ((Object) null).hashCode();
            return object;
        }
    }
}
