/*
 * Casts each accepted object to TaskList and passes it, with the held session, to
 * SessionStateUpdater.update, updating the static counters before and after the call.
 */
package o;

public final class SessionTaskListConsumer
implements Acceptor {
    private static int sIndex = 1;
    private static int sState = 0;
    private Session session;

    public SessionTaskListConsumer(Session session) {
        try {
            this.session = session;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
    }

    @Override
    public final void accept(Object object) {
        try {
            int n;
            try {
                // call counter bookkeeping
                n = sState;
                // This is an add written with xor and a shifted and, so sIndex becomes (sState +
                // 0x75) mod 128, which is 117 while sState is 0.
                sIndex = ((n ^ 0x75) + ((n & 0x75) << 1)) % 128;
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            try {
                Session session = this.session;
                SessionStateUpdater.update(session, (TaskList)object);
                // With sState at 0 this gives 41.
                n = (sState + 42 - 1) % 128;
                sIndex = n;
                n %= 2;
            }
            catch (Exception exception) {
                throw exception;
            }
            return;
        }
        catch (Throwable throwable) {
            // Any throwable, checked or not, leaves through rethrow without being wrapped.
            throw SessionTaskListConsumer.rethrow(throwable);
        }
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }
}
