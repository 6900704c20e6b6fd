/*
 * Computes a single SHA-256 digest over the contents of the listed files, read in list order into
 * one shared buffer. It returns the digest as unpadded, URL-safe Base64 on one line. An empty list
 * yields the digest of no input.
 */
package o;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

final class FileHasher {
    static String digestFiles(List<File> files) throws NoSuchAlgorithmException, IOException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        // Every file feeds the same digest with no separator, so the result depends only on the
        // concatenated bytes. For example, files "ab" and "c" hash the same as "a" and "bc".
        for (File file : files) {
            InputStream inputStream = new FileInputStream(file);
            try {
                int read;
                do {
                    read = inputStream.read(buffer);
                    // read returns -1 at end of stream, which ends the loop; zero-length reads add
                    // nothing.
                    if (read > 0) {
                        messageDigest.update(buffer, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable th) {
                // Any failure from closing is swallowed, so the original read error is the one
                // rethrown.
                try {
                    inputStream.close();
                } catch (Throwable unused) {
                }
                throw th;
            }
            inputStream.close();
        }
        return Base64.encodeToString(messageDigest.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
