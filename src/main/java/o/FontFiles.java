/*
 * File helpers for font data. They create a uniquely named file in the app cache, copy a stream or
 * raw resource into a file, and memory-map a content URI read-only. They also build a map from URI
 * to buffer out of font provider results. getFontMap drives the mapping path and calls mmapFont
 * once for each distinct successful URI, which opens the file through FileDescriptorOpener.
 * closeQuietly is the shared cleanup step and swallows close errors.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FontFiles
{
    public static File createTempFile(final Context context) {
        final File getCacheDir = context.getCacheDir();
        if (getCacheDir == null) {
            return null;
        }
        // Names take the form .font<pid>-<tid>-<i>, so different threads and processes draw from
        // different prefixes.
        final StringBuilder append = new StringBuilder(".font");
        append.append(android.os.Process.myPid());
        append.append("-");
        append.append(android.os.Process.myTid());
        append.append("-");
        final String string = append.toString();
        // Suffixes 0 to 99 are tried in turn. createNewFile atomically refuses a name that already
        // exists, so the first free name wins, and null means all 100 attempts were taken or
        // failed.
        for (int i = 0; i < 100; ++i) {
            final StringBuilder append2 = new StringBuilder(string);
            append2.append(i);
            final File file = new File(getCacheDir, append2.toString());
            try {
                if (file.createNewFile()) {
                    return file;
                }
                continue;
            }
            catch (final IOException ex) {}
        }
        return null;
    }
    
    // Maps the file behind the URI read-only into memory; returns null on I/O failure.
    public static ByteBuffer mmapFont(final Context context, final CancellationSignal cancellationSignal, final Uri uri) {
        final ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the descriptor and the stream on every exit, and any
        // IOException, including a FileNotFoundException from opening, yields null.
        try (final ParcelFileDescriptor fileDescriptor = FileDescriptorOpener.openFileDescriptor(contentResolver, uri, "r", cancellationSignal)) {
            if (fileDescriptor == null) {
                return null;
            }
            try (final FileInputStream fileInputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
                final FileChannel fileChannel = fileInputStream.getChannel();
                final long size = fileChannel.size();
                // The mapping stays valid after the channel is closed, so the buffer outlives the
                // resources closed here; a zero-length file maps to an empty buffer.
                final MappedByteBuffer mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                return mappedByteBuffer;
            }
        }
        catch (final IOException ex) {
            return null;
        }
    }
    
    public static boolean copyToFile(final File file, final InputStream inputStream) {
        // Disk writes are allowed under StrictMode only for this copy, and finally restores the
        // previous policy on both success and failure.
        final StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        OutputStream outputStream = null;
        try {
            // append=false truncates any earlier content; the input stream is read to its end but
            // is not closed here.
            outputStream = new FileOutputStream(file, false);
            final byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            return true;
        }
        catch (final IOException ex) {
            // An IOException turns into false, and whatever was written so far stays in the file.
            ex.getMessage();
            return false;
        }
        finally {
            closeQuietly(outputStream);
            StrictMode.setThreadPolicy(policy);
        }
    }
    
    public static boolean copyToFile(final File file, final Resources resources, final int n) {
        InputStream openRawResource = null;
        try {
            // A missing resource id throws from openRawResource before any copying; finally still
            // runs with a null stream, which closeQuietly ignores.
            openRawResource = resources.openRawResource(n);
            return copyToFile(file, openRawResource);
        }
        finally {
            closeQuietly(openRawResource);
        }
    }
    
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (final IOException ex) {}
        }
    }

    public static Map<Uri, ByteBuffer> getFontMap(final Context context, final FontProvider.FontEntry[] array, final CancellationSignal cancellationSignal) {
        final Map<Uri, ByteBuffer> hashMap = new HashMap<>();
        for (final FontProvider.FontEntry fontEntry : array) {
            // Only entries with result code 0 are mapped, and a URI seen twice keeps its first
            // buffer without being mapped again.
            if (fontEntry.getResultCode() != 0) {
                continue;
            }
            final Uri uri = fontEntry.getUri();
            if (hashMap.containsKey(uri)) {
                continue;
            }
            // The value is null when mapping failed, so a key that is present can still have no
            // buffer.
            hashMap.put(uri, mmapFont(context, cancellationSignal, uri));
        }
        return Collections.unmodifiableMap(hashMap);
    }
    
    static class FileDescriptorOpener
    {
        static ParcelFileDescriptor openFileDescriptor(final ContentResolver contentResolver, final Uri uri, final String s, final CancellationSignal cancellationSignal) throws FileNotFoundException {
            return contentResolver.openFileDescriptor(uri, s, cancellationSignal);
        }
    }
}
