/*
 * Click listener that passes every view click to the primary-click handler of the host given at
 * construction, stepping two static counters before and after the call.
 */
package o;

import android.view.View;

public final class AttributionClickListener implements View.OnClickListener {
    // Obfuscation state, advanced on every click.
    private static int stateCounter = 1;
    private static int stepCounter = 0;
    private EventClickHost host;

    public AttributionClickListener(EventClickHost eventClickHost) {
        AttributionClickListener attributionClickListener = this;
        try {
            attributionClickListener.host = eventClickHost;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        // The bit expression reduces to stateCounter + 0x71, so from the initial 1 the first click
        // sets stepCounter to 114, and the later + 0x79 step sets stateCounter to 107.
        int i2 = stateCounter;
        int i3 = (i2 ^ 0x71 | i2 & 0x71) << 1;
        int i4 = -(~i2 & 0x71 | i2 & ~0x71);
        int i = (i3 & i4) + (i4 | i3);
        stepCounter = i % 128;
        int i5 = i % 2;
        EventClickHost.handlePrimaryClick(this.host);
        int i6 = stepCounter;
        int i7 = (i6 & 0x79) + (i6 | 0x79);
        stateCounter = i7 % 128;
        int i8 = i7 % 2;
    }
}
