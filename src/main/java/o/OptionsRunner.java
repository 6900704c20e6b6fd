/*
 * A Runnable whose work is one call to EncodingPanelViewModel$Refresher.refresh(), with arithmetic
 * on either side that rewrites the static prev from nest.
 */
package o;

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel$Refresher;

public final class OptionsRunner implements Runnable
{
    private static int nest = 1;
    private static int prev;
    
    @Override
    public final void run() {
        final int current = OptionsRunner.nest;
        final int masked = current & 0x1B;
        final int combined = (current ^ 0x1B) | masked;
        // This reduces to nest + 27, so with nest = 1, prev becomes 28.
        final int mixed = (masked & combined) + (combined | masked);
        OptionsRunner.prev = mixed % 128;
        final int parity = mixed % 2;
        EncodingPanelViewModel$Refresher.refresh();
        final int shifted = OptionsRunner.nest + 114;
        // This reduces to nest + 113, so prev becomes 114 for nest = 1.
        final int mixed2 = ((shifted | 0xFFFFFFFF) << 1) - ~shifted;
        OptionsRunner.prev = mixed2 % 128;
        final int parity2 = mixed2 % 2;
    }
}
