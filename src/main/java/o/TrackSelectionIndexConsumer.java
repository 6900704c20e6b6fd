/*
 * Unboxes each accepted object as an Integer and hands it to TrackSelectionProvider.setIndex for
 * the held holder, updating the static counters around the call.
 */
package o;

public final class TrackSelectionIndexConsumer
implements Acceptor {
    private static int sIndex = 1;
    private static int sState = 0;
    private TrackSelectionHolder holder;

    public TrackSelectionIndexConsumer(TrackSelectionHolder trackSelectionHolder) {
        try {
            this.holder = trackSelectionHolder;
        }
        catch (NumberFormatException numberFormatException) {
            throw numberFormatException;
        }
    }

    @Override
    public final void accept(Object object) {
        try {
            int n;
            // call counter bookkeeping
            int state = sState;
            // This equals (sState + 0x1D) mod 128, so sIndex becomes 29 while sState is 0, and
            // after setIndex it is set to (sState + 37) mod 128.
            sIndex = ((state ^ 0x1D) + ((state & 0x1D) << 1)) % 128;
            try {
                // A null argument throws NullPointerException and any non-Integer throws
                // ClassCastException before setIndex runs.
                n = ((Integer)object).intValue();
                TrackSelectionProvider.setIndex(this.holder, n);
                n = (sState + 37) % 128;
                sIndex = n;
                n %= 2;
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            return;
        }
        catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
    }
}
