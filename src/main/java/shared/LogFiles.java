package shared;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The app's log files (the files in the "logs" folder of its files directory), collected into one
 * file that a support mail can carry.
 */
public final class LogFiles {
    private LogFiles() {
    }

    /**
     * Writes every log file, oldest name first and each under its own name, into "logs.txt" in the
     * cache directory and returns that file; null when there is no log file or it cannot be written.
     */
    public static File getLogFile(Context context) {
        File[] logs = new File(context.getFilesDir(), "logs").listFiles(File::isFile);
        if (logs == null || logs.length == 0) {
            return null;
        }
        Arrays.sort(logs);
        File collected = new File(context.getCacheDir(), "logs.txt");
        try (OutputStream out = new FileOutputStream(collected)) {
            for (File log : logs) {
                out.write(("== " + log.getName() + "\n").getBytes(StandardCharsets.UTF_8));
                Files.copy(log.toPath(), out);
                out.write('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return collected;
    }
}
