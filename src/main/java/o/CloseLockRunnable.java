/*
 * Wraps a ClosableHolder and, on each run, calls its value method between two updates of static
 * counters that every instance shares.
 */
package o;

public final class CloseLockRunnable implements Runnable {
    private static int stateValue = 0x1;
    private static int stateIndex;
    private ClosableHolder holder;

    public CloseLockRunnable(final ClosableHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // obfuscated form of stateValue + 0x13
        int operand1 = stateValue & 0x13;
        // The two lines below split the sum into a carry-free XOR part and a shifted carry part,
        // whose addition gives stateValue + 0x13; from the initial 1 this is 20.
        int operand2 = (stateValue | 0x13) & ~operand1;
        int operand3 = operand1 << 1;
        int result1 = (operand2 ^ operand3) + ((operand2 & operand3) << 1);

        stateIndex = result1 % 0x80;
        int parityCheck = result1 % 0x2;

        holder.value();

        int operand7 = stateIndex | 0x18;
        // Twice the OR minus the XOR equals stateIndex + 0x18, so result2 is stateIndex + 0x17;
        // with stateIndex 20 this gives 43.
        int operand8 = (operand7 << 0x1) - (stateIndex ^ 0x18);
        int result2 = operand8 - 0x1;
        stateValue = result2 % 0x80;
        // An odd result2 such as 43 ends the run here, leaving stateValue at 43.
        if (result2 % 0x2 != 0x0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
