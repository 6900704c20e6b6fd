/*
 * Splits a recording into consecutive segment files by rotating between two MediaMuxer instances,
 * held in audioMuxer and videoMuxer. Each muxer receives an audio track and, unless config skips
 * it, a video track. start() opens and starts the first muxer once enough formats have arrived
 * through setAudioFormat and setVideoFormat. After that, each advanceState() call moves state
 * along 0, 1, 2, 1, 0, 1 and so on, opening a fresh muxer before each overlap and closing the
 * older one afterwards, while checkSegmentBoundary() decides from the configured durations when to
 * advance. Finished segments go to SegmentListener as a File or FileDescriptor, and stop() closes
 * and reports whatever is still open.
 */
package o;

import app.ReflectionCache;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Writes the recorded tracks into two alternating {@link MediaMuxer} instances so the output can be split into segments.
 */
public abstract class SegmentedMuxer {
    /**
     * Byte table read by decodeBytes; it is indexed only when more than one byte is produced.
     */
    public static final byte[] LOOKUP_BYTES = {};
    public static final int DECODE_SEED;
    /**
     * State value -1, held before the first muxer exists; openMuxer treats it as the target for
     * the very first muxer.
     */
    private final int STATE_IDLE;
    private final boolean useFileDescriptor;
    private final SegmentListener listener;
    private final int STATE_PAUSED;
    /**
     * Together with STATE_STOPPED (0) and STATE_PAUSED (2) this forms the range advanceState
     * walks, counting up from 0 to 2 and back down.
     */
    private final int STATE_RECORDING;
    /**
     * 0 is the state reached right after start(), when only audioMuxer is running, so it does not
     * mean the recording has ended.
     */
    private int STATE_STOPPED = 0;
    /**
     * Set when audioMuxer is restarted during a downward RECORDING step; subclasses read it
     * through isForceSplit.
     */
    private boolean forceSplit;
    /**
     * True while advanceState counts down from 2 toward 0; set on reaching PAUSED and cleared on
     * reaching STOPPED.
     */
    private boolean reversing;
    private final RecordingConfig config;
    /**
     * audioFd belongs to the muxer stored in videoMuxer and videoFd to the one in audioMuxer, as
     * assigned in openMuxer.
     */
    private FileDescriptor audioFd;
    /**
     * outputFile pairs with videoMuxer and tempFile with audioMuxer, the same pairing as the
     * descriptors.
     */
    private File outputFile;
    private File tempFile;
    private FileDescriptor videoFd;
    private MediaFormat videoFormat;
    private MediaFormat audioFormat;
    /**
     * Threshold compared with formatCount in canStartSegment.
     */
    private final int maxSegments;
    /**
     * Indexes returned by MediaMuxer.addTrack for each muxer; -1 means no such track, as for video
     * when config skips it.
     */
    private int audioMuxerAudioTrack;
    private int audioMuxerVideoTrack;
    private int videoMuxerAudioTrack;
    private int videoMuxerVideoTrack;
    /**
     * Becomes segmentStartTime each time advanceState closes a muxer, and is then reset to 0.
     */
    private long pendingSegmentTime;
    /**
     * Counts setAudioFormat and setVideoFormat calls, including repeated calls for the same track.
     */
    private int formatCount;
    private boolean segmentReady;
    private long segmentStartTime;
    private boolean stopped;
    /**
     * Starts at -1 and rises in openMuxer only when a new muxer is created, so the first muxer is
     * segment 0.
     */
    private int segmentIndex;
    private MediaMuxer audioMuxer;
    /**
     * audioLock guards start, stop and release of audioMuxer, videoLock those of videoMuxer;
     * subclasses get them through getAudioLock and getVideoLock.
     */
    private final Object audioLock;
    private MediaMuxer videoMuxer;
    private final Object videoLock;
    /**
     * Holds -1, 0, 1 or 2; written by start, by openMuxer for the IDLE target, and by
     * advanceState.
     */
    private int state;
    private boolean started;
    /**
     * Static values mixed into every char produced by decodeString.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;

    static {
        DECODE_SEED = 16;
        keyInt = -971782568;
        keyChar = '\u8d00';
        keyLong = -1507153178745795328L;
    }

    /**
     * Fills every track index and segmentIndex with -1 and sets state to -1; useFileDescriptor and
     * maxSegments are read from config once, here.
     */
    public SegmentedMuxer(RecordingConfig config, SegmentListener listener) {
        this.config = config;
        this.listener = listener;
        this.STATE_IDLE = -1;
        this.STATE_RECORDING = 1;
        this.STATE_PAUSED = 2;
        this.state = -1;
        this.useFileDescriptor = config.usesFileDescriptor();
        this.maxSegments = config.getMaxSegments();
        this.audioMuxerVideoTrack = -1;
        this.audioMuxerAudioTrack = -1;
        this.videoMuxerVideoTrack = -1;
        this.videoMuxerAudioTrack = -1;
        this.segmentIndex = -1;
        this.audioLock = new Object();
        this.videoLock = new Object();
    }

    /**
     * Subclasses reach the muxers, track indexes and locks through the protected getters below.
     */
    public abstract void writeAudioSample(ByteBuffer buffer, MediaCodec.BufferInfo info);

    public abstract void writeVideoSample(ByteBuffer buffer, MediaCodec.BufferInfo info);

    /**
     * Consulted by checkSegmentBoundary only when state is RECORDING and segmentStartTime lies
     * strictly between the min and max durations; returning false there defers the split.
     */
    public abstract boolean shouldSplit();

    protected final int getStoppedState() {
        return this.STATE_STOPPED;
    }

    protected final int getRecordingState() {
        return this.STATE_RECORDING;
    }

    protected final int getPausedState() {
        return this.STATE_PAUSED;
    }

    protected final int getState() {
        return this.state;
    }

    protected final boolean isReversing() {
        return this.reversing;
    }

    /**
     * Used only by checkSegmentBoundary to decide whether shouldSplit is consulted.
     */
    private final boolean isRecording() {
        return this.state == this.STATE_RECORDING;
    }

    protected final MediaMuxer getAudioMuxer() {
        return this.audioMuxer;
    }

    /**
     * Clears only the field; callers stop and release a non-null muxer first.
     */
    private void resetAudioMuxer() {
        this.audioMuxer = null;
    }

    protected final MediaMuxer getVideoMuxer() {
        return this.videoMuxer;
    }

    private void resetVideoMuxer() {
        this.videoMuxer = null;
    }

    public final boolean isStarted() {
        return this.started;
    }

    /**
     * Returns the video track index of audioMuxer, -1 when the video track is skipped.
     */
    protected final int getTrackIndexB() {
        return this.audioMuxerVideoTrack;
    }

    /**
     * Returns the audio track index of audioMuxer.
     */
    protected final int getTrackIndexA() {
        return this.audioMuxerAudioTrack;
    }

    protected final int getVideoTrackIndex() {
        return this.videoMuxerVideoTrack;
    }

    protected final int getVideoAudioTrackIndex() {
        return this.videoMuxerAudioTrack;
    }

    /**
     * Compared against config's min and max durations in checkSegmentBoundary, and overwritten
     * from pendingSegmentTime whenever a muxer is closed.
     */
    public final void setSegmentStartTime(long segmentStartTime) {
        this.segmentStartTime = segmentStartTime;
    }

    public final long getSegmentStartTime() {
        return this.segmentStartTime;
    }

    public final long getPendingSegmentTime() {
        return this.pendingSegmentTime;
    }

    public final void setPendingSegmentTime(long pendingSegmentTime) {
        this.pendingSegmentTime = pendingSegmentTime;
    }

    protected final Object getAudioLock() {
        return this.audioLock;
    }

    protected final Object getVideoLock() {
        return this.videoLock;
    }

    protected final boolean isForceSplit() {
        return this.forceSplit;
    }

    protected final void setForceSplit(boolean forceSplit) {
        this.forceSplit = forceSplit;
    }

    protected final boolean isStopped() {
        return this.stopped;
    }

    protected final void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    protected final boolean isSegmentReady() {
        return this.segmentReady;
    }

    /**
     * One-way flag; only start() resets it to false.
     */
    protected final void markSegmentReady() {
        this.segmentReady = true;
    }

    /**
     * Picks the file stop() reports. && binds tighter than ||, so the result is tempFile at state
     * 0 or when recording forward, and outputFile otherwise; for example, state 2 gives
     * outputFile.
     */
    private final File selectFile() {
        if ((this.state == this.STATE_STOPPED) || (this.state == this.STATE_RECORDING) && (!this.reversing)) {
            return this.tempFile;
        }
        return this.outputFile;
    }

    /**
     * Same choice as selectFile, for descriptors: videoFd corresponds to tempFile and audioFd to
     * outputFile.
     */
    private final FileDescriptor selectFd() {
        if (this.state == this.STATE_STOPPED) {
            return this.videoFd;
        }
        if (this.state == this.STATE_RECORDING) {
            if ((!this.reversing)) {
                return this.videoFd;
            }
            return this.audioFd;
        }
        return this.audioFd;
    }

    /**
     * Synchronized on this, the monitor start() holds while it checks canStartSegment.
     */
    public final void setVideoFormat(MediaFormat format) {
        synchronized (this) {
            this.videoFormat = format;
            this.formatCount++;
        }
    }

    public final void setAudioFormat(MediaFormat format) {
        synchronized (this) {
            this.audioFormat = format;
            this.formatCount++;
        }
    }

    /**
     * Returns early when both muxers exist, which in the normal cycle is true for PAUSED and
     * STOPPED targets, so only IDLE and RECORDING targets create a file.
     */
    private final void openMuxer(int targetState) throws IOException {
        if (this.audioMuxer != null) {
            if (this.videoMuxer != null) {
                return;
            }
        }
        // Incremented only when a muxer is really created; uniqueFile uses it as the name suffix.
        this.segmentIndex++;
        MediaMuxer mediaMuxer;
        if (this.useFileDescriptor) {
            // IDLE stores the descriptor in videoFd, forward RECORDING in audioFd, and downward
            // RECORDING in videoFd, matching the muxer field that receives the muxer below.
            FileDescriptor fileDescriptor = this.listener.getFileDescriptor();
            if (targetState == this.STATE_IDLE) {
                this.videoFd = fileDescriptor;
            } else {
                if (targetState == this.STATE_RECORDING) {
                    if ((!this.reversing)) {
                        this.audioFd = fileDescriptor;
                    } else {
                        this.videoFd = fileDescriptor;
                    }
                }
            }
            // The listener hears of the descriptor before the MediaMuxer constructor runs, so it
            // is notified even if that constructor throws.
            this.listener.onFdCreated(fileDescriptor);
            // Output format 0 is MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4.
            mediaMuxer = new MediaMuxer(fileDescriptor, 0);
        } else {
            // Segment 0 keeps the configured file name; later segments get the index worked into
            // it.
            File uniqueFile = SegmentedMuxer.uniqueFile(this.config.getOutputFile(), this.segmentIndex);
            if (targetState == this.STATE_IDLE) {
                this.tempFile = uniqueFile;
            } else {
                if (targetState == this.STATE_RECORDING) {
                    if ((!this.reversing)) {
                        this.outputFile = uniqueFile;
                    } else {
                        this.tempFile = uniqueFile;
                    }
                }
            }
            this.listener.onFileCreated(uniqueFile);
            mediaMuxer = new MediaMuxer(uniqueFile.getAbsolutePath(), 0);
        }
        // Coordinates are narrowed to float because MediaMuxer.setLocation takes floats.
        Location location = this.config.getLocation();
        if (location != null) {
            mediaMuxer.setLocation((float) location.getLatitude(), (float) location.getLongitude());
        }
        // Throws NullPointerException if setAudioFormat was never called; the audio track is
        // always added first.
        MediaFormat audioFormat = Objects.requireNonNull(this.audioFormat);
        int indexA = mediaMuxer.addTrack(audioFormat);
        int trackIndexA = -1;
        // When the video track is skipped, trackIndexA stays -1 and is stored as that muxer's
        // video index.
        if ((!this.config.isVideoTrackSkipped())) {
            MediaFormat videoFormat = Objects.requireNonNull(this.videoFormat);
            trackIndexA = mediaMuxer.addTrack(videoFormat);
        }
        if (this.config.usesExactOrientation()) {
            mediaMuxer.setOrientationHint(this.config.getOrientation());
        } else {
            // Any rotated orientation is written as 90 degrees.
            if ((this.config.getOrientation() != 90)) {
                // For example, an orientation of 180 fails both checks and gets hint 0, while 270
                // gets 90.
                if ((!(this.config.getOrientation() == 270))) {
                    mediaMuxer.setOrientationHint(0);
                } else {
                    mediaMuxer.setOrientationHint(90);
                }
            } else {
                mediaMuxer.setOrientationHint(90);
            }
        }
        // The first open stores the muxer in audioMuxer and moves state from -1 to 0 here, because
        // advanceState is not involved.
        if (targetState == this.STATE_IDLE) {
            this.audioMuxer = mediaMuxer;
            this.audioMuxerVideoTrack = trackIndexA;
            this.audioMuxerAudioTrack = indexA;
            this.state++;
        } else {
            // Forward recording puts the new muxer in videoMuxer while audioMuxer keeps running;
            // downward recording puts it back in audioMuxer while videoMuxer keeps running.
            if (targetState == this.STATE_RECORDING) {
                if (this.reversing) {
                    this.audioMuxer = mediaMuxer;
                    this.audioMuxerVideoTrack = trackIndexA;
                    this.audioMuxerAudioTrack = indexA;
                } else {
                    this.videoMuxer = mediaMuxer;
                    this.videoMuxerVideoTrack = trackIndexA;
                    this.videoMuxerAudioTrack = indexA;
                }
            }
        }
    }

    /**
     * Acts only when both maxDuration and minDuration are positive. A segmentStartTime at or below
     * the minimum, or exactly equal to the maximum, changes nothing. Example: with min 1000 and
     * max 5000, a value of 6000 advances when splitting is enabled and only calls onFinished
     * otherwise.
     */
    public final void checkSegmentBoundary() {
        try {
            if (this.config.getMaxDuration() > 0L) {
                if (this.config.getMinDuration() > 0L) {
                    if ((this.segmentStartTime > this.config.getMinDuration()) && (this.segmentStartTime < this.config.getMaxDuration())) {
                        // Between both limits a split only happens when enabled and, while recording, when the subclass asks for it.
                        if ((!this.config.isSplitEnabled()) || (this.isRecording() && !this.shouldSplit())) {
                            return;
                        }
                        this.advanceState();
                    } else if (this.segmentStartTime > this.config.getMaxDuration()) {
                        if (this.config.isSplitEnabled()) {
                            this.advanceState();
                        } else {
                            this.listener.onFinished();
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Rethrows the IOException from advanceState unchecked, since this method declares
            // none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Moves state one step, up while reversing is false and down while it is true. Into RECORDING
     * it opens and starts a new muxer beside the running one; into PAUSED or STOPPED it closes the
     * older muxer and reports its segment. state is written only after the muxer work, so an
     * exception leaves state unchanged.
     */
    public void advanceState() throws IOException {
        // Example: state 2 with reversing true gives target 1, and state 0 with reversing false
        // gives 1.
        int targetState = this.state + ((this.reversing) ? -1 : 1);
        // The direction flips at the ends of the range, so the call after reaching 2 counts down
        // and the call after reaching 0 counts up.
        if (targetState == this.STATE_PAUSED) {
            this.reversing = true;
        }
        if (targetState == this.STATE_STOPPED) {
            this.reversing = false;
        }
        // For STOPPED and PAUSED targets both muxers normally exist, so no new muxer is created
        // here.
        this.openMuxer(targetState);
        if (targetState == this.STATE_STOPPED) {
            // Reaching 0 closes videoMuxer, the outputFile or audioFd muxer, and leaves audioMuxer
            // as the only running one.
            synchronized (this.videoLock) {
                MediaMuxer mediaMuxer = this.getVideoMuxer();
                if (mediaMuxer != null) {
                    mediaMuxer.stop();
                    mediaMuxer.release();
                }
                this.resetVideoMuxer();
            }
            // The next segment's start time is taken from pendingSegmentTime.
            this.segmentStartTime = this.pendingSegmentTime;
            this.pendingSegmentTime = 0L;
        } else {
            if (targetState == this.STATE_RECORDING) {
                if (this.reversing) {
                    synchronized (this.audioLock) {
                        // The flag is set under audioLock in the same block that starts the new
                        // audioMuxer, so code holding that lock sees both changes together.
                        this.setForceSplit(true);
                        MediaMuxer mediaMuxer = Objects.requireNonNull(this.getAudioMuxer());
                        mediaMuxer.start();
                    }
                } else {
                    synchronized (this.videoLock) {
                        // The stopped flag is set under videoLock alongside starting the new
                        // videoMuxer.
                        this.setStopped(true);
                        MediaMuxer mediaMuxer = Objects.requireNonNull(this.getVideoMuxer());
                        mediaMuxer.start();
                    }
                }
            } else {
                if (targetState == this.STATE_PAUSED) {
                    // Reaching 2 closes audioMuxer, the tempFile or videoFd muxer.
                    synchronized (this.audioLock) {
                        MediaMuxer mediaMuxer = this.getAudioMuxer();
                        if (mediaMuxer != null) {
                            mediaMuxer.stop();
                            mediaMuxer.release();
                        }
                        this.resetAudioMuxer();
                    }
                    this.segmentStartTime = this.pendingSegmentTime;
                    this.pendingSegmentTime = 0L;
                }
            }
        }
        this.state = targetState;
        // i is the index of the segment just closed. Example: after the second muxer is created,
        // segmentIndex is 1 and the PAUSED step reports segment 0.
        int index = this.segmentIndex;
        int i = index - 1;
        // In descriptor mode only PAUSED and STOPPED steps report a segment; RECORDING steps
        // report nothing.
        if (this.useFileDescriptor) {
            if (targetState == this.STATE_STOPPED) {
                SegmentListener segmentListener = this.listener;
                FileDescriptor audioFd = Objects.requireNonNull(this.audioFd);
                segmentListener.onFdSegment(audioFd, i);
                return;
            }
            if (targetState == this.STATE_PAUSED) {
                SegmentListener segmentListener2 = this.listener;
                FileDescriptor videoFd = Objects.requireNonNull(this.videoFd);
                segmentListener2.onFdSegment(videoFd, i);
                return;
            }
            return;
        }
        // STOPPED reports outputFile, which belonged to the videoMuxer just closed.
        if (targetState == this.STATE_STOPPED) {
            SegmentListener segmentListener3 = this.listener;
            File outputFile = Objects.requireNonNull(this.outputFile);
            segmentListener3.onFileSegment(outputFile);
            return;
        }
        if (targetState == this.STATE_PAUSED) {
            // Only the PAUSED step with segmentIndex 1 renames. For example, with segmentIndex 3
            // tempFile is reported as it is.
            if (!(index == 1)) {
                SegmentListener segmentListener6 = this.listener;
                File tempFile3 = Objects.requireNonNull(this.tempFile);
                segmentListener6.onFileSegment(tempFile3);
                return;
            }
            // The first segment gets a "_0" suffix before its extension.
            File tempFile2 = Objects.requireNonNull(this.tempFile);
            String name = tempFile2.getName();
            // The position comes from TextSearch.findIndex. A positive result inserts the suffix
            // there, 0 takes the decodeString branch, and a negative result leaves the name
            // unchanged.
            int index2 = TextSearch.findIndex((CharSequence) name, ".", 0, false);
            if (index2 > 0) {
                name = new StringBuilder().append(name.substring(0, index2)).append("_0").append(name.substring(index2)).toString();
            } else if (index2 == 0) {
                // seed and offset are computed from constants and framework calls with fixed
                // arguments, then passed to decodeString; its result is prefixed to the name.
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char seed = (char) (6341 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                char[] input = {'\ucc1f'};
                char[] keyA = {};
                int offset = 169399209 + View.resolveSizeAndState(0, 0, 0);
                char[] keyB = {};
                Object[] decoded = new Object[1];
                SegmentedMuxer.decodeString(seed, input, keyA, offset, keyB, decoded);
                name = ((String) decoded[0]).intern() + name;
            }
            // The renamed file goes in the parent of config's output file, and a null parent
            // yields a path starting with '/'.
            String parent = this.config.getOutputFile().getParent();
            if (parent == null) {
                parent = "";
            }
            File file = new File(new StringBuilder().append(parent).append('/').append(name).toString());
            // A failed rename calls onCleanup, but the new path is still passed to onFileSegment.
            if (!tempFile2.renameTo(file)) {
                this.listener.onCleanup();
            }
            this.listener.onFileSegment(file);
        }
    }

    /**
     * Does nothing if already started or if canStartSegment is false. Otherwise it resets every
     * per-run field and opens and starts the first muxer, all under this, the monitor shared with
     * stop and the format setters.
     */
    public void start() throws IOException {
        synchronized (this) {
            if (!this.started) {
                if (this.canStartSegment()) {
                    this.segmentIndex = -1;
                    this.segmentReady = false;
                    this.segmentStartTime = 0L;
                    this.pendingSegmentTime = 0L;
                    this.state = this.STATE_IDLE;
                    this.reversing = false;
                    this.forceSplit = false;
                    this.stopped = false;
                    // When it creates the muxer, openMuxer moves state from -1 to 0, so the
                    // audioMuxer branch runs. If both muxers were still set, it returns early,
                    // state stays -1, and the else branch starts videoMuxer.
                    this.openMuxer(this.state);
                    if (this.state == this.STATE_STOPPED) {
                        synchronized (this.audioLock) {
                            MediaMuxer mediaMuxer = Objects.requireNonNull(this.getAudioMuxer());
                            mediaMuxer.start();
                        }
                    } else {
                        synchronized (this.videoLock) {
                            MediaMuxer mediaMuxer = Objects.requireNonNull(this.getVideoMuxer());
                            mediaMuxer.start();
                        }
                    }
                    // Set only after a muxer has started; an exception above leaves started false.
                    this.started = true;
                }
            }
        }
    }

    /**
     * Returns false when not started. Otherwise it closes the muxers open in the current state:
     * audioMuxer at 0, both at 1 and videoMuxer at 2. An IllegalStateException deletes that
     * muxer's file and makes the result false, but the final report still happens.
     */
    public final boolean stop() {
        boolean z = false;
        synchronized (this) {
            if (this.started) {
                z = true;
                // 0 is STATE_STOPPED, the state in which only audioMuxer is open.
                if (this.state == 0) {
                    synchronized (this.audioLock) {
                        try {
                            MediaMuxer mediaMuxer = this.getAudioMuxer();
                            if (mediaMuxer != null) {
                                mediaMuxer.stop();
                                mediaMuxer.release();
                                this.resetAudioMuxer();
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            // tempFile is the file written by audioMuxer.
                            File cleanup = this.tempFile;
                            if (cleanup != null) {
                                cleanup.delete();
                            }
                            z = false;
                        }
                    }
                } else {
                    // At RECORDING both muxers are open in either direction, so each is closed
                    // under its own lock with its own failure handling.
                    if (this.state == this.STATE_RECORDING) {
                        synchronized (this.audioLock) {
                            try {
                                MediaMuxer mediaMuxer = this.getAudioMuxer();
                                if (mediaMuxer != null) {
                                    mediaMuxer.stop();
                                }
                                MediaMuxer mediaMuxer2 = this.getAudioMuxer();
                                if (mediaMuxer2 != null) {
                                    mediaMuxer2.release();
                                }
                                this.resetAudioMuxer();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                File cleanup = this.tempFile;
                                if (cleanup != null) {
                                    cleanup.delete();
                                }
                                z = false;
                            }
                        }
                        synchronized (this.videoLock) {
                            try {
                                MediaMuxer mediaMuxer = this.getVideoMuxer();
                                if (mediaMuxer != null) {
                                    mediaMuxer.stop();
                                }
                                MediaMuxer mediaMuxer2 = this.getVideoMuxer();
                                if (mediaMuxer2 != null) {
                                    mediaMuxer2.release();
                                }
                                this.resetVideoMuxer();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                // outputFile is the file written by videoMuxer.
                                File cleanup = this.outputFile;
                                if (cleanup != null) {
                                    cleanup.delete();
                                }
                                z = false;
                            }
                        }
                    } else {
                        if (this.state == this.STATE_PAUSED) {
                            synchronized (this.videoLock) {
                                try {
                                    MediaMuxer mediaMuxer = this.getVideoMuxer();
                                    if (mediaMuxer != null) {
                                        mediaMuxer.stop();
                                    }
                                    MediaMuxer mediaMuxer2 = this.getVideoMuxer();
                                    if (mediaMuxer2 != null) {
                                        mediaMuxer2.release();
                                    }
                                    this.resetVideoMuxer();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                    File cleanup = this.outputFile;
                                    if (cleanup != null) {
                                        cleanup.delete();
                                    }
                                    z = false;
                                }
                            }
                        }
                    }
                }
                // The chosen segment is reported with segmentIndex itself, not minus one as in
                // advanceState. Example: stopping at state 0 right after start reports videoFd or
                // tempFile with index 0.
                this.started = false;
                if (this.useFileDescriptor) {
                    SegmentListener segmentListener = this.listener;
                    FileDescriptor selectFd = Objects.requireNonNull(this.selectFd());
                    segmentListener.onFdSegment(selectFd, this.segmentIndex);
                } else {
                    SegmentListener segmentListener2 = this.listener;
                    File selectFile = Objects.requireNonNull(this.selectFile());
                    segmentListener2.onFileSegment(selectFile);
                }
            }
        }
        return z;
    }

    /**
     * Builds the path for segment index in the directory of file. Index 0 keeps the name; a
     * positive index inserts "_" plus the index at the position TextSearch.findIndex returns, or
     * prefixes the index when that position is 0. The loop then rewrites the path until it names a
     * missing or empty file, so an existing empty file is reused.
     */
    private static File uniqueFile(File file, int index) {
        String name = file.getName();
        if (index > 0) {
            int index2 = TextSearch.findIndex((CharSequence) name, "", 0, false);
            if (index2 > 0) {
                name = new StringBuilder().append(name.substring(0, index2)).append('_').append(index).append(name.substring(index2)).toString();
            } else if (index2 == 0) {
                name = new StringBuilder().append(index).append(name).toString();
            }
        }
        String parent = file.getParent();
        // A null parent yields a path starting with "/".
        String directory = parent != null ? parent : "";
        String path = new StringBuilder().append(directory).append('/').append(name).toString();
        File result = new File(path);
        // Never overwrite a non-empty file.
        while (result.exists() && result.length() > 0L) {
            path = TextSearch.replace(path, "", new StringBuilder("_").append(index).append("").toString(), false);
            result = new File(path);
        }
        return result;
    }

    /**
     * Example: with maxSegments 2, one setAudioFormat call plus one setVideoFormat call makes this
     * true.
     */
    public final boolean canStartSegment() {
        return this.formatCount >= this.maxSegments;
    }

    /**
     * Releases without calling stop and without taking the locks; each field is nulled only after
     * its release returns.
     */
    public final void release() {
        try {
            if (this.audioMuxer != null) {
                MediaMuxer mediaMuxer = this.audioMuxer;
                mediaMuxer.release();
            }
            this.audioMuxer = null;
            if (this.videoMuxer != null) {
                MediaMuxer mediaMuxer = this.videoMuxer;
                mediaMuxer.release();
            }
            this.videoMuxer = null;
        } catch (IllegalStateException e) {
            // A muxer in an invalid state is left as it is.
        }
    }

    /**
     * Produces a String in encodedString[0] with one char per input char. workA and workB are
     * copies of keyA and keyB, with seed XORed into workA[0] and offset added to workB[2]. For
     * each position, four static methods found by reflection supply two indexes, update
     * cipherState and yield a replacement char. The output char is workA[indexA] XOR the input
     * char XOR the static key fields, each masked with the same constant.
     */
    private static void decodeString(char seed, char[] input, char[] keyA, int offset, char[] keyB, Object[] encodedString) {
        CipherState cipherState = new CipherState();
        int keyALength = keyA.length;
        char[] workA = new char[keyALength];
        int keyBLength = keyB.length;
        char[] workB = new char[keyBLength];
        System.arraycopy(keyA, 0, workA, 0, keyALength);
        System.arraycopy(keyB, 0, workB, 0, keyBLength);
        workA[0] ^= seed;
        workB[2] += (char) offset;
        int length = input.length;
        char[] decoded = new char[length];
        cipherState.value = 0;
        while (cipherState.value < length) {
            int indexB;
            try {
                Object[] args = {cipherState};
                // On first use the Method is resolved, with ReflectionCache.loadClass choosing the
                // class and decodeBytes building the name, then cached under a fixed key; later
                // positions reuse the cache.
                Object method = ReflectionCache.methods.get(-1681995545);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14,
                            (char) (7348 - TextUtils.getCapsMode("", 0, 0)), TextUtils.lastIndexOf("", '0', 0, 0) + 633);
                    byte first = (byte) 1;
                    byte second = (byte) (first - 1);
                    Object[] methodName = new Object[1];
                    decodeBytes(first, second, second, methodName);
                    method = type.getMethod((String) methodName[0], Object.class);
                    ReflectionCache.methods.put(-1681995545, method);
                }
                // Failures are rethrown unchecked, preferring getCause, so an exception raised
                // inside the invoked method surfaces instead of its InvocationTargetException
                // wrapper.
                indexB = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            int indexA;
            try {
                Object[] args = {cipherState};
                Object method = ReflectionCache.methods.get(418366994);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 11,
                            (char) (android.os.Process.getGidForName("") + 43340), ExpandableListView.getPackedPositionChild(0L) + 660);
                    byte first = (byte) 2;
                    byte second = (byte) (first - 2);
                    Object[] methodName = new Object[1];
                    decodeBytes(first, second, second, methodName);
                    method = type.getMethod((String) methodName[0], Object.class);
                    ReflectionCache.methods.put(418366994, method);
                }
                indexA = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // mixed and current are passed with cipherState to the third method, whose return
            // value is not used.
            int mixed = workA[cipherState.value % 4] * 32718;
            char current = workB[indexB];
            try {
                Object[] args = new Object[3];
                args[2] = (int) current;
                args[1] = mixed;
                args[0] = cipherState;
                Object method = ReflectionCache.methods.get(1969263033);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(10 - View.resolveSize(0, 0),
                            (char) (57014 - TextUtils.getOffsetBefore("", 0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 669);
                    byte first = (byte) 3;
                    byte second = (byte) (first - 3);
                    Object[] methodName = new Object[1];
                    decodeBytes(first, second, second, methodName);
                    method = type.getMethod((String) methodName[0], Object.class, int.class, int.class);
                    ReflectionCache.methods.put(1969263033, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            int mixed2 = workA[indexA] * 32718;
            char current2 = workB[indexB];
            char next;
            try {
                Object[] args = new Object[2];
                args[1] = (int) current2;
                args[0] = mixed2;
                Object method = ReflectionCache.methods.get(1129069735);
                if (method == null) {
                    int classLength = 17 - Drawable.resolveOpacity(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(classLength,
                            (char) (47905 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            TextUtils.indexOf("", '0') + 881);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] methodName = new Object[1];
                    decodeBytes(first, second, second, methodName);
                    method = type.getMethod((String) methodName[0], int.class, int.class);
                    ReflectionCache.methods.put(1129069735, method);
                }
                next = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // The new char and cipherState.lastChar are written back into the work arrays at
            // indexA before the output char is formed, so later positions depend on earlier ones.
            workB[indexA] = next;
            workA[indexA] = cipherState.lastChar;
            int position = cipherState.value;
            char inputChar = input[cipherState.value];
            decoded[position] = (char) (int) (workA[indexA] ^ inputChar
                    ^ (keyLong ^ 0xeb15842b4ec18d00L)
                    ^ (int) (keyInt ^ 0xeb15842b4ec18d00L)
                    ^ (char) (int) (keyChar ^ 0xeb15842b4ec18d00L));
            // cipherState.value is both the loop position and state seen by the reflective calls,
            // which receive the same object.
            cipherState.value++;
        }
        encodedString[0] = new String(decoded);
    }

    /**
     * Writes a String of length 1 - lengthSeed*2 into response[0]. The first byte is base + 107,
     * and each later byte subtracts the next LOOKUP_BYTES entry, starting after tableIndex 3 -
     * indexSeed*4. Bytes become chars through String(byte[], int hibyte) with high byte 0. Every
     * call here passes lengthSeed 0, so length is 1 and the loop returns after one byte without
     * reading the table.
     */
    private static void decodeBytes(byte base, byte lengthSeed, short indexSeed, Object[] response) {
        byte[] table = LOOKUP_BYTES;
        int value = base + 107;
        int tableIndex = 3 - indexSeed * 4;
        int length = 1 - lengthSeed * 2;
        byte[] decodedBytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            value += -tableIndex;
            index = -1;
        }
        while (true) {
            index++;
            decodedBytes[index] = (byte) value;
            if (index == last) {
                response[0] = new String(decodedBytes, 0);
                return;
            }
            tableIndex++;
            value += -table[tableIndex];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Supplies descriptors and receives the file, descriptor, cleanup and finish notifications
     * from openMuxer, advanceState, checkSegmentBoundary and stop.
     */
    public interface SegmentListener {
        void onFileCreated(File file);

        void onFdCreated(FileDescriptor fileDescriptor);

        /**
         * Called once per newly created muxer when useFileDescriptor is true.
         */
        FileDescriptor getFileDescriptor();

        /**
         * Called only when renaming the first segment fails in advanceState.
         */
        void onCleanup();

        /**
         * index is segmentIndex - 1 from advanceState, but segmentIndex itself from stop.
         */
        void onFdSegment(FileDescriptor fileDescriptor, int index);

        /**
         * Called by checkSegmentBoundary on every check that finds the maximum exceeded with
         * splitting disabled, since nothing changes state there.
         */
        void onFinished();

        void onFileSegment(File file);
    }
}
