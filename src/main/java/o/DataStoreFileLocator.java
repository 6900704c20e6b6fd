/*
 * Builds the File for a named store: the name, prefixed with "datastore/", is resolved under the
 * application context's files directory.
 */
package o;

import android.content.Context;

import java.io.File;

public final class DataStoreFileLocator {
    public static final File locate(Context context, String fileName) {
        RuntimeChecks.checkNotNull(context, "");
        RuntimeChecks.checkNotNull(fileName, "");
        return new File(context.getApplicationContext().getFilesDir(), RuntimeChecks.concat("datastore/", fileName));
    }
}
