/*
 * Adapts an Action to the args callback: invoke ignores its arguments, runs the wrapped action and
 * updates the static counter remainder before and after the run.
 */
package o;

public final class ActionCallback implements Callbacks.ArgsCallback {
    private static int remainder = 1;
    private static int offset = 0;
    private Action specs;

    public ActionCallback(Action action) {
        this.specs = action;
    }

    @Override
    public final void invoke(Object[] args) {
        try {
            Action action = this.specs;
            // Counter arithmetic; offset is never changed here, so the check below always returns.
            int base = offset;
            // (base & 0x28) + (base | 0x28) equals base + 40, and the next line reduces to sum -
            // 1, so with offset 0 remainder becomes 39.
            int sum = (base & 0x28) + (base | 0x28);
            int result = ~sum + ((sum & ~0) << 1);
            remainder = result % 128;
            int parity = result % 2;
            action.run();
            int nextBase = offset;
            int nextSum = (nextBase ^ 0x35) + ((nextBase & 0x35) << 1);
            remainder = nextSum % 128;
            if ((nextSum % 2 == 0 ? 63 : 4) == 4) {
                return;
            }
            Object[] empty = null;
            int length = empty.length;
        } catch (Throwable th) {
            // Anything thrown by action.run reaches the caller unchanged.
            throw th;
        }
    }
}
