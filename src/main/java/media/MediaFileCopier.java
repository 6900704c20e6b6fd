/*
 * Copies or moves a batch of media files into a document tree that has a persisted write grant,
 * reporting each file's start, progress, errors and the end of the batch through Callback. All of
 * the work runs inside the constructor. For each path it reads clip metadata, turns the path into
 * a source URI and passes it to resolveDocument. resolveDocument checks the grant, picks a MIME
 * type, finds the name and size, creates the target document and streams the bytes into it.
 * copyIndex is shared by the loop and resolveDocument, so progress reports carry the position of
 * the file being copied.
 */
package media;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import common.ClipMetadataReader;
import common.PathUtils;
import o.ClipMetadata;
import o.V8ValueBuiltInSymbol$$ExternalSyntheticLambda6;
import o.clearConnections;
import o.clearProgressDialogMessage;
import o.setSeekForwardIncrementMs;
import o.setUsePlatformDiagnostics;

public final class MediaFileCopier {
    /**
     * Number of paths given, sent as the count with every progress report.
     */
    private final int fileCount;
    /**
     * 1-based position of the current file; the constructor advances it and resolveDocument reads
     * it for mid-copy progress.
     */
    private int copyIndex;

    /**
     * Runs the whole batch synchronously on the calling thread. An IOException on one file is
     * reported and the loop moves on to the next path, so onFinished still follows it.
     */
    public MediaFileCopier(Activity activity, String[] filePaths, Uri destinationUri, boolean moveFiles, Callback callback) {
        clearConnections.SuppressLint(activity, "");
        clearConnections.SuppressLint(filePaths, "");
        clearConnections.SuppressLint(destinationUri, "");
        clearConnections.SuppressLint(callback, "");
        this.fileCount = filePaths.length;
        this.copyIndex = 1;
        for (String filePath : filePaths) {
            ClipMetadata mediaInfo = ClipMetadataReader.readMetadata(filePath);
            clearConnections.SuppressLint(mediaInfo);
            String extractedTitle = mediaInfo.title();
            android.util.Size dimensions = new android.util.Size(mediaInfo.getWidth(), mediaInfo.getHeight());
            callback.onFileStarted(extractedTitle, dimensions);
            // Each file first reports 0 progress, so a listener sees a report even when the file's
            // copy is shorter than one report interval.
            callback.onProgress(0.0f, this.copyIndex, this.fileCount);
            Uri sourceUri;
            // A string accepted by PathUtils.isFilePath is kept as a parsed URI if it is a
            // document URI, and is otherwise wrapped as a file URI; any other string is parsed as
            // a URI directly.
            if (PathUtils.isFilePath(filePath)) {
                Uri parsedUri = Uri.parse(filePath);
                clearConnections.TargetApi(parsedUri, "");
                if (PathUtils.isDocumentUri(activity, parsedUri)) {
                    sourceUri = Uri.parse(filePath);
                } else {
                    sourceUri = Uri.fromFile(new File(filePath));
                }
            } else {
                sourceUri = Uri.parse(filePath);
            }
            try {
                clearConnections.SuppressLint(sourceUri);
                setSeekForwardIncrementMs copiedFile = resolveDocument(activity, sourceUri, destinationUri, moveFiles, callback);
                // A null result covers a missing write grant, a failed create and a null output
                // stream; all of these, as well as a false
                // ForegroundServiceStartNotAllowedException() or a zero containsTypeVariable(),
                // produce onError with a null exception.
                if (copiedFile == null || !copiedFile.ForegroundServiceStartNotAllowedException()
                        || copiedFile.containsTypeVariable() == 0L) {
                    callback.onError(null, "File not copied");
                } else {
                    // Only a move hands the clip's metadata to MediaLibrary.onCopied.
                    if (moveFiles) {
                        MediaLibrary.onCopied(MediaLibrary.INSTANCE, activity, mediaInfo);
                    }
                    if (copiedFile.ForegroundServiceStartNotAllowedException()) {
                        MediaLibrary.INSTANCE.refresh(activity);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Every path in the batch is folded into one string so the error message shows the
                // failing file in context.
                String allFiles = V8ValueBuiltInSymbol$$ExternalSyntheticLambda6.ServiceStartNotAllowedException(filePaths, null, null, null, 0, null, null, 63);
                callback.onError(e, "Error copying file: " + filePath + ". All files: " + allFiles);
            }
            // Incremented on success and failure alike, so indices stay aligned with positions in
            // filePaths.
            this.copyIndex++;
        }
        callback.onFinished();
    }

    /**
     * Returns the created target document, or null when there is no write grant, the target cannot
     * be created or no output stream opens.
     */
    private final setSeekForwardIncrementMs resolveDocument(Activity activity, Uri fileUri, Uri destinationUri, boolean moveFiles, Callback callback) throws IOException {
        List<UriPermission> persistedUriPermissions = activity.getContentResolver().getPersistedUriPermissions();
        clearConnections.TargetApi(persistedUriPermissions, "");
        // The destination tree needs a persisted write grant
        boolean hasWriteAccess = false;
        Iterator<UriPermission> iterator = persistedUriPermissions.iterator();
        while (iterator.hasNext()) {
            UriPermission uriPermission = iterator.next();
            Uri persistedTreeUri = uriPermission.getUri();
            // The grant is matched by comparing URI strings through clearConnections, and it must
            // also allow writing.
            if (clearConnections.ServiceStartNotAllowedException(persistedTreeUri.toString(), destinationUri.toString())
                    && uriPermission.isWritePermission()) {
                hasWriteAccess = true;
                break;
            }
        }
        if (!hasWriteAccess) {
            return null;
        }

        Context context = activity;
        String docId = DocumentsContract.getTreeDocumentId(destinationUri);
        // The target is created in the root document of the granted tree, not in a subfolder.
        setSeekForwardIncrementMs destinationDir = new setUsePlatformDiagnostics(null, context, DocumentsContract.buildDocumentUriUsingTree(destinationUri, docId));
        MediaExtractor extractor = new MediaExtractor();
        // MIME type of the first video track, otherwise of the last track that has one
        String mimeType = "";
        try {
            extractor.setDataSource(context, fileUri, null);
            int trackCount = extractor.getTrackCount();
            // The loop also ends once mimeType passes the "video" check, so a later audio track
            // cannot overwrite a video MIME type.
            for (int i = 0; i < trackCount
                    && !clearProgressDialogMessage.ServiceStartNotAllowedException(mimeType, "video", true); i++) {
                String mime = extractor.getTrackFormat(i).getString("mime");
                if (mime != null) {
                    mimeType = mime;
                }
            }
        } finally {
            extractor.release();
        }

        ContentResolver contentResolver = activity.getContentResolver();
        String[] projection = {"_id", "_display_name", "_size"};
        String fileName;
        long fileSize;
        Cursor cursor = contentResolver.query(fileUri, projection, null, null, null);
        if (cursor == null) {
            fileName = "";
            fileSize = 0L;
        } else {
            int nameIndex = cursor.getColumnIndex("_display_name");
            int sizeIndex = cursor.getColumnIndex("_size");
            fileSize = 0L;
            fileName = "";
            // If the query returns several rows, the last row's name and size are kept.
            while (cursor.moveToNext()) {
                fileName = cursor.getString(nameIndex);
                clearConnections.TargetApi(fileName, "");
                fileSize = cursor.getLong(sizeIndex);
            }
            cursor.close();
        }

        // Without a reported size, read name and size from the file itself
        if (fileSize == 0L) {
            boolean canReadFile = true;
            // On API 29+ the file is only read directly when it lies in the app's files directory
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                canReadFile = false;
                String path = fileUri.getPath();
                if (path != null) {
                    String absolutePath = activity.getFilesDir().getAbsolutePath();
                    clearConnections.TargetApi(absolutePath, "");
                    // The path must pass the check against the app's files directory; otherwise
                    // the name and size stay as the query left them.
                    canReadFile = clearProgressDialogMessage.ServiceStartNotAllowedException(path, absolutePath, false);
                }
            }
            if (canReadFile) {
                String path = fileUri.getPath();
                if (path != null) {
                    File file = new File(path);
                    fileSize = file.length();
                    fileName = file.getName();
                    clearConnections.TargetApi(fileName, "");
                }
            }
        }

        // Only a copy has its name passed through the ".mp4" to "_copy.mp4" rewrite; a move keeps
        // the original name.
        if (!moveFiles) {
            fileName = clearProgressDialogMessage.TargetApi(fileName, ".mp4", "_copy.mp4", false);
        }

        setSeekForwardIncrementMs copiedFile = destinationDir.ServiceStartNotAllowedException(mimeType, fileName);
        if (copiedFile == null) {
            return null;
        }
        // If the source stream is null, nothing is written and the created file is still
        // returned.
        InputStream inputStream = contentResolver.openInputStream(fileUri);
        OutputStream outputStream = null;
        try {
            outputStream = activity.getContentResolver().openOutputStream(copiedFile.SuppressLint());
            // The finally block below still closes the input stream on this early return.
            if (outputStream == null) {
                return null;
            }
            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                // A 1024-byte buffer with a known size of 5,120,000 bytes gives 5000 expected
                // chunks; without a size the divisor is 1.
                long totalChunks = fileSize > 0L ? fileSize / 1024L : 1L;
                int read = inputStream.read(buffer);
                long chunks = 0L;
                while (read > 0) {
                    outputStream.write(buffer, 0, read);
                    chunks++;
                    // Report progress every 1000 chunks
                    if (chunks % 1000L == 0L) {
                        // With 5000 expected chunks, the report at chunk 1000 sends 0.2 and the
                        // one at chunk 2000 sends 0.4.
                        float progress = (float) chunks / totalChunks;
                        callback.onProgress(progress, this.copyIndex, this.fileCount);
                    }
                    read = inputStream.read(buffer);
                }
            }
        } finally {
            // The nested finally closes the output stream even when closing the input stream
            // throws.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }
        // The document is returned without a final progress report, so the last value a listener
        // sees may be below 1.
        return copiedFile;
    }

    public interface Callback {
        void onFileStarted(String title, android.util.Size dimensions);

        /**
         * index is 1-based and count is the batch size, so the third of five files reports index 3
         * and count 5.
         */
        void onProgress(float progress, int index, int count);

        void onFinished();

        /**
         * The exception is null when the copy failed without one, as in the "File not copied"
         * case.
         */
        void onError(IOException e, String message);
    }
}
