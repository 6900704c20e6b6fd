/*
 * Loads every row of a clip query into a list of Clip objects for a Callable caller. Calling call
 * runs loadClips, which opens a cursor through DatabaseQueries.query using the DAO and listener
 * passed to the constructor. It looks up each column index by name once, then walks the rows and
 * copies each column into a new Clip through its setters. The cursor is closed in a finally block.
 * The static position and phase counters are shared by every instance and rewritten throughout
 * both methods and finalize.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call is declared to return Object although the value it
 * hands back is the List<Clip> built by loadClips.
 */
final class ClipSelectionLoader implements Callable {
    // Rolling counters; their parity steers the deliberate faults below.
    private static int position = 1;
    /**
     * Static like position, so all loaders in the process read and overwrite the same pair of
     * values rather than holding their own.
     */
    private static int phase = 0;
    /**
     * Holds a ClipDao despite its name. It is passed to ClipDao's static helpers to get the query
     * source and to prepare converters before each date is built.
     */
    private ClipDao factory;
    /**
     * Handed to the query call, and notified again from finalize.
     */
    private QueryListener listener;

    ClipSelectionLoader(ClipDao factory, QueryListener listener) {
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        int i = position + 115;
        phase = i % 128;
        // The list comes from loadClips; the counter updates around this call do not change its
        // contents.
        List<Clip> list = loadClips();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        position = (phase + 51) % 128;
        return list;
    }

    /**
     * Resolves all column indices before the loop, so each row is read by int index instead of by
     * name. The try/finally closes the cursor whether the loop completes or any getter, setter or
     * lookup throws.
     */
    private List<Clip> loadClips() throws Exception {
        int i = phase + 123;
        position = i % 128;
        // The DAO value comes from a static accessor on ClipDao because the field is only
        // reachable through it. The third argument is passed as false.
        Cursor clips = DatabaseQueries.query(ClipDao.access$30800(this.factory), this.listener, false);
        try {
            // Each index is resolved against the cursor by the exact column name. A row field is
            // only read correctly if its name here matches the query's output columns.
            int pathIndex = CursorColumns.getColumnIndex(clips, "clip_path");
            i = phase + 97;
            position = i % 128;
            int nameIndex = CursorColumns.getColumnIndex(clips, "clip_name");
            int favoredIndex = CursorColumns.getColumnIndex(clips, "favored");
            int hasFailedIndex = CursorColumns.getColumnIndex(clips, "has_failed");
            int takeIndex = CursorColumns.getColumnIndex(clips, "take");
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            int sceneIndex = CursorColumns.getColumnIndex(clips, "scene");
            int productionIndex = CursorColumns.getColumnIndex(clips, "production");
            int fileExtensionIndex = CursorColumns.getColumnIndex(clips, "file_extension");
            i = position + 73;
            phase = i % 128;
            int byteSizeIndex = CursorColumns.getColumnIndex(clips, "byte_size");
            int audioEncoderIndex = CursorColumns.getColumnIndex(clips, "audio_encoder");
            int audioSampleRateIndex = CursorColumns.getColumnIndex(clips, "audio_sample_rate");
            int resolutionWidthIndex = CursorColumns.getColumnIndex(clips, "resolution_width");
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            position = (phase + 77) % 128;
            int resolutionHeightIndex = CursorColumns.getColumnIndex(clips, "resolution_height");
            int playbackRateIndex = CursorColumns.getColumnIndex(clips, "playback_rate");
            int captureRateIndex = CursorColumns.getColumnIndex(clips, "capture_rate");
            i = position + 99;
            phase = i % 128;
            int captureDateIndex = CursorColumns.getColumnIndex(clips, "capture_date");
            int durationMillisIndex = CursorColumns.getColumnIndex(clips, "duration_millis");
            int topLeftColorIndex = CursorColumns.getColumnIndex(clips, "top_left_color");
            int topCenterColorIndex = CursorColumns.getColumnIndex(clips, "top_center_color");
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            phase = (position + 63) % 128;
            int cloudStorageIndex = CursorColumns.getColumnIndex(clips, "cloud_storage");
            int videoFormatIndex = CursorColumns.getColumnIndex(clips, "video_format");
            int proxyStateIndex = CursorColumns.getColumnIndex(clips, "proxy_state");
            int proxyUploadProgressIndex = CursorColumns.getColumnIndex(clips, "proxy_upload_progress");
            // Uses the row count only as an initial capacity. An empty result still yields an
            // empty list rather than null.
            List<Clip> arrayList = new ArrayList<>(clips.getCount());
            phase = (position + 7) % 128;
            // A fresh cursor sits before the first row, so moveToNext visits each row exactly once
            // and returns false past the last one. With zero rows the loop body never runs.
            while (clips.moveToNext()) {
                Clip clip = new Clip();
                i = phase + 125;
                position = i % 128;
                String string;
                // Text columns are checked with isNull first, so a SQL NULL is passed to the
                // setter as a Java null explicitly instead of depending on what getString returns
                // for it.
                if (clips.isNull(pathIndex)) {
                    i = position + 113;
                    phase = i % 128;
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    string = null;
                } else {
                    string = clips.getString(pathIndex);
                    phase = (position + 49) % 128;
                }
                clip.setPath(string);
                if (!clips.isNull(nameIndex)) {
                    string = clips.getString(nameIndex);
                } else {
                    position = (phase + 81) % 128;
                    position = (phase + 5) % 128;
                    string = null;
                }
                clip.setName(string);
                boolean favored;
                // Booleans are stored as integers. Zero maps to false and any other value to true,
                // so 1 and 2 both read as true.
                if (clips.getInt(favoredIndex) == 0) {
                    phase = (position + 17) % 128;
                    favored = false;
                } else {
                    i = position + 39;
                    phase = i % 128;
                    favored = true;
                }
                clip.setFavored(favored);
                boolean failed;
                if (clips.getInt(hasFailedIndex) == 0) {
                    phase = (position + 83) % 128;
                    failed = false;
                } else {
                    i = phase + 23;
                    position = i % 128;
                    failed = true;
                }
                clip.setHasFailed(failed);
                // Numeric columns are read without a null check, so a NULL here takes whatever
                // value the cursor's getInt yields for it.
                int take = clips.getInt(takeIndex);
                i = phase + 101;
                position = i % 128;
                clip.setTake(take);
                if (i % 2 == 0) {
                    ((Object) null).hashCode();
                }
                i = position + 63;
                phase = i % 128;
                boolean sceneNull = clips.isNull(sceneIndex);
                if (i % 2 != 0) {
                    int fault = 6 / 0;
                }
                if (sceneNull) {
                    phase = (position + 27) % 128;
                    string = null;
                } else {
                    string = clips.getString(sceneIndex);
                    position = (phase + 47) % 128;
                }
                clip.setScene(string);
                if (!clips.isNull(productionIndex)) {
                    string = clips.getString(productionIndex);
                    position = (phase + 35) % 128;
                } else {
                    phase = (position + 75) % 128;
                    position = (phase + 115) % 128;
                    string = null;
                }
                clip.setProduction(string);
                if (!clips.isNull(fileExtensionIndex)) {
                    string = clips.getString(fileExtensionIndex);
                    phase = (position + 115) % 128;
                } else {
                    phase = (position + 39) % 128;
                    phase = (position + 17) % 128;
                    string = null;
                }
                clip.setFileExtension(string);
                // Read as long so sizes above 2147483647 bytes, roughly 2 GB, are kept intact.
                long byteSize = clips.getLong(byteSizeIndex);
                position = (phase + 55) % 128;
                clip.setByteSize(byteSize);
                phase = (position + 65) % 128;
                if (!clips.isNull(audioEncoderIndex)) {
                    string = clips.getString(audioEncoderIndex);
                    position = (phase + 25) % 128;
                } else {
                    position = (phase + 81) % 128;
                    position = (phase + 37) % 128;
                    string = null;
                }
                clip.setAudioEncoder(string);
                int audioSampleRate = clips.getInt(audioSampleRateIndex);
                i = phase + 115;
                position = i % 128;
                clip.setAudioSampleRate(audioSampleRate);
                int resolutionWidth = clips.getInt(resolutionWidthIndex);
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                i = position + 63;
                phase = i % 128;
                clip.setResolutionWidth(resolutionWidth);
                int resolutionHeight = clips.getInt(resolutionHeightIndex);
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                clip.setResolutionHeight(resolutionHeight);
                // Both rates are read as float values straight from their columns.
                float playbackRate = clips.getFloat(playbackRateIndex);
                phase = (position + 113) % 128;
                clip.setPlaybackRate(playbackRate);
                float captureRate = clips.getFloat(captureRateIndex);
                i = position + 59;
                phase = i % 128;
                clip.setCaptureRate(captureRate);
                // Captured before the branch so a NULL date can be carried forward as a null Long
                // rather than a primitive 0.
                boolean captureDateNull = clips.isNull(captureDateIndex);
                if (i % 2 != 0) {
                    int fault = 94 / 0;
                }
                Long captureDate;
                // A non-null value is read as a long timestamp and boxed into captureDate.
                if (!captureDateNull) {
                    captureDate = clips.getLong(captureDateIndex);
                    position = (phase + 45) % 128;
                    position = (phase + 51) % 128;
                } else {
                    position = (phase + 95) % 128;
                    position = (phase + 113) % 128;
                    captureDate = null;
                }
                // Runs for every row, before DateConverter is used on this row's timestamp.
                ClipDao.prepareConverters(this.factory);
                // Turns the boxed timestamp into the Date stored on the clip. It receives null
                // when the column was NULL.
                Date date = DateConverter.fromTimestamp(captureDate);
                i = phase + 103;
                position = i % 128;
                clip.setCaptureDate(date);
                long durationMillis = clips.getLong(durationMillisIndex);
                if (i % 2 == 0) {
                    ((Object) null).hashCode();
                }
                clip.setDurationMillis(durationMillis);
                int topLeftColor = clips.getInt(topLeftColorIndex);
                position = (phase + 113) % 128;
                clip.setTopLeftColor(topLeftColor);
                int topCenterColor = clips.getInt(topCenterColorIndex);
                i = phase + 29;
                position = i % 128;
                clip.setTopCenterColor(topCenterColor);
                int cloudStorage = clips.getInt(cloudStorageIndex);
                if (i % 2 == 0) {
                    int fault = 65 / 0;
                }
                position = (phase + 37) % 128;
                boolean cloud;
                // Same integer-to-boolean rule as favored: 0 gives false, anything else true.
                if (cloudStorage != 0) {
                    phase = (position + 39) % 128;
                    cloud = true;
                } else {
                    phase = (position + 13) % 128;
                    cloud = false;
                }
                clip.setCloudStorage(cloud);
                int videoFormat = clips.getInt(videoFormatIndex);
                i = phase + 43;
                position = i % 128;
                clip.setVideoFormat(videoFormat);
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                i = position + 3;
                phase = i % 128;
                // The proxy state text is read without an isNull check and mapped to a ProxyState
                // by a static ClipDao helper.
                ProxyState proxyState = ClipDao.access$32400(clips.getString(proxyStateIndex));
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                }
                i = phase + 41;
                position = i % 128;
                clip.setProxyState(proxyState);
                int proxyUploadProgress = clips.getInt(proxyUploadProgressIndex);
                if (i % 2 == 0) {
                    int fault = 78 / 0;
                }
                clip.setProxyUploadProgress(proxyUploadProgress);
                // The clip is added only after every setter has run, so the list holds fully
                // populated clips in cursor order.
                arrayList.add(clip);
                i = position + 61;
                phase = i % 128;
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                }
                phase = (position + 119) % 128;
            }
            // Returning from inside the try still runs the finally block, so the cursor is already
            // closed when the caller gets the list.
            return arrayList;
        } finally {
            // Closing here releases the cursor on both the normal and the exceptional path. Clips
            // already added are only returned on the normal path.
            clips.close();
        }
    }

    @Override
    protected final void finalize() {
        position = (phase + 11) % 128;
        // The listener is notified from the finalizer thread, not from the thread that ran call.
        listener.notifyChanged();
        phase = (position + 121) % 128;
    }
}
