package o;

import dji.sdk.common.CallBack;

/**
 * Forwards every result to CallbackTarget.handleResult with the target given at construction.
 */
public final class IntegerResultCallback implements CallBack
{
    // Step counters that only track call flow; they never change the result.
    private static int primaryStep;
    private static int secondaryStep;
    private CallbackTarget target;
    
    static {
        secondaryStep = 1;
    }
    
    public IntegerResultCallback(final CallbackTarget target) {
        super();
        this.target = target;
    }
    
    @Override
    public final void invoke(final Object result) {
        final int step = primaryStep;
        final int sum = (step & 0xA) + (step | 0xA);
        final int next = ~sum + ((sum & ~0) << 1);
        secondaryStep = next % 128;
        final int parity = next % 2;
        final CallbackTarget target = this.target;
        // The result must be an Integer; its value is not used.
        final Integer value = (Integer)result;
        // A non-null result of another type fails the cast above, so handleResult is not reached.
        // A null result passes the cast.
        CallbackTarget.handleResult(target);
        final int current = secondaryStep;
        final int xor = current ^ 0x53;
        final int carry = -(-((current & 0x53) << 1));
        final int following = (xor & carry) + (carry | xor);
        primaryStep = following % 128;
        final int followingParity = following % 2;
    }
}
