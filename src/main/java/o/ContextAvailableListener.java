/*
 * Once a context is ready, calls inject on its host activity and steps two static counters modulo
 * 128 around that call.
 */
package o;

import android.content.Context;

final class ContextAvailableListener implements ContextListener
{

    private static int sFlagA;
    private HostActivity host;
    private static int sFlagB;


    ContextAvailableListener(final HostActivity host) {
        super();
        this.host = host;
    }

    @Override
    public final void onContextReady(final Context context) {
        final int flag = ContextAvailableListener.sFlagB;
        final int overlap = flag & 0x3D;
        // A sum written bitwise: sFlagA = (sFlagB + 61) % 128, so a starting value of 1 gives 62.
        ContextAvailableListener.sFlagA = (((flag | 0x3D) & ~overlap) + (overlap << 1)) % 128;
        this.host.inject();
        final int current = ContextAvailableListener.sFlagA;
        final int shared = current & 0x51;
        final int exclusive = (current | 0x51) & ~shared;
        final int carry = shared << 1;
        // Likewise, sFlagB = (sFlagA + 81) % 128, so 62 gives 15.
        ContextAvailableListener.sFlagB = (((exclusive | carry) << 1) - (exclusive ^ carry)) % 128;
    }

    static {
        ContextAvailableListener.sFlagB = 1;
        ContextAvailableListener.sFlagA = 0;
    }
}
