/*
 * Pulls one representative frame from a video Uri, scales it so its longer side is 512 pixels, and
 * either returns the bitmap or hands it to saveFrame with a file in a directory resolved from the
 * Uri's document tree. The video is read through a read-only descriptor from the content resolver.
 * The retriever and the descriptor are released in a finally block whether or not extraction
 * succeeds. The output file name is built from the Uri's last path segment.
 */
package o;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public final class VideoThumbnails {
    private static String cachedText = "";
    // Control-flow state counters.
    private static int flowState = 1;
    private static int flowStep;


    /**
     * Extract a frame from a video.
     * @param context the context used to open the video.
     * @param videoUri the Uri for the video.
     * @param writeFile a boolean value which indicates if the bitmap will be written to a file.
     * @return the Bitmap if writeFile is false, otherwise the result of saving it, or null.
     */
    public static final Bitmap extractFrame(Context context, Uri videoUri, boolean writeFile) {
        clearConnections.SuppressLint(context, "");
        clearConnections.SuppressLint(videoUri, "");
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        ParcelFileDescriptor parcelFileDescriptor = null;
        Bitmap bitmap;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // openFileDescriptor can return null, in which case a null descriptor reaches
            // setDataSource and any resulting exception is caught below.
            parcelFileDescriptor = contentResolver.openFileDescriptor(videoUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor != null ? parcelFileDescriptor.getFileDescriptor() : null;
            mediaMetadataRetriever.setDataSource(fileDescriptor);
            // A negative time lets the retriever return whichever frame it considers
            // representative rather than one at a fixed position.
            bitmap = mediaMetadataRetriever.getFrameAtTime(-1L);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure leaves bitmap null, which skips scaling and makes the write branch
            // return null.
            bitmap = null;
        } finally {
            try {
                // Errors raised while releasing or closing are only printed, so they never replace
                // the extracted bitmap.
                mediaMetadataRetriever.release();
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null) {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            // Scale so that the longer side is 512 pixels.
            if (width > height) {
                // For 1920x1080 the ratio is about 1.78, giving 512x288; frames smaller than 512
                // pixels are enlarged the same way.
                bitmap = Bitmap.createScaledBitmap(bitmap, 512, (int) (512.0f / (width / height)), false);
            } else {
                // Square frames take this branch, so 1000x1000 becomes 512x512, and 1080x1920
                // becomes 288x512.
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (512.0f / (height / width)), 512, false);
            }
        }
        if (writeFile) {
            String lastPathSegment = videoUri.getLastPathSegment();
            String substring = null;
            if (lastPathSegment != null) {
                String replaced = clearProgressDialogMessage.TargetApi(lastPathSegment, ":", "/", false);
                if (replaced != null) {
                    List<String> parts = clearProgressDialogMessage.TargetApi((CharSequence) replaced, new String[]{"/"}, false, 0);
                    if (parts != null) {
                        substring = V8VirtualIterator$$ExternalSyntheticLambda0.ServiceStartNotAllowedException(parts);
                    }
                }
            }
            // getTreeDocumentId throws for a Uri that is not a tree Uri, and this call sits
            // outside the try block, so the exception reaches the caller.
            setSeekForwardIncrementMs documentFile = new setUsePlatformDiagnostics(null, context,
                    DocumentsContract.buildDocumentUriUsingTree(videoUri, DocumentsContract.getTreeDocumentId(videoUri)));
            Uri documentUri = documentFile.SuppressLint();
            clearConnections.TargetApi(documentUri, "");
            File directory = StorageDirs.resolveDirectory(context, documentUri);
            if (directory != null) {
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                String fileName = substring != null
                        ? clearProgressDialogMessage.TargetApi(substring, ".mp4", ".jpg", false)
                        : null;
                // If no name could be built, String.valueOf turns the null into the literal file
                // name "null".
                File file = new File(directory, String.valueOf(fileName));
                // A null bitmap returns null without writing, even when the directory exists.
                if (bitmap != null) {
                    return saveFrame(bitmap, file);
                }
            }
            return null;
        }
        return bitmap;
    }

}
