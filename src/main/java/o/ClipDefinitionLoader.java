/*
 * Turns each row of a database query into a ClipDefinition and returns them as a list, so the load
 * can run as a Callable task. call hands off to loadClips, which runs the query through
 * QueryExecutor with a value taken from the factory and the DatabaseQuery helper. It then looks up
 * all 23 named columns once and walks the cursor, copying each column into a setter on a fresh
 * ClipDefinition. The cursor is closed in a finally block whether reading ends normally or throws.
 * The static counters state and index are rewritten between steps, but no clip value is read from
 * them, and finalize releases the helper.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every clip row returned by the query into {@link ClipDefinition} objects.
 * The state/index counters are obfuscation noise; some of their parities deliberately throw.
 */
final class ClipDefinitionLoader implements Callable {
    /**
     * Supplies the first argument for QueryExecutor.query through access$30800, and is passed to
     * ServiceStartNotAllowedException once per row before the capture date is converted.
     */
    private TrackSelectionUtil$AdaptiveTrackSelectionFactory factory;
    /**
     * Static counter shared by every loader instance, starting at 1; each reassignment stores a
     * value taken % 128.
     */
    private static int state = 1;
    /**
     * Static counter shared by every loader instance, starting at 0 and, like state, rewritten
     * only with values taken % 128; each counter is derived from the other's last value.
     */
    private static int index;
    /**
     * The query handed to QueryExecutor on every load, and released again in finalize, so its
     * release is tied to this loader's collection.
     */
    private DatabaseQuery helper;

    /**
     * Stores both collaborators as given, with no null checks, so a null factory or helper shows
     * up only when call or finalize runs.
     */
    ClipDefinitionLoader(TrackSelectionUtil$AdaptiveTrackSelectionFactory databaseManager, DatabaseQuery roomHelper) {
        this.factory = databaseManager;
        this.helper = roomHelper;
    }

    /**
     * Returns exactly the list loadClips builds; the counter arithmetic around the call reads and
     * writes only the static fields and never touches the list.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        int i = state;
        int i1 = i & 5;
        // (i & 5) + ((i ^ 5) | (i & 5)) equals (i & 5) + (i | 5), which is i + 5; with state at 1
        // this gives 1 + 5 = 6, so index becomes 6.
        int i2 = i1 + ((i ^ 5) | i1);
        index = i2 % 128;
        int i3 = i2 % 2;
        // Any exception from the query or a column read passes straight out of call, which
        // Callable allows, so an executor would report it through its Future.
        List<ClipDefinition> call = loadClips();
        int i4 = state;
        // (i ^ 68) + ((i & 68) << 1) is just i + 68, and the next line subtracts 1, so i6 is state
        // + 67; from the initial state of 1 that is 68.
        int i5 = (i4 ^ 68) + ((i4 & 68) << 1);
        int i6 = ((i5 | 0xffffffff) << 1) - ~i5;
        index = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 68 / 0;
            return call;
        }
        return call;
    }

    /**
     * Builds the full list in one pass: one query, one lookup per column name, then one
     * ClipDefinition per cursor row, in cursor order.
     */
    private List<ClipDefinition> loadClips() throws Exception {
        int i = state + 107 - 1;
        // ~i + (i << 1) is -i - 1 + 2i, that is i - 1, so index ends up as state + 105; from a
        // state of 1 that is 106.
        int i1 = ~i + ((i & ~0) << 1);
        index = i1 % 128;
        int i2 = i1 % 2;
        // The query runs before the try block, so if it throws there is no cursor yet and nothing
        // for the finally block to close.
        Cursor query = QueryExecutor.query(TrackSelectionUtil$AdaptiveTrackSelectionFactory.access$30800(this.factory), this.helper, false);
        try {
            // Each column name is resolved to an index once here, before the loop, so every row
            // read below uses plain integer indexes instead of repeating name lookups.
            int columnIndexOrThrow = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "clip_path");
            int i3 = index;
            int i4 = i3 & 7;
            int i5 = i4 + ((i3 ^ 7) | i4);
            state = i5 % 128;
            int columnIndexOrThrow2 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "clip_name");
            int columnIndexOrThrow3 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "favored");
            int columnIndexOrThrow4 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "has_failed");
            int columnIndexOrThrow5 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "take");
            if (i5 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int columnIndexOrThrow6 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "scene");
            int columnIndexOrThrow7 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "production");
            int columnIndexOrThrow8 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "file_extension");
            int i6 = index;
            int i7 = i6 & 0x39;
            int i8 = ~i7 & (i6 | 0x39);
            int i9 = i7 << 1;
            int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
            state = i10 % 128;
            int columnIndexOrThrow9 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "byte_size");
            int columnIndexOrThrow10 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "audio_encoder");
            int columnIndexOrThrow11 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "audio_sample_rate");
            int columnIndexOrThrow12 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "resolution_width");
            if (i10 % 2 == 0) {
                int i11 = 65 / 0;
            }
            int columnIndexOrThrow13 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "resolution_height");
            int columnIndexOrThrow14 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "playback_rate");
            int columnIndexOrThrow15 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "capture_rate");
            int i12 = index;
            int i13 = ((i12 | 0x46) << 1) - (i12 ^ 0x46) - 1;
            state = i13 % 128;
            int i14 = i13 % 2;
            int columnIndexOrThrow16 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "capture_date");
            int columnIndexOrThrow17 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "duration_millis");
            int columnIndexOrThrow18 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "top_left_color");
            int columnIndexOrThrow19 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "top_center_color");
            int i15 = state;
            int i16 = i15 & 0x33;
            int i17 = (i15 ^ 0x33) | i16;
            int i18 = (i16 ^ i17) + ((i16 & i17) << 1);
            index = i18 % 128;
            int i19 = i18 % 2;
            int columnIndexOrThrow20 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "cloud_storage");
            int columnIndexOrThrow21 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "video_format");
            int columnIndexOrThrow22 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "proxy_state");
            int columnIndexOrThrow23 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(query, "proxy_upload_progress");
            // Sized from getCount so the list needn't grow while rows are added; an empty result
            // gives an empty list, never null.
            List<ClipDefinition> arrayList = new ArrayList<>(query.getCount());
            int i20 = index;
            int i21 = i20 & 0x7d;
            int i22 = i21 + ((i20 ^ 0x7d) | i21);
            state = i22 % 128;
            int i23 = i22 % 2;
            // A fresh cursor sits before its first row, so moveToNext both advances and reports
            // whether a row exists; the loop visits each row once and stops after the last.
            while (query.moveToNext()) {
                // A new object per row, so clips in the list never share state with each other.
                ClipDefinition create = new ClipDefinition();
                int i24 = state;
                int i25 = i24 & 0x2b;
                int i26 = (((i24 ^ 0x2b) | i25) << 1) - ((i24 | 0x2b) & ~i25);
                index = i26 % 128;
                int i27 = i26 % 2;

                String clipPath;
                // Text columns that may be SQL NULL (path, name, scene, production, file
                // extension, audio encoder) are checked with isNull first and get a Java null when
                // empty.
                if (!query.isNull(columnIndexOrThrow)) {
                    clipPath = query.getString(columnIndexOrThrow);
                    int i28 = index + 13 - 1;
                    int i29 = (i28 & ~0) + (i28 | 0xffffffff);
                    state = i29 % 128;
                    int i30 = i29 % 2;
                } else {
                    int i31 = index;
                    int i32 = ((i31 | 5) << 1) - (i31 ^ 5);
                    state = i32 % 128;
                    if (i32 % 2 == 0) {
                        int i33 = 40 / 0;
                    }
                    int i34 = index + 91 - 1;
                    int i35 = (i34 & ~0) + (i34 | 0xffffffff);
                    state = i35 % 128;
                    int i36 = i35 % 2;
                    clipPath = null;
                }
                create.setClipPath(clipPath);

                String clipName;
                if (!query.isNull(columnIndexOrThrow2)) {
                    clipName = query.getString(columnIndexOrThrow2);
                } else {
                    int i37 = state;
                    int i38 = (i37 & ~3) | (~i37 & 3);
                    int i39 = -(-((i37 & 3) << 1));
                    int i40 = ((i38 | i39) << 1) - (i39 ^ i38);
                    index = i40 % 128;
                    if (i40 % 2 != 0) {
                        int i41 = 63 / 0;
                    }
                    clipName = null;
                }
                create.setClipName(clipName);

                boolean favored;
                // favored is stored as an integer flag: any nonzero value, such as 1 or 2, reads
                // as true, and only 0 reads as false.
                if (query.getInt(columnIndexOrThrow3) != 0) {
                    int i42 = state;
                    int i43 = i42 & 0x5b;
                    int i44 = i43 + ((i42 ^ 0x5b) | i43);
                    index = i44 % 128;
                    favored = true;
                } else {
                    int i45 = state;
                    int i46 = i45 & 0x1d;
                    int i47 = i46 - ~((i45 ^ 0x1d) | i46) - 1;
                    index = i47 % 128;
                    int i48 = i47 % 2;
                    favored = false;
                }
                create.setFavored(favored);

                boolean hasFailed;
                // has_failed uses the same integer flag rule as favored: nonzero means true, 0
                // means false.
                if (query.getInt(columnIndexOrThrow4) != 0) {
                    int i49 = index;
                    int i50 = (i49 ^ 0x2a) + ((i49 & 0x2a) << 1);
                    int i51 = ~i50 + ((i50 & ~0) << 1);
                    state = i51 % 128;
                    int i52 = i51 % 2;
                    int i53 = state;
                    int i54 = i53 & 0x4b;
                    int i55 = -(-((i53 ^ 0x4b) | i54));
                    int i56 = (i54 ^ i55) + ((i55 & i54) << 1);
                    index = i56 % 128;
                    int i57 = i56 % 2;
                    hasFailed = true;
                } else {
                    int i58 = state;
                    int i59 = ((((i58 ^ 0x2b) | (i58 & 0x2b)) << 1) - ~-((i58 & ~0x2b) | (~i58 & 0x2b))) - 1;
                    index = i59 % 128;
                    int i60 = i59 % 2;
                    hasFailed = false;
                }
                create.setHasFailed(hasFailed);

                // take is read as a primitive int with no isNull check, so it is always set to
                // some int value rather than to null.
                int take = query.getInt(columnIndexOrThrow5);
                int i61 = state + 4 - 1;
                index = i61 % 128;
                create.setTake(take);
                if (i61 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                int i62 = state + 73 - 1;
                int i63 = (i62 & ~0) + (i62 | 0xffffffff);
                index = i63 % 128;
                int i64 = i63 % 2;

                String scene;
                // scene follows the nullable text pattern, so a NULL scene leaves the clip with a
                // null scene rather than an empty string.
                if (!query.isNull(columnIndexOrThrow6)) {
                    scene = query.getString(columnIndexOrThrow6);
                    int i65 = state;
                    int i66 = i65 & 7;
                    int i67 = ~i66 & (i65 | 7);
                    int i68 = i66 << 1;
                    int i69 = (i67 ^ i68) + ((i67 & i68) << 1);
                    index = i69 % 128;
                    int i70 = i69 % 2;
                } else {
                    int i71 = state;
                    int i72 = i71 & 0x33;
                    int i73 = (((i71 ^ 0x33) | i72) << 1) - ((i71 | 0x33) & ~i72);
                    index = i73 % 128;
                    if (i73 % 2 != 0) {
                        int i74 = 64 / 0;
                    }
                    int i75 = state;
                    int i76 = i75 & 0x47;
                    int i77 = ((i75 ^ 0x47) | i76) << 1;
                    int i78 = -((i75 | 0x47) & ~i76);
                    int i79 = (i77 & i78) + (i78 | i77);
                    index = i79 % 128;
                    int i80 = i79 % 2;
                    scene = null;
                }
                create.setScene(scene);

                String production;
                // production follows the same nullable text pattern; NULL becomes null.
                if (!query.isNull(columnIndexOrThrow7)) {
                    production = query.getString(columnIndexOrThrow7);
                } else {
                    int i81 = state;
                    int i82 = ((i81 ^ 0x39) | (i81 & 0x39)) << 1;
                    int i83 = -((~i81 & 0x39) | (i81 & ~0x39));
                    int i84 = (i82 & i83) + (i83 | i82);
                    index = i84 % 128;
                    if (i84 % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    production = null;
                }
                create.setProduction(production);

                String fileExtension;
                // file_extension is copied as stored, with no added dot and no case change; NULL
                // becomes null.
                if (!query.isNull(columnIndexOrThrow8)) {
                    fileExtension = query.getString(columnIndexOrThrow8);
                    int i85 = index;
                    int i86 = i85 & 0xd;
                    int i87 = (i85 | 0xd) & ~i86;
                    int i88 = -(-(i86 << 1));
                    int i89 = ((i87 | i88) << 1) - (i87 ^ i88);
                    state = i89 % 128;
                    int i90 = i89 % 2;
                } else {
                    int i91 = index;
                    int i92 = i91 & 0x59;
                    int i93 = -(-(i91 | 0x59));
                    int i94 = (i92 ^ i93) + ((i93 & i92) << 1);
                    state = i94 % 128;
                    if (i94 % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    fileExtension = null;
                }
                create.setFileExtension(fileExtension);

                // byte_size is read with getLong so sizes beyond the int range, such as files over
                // 2 GB, keep their full value.
                long byteSize = query.getLong(columnIndexOrThrow9);
                int i95 = state;
                int i96 = (i95 & 0x2b) + (i95 | 0x2b);
                index = i96 % 128;
                create.setByteSize(byteSize);
                if (i96 % 2 != 0) {
                    int i97 = 37 / 0;
                }

                String audioEncoder;
                // audio_encoder follows the nullable text pattern; NULL becomes null.
                if (!query.isNull(columnIndexOrThrow10)) {
                    audioEncoder = query.getString(columnIndexOrThrow10);
                    int i98 = state;
                    int i99 = ((i98 | 0x2c) << 1) - (i98 ^ 0x2c) + 0 - 1;
                    index = i99 % 128;
                    int i100 = i99 % 2;
                } else {
                    int i101 = index;
                    int i102 = i101 & 0x33;
                    int i103 = (i101 ^ 0x33) | i102;
                    int i104 = (i102 & i103) + (i103 | i102);
                    state = i104 % 128;
                    int i105 = i104 % 2;
                    int i106 = index + 18 - 1;
                    state = i106 % 128;
                    int i107 = i106 % 2;
                    audioEncoder = null;
                }
                create.setAudioEncoder(audioEncoder);

                // Sample rate, width and height are plain ints passed to their setters unchanged;
                // no unit conversion happens here.
                int audioSampleRate = query.getInt(columnIndexOrThrow11);
                int i108 = index;
                int i109 = i108 & 0xd;
                int i110 = (i108 ^ 0xd) | i109;
                int i111 = (i109 ^ i110) + ((i110 & i109) << 1);
                state = i111 % 128;
                int i112 = i111 % 2;
                create.setAudioSampleRate(audioSampleRate);

                int resolutionWidth = query.getInt(columnIndexOrThrow12);
                int i113 = state;
                int i114 = (i113 & 0x1f) + (i113 | 0x1f);
                index = i114 % 128;
                int i115 = i114 % 2;
                create.setResolutionWidth(resolutionWidth);

                int resolutionHeight = query.getInt(columnIndexOrThrow13);
                int i116 = index + 114 + 0 - 1;
                state = i116 % 128;
                create.setResolutionHeight(resolutionHeight);
                // playback_rate and capture_rate are read as floats and stored as they are, so
                // fractional rates keep their decimals.
                float playbackRate = query.getFloat(columnIndexOrThrow14);
                if (i116 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                create.setPlaybackRate(playbackRate);

                float captureRate = query.getFloat(columnIndexOrThrow15);
                int i117 = state;
                int i118 = (i117 & 0xf) + (i117 | 0xf);
                index = i118 % 128;
                int i119 = i118 % 2;
                create.setCaptureRate(captureRate);

                Long captureDate;
                // capture_date is kept in a boxed Long so that SQL NULL stays null on its way to
                // DateConverter.toDate instead of turning into 0.
                if (!query.isNull(columnIndexOrThrow16)) {
                    captureDate = query.getLong(columnIndexOrThrow16);
                    int i120 = index;
                    int i121 = (i120 & ~0x13) | (~i120 & 0x13);
                    int i122 = -(-((i120 & 0x13) << 1));
                    int i123 = (i121 & i122) + (i121 | i122);
                    state = i123 % 128;
                    int i124 = i123 % 2;
                } else {
                    int i125 = state + 99;
                    index = i125 % 128;
                    if (i125 % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    captureDate = null;
                }
                // Runs once per row on this loader's factory, right before the capture date is
                // converted.
                TrackSelectionUtil$AdaptiveTrackSelectionFactory.ServiceStartNotAllowedException(this.factory);
                // The stored number is turned into a Date here, and setCaptureDate receives
                // whatever toDate returns for it, including for a null input.
                Date date = DateConverter.toDate(captureDate);
                int i126 = index;
                int i127 = ((i126 ^ 0x37) | (i126 & 0x37)) << 1;
                int i128 = -((i126 & ~0x37) | (0x37 & ~i126));
                int i129 = (i127 & i128) + (i127 | i128);
                state = i129 % 128;
                int i130 = i129 % 2;
                create.setCaptureDate(date);

                // duration_millis is read as a long, like byte_size, so long durations don't wrap.
                long durationMillis = query.getLong(columnIndexOrThrow17);
                int i131 = index;
                int i132 = (i131 & ~0x25) | (0x25 & ~i131);
                int i133 = -(-((i131 & 0x25) << 1));
                int i134 = ((i132 | i133) << 1) - (i133 ^ i132);
                state = i134 % 128;
                create.setDurationMillis(durationMillis);
                // Both colour columns are plain ints copied into the clip unchanged; no colour
                // decoding happens here.
                int topLeftColor = query.getInt(columnIndexOrThrow18);
                if (i134 % 2 == 0) {
                    ((Object) null).hashCode();
                }

                int i135 = state;
                int i136 = i135 & 0x51;
                int i137 = ((((i135 ^ 0x51) | i136) << 1) - ~-(~i136 & (i135 | 0x51))) - 1;
                index = i137 % 128;
                create.setTopLeftColor(topLeftColor);
                int topCenterColor = query.getInt(columnIndexOrThrow19);
                if (i137 % 2 != 0) {
                    ((Object) null).hashCode();
                }

                int i138 = state;
                int i139 = ((i138 ^ 0x29) | (i138 & 0x29)) << 1;
                int i140 = -((i138 & ~0x29) | (~i138 & 0x29));
                int i141 = (i139 & i140) + (i139 | i140);
                index = i141 % 128;
                int i142 = i141 % 2;
                create.setTopCenterColor(topCenterColor);
                // cloud_storage is read as an int and turned into a boolean below.
                int cloudStorageValue = query.getInt(columnIndexOrThrow20);
                if (i142 != 0) {
                    int i143 = 88 / 0;
                }

                boolean cloudStorage;
                // Same flag rule as favored, tested the other way round: exactly 0 gives false,
                // and any other value, such as 1, gives true.
                if (cloudStorageValue == 0) {
                    int i144 = index;
                    int i145 = (i144 & 0x26) + (i144 | 0x26);
                    int i146 = ((i145 | 0xffffffff) << 1) - ~i145;
                    state = i146 % 128;
                    int i147 = i146 % 2;
                    cloudStorage = false;
                } else {
                    int i148 = index;
                    int i149 = ((~i148 & 0x49) | (i148 & ~0x49)) + ((i148 & 0x49) << 1);
                    state = i149 % 128;
                    int i150 = state;
                    int i151 = i150 | 0x55;
                    int i152 = (i151 << 1) - (~(i150 & 0x55) & i151);
                    index = i152 % 128;
                    int i153 = i152 % 2;
                    cloudStorage = true;
                }
                create.setCloudStorage(cloudStorage);

                // video_format is passed through as the raw stored int, with no mapping to another
                // type here.
                int videoFormat = query.getInt(columnIndexOrThrow21);
                int i154 = state;
                int i155 = (i154 | 0x57) << 1;
                int i156 = -(i154 ^ 0x57);
                int i157 = (i155 ^ i156) + ((i155 & i156) << 1);
                index = i157 % 128;
                int i158 = i157 % 2;
                create.setVideoFormat(videoFormat);

                int i159 = index + 46 - 1;
                state = i159 % 128;
                int i160 = i159 % 2;
                // proxy_state is read as text and converted into a ProxyState by access$32400;
                // unlike the other text columns it has no isNull guard, so the converter receives
                // whatever getString returns for a NULL.
                ProxyState proxyState = TrackSelectionUtil$AdaptiveTrackSelectionFactory.access$32400(query.getString(columnIndexOrThrow22));
                int i161 = state;
                int i162 = (i161 & 0x2e) + (i161 | 0x2e) - 1;
                index = i162 % 128;
                int i163 = i162 % 2;
                create.setProxyState(proxyState);

                // proxy_upload_progress is a plain int copied as stored, with no range clamping
                // here.
                int proxyUploadProgress = query.getInt(columnIndexOrThrow23);
                int i164 = state;
                int i165 = (i164 ^ 0x67) + ((i164 & 0x67) << 1);
                index = i165 % 128;
                int i166 = i165 % 2;
                create.setProxyUploadProgress(proxyUploadProgress);
                // Each clip is appended only after all 23 columns have been copied into it, so
                // list order matches cursor row order.
                arrayList.add(create);

                int i167 = index;
                int i168 = i167 | 7;
                int i169 = (i168 << 1) - (~(i167 & 7) & i168);
                state = i169 % 128;
                int i170 = i169 % 2;
            }
            // Returning from inside try still runs the finally block, so the cursor is closed
            // before the caller receives the list.
            return arrayList;
        } finally {
            // Closing in finally covers both the normal return and any exception from a column
            // lookup or row read, so the cursor is closed on every path out of the try block.
            query.close();
        }
    }

    @Override // java.lang.Object
    protected final void finalize() {
        int i = index;
        int i2 = i & 0x23;
        int i3 = (i | 0x23) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        state = i5 % 128;
        if (i5 % 2 == 0) {
            // Both branches call release once on the helper; they differ only in how they exit
            // afterwards.
            this.helper.release();
            int length = ((Object[]) null).length;
            return;
        }
        // The same release as the other branch, reached when the computed value is odd.
        this.helper.release();
    }
}
