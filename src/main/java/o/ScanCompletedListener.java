/*
 * Media scanner completion callback that ignores the path and URI and calls
 * MediaScanNotifier.notifyScanFinished. Two private static counters are updated around that call
 * without affecting it.
 */
package o;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener
        implements MediaScannerConnection.OnScanCompletedListener {
    private static int seed = 1;
    private static int state;

    // The counter arithmetic around the call does not affect the result.
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int i;
        RuntimeException e;
        try {
            i = seed;
        } catch (RuntimeException e1) {
            e = e1;
            throw e;
        }
        int i1 = i & ~0x79 | ~i & 0x79;
        int i2 = (i & 0x79) << 1;
        // Equals seed + 0x79; this class never writes seed, so it stays 1, this is 122, and state
        // becomes 122.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        int i4 = i3 % 128;
        try {
            state = i4;
        } catch (ArrayStoreException e1) {
            e = e1;
            throw e;
        }
        int i5 = i3 % 2;
        try {
            // Any exception from the notifier propagates and leaves state at that intermediate
            // value.
            MediaScanNotifier.notifyScanFinished();
        } catch (UnsupportedOperationException e1) {
            throw e1;
        }
        int i6;
        try {
            i6 = seed;
        } catch (NumberFormatException e1) {
            e = e1;
            throw e;
        }
        // Equals seed + 0x33, so each call ends with state at 52.
        int i7 = (i6 ^ 0x33) + ((i6 & 0x33) << 1);
        int i8 = i7 % 128;
        try {
            state = i8;
            int i9 = i7 % 2;
            return;
        } catch (ClassCastException e1) {
            e = e1;
        }
        throw e;
    }
}
