/*
 * Forwards each accepted object, cast to a ResultCallback, to ReferrerRouter.route along with the
 * router given at construction.
 */
package o;

public final class AttributionListener implements Acceptor {
    // Counters that pick between equivalent branches; the even branch ends in an ArithmeticException.
    private static int flowCounter = 1;
    private static int flowIndex;
    private ReferrerRouter router;

    public AttributionListener(ReferrerRouter referrerRouter) {
        this.router = referrerRouter;
    }

    @Override // o.Acceptor
    public final void accept(Object obj) {
        int i = flowIndex;
        // The steps up to i4 add 51 to flowIndex, since the XOR plus twice the shared bits equals
        // the sum. With flowIndex at its default 0, i4 is 51, which is odd, so the plain route at
        // the end runs.
        int i2 = (i & ~51) | (~i & 51);
        int i3 = (i & 51) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        flowCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            ReferrerRouter referrerRouter = this.router;
            ReferrerRouter.route(referrerRouter, (ResultCallback) obj);
            int i5 = 24 / 0;
            return;
        }
        ReferrerRouter.route(this.router, (ResultCallback) obj);
    }
}
