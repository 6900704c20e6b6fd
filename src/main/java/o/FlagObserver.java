/*
 * Passes each observed value to a FlagTarget as a boolean through FlagTarget.applyFlag. It also
 * advances two static counters that every instance shares.
 */
package o;

public final class FlagObserver implements ValueObserver {
    private static int phase = 0;
    private static int round = 1;
    private FlagTarget target;

    public FlagObserver(FlagTarget target) {
        super();
        try {
            this.target = target;
        }
        catch(NumberFormatException e) {
            throw e;
        }
    }

    @Override
    public final void onChanged(Object value) {
        int counter = FlagObserver.round + 94 - 1;
        FlagObserver.phase = counter % 128;
        int parity = counter % 2;
        FlagTarget current = this.target;
        // The value must be a Boolean: null fails on unboxing and any other type fails the cast.
        Boolean boxed = (Boolean) value;
        boolean flag = boxed;
        FlagTarget.applyFlag(current, flag);
        int step = FlagObserver.phase;
        // Since (a & b) + (a | b) equals a + b, this is phase + 79.
        int nextRound = (step & 0x4f) + (step | 0x4f);
        FlagObserver.round = nextRound % 128;
        // round always stays odd, so the null dereference below is never reached.
        if(nextRound % 2 != 0) {
            return;
        }

        int length = ((Object[]) null).length;
    }
}
