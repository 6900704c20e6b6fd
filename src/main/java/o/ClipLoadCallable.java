/*
 * Loads clip records from a database query and returns them as a list of Clip objects, packaged as
 * a Callable so the work can be handed to an executor. The constructor keeps a DAO and a query
 * object. call() runs loadClips, which opens a cursor from the DAO's database and that query,
 * looks up every column index once, then copies each row's values into a new Clip. Both steps, and
 * finalize, also rewrite two static guard counters that every instance shares, and some branches
 * fire depending on the parity of those counters.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The raw Callable type makes call() return Object, so a caller must cast the result back to
 * List<Clip>.
 */
final class ClipLoadCallable implements Callable {
    // Guard state: each step updates it, and the parity of the result picks branches that deliberately throw.
    private static int guardIndex = 0;
    /**
     * Because both guard fields are static, their values carry over from one call to the next and
     * across every instance. No single call starts from a fixed state unless it is the first one.
     */
    private static int guardCounter = 1;
    /**
     * The query object is passed to onVolumeChanged.value when the cursor is opened, and finalize
     * uses it again.
     */
    private onSeekBackIncrementChanged query;
    /**
     * The DAO supplies the database handle and the converters used while the rows are read.
     */
    private ClipDaoImpl dataAccess;

    /**
     * Stores both references as given, with no null check. The nested catch blocks rethrow
     * unchanged, so a failure here reaches the caller as is.
     */
    ClipLoadCallable(ClipDaoImpl dataAccess, onSeekBackIncrementChanged item) {
        try {
            this.dataAccess = dataAccess;
            try {
                this.query = item;
            } catch (ArrayStoreException e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public final Object call() throws Exception {
        int s = guardIndex;
        int a = s ^ 0x23;
        int b = (s & 0x23 | a) << 1;
        int c = -a;
        // The bit arithmetic works out to s + 0x23, because (b|c)*2 - (b^c) equals b + c. On a
        // first call guardIndex is 0, so n is 35 and guardCounter becomes 35. Since 35 is odd, the
        // check below does not fire.
        int n = ((b | c) << 1) - (b ^ c);
        guardCounter = n % 128;
        // The rows are loaded before the parity test, so that test only decides whether the
        // already-built list gets returned.
        List<Clip> clips = loadClips();
        if (n % 2 == 0) {
            int trap = 41 / 0;
        }
        // This reduces to guardIndex + 71. For example, on a first call whose query returns no
        // rows, loadClips leaves guardIndex at 44, which gives 115. That value is odd, so the list
        // is returned.
        n = guardIndex + 73 - 1 - 1;
        guardCounter = n % 128;
        if (n % 2 == 0) {
            int trap = 54 / 0;
        }
        // The same list built by loadClips is returned, with no copy.
        return clips;
    }

    // Reads every row of the query result into a clip; the cursor is closed on success and on failure.
    private List<Clip> loadClips() throws Exception {
        // The arithmetic equals s + 9. With guardCounter at 35 after a first call(), guardIndex
        // becomes 44.
        int s = guardCounter;
        int a = s & 9;
        int b = -(-(s | 9));
        int n = ((a | b) << 1) - (b ^ a);
        int c;
        guardIndex = n % 128;
        // The cursor is opened before the try block. If opening fails, there is nothing to close,
        // and the exception goes straight to call().
        Cursor cursor = onVolumeChanged.value(ClipDaoImpl.getDatabase(dataAccess), query, false);
        List<Clip> clips;
        try {
            // Each lookup turns a column name into the index used by the getters below. All
            // lookups run once before the loop, so each row only does indexed reads.
            int clipPathIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "clip_path");
            s = guardIndex;
            a = (s | 0x37) << 1;
            b = -(~s & 0x37 | s & ~0x37);
            // a + b here equals s + 0x37. From guardIndex 44 this gives 99, which is odd.
            n = (a & b) + (b | a);
            guardCounter = n % 128;
            int clipNameIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "clip_name");
            int favoredIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "favored");
            int hasFailedIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "has_failed");
            int takeIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "take");
            if (n % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            int sceneIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "scene");
            int productionIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "production");
            int fileExtensionIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "file_extension");
            s = guardIndex;
            a = s & 0x69;
            // The expression simplifies to s + 0x69. From 44 it gives 149, and 149 % 128 is 21.
            n = (~a & (s | 0x69)) - ~-(-(a << 1)) - 1;
            guardCounter = n % 128;
            int byteSizeIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "byte_size");
            int audioEncoderIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "audio_encoder");
            int audioSampleRateIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "audio_sample_rate");
            int resolutionWidthIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "resolution_width");
            s = guardIndex;
            a = s & 0xb;
            b = s | 0xb;
            // The sum of the AND and the XOR-plus-carry form is just s + 0xb.
            n = (a ^ b) + ((a & b) << 1);
            guardCounter = n % 128;
            int resolutionHeightIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "resolution_height");
            int playbackRateIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "playback_rate");
            int captureRateIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "capture_rate");
            if (n % 2 == 0) {
                ((Object) null).hashCode();
            }
            // These plain additions move the counter by a fixed step of 99 here and 113 below.
            // Only guardCounter changes, and guardIndex is left as it was.
            n = guardIndex + 100 - 1;
            guardCounter = n % 128;
            int captureDateIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "capture_date");
            int durationMillisIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "duration_millis");
            int topLeftColorIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "top_left_color");
            int topCenterColorIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "top_center_color");
            n = guardIndex + 114 - 1;
            guardCounter = n % 128;
            int cloudStorageIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "cloud_storage");
            int videoFormatIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "video_format");
            int proxyStateIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "proxy_state");
            if (n % 2 == 0) {
                ((Object) null).hashCode();
            }
            int proxyUploadProgressIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "proxy_upload_progress");
            // The list is presized from the cursor's row count. Rows are still added one at a time
            // inside the loop.
            clips = new ArrayList<>(cursor.getCount());
            s = guardIndex;
            a = s & 0x6b;
            n = a + (s ^ 0x6b | a);
            guardCounter = n % 128;
            // The cursor starts before the first row, so moveToNext visits each row once. When
            // there are no rows, an empty list is returned.
            while (cursor.moveToNext()) {
                Clip clip = new Clip();
                s = guardCounter;
                a = s & 3;
                b = s ^ 3 | a;
                // As above, this equals s + 3, and the result goes into guardIndex so the next
                // string branch can read it.
                n = ((a | b) << 1) - (a ^ b);
                guardIndex = n % 128;
                String clipPath;
                // Text columns are checked with isNull first, so a missing value is stored on the
                // clip as null. Numeric columns further down are read directly, with no such
                // check.
                if (!cursor.isNull(clipPathIndex)) {
                    clipPath = cursor.getString(clipPathIndex);
                    s = guardCounter;
                    a = s ^ 9;
                    b = (s & 9 | a) << 1;
                    c = -a;
                    n = (b & c) + (c | b);
                    guardIndex = n % 128;
                } else {
                    s = guardCounter;
                    a = s & 0x63;
                    n = a + (s ^ 0x63 | a);
                    guardIndex = n % 128;
                    if (n % 2 != 0) {
                        int trap = ((Object[]) null).length;
                    }
                    n = guardIndex + 56 - 1;
                    guardCounter = n % 128;
                    clipPath = null;
                }
                clip.setClipPath(clipPath);
                String clipName;
                if (!cursor.isNull(clipNameIndex)) {
                    clipName = cursor.getString(clipNameIndex);
                    s = guardCounter;
                    a = s & 0xf;
                    b = -(-(s ^ 0xf | a));
                    n = ((a | b) << 1) - (b ^ a);
                    guardIndex = n % 128;
                } else {
                    s = guardCounter;
                    a = s & 0x2b;
                    b = (s | 0x2b) & ~a;
                    c = a << 1;
                    n = (b ^ c) + ((b & c) << 1);
                    guardIndex = n % 128;
                    if (n % 2 != 0) {
                        int trap = ((Object[]) null).length;
                    }
                    clipName = null;
                }
                clip.setClipName(clipName);
                boolean favored;
                // Flags are stored as integers, and any nonzero value counts as true. For example,
                // 1 or 2 both give favored = true, and only 0 gives false.
                if (cursor.getInt(favoredIndex) != 0) {
                    s = guardIndex;
                    a = (s & 0x24) + (s | 0x24);
                    n = ((a | 0xffffffff) << 1) - ~a;
                    guardCounter = n % 128;
                    favored = true;
                } else {
                    s = guardIndex;
                    a = (s ^ 0x55 | s & 0x55) << 1;
                    b = -(s & ~0x55 | ~s & 0x55);
                    n = ((a | b) << 1) - (a ^ b);
                    guardCounter = n % 128;
                    favored = false;
                }
                clip.setFavored(favored);
                boolean hasFailed;
                // The failure flag follows the same rule: any nonzero stored value means the clip
                // is marked as failed.
                if (cursor.getInt(hasFailedIndex) != 0) {
                    n = guardCounter + 74 - 1;
                    guardIndex = n % 128;
                    hasFailed = true;
                } else {
                    s = guardCounter;
                    a = s & 0x67;
                    n = a + (s ^ 0x67 | a);
                    guardIndex = n % 128;
                    hasFailed = false;
                }
                clip.setHasFailed(hasFailed);
                // take is an integer column, read without a null check, like the other numeric
                // fields.
                int take = cursor.getInt(takeIndex);
                n = guardCounter + 110 - 1;
                guardIndex = n % 128;
                clip.setTake(take);
                if (n % 2 != 0) {
                    int trap = 5 / 0;
                }
                s = guardIndex;
                a = s ^ 0x1f;
                n = ((s & 0x1f | a) << 1) - a;
                guardCounter = n % 128;
                // For the scene, the null test runs before the parity check. The branches then
                // appear in the reverse order from the other text columns, but the result is the
                // same: null stays null, and otherwise the text is read.
                boolean sceneIsNull = cursor.isNull(sceneIndex);
                if (n % 2 == 0) {
                    int trap = 82 / 0;
                }
                String scene;
                if (sceneIsNull) {
                    s = guardCounter;
                    n = ((s ^ 0x25 | s & 0x25) << 1) - (~s & 0x25 | s & ~0x25);
                    guardIndex = n % 128;
                    scene = null;
                } else {
                    scene = cursor.getString(sceneIndex);
                    s = guardIndex;
                    a = s & 0x29;
                    b = ~a & (s | 0x29);
                    c = -(-(a << 1));
                    n = ((b | c) << 1) - (b ^ c);
                    guardCounter = n % 128;
                }
                clip.setScene(scene);
                String production;
                if (!cursor.isNull(productionIndex)) {
                    production = cursor.getString(productionIndex);
                    n = guardCounter + 114 - 1;
                    guardIndex = n % 128;
                } else {
                    s = guardIndex;
                    a = s & 0x25;
                    n = a + (s ^ 0x25 | a);
                    guardCounter = n % 128;
                    if (n % 2 == 0) {
                        int trap = ((Object[]) null).length;
                    }
                    s = guardIndex;
                    a = ~s & 0x75 | s & ~0x75;
                    b = -(-((s & 0x75) << 1));
                    n = ((a | b) << 1) - (b ^ a);
                    guardCounter = n % 128;
                    production = null;
                }
                clip.setProduction(production);
                String fileExtension;
                if (!cursor.isNull(fileExtensionIndex)) {
                    fileExtension = cursor.getString(fileExtensionIndex);
                    n = guardIndex + 83 - 1 - 1;
                    guardCounter = n % 128;
                } else {
                    s = guardIndex;
                    n = ((s ^ 0x49 | s & 0x49) << 1) - ~-(s & ~0x49 | ~s & 0x49) - 1;
                    guardCounter = n % 128;
                    s = guardIndex;
                    n = (s ^ 0x48) + ((s & 0x48) << 1) - 1;
                    guardCounter = n % 128;
                    fileExtension = null;
                }
                clip.setFileExtension(fileExtension);
                // The byte size is read as a long, so values beyond the int range are kept as they
                // are.
                long byteSize = cursor.getLong(byteSizeIndex);
                s = guardCounter;
                a = s ^ 0x23;
                b = (s & 0x23) << 1;
                n = ((a | b) << 1) - (b ^ a);
                guardIndex = n % 128;
                clip.setByteSize(byteSize);
                String audioEncoder;
                if (!cursor.isNull(audioEncoderIndex)) {
                    audioEncoder = cursor.getString(audioEncoderIndex);
                    a = guardIndex + 52;
                    n = ~a + ((a & ~0) << 1);
                    guardCounter = n % 128;
                } else {
                    s = guardIndex;
                    n = (s & 0x51) + (s | 0x51);
                    guardCounter = n % 128;
                    s = guardCounter;
                    a = s & ~0x7b | ~s & 0x7b;
                    b = -(-((s & 0x7b) << 1));
                    n = (a & b) + (b | a);
                    guardIndex = n % 128;
                    audioEncoder = null;
                }
                clip.setAudioEncoder(audioEncoder);
                // Sample rate, width and height are all read as ints, straight from their columns.
                int audioSampleRate = cursor.getInt(audioSampleRateIndex);
                n = guardCounter + 122 - 1;
                guardIndex = n % 128;
                clip.setAudioSampleRate(audioSampleRate);
                int resolutionWidth = cursor.getInt(resolutionWidthIndex);
                s = guardIndex;
                n = (s ^ 0x2d) + ((s & 0x2d) << 1);
                guardCounter = n % 128;
                clip.setResolutionWidth(resolutionWidth);
                int resolutionHeight = cursor.getInt(resolutionHeightIndex);
                if (n % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
                s = guardIndex;
                a = s & 0x3b;
                n = ((s ^ 0x3b | a) << 1) - ((s | 0x3b) & ~a);
                guardCounter = n % 128;
                clip.setResolutionHeight(resolutionHeight);
                // Playback and capture rates are stored as real numbers and read as floats.
                float playbackRate = cursor.getFloat(playbackRateIndex);
                s = guardIndex;
                n = (s ^ 0x5b) + ((s & 0x5b) << 1);
                guardCounter = n % 128;
                clip.setPlaybackRate(playbackRate);
                float captureRate = cursor.getFloat(captureRateIndex);
                if (n % 2 == 0) {
                    int trap = 25 / 0;
                }
                clip.setCaptureRate(captureRate);
                Long captureTimestamp;
                // The capture date is stored as a numeric timestamp. Boxing it in a Long keeps an
                // absent value as null rather than 0 before it goes to the converter.
                if (!cursor.isNull(captureDateIndex)) {
                    captureTimestamp = cursor.getLong(captureDateIndex);
                    n = guardIndex + 119;
                    guardCounter = n % 128;
                    s = guardIndex;
                    a = s & 9;
                    n = a + (s ^ 9 | a);
                    guardCounter = n % 128;
                } else {
                    s = guardIndex;
                    n = (s & 0x58) + (s | 0x58) - 1;
                    guardCounter = n % 128;
                    s = guardCounter;
                    a = s & 0x3f;
                    b = s ^ 0x3f | a;
                    n = ((a | b) << 1) - (b ^ a);
                    guardIndex = n % 128;
                    captureTimestamp = null;
                }
                ClipDaoImpl.getConverters(dataAccess);
                // Converters.fromTimestamp turns the stored timestamp, or null, into the Date kept
                // on the clip.
                Date captureDate = Converters.fromTimestamp(captureTimestamp);
                s = guardIndex;
                a = s & 0x25;
                b = -(-(s ^ 0x25 | a));
                n = (a & b) + (a | b);
                guardCounter = n % 128;
                clip.setCaptureDate(captureDate);
                // The duration in milliseconds is read as a long, the same way as the byte size.
                long durationMillis = cursor.getLong(durationMillisIndex);
                if (n % 2 == 0) {
                    int trap = 69 / 0;
                }
                clip.setDurationMillis(durationMillis);
                // The two colour samples are read as plain ints, one per column.
                int topLeftColor = cursor.getInt(topLeftColorIndex);
                s = guardIndex;
                a = s ^ 0x41;
                b = (a | s & 0x41) << 1;
                c = -a;
                n = (b ^ c) + ((b & c) << 1);
                guardCounter = n % 128;
                clip.setTopLeftColor(topLeftColor);
                int topCenterColor = cursor.getInt(topCenterColorIndex);
                s = guardCounter;
                n = (s & 0x5d) + (s | 0x5d);
                guardIndex = n % 128;
                clip.setTopCenterColor(topCenterColor);
                boolean cloudStorage;
                // The cloud-storage flag uses the same nonzero-means-true rule as the other flags.
                if (cursor.getInt(cloudStorageIndex) != 0) {
                    s = guardIndex;
                    n = (s ^ 0x43) - ~-(-((s & 0x43) << 1)) - 1;
                    guardCounter = n % 128;
                    s = guardCounter;
                    a = (s | 0x63) << 1;
                    b = -(s ^ 0x63);
                    n = (a ^ b) + ((b & a) << 1);
                    guardIndex = n % 128;
                    cloudStorage = true;
                } else {
                    n = guardCounter + 84 - 0 - 1;
                    guardIndex = n % 128;
                    cloudStorage = false;
                }
                clip.setCloudStorage(cloudStorage);
                int videoFormat = cursor.getInt(videoFormatIndex);
                s = guardIndex;
                n = (s & 3) + (s | 3);
                guardCounter = n % 128;
                clip.setVideoFormat(videoFormat);
                s = guardIndex;
                a = s & 0x3b;
                n = a + (s ^ 0x3b | a);
                guardCounter = n % 128;
                // The proxy state is kept as text and mapped to a ProxyState by the DAO's helper.
                // Unlike the other text columns, it is read without an isNull check.
                ProxyState proxyState = ClipDaoImpl.proxyStateFromString(cursor.getString(proxyStateIndex));
                s = guardCounter;
                a = ((s | 0x4a) << 1) - (s ^ 0x4a);
                n = ~a + ((a & ~0) << 1);
                guardIndex = n % 128;
                clip.setProxyState(proxyState);
                int proxyUploadProgress = cursor.getInt(proxyUploadProgressIndex);
                if (n % 2 != 0) {
                    ((Object) null).hashCode();
                }
                clip.setProxyUploadProgress(proxyUploadProgress);
                // Each visited row adds one clip, in cursor order, so the list order follows the
                // query's row order.
                clips.add(clip);
                s = guardCounter;
                n = ((s | 0x49) << 1) - (s ^ 0x49);
                guardIndex = n % 128;
                a = guardIndex + 78;
                n = ~a + ((a & ~0) << 1);
                guardCounter = n % 128;
            }
        } catch (Throwable t) {
            // Any Throwable, including one raised by a guard branch, closes the cursor and is then
            // rethrown unchanged. The normal path closes it at the end instead, so each path
            // closes the cursor once.
            cursor.close();
            throw t;
        }
        cursor.close();
        // The list returned here is the one call() hands back to whoever runs the Callable.
        return clips;
    }

    @Override
    protected final void finalize() {
        int s = guardCounter;
        // (s & 0x4a) + (s | 0x4a) is s + 0x4a, so n is guardCounter + 73.
        int n = (s & 0x4a) + (s | 0x4a) - 1;
        guardIndex = n % 128;
        // This runs when the instance is finalized, whether or not call() ever ran, and it always
        // uses the query object stored by the constructor.
        this.query.ForegroundServiceStartNotAllowedException();
        if (n % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }
}
