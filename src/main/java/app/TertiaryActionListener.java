/*
 * Click listener that forwards each click to ActionHost.onTertiaryAction with the host given at
 * construction, updating the static state field before and after; counter is only read and stays
 * 0.
 */
package app;

import android.view.View;

public final class TertiaryActionListener implements View.OnClickListener {
    private ActionHost target;
    private static int counter = 0;
    private static int state = 1;

    public TertiaryActionListener(ActionHost host) {
        try {
            this.target = host;
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        try {
            int current = counter;
            int doubled = 2 * (current & 93);
            // (a ^ 93) + 2 * (a & 93) equals a + 93, so with counter 0 state becomes 93.
            int next = (current ^ 93) + doubled;
            state = next % 128;
            int parity = next % 2;
            try {
                ActionHost.onTertiaryAction(this.target);
                next = counter;
                // ~x + 2x equals x - 1, so with counter 0 next is 76 - 1 = 75.
                next = (~(next + 76)) + ((next + 76) << 1);
                state = next % 128;
                int nextParity = next % 2;
            } catch (UnsupportedOperationException e) {
                throw e;
            } catch (IllegalArgumentException e2) {
                throw e2;
            } catch (NullPointerException e3) {
                throw e3;
            } catch (ClassCastException e4) {
                throw e4;
            }
        } catch (NumberFormatException e5) {
            throw e5;
        }
    }
}
