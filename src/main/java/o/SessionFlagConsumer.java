/*
 * Accepts a Boolean and stores it as a flag on the held session through
 * SessionFactoryProvider.setFlag. The static counters choose which of two blocks runs, and both
 * blocks make the same setFlag call.
 */
package o;

public final class SessionFlagConsumer
implements Acceptor {
    private static int sIndex = 1;
    private static int sState = 0;
    private Session session;

    public SessionFlagConsumer(Session session) {
        try {
            this.session = session;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
    }

    @Override
    public final void accept(Object object) {
        int n;
        try {
            // call counter bookkeeping
            int state = sState;
            // (a ^ b) + ((a & b) << 1) equals a + b, so with sState at 0 the sum is 21 and sIndex
            // becomes 21; 21 is odd, so n is 0 and the second block below runs.
            int sum = (state ^ 0x15) + ((state & 0x15) << 1);
            sIndex = sum % 128;
            n = sum % 2 != 0 ? 0 : 1;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        if (n != 0) {
            try {
                Session session = this.session;
                boolean flag = ((Boolean)object).booleanValue();
                SessionFactoryProvider.setFlag(session, flag);
                // fails with a NullPointerException on this path
                int length = ((Object[]) null).length;
                return;
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
        }
        try {
            Session session = this.session;
            // A null or non-Boolean argument throws from the cast or the unboxing before setFlag
            // runs.
            boolean flag = ((Boolean)object).booleanValue();
            SessionFactoryProvider.setFlag(session, flag);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
    }
}
