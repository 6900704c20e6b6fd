package com.calmezo.recorder;

import android.location.Location;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Wrapper around two muxer instances to switch between them seamlessly
 */
class MuxerWrapper {

    public static final String TAG = MuxerWrapper.class.getSimpleName();

    /** Multiplexers */
    private MediaMuxer muxer1;
    /**
     * Only one muxer receives samples at a time; the other is null except while switchMuxers
     * brings it up.
     */
    private MediaMuxer muxer2;

    /** Output files for the multiplexers */
    private File file1;
    private File file2;

    /** Audio and video formats for both multiplexers */
    private MediaFormat audioFormat;
    private MediaFormat videoFormat;

    /** Whether multiplexer 1 or 2 is the current one */
    private boolean usingPrimaryMuxer = true;

    /** Count of added tracks */
    private int numTracks;
    /**
     * Incremented once per add*Format call and compared with numTracks, which is 2 with audio and
     * 1 without.
     */
    private int currTracks = 0;

    /** Whether muxing started or not */
    private boolean started = false;

    /** Audio and video tracks */
    private int audioTrackIndex1 = -1;
    private int videoTrackIndex1 = -1;
    private int audioTrackIndex2 = -1;
    /**
     * Indices come from each muxer's own addTrack and are used only with that muxer; -1 means the
     * track was not added.
     */
    private int videoTrackIndex2 = -1;

    /** Size of the current recording file */
    private long currentSize = 0;

    /** Number of file fragments created so far */
    private int numFragments = 0;

    /** Synchronization objects */
    private Object muxer1Sync = new Object();
    /**
     * Writers and switchMuxers hold this and then one muxer lock, so a write cannot overlap the
     * start or stop of that muxer.
     */
    private Object muxer2Sync = new Object();

    RecorderConfig config;

    public MuxerWrapper(RecorderConfig config) {
        this.config = config;
        numTracks = config.isRecordAudioEnabled() ? 2 : 1;
    }

    /**
     * Register the given format for the audio track
     **/
    public synchronized void addAudioFormat(MediaFormat format) {
        audioFormat = format;
        // A repeated call replaces the format but still counts as another track.
        currTracks++;
    }

    /**
     * Register the given format for the video track
     **/
    public synchronized void addVideoFormat(MediaFormat format) {
        videoFormat = format;
        currTracks++;
    }

    /**
     * Write audio data to multiplexer.
     */
    public synchronized void writeAudioData(ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        // Samples arriving before start() or after stop() are dropped without error.
        if(started) {
            if (usingPrimaryMuxer) {
                synchronized (muxer1Sync) {
                    muxer1.writeSampleData(audioTrackIndex1, byteBuf, bufferInfo);
                }
            } else {
                synchronized (muxer2Sync) {
                    muxer2.writeSampleData(audioTrackIndex2, byteBuf, bufferInfo);
                }
            }
            // Counts sample payload bytes only, not the container's own data, and is reset to 0 on
            // each switch.
            currentSize += bufferInfo.size;
        }
    }

    /**
     * Write video data to multiplexer.
     */
    public synchronized void writeVideoData(ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        if(started) {
            if (usingPrimaryMuxer) {
                synchronized (muxer1Sync) {
                    muxer1.writeSampleData(videoTrackIndex1, byteBuf, bufferInfo);
                }
            } else {
                synchronized (muxer2Sync) {
                    muxer2.writeSampleData(videoTrackIndex2, byteBuf, bufferInfo);
                }
            }
            currentSize += bufferInfo.size;
        }
    }

    /**
     * Create new file fragment, register tracks into the new multiplexer, start it and stop the old multiplexer
     */
    @SuppressWarnings("ConstantConditions")
    public synchronized File switchMuxers() throws IOException {
        // The new fragment file and muxer are built first, while writes still go to the old muxer.
        boolean newMuxerState = !usingPrimaryMuxer;
        prepareMuxer(newMuxerState);

        Object newSync = newMuxerState ? muxer1Sync : muxer2Sync;
        Object oldSync = newMuxerState ? muxer2Sync : muxer1Sync;

        // Start the new muxer and flip the flag under its lock before the old one is stopped, so
        // the next write goes to the new fragment.
        synchronized (newSync) {
            if (newMuxerState) {
                muxer1.start();
            } else {
                muxer2.start();
            }
            usingPrimaryMuxer = newMuxerState;
            currentSize = 0;
        }
        synchronized (oldSync) {
            if (!newMuxerState) {
                muxer1.stop();
                muxer1.release();
                muxer1 = null;
            } else {
                muxer2.stop();
                muxer2.release();
                muxer2 = null;
            }
        }

        File f;
        // numFragments reaches 2 on the first switch, 1 from start and 1 from this switch. The
        // first fragment still has the plain output name, so it is renamed to match the later "_n"
        // names, e.g. "clip.mp4" becomes "clip_0.mp4", and the renamed file is returned.
        if (numFragments == 2) {
            // Rename the first fragment to the one with "_0" appended
            String oldName = config.getOutputFile().getName();
            // Splits at the first dot: "a.b.mp4" becomes "a_0.b.mp4", ".mp4" becomes "0.mp4", and
            // a name without a dot is left as is.
            int pos = oldName.indexOf(".");
            if (pos > 0) {
                oldName = oldName.substring(0, pos) + "_0" + oldName.substring(pos);
            } else if (pos == 0) {
                oldName = "0" + oldName;
            }
            String newName = config.getOutputFile().getParent() + "/" + oldName;
            f = new File(newName);
            config.getOutputFile().renameTo(f);
        } else {
            // On later switches, returns the fragment just finished, which belongs to the muxer
            // that is no longer current.
            f = usingPrimaryMuxer ? file2 : file1;
        }
        return f;
    }

    /**
     * Create multiplexer(s) and register the media tracks
     */
    public synchronized void start() throws IOException {
        // Does nothing until every expected format is registered, and only once until stop() is
        // called.
        if (!started && allTracksAdded()) {
            prepareMuxer(usingPrimaryMuxer);
            if (usingPrimaryMuxer) {
                synchronized (muxer1Sync) {
                    muxer1.start();
                }
            } else {
                synchronized (muxer2Sync) {
                    muxer2.start();
                }
            }
            started = true;
        }
    }

    /**
     * Stop writing media data and close the current multiplexer
     */
    public synchronized boolean stop() {
        // Returns false when not started or when the muxer fails to stop; in that case the current
        // fragment file is deleted.
        boolean success = false;
        if (started) {
            success = true;
            if (usingPrimaryMuxer) {
                synchronized (muxer1Sync) {
                    try {
                        if (muxer1 != null) {
                            muxer1.stop();
                            muxer1.release();
                            muxer1 = null;
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        muxer1.release();
                        muxer1 = null;
                        success = false;
                        // clean up the file as this can't be used
                        file1.delete();
                    }
                }
            } else {
                synchronized (muxer2Sync) {
                    try {
                        if (muxer2 != null) {
                            muxer2.stop();
                            muxer2.release();
                            muxer2 = null;
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        muxer2.release();
                        muxer2 = null;
                        success = false;
                        // clean up the file as this can't be used
                        file2.delete();
                    }
                }
            }
            // Cleared even after a failed stop.
            started = false;
        }
        return success;
    }

    /**
     * Check whether all of the tracks have been added to the multiplexer(s) or not
     */
    public boolean allTracksAdded() {
        return currTracks >= numTracks;
    }

    /**
     * Check whether we've started the muxer(s) or not
     */
    public boolean hasStarted() {
        return started;
    }

    /**
     * Get the number of bytes written to the current fragment file. This is reset whenever the multiplexers
     * are switched.
     */
    public long getCurrentFileSize() {
        return currentSize;
    }

    /**
     * Get the file which is currently being recorded by the muxer
     */
    public File getCurrentFile() {
        return usingPrimaryMuxer ? file1 : file2;
    }

    /**
     * Tracks and the orientation hint must be set before MediaMuxer.start(), which callers do
     * after this returns. Every call uses up one fragment number.
     */
    private void prepareMuxer(boolean useMuxer1) throws IOException {
        File temp = createFragmentFile(config.getOutputFile(), numFragments);
        numFragments++;
        MediaMuxer mux = new MediaMuxer(temp.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        Location loc = config.getLocation();
        if (loc != null) {
            mux.setLocation((float) loc.getLatitude(), (float) loc.getLongitude());
        }

        int audioTrackIdx = -1;
        if (config.isRecordAudioEnabled()) {
            // Without audio, the audio index stays -1 and only the video track is added.
            audioTrackIdx = mux.addTrack(audioFormat);
        }
        int videoTrackIdx = mux.addTrack(videoFormat);

        // Only a rotation of 90 degrees is passed to the player as orientation hint
        if (config.getRotation() == 90) {
            mux.setOrientationHint(90);
        } else {
            mux.setOrientationHint(0);
        }
        if(useMuxer1) {
            file1 = temp;
            muxer1 = mux;
            audioTrackIndex1 = audioTrackIdx;
            videoTrackIndex1 = videoTrackIdx;
        } else {
            file2 = temp;
            muxer2 = mux;
            audioTrackIndex2 = audioTrackIdx;
            videoTrackIndex2 = videoTrackIdx;
        }
    }

    private static File createFragmentFile(File origFile, int fragment) {
        String oldName = origFile.getName();
        // Fragment 0 keeps the output file's own name; later ones insert "_n" before the first
        // dot, e.g. "clip.mp4" with 3 gives "clip_3.mp4".
        if (fragment > 0) {
            int pos = oldName.indexOf(".");
            if (pos > 0) {
                oldName = oldName.substring(0, pos) + "_" + fragment + oldName.substring(pos);
            } else if (pos == 0) {
                // A name starting with a dot gets the bare number, ".mp4" giving "3.mp4"; a name
                // without a dot gets "_n" appended.
                oldName = fragment + oldName;
            } else {
                oldName = oldName + "_" + fragment;
            }
        }
        String newName = origFile.getParent() + "/" + oldName;
        return new File(newName);
    }

}
