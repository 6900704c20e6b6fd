/*
 * Calls an image analyzer routine and, before and after it, adds a constant to seed through
 * bitwise identities, storing each sum modulo 128 in state.
 */
package o;

import com.calmezo.utils.analytics.ImageAnalyzer;

public final class onDownloadTaskStopped implements Runnable
{
    
    private static int state;
    
    private static int seed;
    static {
        onDownloadTaskStopped.state = 1;
        onDownloadTaskStopped.seed = 0;
    }
    
    @Override
    public final void run() {
        // Counter is advanced before and after the analyzer call.
        int current = onDownloadTaskStopped.seed;
        // (a | b) << 1 minus a ^ b equals a + b, so seed 0 gives 121 and state becomes 121.
        int mixed = ((current | 0x79) << 1) - (current ^ 0x79);
        onDownloadTaskStopped.state = mixed % 128;
        int parity = mixed % 2;
        ImageAnalyzer.ForegroundServiceStartNotAllowedException();
        current = onDownloadTaskStopped.seed;
        int low = current ^ 0x4D;
        int carry = -(-((current & 0x4D) << 1));
        // XOR plus the shifted AND also adds: 0 + 77 = 77, which is odd, so flag is 0 and run
        // returns.
        mixed = (low ^ carry) + ((carry & low) << 1);
        onDownloadTaskStopped.state = mixed % 128;
        int flag;
        if (mixed % 2 != 0) {
            flag = 0;
        }
        else {
            flag = 1;
        }
        if (flag != 0) {
            final Object none = null;
            none.hashCode();
            return;
        }
    }
}
