package shared;

import android.content.Context;

import java.io.File;

/** The app's log file, which a support mail carries. */
public final class LogFiles {
    private LogFiles() {
    }

    /** The log file in the app's files directory; null while there is none. */
    public static File getLogFile(Context context) {
        File log = new File(context.getFilesDir(), "log.txt");
        return log.isFile() ? log : null;
    }
}
