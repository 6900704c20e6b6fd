/*
 * Sweeps the directories that a VersionedFileStore lists. Each readable one is cleaned, gets a
 * stale.tmp marker inside its version subdirectory when the stored version differs from the
 * provider's current one, and then has each child entry cleaned.
 */
package app;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class StaleMarkerTask implements Runnable {
    private VersionedFileStore value;

    public StaleMarkerTask(VersionedFileStore store) {
        this.value = store;
    }

    @Override
    public final void run() {
        VersionedFileStore store = this.value;
        for (File file : (List<File>) store.listDirectories()) {
            // Entries where listFiles gives null are skipped before any cleanup.
            if (file.listFiles() == null) {
                continue;
            }
            VersionedFileStore.cleanUp(file);
            long version = VersionedFileStore.readVersion(file, false);
            if (store.versionProvider.getVersion() != version) {
                // For stored version 7 the marker is dir/7/stale.tmp; if the marker already
                // exists, createNewFile leaves it as it is.
                File file2 = new File(new File(file, String.valueOf(version)), "stale.tmp");
                try {
                    file2.createNewFile();
                } catch (IOException e) {
                    CoreLogger logger = VersionedFileStore.logger;
                    Object[] objArr = new Object[0];
                    if (Log.isLoggable("PlayCore", 6)) {
                        CoreLogger.log(logger.tag, "Could not write staleness marker.", objArr);
                    }
                }
            }
            File[] listFiles = file.listFiles();
            for (File file2 : listFiles) {
                VersionedFileStore.cleanUp(file2);
            }
        }
    }
}
