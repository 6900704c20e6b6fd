/*
 * Click listener that forwards each click to ActionHost.onPrimaryAction with the host given at
 * construction. The static counter is only read and stays 0, so the branch selector is always 31
 * and each click takes the first case.
 */
package app;

import android.view.View;

public final class PrimaryActionListener implements View.OnClickListener {
    private ActionHost target;
    private static int counter = 0;
    private static int state = 1;

    public PrimaryActionListener(ActionHost host) {
        try {
            this.target = host;
        } catch (NumberFormatException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        try {
            int current = counter;
            // With counter 0, next is (0 + 13) % 128 = 13, stored in state, and (0 + 13) % 2 is 1,
            // which selects 31.
            int next = (current + 13) % 128;
            state = next;
            int branch = (current + 13) % 2 == 0 ? 64 : 31;
            switch (branch) {
                case 31:
                    try {
                        ActionHost.onPrimaryAction(this.target);
                        return;
                    } catch (ArrayStoreException e) {
                        throw e;
                    }
                case 64:
                    try {
                        ActionHost.onPrimaryAction(this.target);
                        next = ((Object[]) null).length;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                default:
                    return;
            }
        } catch (NumberFormatException e2) {
            throw e2;
        } catch (ArrayStoreException e3) {
            throw e3;
        } catch (NullPointerException e4) {
            throw e4;
        }
    }
}
