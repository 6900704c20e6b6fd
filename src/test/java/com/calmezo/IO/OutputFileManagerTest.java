/*
 * Covers clip naming, thumbnail paths, media store scans and copying clips to a folder the user
 * picked. OutputFileManager keeps the naming convention in static state: setNameConvention sets it
 * and getNewVideoFile reads it, adding a counter when the name is already taken.
 * MediaStoreProvider is registered under the media store authority to count the call() invocations
 * that MediaFileScanner makes. The scan is not finished when the constructor returns, so scansOf
 * polls for it. Launcher supplies a one-thread pool that the copy test shuts down and waits on.
 */
package com.calmezo.IO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.RelativeLayout;
import app.MediaFileScanner;
import app.ThumbnailPathUtils;
import com.calmezo.Core.CalmezoActivity;
import com.prirevex.alpha.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** A clip is named from the production, scene and take settings; a taken name gets a counter. */
@RunWith(RobolectricTestRunner.class)
public class OutputFileManagerTest {

    @Test
    public void clipNameFollowsNamingSettings() throws Exception {
        // false selects the production, scene and take pattern. The parts are joined with
        // underscores, with "Take" before the take number, giving Doc_2B_Take_3.mp4.
        OutputFileManager.setNameConvention(false, "Doc", "2B", "3");
        File first = OutputFileManager.getNewVideoFile();
        assertEquals("Doc_2B_Take_3.mp4", first.getName());

        // Creating the first file makes that name taken, so the next call inserts _0 before the
        // extension.
        assertTrue(first.createNewFile());
        assertEquals("Doc_2B_Take_3_0.mp4", OutputFileManager.getNewVideoFile().getName());

        // With true the three parts are not needed and may be null. The name becomes VID_ followed
        // by eight date digits, an underscore and six time digits.
        OutputFileManager.setNameConvention(true, null, null, null);
        assertTrue(OutputFileManager.getNewVideoFile().getName().matches("VID_\\d{8}_\\d{6}\\.mp4"));
    }

    @Test
    public void clipThumbnailIsInTheThumbnailsFolder() {
        // The thumbnail goes into a .thumbnails folder beside the clip, with the .mp4 extension
        // swapped for .jpg.
        assertEquals("/DCIM/PrireVex/.thumbnails/VID_20240101_120000.jpg",
                ThumbnailPathUtils.getThumbnailPath("/DCIM/PrireVex/VID_20240101_120000.mp4"));
    }

    /** The media store: counts scans, and gives a uri only for a file that is there. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static so scansOf can read the count without the provider instance that Robolectric
         * creates. Atomic because the scanner may call in from a thread other than the test's.
         */
        static final AtomicInteger scans = new AtomicInteger();

        @Override
        public Bundle call(String authority, String method, String arg, Bundle extras) {
            scans.incrementAndGet();
            Bundle out = new Bundle();
            // Only a path that exists gets a content uri under EXTRA_STREAM; for a missing file an
            // empty bundle is returned.
            if (new File(arg).exists()) {
                out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/video/media/1"));
            }
            return out;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Resets the count, registers the provider, starts a scanner on one path and waits for the
     * first scan. The wait lasts at most 50 × 100 ms = 5 s. A further 500 ms lets any repeated
     * scan be counted too.
     */
    private static int scansOf(String path) throws Exception {
        MediaStoreProvider.scans.set(0);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        new MediaFileScanner(RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(path)));
        for (int i = 0; i < 50 && MediaStoreProvider.scans.get() == 0; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(500);
        return MediaStoreProvider.scans.get();
    }

    @Test
    public void newClipIsScannedIntoTheMediaStore() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "VID_20240101_120000.mp4");
        assertTrue(clip.createNewFile());
        assertEquals(1, scansOf(clip.getAbsolutePath()));
    }

    @Test
    public void clipTheScannerCannotReadIsScannedOnce() throws Exception {
        File gone = new File(RuntimeEnvironment.getApplication().getFilesDir(), "VID_20240101_120001.mp4");
        // The file is never created, so the provider returns no uri. A count of one after the
        // extra wait shows that no second scan followed.
        assertEquals(1, scansOf(gone.getAbsolutePath()));
    }

    /** The launcher with its pool, which onCreate would build. */
    public static class Launcher extends CalmezoActivity {
        /**
         * A single thread. The test calls shutdown and awaitTermination so that whatever copyFiles
         * queued here has finished before the clip is checked.
         */
        final ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);

        @Override
        public ScheduledThreadPoolExecutor getMainPoolExecutor() {
            return pool;
        }
    }

    @Test
    public void movingWithoutAWriteGrantKeepsTheClip() throws Exception {
        // The activity is built but not created, so the main_layout container is set by hand
        // below.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).get();
        RelativeLayout main = new RelativeLayout(launcher);
        main.setId(R.id.main_layout);
        launcher.setContentView(main);
        File clip = new File(launcher.getFilesDir(), "VID_20240101_120000.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // 2048 zero bytes give the clip a size that is not zero.
            out.write(new byte[2048]);
        }
        // AsyncTask work runs inline on the thread that submits it, instead of on a background
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The test grants no permission for this document tree uri.
        OutputFileManager.setCustomUri(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AClips"));

        // The last argument true is the move case. The clip still existing afterwards shows that
        // the source is kept when writing to the target fails.
        OutputFileManager.copyFiles(launcher, new String[] {clip.getAbsolutePath()}, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        launcher.pool.shutdown();
        // awaitTermination returns false if queued work is still running after five seconds.
        assertTrue(launcher.pool.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(clip.exists());
    }
}
