package com.calmezo.IO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Looper;
import android.widget.RelativeLayout;
import app.ThumbnailPathUtils;
import com.calmezo.Core.CalmezoActivity;
import com.prirevex.alpha.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** A clip is named from the production, scene and take settings; a taken name gets a counter. */
@RunWith(RobolectricTestRunner.class)
public class OutputFileManagerTest {

    @Test
    public void clipNameFollowsNamingSettings() throws Exception {
        OutputFileManager.setNameConvention(false, "Doc", "2B", "3");
        File first = OutputFileManager.getNewVideoFile();
        assertEquals("Doc_2B_Take_3.mp4", first.getName());

        assertTrue(first.createNewFile());
        assertEquals("Doc_2B_Take_3_0.mp4", OutputFileManager.getNewVideoFile().getName());

        OutputFileManager.setNameConvention(true, null, null, null);
        assertTrue(OutputFileManager.getNewVideoFile().getName().matches("VID_\\d{8}_\\d{6}\\.mp4"));
    }

    @Test
    public void clipThumbnailIsInTheThumbnailsFolder() {
        assertEquals("/DCIM/PrireVex/.thumbnails/VID_20240101_120000.jpg",
                ThumbnailPathUtils.getThumbnailPath("/DCIM/PrireVex/VID_20240101_120000.mp4"));
    }

    /** The launcher with its pool, which onCreate would build. */
    public static class Launcher extends CalmezoActivity {
        final ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);

        @Override
        public ScheduledThreadPoolExecutor getMainPoolExecutor() {
            return pool;
        }
    }

    @Test
    public void movingWithoutAWriteGrantKeepsTheClip() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).get();
        RelativeLayout main = new RelativeLayout(launcher);
        main.setId(R.id.main_layout);
        launcher.setContentView(main);
        File clip = new File(launcher.getFilesDir(), "VID_20240101_120000.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        OutputFileManager.setCustomUri(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AClips"));

        OutputFileManager.copyFiles(launcher, new String[] {clip.getAbsolutePath()}, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        launcher.pool.shutdown();
        assertTrue(launcher.pool.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(clip.exists());
    }
}
