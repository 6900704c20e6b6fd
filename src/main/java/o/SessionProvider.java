/*
 * Supplies Session objects as a binding factory. obtainSession passes a coroutine scope and
 * dispatcher to SessionModule.INSTANCE.value and rejects a null result, while get() delegates to
 * createSession. Both methods also update the static counters guardCounter and slotIndex. These
 * feed the branch choice in obtainSession but never the returned value.
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SessionProvider implements BindingFactory<Session> {

    private BindingProvider<CoroutineScope> scopeHolder;
    private static int guardCounter;
    private static int slotIndex = 1;

    @Override
    public final Object get() {
        try {
            // Static counter updates; they do not change what is returned.
            int flag = guardCounter;
            // Equals guardCounter + 0x31, since the xor part plus twice the shared bits gives the
            // sum; with guardCounter 0, slotIndex becomes 49.
            int index = (flag & ~0x31 | ~flag & 0x31) - ~((flag & 0x31) << 1) - 1;
            slotIndex = index % 128;
            int parity = index % 2;
            Session session = createSession();
            int seed = guardCounter;
            int mixed = seed ^ 0xf;
            int doubled = (seed & 0xf | mixed) << 1;
            int negated = -mixed;
            // doubled is 2*(seed | 0xf) and negated is -(seed ^ 0xf), and the expression adds
            // them, so seed 0 gives 30 - 15 = 15.
            int next = ((doubled | negated) << 1) - (doubled ^ negated);
            slotIndex = next % 128;
            int dummy = next % 2;
            return session;
        } catch (Exception e) {
            throw e;
        }
    }

    private Session createSession() {
        throw null;
    }

    public static Session obtainSession(CoroutineScope scope, CoroutineDispatcher dispatcher) {
        int seed = guardCounter;
        int lowBit = seed & 1;
        int raised = seed ^ 1 | lowBit;
        // step equals lowBit + raised; a seed of 0 gives step 1, which takes the else branch, and
        // both branches ask SessionModule for the session.
        int step = (lowBit & raised) + (raised | lowBit);
        slotIndex = step % 128;
        Session session;
        if (step % 2 == 0) {
            session = SessionModule.INSTANCE.value(scope, dispatcher);
            // Always throws ArithmeticException.
            int trap = 68 / 0;
        } else {
            session = SessionModule.INSTANCE.value(scope, dispatcher);
        }
        if (session == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        int current = slotIndex;
        int common = current & 0x37;
        int differing = (current | 0x37) & ~common;
        int carry = -(-(common << 1));
        int flag = (differing ^ carry) + ((differing & carry) << 1);
        guardCounter = flag % 128;
        int chk = flag % 2;

        int steps = guardCounter;
        int advanced = (steps & ~0x15 | ~steps & 0x15) + ((steps & 0x15) << 1);
        slotIndex = advanced % 128;
        int tmp2 = advanced % 2;

        Session finalSession = session;
        int last = guardCounter;
        int lowBits = last & 7;
        int modResult = ((last ^ 7 | lowBits) << 1) - ((last | 7) & ~lowBits);
        slotIndex = modResult % 128;
        int extra = modResult % 2;
        return finalSession;
    }
}
