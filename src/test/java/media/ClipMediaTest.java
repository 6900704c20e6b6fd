/*
 * Tests the clip editor (MediaProcessor), MediaFileCopier and MediaSharing on a four-second clip.
 * The record helper writes that clip to the app's files and registers it with ShadowMediaExtractor
 * under both its path and its file URI. TimedExtractor is installed for the whole class through
 * @Config. It stamps the samples one second apart and resets the buffer on each read, so a trim
 * given in microseconds maps onto whole samples. FolderProvider acts as the picked document tree
 * over a real directory. The copy tests register it under the tree URI's authority and take or
 * withhold a persisted grant to steer MediaFileCopier. Sharing is checked through the chooser
 * intent the activity starts.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.util.Size;
import com.calmezo.Core.CalmezoApp;
import common.DynamicRange;
import common.EditOptions;
import common.EditResult;
import common.MediaProcessor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import o.ClipMetadata;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/** A recorded clip is trimmed to a shorter clip, copied and moved into a picked folder, and shared. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClipMediaTest.TimedExtractor.class)
public class ClipMediaTest {
    /** The clip editor reads a sample into a buffer of this size, so each of the clip's samples is this long. */
    private static final int SAMPLE_BYTES = 1 << 20;

    @Test
    public void trimWritesAShorterClip() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File clip = record(activity, "Take_1.mp4");
        // The size and the SDR 8-bit code describe the clip to the editor and match the format
        // that record registers.
        ClipMetadata source = new ClipMetadata(clip.getPath(), "Take_1.mp4", 1920, 1080, DynamicRange.SDR8BIT.code(), "Take_1");
        List<EditResult> written = new ArrayList<>();
        // Keeps the first two of the four seconds.
        new MediaProcessor(activity, source,
                (processor, name, size) -> Unit.INSTANCE,
                progress -> Unit.INSTANCE,
                result -> {
                    // Only the finished result is kept; the other callbacks return Unit and are
                    // ignored.
                    written.add(result);
                    return Unit.INSTANCE;
                },
                path -> Unit.INSTANCE,
                new EditOptions(0L, 2_000_000L, false, "_trim", 1920, 1080, false, Collections.emptyList())).start();

        // The list is read without idling the looper, so start() has delivered its result by the
        // time it returns.
        assertEquals(1, written.size());
        File trimmed = new File(written.get(0).outputPath());
        // The end is 2,000,000 µs, and the samples are stamped 0, 1, 2 and 3 s. The sample at 2 s
        // is still written, so three 1 MiB samples make 3 × 1,048,576 = 3,145,728 bytes.
        assertEquals(3L * SAMPLE_BYTES, trimmed.length());
        assertTrue(trimmed.length() < clip.length());
        // outputInfo carries the size given in the options, 1920x1080.
        assertEquals(new Size(1920, 1080), written.get(0).outputInfo());
    }

    @Test
    public void copyAndMoveWriteTheClipIntoThePickedFolder() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // root is static and the provider reads it on every request, so it must point at the
        // directory before the provider is built.
        FolderProvider.root = new File(activity.getFilesDir(), "picked");
        FolderProvider.root.mkdirs();
        ProviderInfo info = new ProviderInfo();
        // The authority has to equal the one in the tree URI below, so that resolver calls on that
        // URI reach this provider.
        info.authority = "media.test.documents";
        Robolectric.buildContentProvider(FolderProvider.class).create(info);
        // Document id "root" is mapped back to FolderProvider.root by file().
        Uri tree = DocumentsContract.buildTreeDocumentUri(info.authority, "root");
        File clip = record(activity, "Take_1.mp4");
        List<String> errors = new ArrayList<>();
        MediaFileCopier.Callback callback = new MediaFileCopier.Callback() {
            @Override
            public void onFileStarted(String title, Size dimensions) {
            }

            @Override
            public void onProgress(float progress, int index, int count) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(IOException e, String message) {
                errors.add(message);
            }
        };

        // Without a persisted grant on the folder nothing is written.
        new MediaFileCopier(activity, new String[] {clip.getPath()}, tree, false, callback);
        // The one uncopied file produces one message, and the list is cleared so later checks
        // start empty.
        assertEquals(Collections.singletonList("File not copied"), errors);
        errors.clear();

        // Once read and write access to the same tree are persisted, the copier writes into it.
        activity.getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        new MediaFileCopier(activity, new String[] {clip.getPath()}, tree, false, callback);
        // A copy (last argument false) adds _copy before the extension and leaves the source in
        // place.
        assertEquals(clip.length(), new File(FolderProvider.root, "Take_1_copy.mp4").length());
        assertTrue(clip.exists());

        // A move (true) keeps the name Take_1.mp4 and deletes the source afterwards. Because the
        // source is gone, the size is checked against 4 × SAMPLE_BYTES instead of clip.length().
        new MediaFileCopier(activity, new String[] {clip.getPath()}, tree, true, callback);
        assertEquals(4L * SAMPLE_BYTES, new File(FolderProvider.root, "Take_1.mp4").length());
        assertFalse(clip.exists());
        // Neither the copy nor the move reported an error once the grant was in place.
        assertTrue(errors.isEmpty());
    }

    @Test
    public void aFileNotCopiedStillAdvancesTheFileIndex() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No provider is built in this test and no grant is taken on this tree, so neither path
        // can be copied.
        Uri tree = DocumentsContract.buildTreeDocumentUri("media.test.documents", "root");
        File clip = record(activity, "Take_1.mp4");
        List<Integer> started = new ArrayList<>();
        MediaFileCopier.Callback callback = new MediaFileCopier.Callback() {
            @Override
            public void onFileStarted(String title, Size dimensions) {
            }

            @Override
            public void onProgress(float progress, int index, int count) {
                // A progress of exactly 0 marks the start of a file, and its index counts from 1.
                if (progress == 0.0f) {
                    started.add(index);
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(IOException e, String message) {
            }
        };

        // Without a grant on the folder neither file is copied; they are still files 1 and 2 of 2.
        new MediaFileCopier(activity, new String[] {clip.getPath(), clip.getPath()}, tree, false, callback);
        assertEquals(Arrays.asList(1, 2), started);
    }

    @Test
    public void shareOffersTheClipThroughTheFileProvider() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File clip = record(activity, "Take_1.mp4");
        // The authority comes from the app, so the shared URI resolves through the app's own
        // FileProvider.
        String authority = ((CalmezoApp) activity.getApplication()).getFileProviderAuthority();

        assertTrue(MediaSharing.shareVideos(activity, authority, new ArrayList<>(Collections.singletonList(clip.getPath())), "Share"));

        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, and the clip travels in
        // EXTRA_STREAM as a content URI.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(authority, shared.getAuthority());
        // Opening the shared URI must reach the same file; this is checked by comparing its size
        // with the clip's size.
        assertEquals(clip.length(), activity.getContentResolver().openFileDescriptor(shared, "r").getStatSize());
    }

    /** Writes a four-second clip (four one-second samples) into the app's files, where the extractor reads it. */
    private static File record(Context context, String name) throws IOException {
        File clip = new File(context.getFilesDir(), name);
        // Four samples of SAMPLE_BYTES each, 4,194,304 bytes in all.
        byte[] samples = new byte[4 * SAMPLE_BYTES];
        for (int i = 0; i < samples.length; i++) {
            // Every byte of sample i holds i: the first MiB is 0, the next is 1, and so on, so the
            // four samples differ.
            samples[i] = (byte) (i / SAMPLE_BYTES);
        }
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(samples);
        }
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080);
        // The shadow matches a data source exactly, so the clip is registered both by path and by
        // file URI to be found whichever way it is opened.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.getPath()), format, samples);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(context, Uri.fromFile(clip)), format, samples);
        return clip;
    }

    /** Robolectric's extractor, with the samples one second apart and each read starting at the buffer's start. */
    @Implements(MediaExtractor.class)
    public static class TimedExtractor extends ShadowMediaExtractor {
        /**
         * The count belongs to each extractor instance, so every new extractor starts again at 0
         * s.
         */
        private int advanced;

        @Implementation
        @Override
        protected boolean advance() {
            // The count goes up before delegating, so the reported time is that of the sample now
            // current: 0 s before the first advance and 1 s after it.
            advanced++;
            return super.advance();
        }

        @Implementation
        protected long getSampleTime() {
            // After two advances, for example, the third sample reports 2,000,000 µs, which a trim
            // ending at that time still takes.
            return advanced * 1_000_000L;
        }

        @Implementation
        @Override
        protected int readSampleData(ByteBuffer buffer, int offset) {
            // clear() sets the position to 0 and the limit to the capacity, so a whole 1 MiB
            // sample fits however the caller left the buffer.
            buffer.clear();
            return super.readSampleData(buffer, offset);
        }
    }

    /**
     * The folder the user picks: a document tree over a directory, answering the document contract's
     * queries, creations ("android:createDocument" with the parent in "uri") and opens.
     */
    public static class FolderProvider extends ContentProvider {
        /**
         * Robolectric creates the provider instance itself, so the directory is handed over
         * through this static field, which the test sets first.
         */
        static File root;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A missing file gives an empty cursor that still has the requested columns.
            File file = file(uri);
            MatrixCursor cursor = new MatrixCursor(projection);
            if (file.exists()) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                // Only the id and the size are filled; any other requested column stays null, and
                // a column not requested is dropped by MatrixCursor.
                row.add(Document.COLUMN_DOCUMENT_ID, DocumentsContract.getDocumentId(uri));
                row.add(Document.COLUMN_SIZE, file.length());
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every call is answered as a create, whatever the method. The new document URI reuses
            // the parent tree with the display name as its document id, and no file is made until
            // openFile opens it for writing.
            Uri parent = extras.getParcelable("uri");
            Bundle out = new Bundle();
            // A parent tree at "root" with the name Take_1_copy.mp4, for example, gives document
            // id Take_1_copy.mp4, which file() maps to root/Take_1_copy.mp4.
            out.putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(parent, extras.getString(Document.COLUMN_DISPLAY_NAME)));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the resolver's mode string into flags, and "w" includes create, so a
            // newly named document becomes a real file here.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            // Every document, the root included, reports video/mp4.
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update change nothing and answer null or 0.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        private static File file(Uri uri) {
            String documentId = DocumentsContract.getDocumentId(uri);
            // The id "root" is the directory itself; any other id is taken as a path under it.
            return "root".equals(documentId) ? root : new File(root, documentId);
        }
    }
}
