/*
 * Extracts an archive into a directory from bytes that arrive across any number of write calls,
 * alternating between entry headers parsed by entryReader and each entry's data. Regular files are
 * written under outputDirectory. Other entries have their header and data passed to sink at
 * computed offsets. An entry flagged by value() switches the stream into a mode where every later
 * byte goes to sink and no further headers are read. close releases the stream of the last regular
 * file if it is still open.
 */
package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A simple archive extractor.
 *
 * Entries are extracted to a target directory, sequentially from first to last.
 */
final class ArchiveEntryOutputStream extends OutputStream {
    private final getEntries entryReader = new getEntries();
    private BackendErrorResponse$Detail currentEntry;
    private final File outputDirectory;
    private final setIntForKey sink;
    /**
     * Data bytes of the current entry still expected; zero means the next byte starts a header,
     * unless entryOffset is set.
     */
    private long remainingBytes;
    private FileOutputStream fileStream;
    /**
     * Nonzero only after a value() entry: it is the sink offset for the next byte, and it stops
     * header parsing because the header test needs it to be zero.
     */
    private long entryOffset;

    ArchiveEntryOutputStream(File hashFileFolder, setIntForKey sink) {
        this.outputDirectory = hashFileFolder;
        this.sink = sink;
    }

    @Override
    public final void write(int b) throws IOException {
        write(new byte[]{(byte)b}, 0, 1);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public final void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        while (byteCount > 0) {
            if (remainingBytes == 0 && entryOffset == 0) {
                // Read the next header.
                int bytesRead = entryReader.ForegroundServiceStartNotAllowedException(buffer, byteOffset, byteCount);
                // A -1 result returns at once, leaving currentEntry and both counters as they
                // were.
                if (bytesRead == -1) {
                    return;
                }
                byteOffset += bytesRead;
                byteCount -= bytesRead;

                currentEntry = entryReader.ServiceStartNotAllowedException();
                if (currentEntry.value()) {
                    // From here on, all data goes to the sink after this header.
                    remainingBytes = 0;
                    sink.SuppressLint(currentEntry.containsTypeVariable(), currentEntry.containsTypeVariable().length);
                    entryOffset = currentEntry.containsTypeVariable().length;
                } else if (currentEntry.ForegroundServiceStartNotAllowedException() == 0 &&
                        (currentEntry.TargetApi() == null || !currentEntry.TargetApi().endsWith("/"))) {
                    // Got a new regular file.
                    sink.ForegroundServiceStartNotAllowedException(currentEntry.containsTypeVariable());
                    File entryFile = new File(outputDirectory, currentEntry.TargetApi());
                    // Refuse entries whose path leads outside the output directory.
                    if (!entryFile.getCanonicalPath().startsWith(outputDirectory.getCanonicalPath() + File.separator)) {
                        throw new IOException("Entry is outside of the target directory");
                    }
                    entryFile.getParentFile().mkdirs();
                    remainingBytes = currentEntry.SuppressLint();
                    fileStream = new FileOutputStream(entryFile);
                } else {
                    // Otherwise, hand the header to the sink.
                    sink.SuppressLint(currentEntry.containsTypeVariable(), currentEntry.containsTypeVariable().length);
                    remainingBytes = currentEntry.SuppressLint();
                }
            }

            // Directory entries have no data to write.
            if (currentEntry.TargetApi() != null && currentEntry.TargetApi().endsWith("/")) {
                // No input is consumed on this path, so the loop moves on only when the header
                // step runs on the next pass.
                continue;
            }

            int bytesWritten;
            if (currentEntry.value()) {
                // In this mode all remaining input is taken at once, at offsets counting on from
                // the header length.
                sink.ServiceStartNotAllowedException(entryOffset, buffer, byteOffset, byteCount);
                bytesWritten = byteCount;
                entryOffset += bytesWritten;
            } else if (currentEntry.ForegroundServiceStartNotAllowedException() == 0) {
                // A regular file: write its bytes to disk.
                bytesWritten = (int) Math.min(byteCount, remainingBytes);
                try {
                    fileStream.write(buffer, byteOffset, bytesWritten);
                } catch (IOException e) {
                    // The file is closed before rethrowing so a failed write does not leave it
                    // open.
                    fileStream.close();
                    throw e;
                }
                remainingBytes -= bytesWritten;
                if (remainingBytes == 0) {
                    fileStream.close();
                }
            } else {
                // Not a regular file: forward its data to the sink, placed after its header.
                bytesWritten = (int)Math.min(byteCount, remainingBytes);
                // The offset is header length plus data already sent: with a 30-byte header, size
                // 100 and 60 bytes remaining, the data goes to 30 + 100 - 60 = 70.
                sink.ServiceStartNotAllowedException(
                        currentEntry.containsTypeVariable().length + currentEntry.SuppressLint() - remainingBytes, buffer,
                        byteOffset, bytesWritten);
                remainingBytes -= bytesWritten;
            }
            byteCount -= bytesWritten;
            byteOffset += bytesWritten;
        }
    }

    @Override
    public final void close() throws IOException {
        if (fileStream != null) {
            fileStream.close();
        }
    }
}
