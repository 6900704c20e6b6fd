package o;

import android.view.View;

public final class ReferrerRouteClickListener implements View.OnClickListener {
    // Counters that pick between equivalent branches; some branches end in a NullPointerException.
    private static int flowIndex;
    private static int flowCounter = 1;
    private ReferrerRouter router;

    public ReferrerRouteClickListener(ReferrerRouter referrerRouter) {
        this.router = referrerRouter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i0 = flowCounter;
        // i equals flowCounter + 93. flowCounter is always 1, so i is 94 and branch is 78.
        int i = ((i0 | 93) << 1) - (i0 ^ 93);
        flowIndex = i % 128;
        int branch = i % 2 != 0 ? 6 : 78;
        ReferrerRouter referrerRouter = this.router;
        // The click is routed before the branch check, so it runs on every path.
        ReferrerRouter.click(referrerRouter, view);
        if (branch == 6) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i1 = flowIndex;
        // i2 equals flowIndex + 35 = 129. This resets flowCounter to 1, and the odd value returns
        // here.
        int i2 = (i1 ^ 35) - ~((i1 & 35) << 1) - 1;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }
}
