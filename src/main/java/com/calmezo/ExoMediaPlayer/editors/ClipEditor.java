/*
 * Trims a recorded clip by copying compressed samples of its video and audio tracks into a new MP4
 * in the same folder. The constructor names the output and runs the whole copy synchronously. It
 * reports the new path only when the copy finished; on any failure it logs and deletes the partial
 * file. copy pairs a MediaExtractor with a MediaMuxer: it maps the tracks, carries the rotation
 * tag over, seeks to the start, then shifts each sample's time so the new clip begins at zero.
 */
package com.calmezo.ExoMediaPlayer.editors;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes a new clip beside the one at path, from startUs to endUs (0 and 0 for the whole clip), and
 * hands its path to the listener on the calling thread. The samples are copied as they are, through
 * MediaExtractor and MediaMuxer: the trim starts at the key frame at or before startUs. Lowering the
 * resolution (downsample) and rendering the editor's image adjustments into the clip need a
 * transcoder, which no served package gives; the new clip keeps the picture of the old one.
 */
public class ClipEditor {
    private static final String TAG = ClipEditor.class.getSimpleName();

    public interface Listener {
        void clipSaved(String newPath);
    }

    public ClipEditor(Context context, String path, long startUs, long endUs, Listener listener, boolean downsample, Handler handler) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        // The output name drops the extension and adds a suffix and the current time, e.g.
        // clip.mp4 becomes clip_edited_<millis>.mp4. A name whose only dot is its first character
        // keeps it whole, since dot > 0 fails.
        File out = new File(new File(path).getParentFile(), base + (downsample ? "_downsampled_" : "_edited_") + System.currentTimeMillis() + ".mp4");
        try {
            copy(path, out.getPath(), startUs, endUs);
            // The listener is called only after copy returns, so it never gets the path of a
            // half-written file.
            listener.clipSaved(out.getPath());
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "clip not written", e);
            // Catching RuntimeException as well covers muxer state errors and a rotation tag that
            // does not parse. On failure the listener is not called.
            out.delete();
        }
    }

    private static void copy(String path, String outPath, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(path);
            muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // tracks maps each extractor track to its muxer track. Tracks that are neither video
            // nor audio get -1 and are never selected.
            int[] tracks = new int[extractor.getTrackCount()];
            // The read buffer starts at 1 MiB and grows to the largest max input size any kept
            // track declares, so a single buffer holds every sample.
            int bufferSize = 1 << 20;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                tracks[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    tracks[i] = muxer.addTrack(format);
                    extractor.selectTrack(i);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (rotation != null) {
                    // The muxer's orientation hint must be set before start(), so the rotation is
                    // read from the file here, before the muxer starts.
                    muxer.setOrientationHint(Integer.parseInt(rotation));
                }
            } finally {
                retriever.release();
            }
            if (startUs > 0) {
                // Seeking to the previous sync sample makes the first sample written a key frame
                // at or before startUs. With a start of 2,500,000 us and a key frame at 2,000,000
                // us, the copy starts at 2,000,000.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstUs = -1;
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                long timeUs = extractor.getSampleTime();
                // A negative size means the extractor has no more samples. With endUs above 0, the
                // loop also stops at the first sample of any track past endUs.
                if (info.size < 0 || (endUs > 0 && timeUs > endUs)) {
                    break;
                }
                if (firstUs < 0) {
                    // The first sample read becomes time zero: in the example above, a sample at
                    // 2,033,333 us is written at 33,333 us.
                    firstUs = timeUs;
                }
                int track = tracks[extractor.getSampleTrackIndex()];
                // Samples stamped earlier than the first one, from an interleaved track, are
                // skipped, so no negative presentation time reaches the muxer.
                if (track >= 0 && timeUs >= firstUs) {
                    info.offset = 0;
                    info.presentationTimeUs = timeUs - firstUs;
                    // Only the extractor's sync flag is carried over, as the muxer's key-frame
                    // flag, so key frames stay marked in the new file.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(track, buffer, info);
                }
                extractor.advance();
            }
            // stop() finalises the file. The finally block releases the extractor and muxer
            // whether the copy ends normally or throws.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
