/*
 * Value consumer that casts each object it receives to PeriodEvent and passes it, with the stored
 * handler, to PeriodEventHandler.dispatch. Around each dispatch it advances two static counters.
 */
package o;

public final class PeriodBinder implements ValueConsumer {
    private static int lastIndex;
    private static int nextIndex;
    private PeriodEventHandler target;

    public PeriodBinder(PeriodEventHandler handler) {
        this.target = handler;
    }

    @Override // o.ValueConsumer
    public final void accept(Object obj) {
        // call counters advanced around each dispatch
        int i = nextIndex;
        // This expression equals i + 43, because 2·(i|44) − (i^44) is i + 44. Starting from 0 it
        // gives 43, and that value is stored mod 128 in lastIndex.
        int i2 = (((i | 44) << 1) - (i ^ 44)) - 1;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        PeriodEventHandler.dispatch(this.target, (PeriodEvent) obj);
        // Adds 31, so a lastIndex of 43 gives 74, which is stored mod 128 in nextIndex.
        int i4 = (lastIndex + 32) - 1;
        nextIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    static {
        nextIndex = 0;
        lastIndex = 1;
    }
}
