package o;

import android.content.Context;

import java.io.File;

final class InstallReferrerClientImpl$ClientState
{
    final Context context;
    
    InstallReferrerClientImpl$ClientState(final Context context) {
        this.context = context;
    }
    
    // Size in bytes of a file, or of all files below a directory.
    static long sizeOf(final File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        final File[] listFiles = file.listFiles();
        long total = 0L;
        if (listFiles != null) {
            for (final File child : listFiles) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
