/*
 * Sets up MediaStorage and writes two dummy clip files whose duration and size come from the
 * shadow metadata retriever. It builds LibraryViewModel with unconfined dispatchers and a stub
 * BandwidthStatistic, then checks listing order, lengths, the refused delete and resolution
 * filtering. It next starts a separate CalmezoActivityViewModel's proxy queue while it is empty.
 * Finally it selects the clips and queues them through AddToFrameIoQueueRef, reading the static
 * QueueManager. The second test drives ClipMetadataAdapter's multi-select across a list set to
 * null.
 */
package com.calmezo.ui.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.calmezo.CustomViews.ClipMetadataAdapter;
import com.calmezo.IO.ClipMetadata;
import common.MediaStorage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import o.BandwidthStatistic;
import o.Clip;
import o.InAppReviewManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The library lists the recorded clips with their names and lengths, deletes nothing without a selection, and filters by resolution; its queue button queues the selected clips for upload. */
@RunWith(RobolectricTestRunner.class)
public class LibraryViewModelTest {

    @Test
    public void listsRecordedClipsAndRefusesAnEmptySelection() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Initialising MediaStorage with the folder name "Clips" gives recordingFolder() a
        // directory to write into; the callback does nothing because the test uses the folder
        // directly.
        MediaStorage.initialize(app, "Clips", "", new MediaStorage.Callback() {
            @Override
            public void onStorageReady(File recordingFolder, String publicFolder) {
            }
        });
        // The second clip has the later modification time and a 4000 ms length at width 1280, so
        // it is the first and the 1280x720 clip below.
        File first = record("Scene_1_Take_1.mp4", 1_000L, "65000", "1920");
        File second = record("Scene_1_Take_2.mp4", 2_000L, "4000", "1280");

        // A stub reporting no pro features, a non-premium user, no suppression and no review
        // requests; the same object feeds both the review manager and the model.
        BandwidthStatistic ramen = new BandwidthStatistic() {
            @Override
            public List<String> proFeatures() {
                return Collections.emptyList();
            }

            @Override
            public Flow<Boolean> isPremiumUser() {
                return FlowKt.flowOf(false);
            }

            @Override
            public boolean isSuppressed() {
                return false;
            }

            @Override
            public boolean canRequestReview() {
                return false;
            }
        };
        // Both dispatchers are unconfined, so the model's work runs on the calling thread; the
        // looper idle after loadClips delivers anything posted to the main thread.
        LibraryViewModel model = new LibraryViewModel(app, new InAppReviewManager(app, ramen), ramen, Dispatchers.getUnconfined(), Dispatchers.getUnconfined());
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        model.loadClips(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // Clips come newest first by modification time: Take_2 (modified at 2000) before Take_1
        // (1000), named without the .mp4 extension, with durations parsed from the metadata
        // strings.
        List<Clip> clips = model.getClips().getValue();
        assertEquals(2, clips.size());
        assertEquals("Scene_1_Take_2", clips.get(0).getName());
        assertEquals(4_000L, clips.get(0).getDurationMillis());
        assertEquals("Scene_1_Take_1", clips.get(1).getName());
        assertEquals(65_000L, clips.get(1).getDurationMillis());

        // With nothing selected the delete click returns false, and both files are still on disk.
        assertFalse(model.onDeleteButtonClicked(activity));
        assertTrue(first.exists() && second.exists());

        // Filtering by resolution offers each clip's size and shows the clips of the one chosen.
        model.onFilterByResolutionClicked();
        // Each clip offers its width by height, 1280x720 then 1920x1080; index 1 chooses
        // 1920x1080, which leaves only Take_1.
        assertEquals(java.util.Arrays.asList("1280x720", "1920x1080"), model.getFilterOptions().getValue());
        model.onSelectedFilterIndexChanged(1);
        assertEquals(1, model.getClips().getValue().size());
        assertEquals("Scene_1_Take_1", model.getClips().getValue().get(0).getName());
        // Resetting the filters brings both clips back.
        model.onResetFiltersClicked();
        assertEquals(2, model.getClips().getValue().size());

        // The proxy queue started while still empty shows nothing and does not fail.
        new com.calmezo.activity.CalmezoActivityViewModel(app, new core.RamenWrapper(), new InAppReviewManager(app, ramen), new o.SessionChecker(),
                Dispatchers.getUnconfined(), Dispatchers.getUnconfined(), Dispatchers.getUnconfined())
                .onProxyQueueStarted(Robolectric.buildActivity(com.calmezo.activity.CalmezoActivity.class).get(), new common.DialogHost(), new common.ProxyLoadingDialog(), "Cancel");

        // The screen's queue button (o.AddToFrameIoQueueRef) puts the selected clips in the upload queue.
        model.onSelectButtonLongClicked();
        // A long click on the select button selects the listed clips; invoking the queue reference
        // with the model then adds them to QueueManager.
        new o.AddToFrameIoQueueRef(model).invoke();
        // The check only requires both titles to be present, so other items in the static queue do
        // not affect it.
        List<String> queued = new java.util.ArrayList<>();
        for (common.QueueManager.Item item : common.QueueManager.items()) {
            queued.add(item.getTitle());
        }
        assertTrue(queued.containsAll(java.util.Arrays.asList("Scene_1_Take_1", "Scene_1_Take_2")));
    }

    /** Old library screen: turning multi-select off after a refresh emptied the list reports no selection. */
    @Test
    public void oldLibraryLeavesMultiSelectAfterTheListWasEmptied() {
        // Starts true, so the assertion proves the listener was called with false rather than left
        // untouched.
        final boolean[] anySelected = {true};
        // Built with a null first argument and an empty list; only itemsSelected records anything.
        ClipMetadataAdapter adapter = new ClipMetadataAdapter(null, new ArrayList<ClipMetadata>(), new ClipMetadataAdapter.ClipMetadataAdapterListener() {
            @Override
            public void itemsSelected(boolean enabled) {
                anySelected[0] = enabled;
            }

            @Override
            public void itemClicked(View view) {
            }

            @Override
            public void clipRemoved(ClipMetadata clip) {
            }
        });
        // Multi-select is turned on, the clips are replaced by null, then multi-select is turned
        // off, and that last step must still report no selection.
        adapter.setMultiSelect(true);
        adapter.setClips(null);
        adapter.setMultiSelect(false);
        assertFalse(anySelected[0]);
    }

    /** Writes a clip into the recording folder; the retriever reports its length and its 16:9 size. */
    private static File record(String name, long modified, String durationMillis, String width) throws IOException {
        // Writes 4096 zero bytes so the file exists with content; its length and size come from
        // the shadow retriever, not from the bytes.
        File file = new File(MediaStorage.recordingFolder(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        // The modification time sets the newest-first order checked in the listing test.
        file.setLastModified(modified);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMillis);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width);
        // Height is width * 9 / 16 in integer arithmetic: 1920 gives 1080 and 1280 gives 720.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(Integer.parseInt(width) * 9 / 16));
        return file;
    }
}
