/*
 * Receiver that hands a List to ActivityState.applyList for the state given at construction,
 * updating two static counters around the call.
 */
package o;

import java.util.List;

public final class StateConsumer implements ValueReceiver {
    private static int sIndex = 1;
    private static int sSeed = 0;
    private ActivityState state;

    public StateConsumer(ActivityState activityState) {
        try {
            this.state = activityState;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    @Override
    public final void receive(Object obj) {
        // sIndex becomes (sSeed + 109) mod 128, which is 109 from the start value 0.
        int next = sSeed + 110 - 1;
        sIndex = next % 128;
        int parity = next % 2;
        ActivityState.applyList(this.state, (List) obj);
        int seed = sIndex;
        int xor = seed ^ 0x4b;
        int carry = (seed & 0x4b) << 1;
        // The xor and carry steps add 75, so sSeed becomes (sIndex + 75) mod 128; for example, 109
        // gives 56.
        int sum = (xor ^ carry) + ((carry & xor) << 1);
        sSeed = sum % 128;
        int sumParity = sum % 2;
    }
}
