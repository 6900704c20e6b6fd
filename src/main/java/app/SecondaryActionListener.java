/*
 * Click listener that forwards each click to ActionHost.onSecondaryAction with the host given at
 * construction, updating the static state field before and after the call; counter is only read
 * and stays 1.
 */
package app;

import android.view.View;

public final class SecondaryActionListener implements View.OnClickListener {
    private ActionHost target;
    private static int counter = 1;
    private static int state = 0;

    public SecondaryActionListener(ActionHost host) {
        try {
            this.target = host;
        } catch (ArrayStoreException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        try {
            int current = counter;
            // (a & 13) + (a | 13) equals a + 13, so with counter 1 next is 14 and state becomes
            // 14.
            int next = (current & 13) + (current | 13);
            state = next % 128;
            int parity = next % 2;
            int even = 1;
            try {
                ActionHost.onSecondaryAction(this.target);
                current = counter;
                // With counter 1 this gives 90; 90 is even, so even stays 1 and the block below is
                // skipped.
                next = (((current + 91) - 1) - 0) - 1;
                state = next % 128;
                if (next % 2 != 0) {
                    even = 0;
                }
                if (even == 0) {
                    try {
                        next = 3 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                throw e;
            } catch (NullPointerException e3) {
                throw e3;
            } catch (RuntimeException e2) {
                throw e2;
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Throws any Throwable through a generic cast that erasure leaves unchecked, so checked
     * exceptions pass out of onClick without a throws clause; the return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
