/*
 * Forwards each view click to ClickTarget.onTargetClicked with the target supplied at
 * construction. Static counters are updated around the call, and these updates never change what
 * gets forwarded.
 */
package o;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    private static int opaqueState = 1;
    private static int opaqueIndex;
    private ClickTarget target;

    public ClickListener(ClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Opaque counter updates around the actual click handling.
        int i = opaqueIndex + 107;
        opaqueState = i % 128;
        int i2 = i % 2;
        ClickTarget.onTargetClicked(this.target);
        int i3 = opaqueState;
        int i4 = i3 & 0x39;
        int i5 = i3 ^ 0x39 | i4;
        // Adding the AND and the OR of i3 with 0x39 gives i3 plus 0x39. So opaqueIndex becomes
        // (opaqueState + 0x39) % 128.
        int i6 = (i4 & i5) + (i5 | i4);
        opaqueIndex = i6 % 128;
        int i7 = i6 % 2;
    }
}
