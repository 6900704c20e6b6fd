/*
 * Splits a recording's encoded samples between two MediaMuxer outputs, switching at a sync
 * keyframe. processSample writes each sample to the primary track indices. It records the first
 * video keyframe, which fixes the segment end time startTimeUs, and the next keyframe, which
 * becomes syncTimeUs. writeSampleData writes the same kinds of samples to the secondary track
 * indices, and holds copies of video samples that fall within 0.4 s of startTimeUs in samples. The
 * first video sample at or after syncTimeUs drains that list through flushPending, which sets
 * finished. isReadyToFinish then reports true, and reset clears this per-segment state for the
 * next segment.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class SampleMuxer extends BaseMuxer {
    private final SegmentConfig config;
    private final ArrayList<Sample> samples;
    /**
     * Half-width, in microseconds, of the window around startTimeUs in which writeSampleData holds
     * video samples instead of writing them.
     */
    private final long bufferDurationUs;
    /**
     * Incremented once per video sample whose flags equal exactly 1 in processSample; reset()
     * leaves it unchanged.
     */
    private int keyframeCount;
    /**
     * Presentation time of the first keyframe after firstTimeUs. Zero means no sync point yet, and
     * video samples before it go to one muxer, at or after it to the other.
     */
    private long syncTimeUs;
    /**
     * Zero until the first keyframe. After that it is firstTimeUs plus the configured duration,
     * and it is the centre of the holding window.
     */
    private long startTimeUs;
    /**
     * Presentation time of the first keyframe seen by processSample, and zero before it.
     */
    private long firstTimeUs;
    /**
     * Set by flushPending and cleared only by reset().
     */
    private boolean finished;

    public SampleMuxer(SegmentConfig config, BaseMuxer.Options options) {
        super(config, options);
        Preconditions.checkNotNull(config, "");
        Preconditions.checkNotNull(options, "");
        this.config = config;
        // 400000 microseconds equals 0.4 seconds.
        this.bufferDurationUs = 400000L;
        this.samples = new ArrayList<>();
    }

    @Override
    public final boolean isReadyToFinish() {
        // Requires both a completed flush of the held samples and a known sync time.
        return this.finished ? (this.syncTimeUs > 0L) : false;
    }

    @Override
    public final void processSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        synchronized (this) {
            Preconditions.checkNotNull(buffer, "");
            Preconditions.checkNotNull(info, "");
            // When not recording, the sample is dropped and no byte counters or blocks change.
            if (isRecording()) {
                this.advance();
                int type = this.trackType();
                // Metadata always goes to the video muxer at the primary video index, whatever the
                // sync state.
                if (type == this.typeMetadata()) {
                    synchronized (this.lockA()) {
                        MediaMuxer videoMuxer = this.videoMuxer();
                        Preconditions.checkNotNull(videoMuxer);
                        videoMuxer.writeSampleData(this.videoTrackIndex(), buffer, info);
                    }
                } else if (type == this.typeVideo()) {
                    // flags is compared for equality with 1, so a buffer carrying any extra flag
                    // bit is not treated as a keyframe here.
                    if (info.flags == 1) {
                        if (this.firstTimeUs <= 0L) {
                            // First keyframe: the segment ends the configured number of seconds later
                            this.firstTimeUs = info.presentationTimeUs;
                            this.startTimeUs = this.firstTimeUs + this.config.type().durationSeconds() * 1000000;
                        } else if (this.syncTimeUs <= 0L) {
                            this.syncTimeUs = info.presentationTimeUs;
                        }
                        ++this.keyframeCount;
                    }
                    // Before the sync point, isVideoFirst() sends video to the audio muxer, and
                    // otherwise to the video muxer. The branch after the sync point reverses this.
                    if (this.syncTimeUs <= 0L || info.presentationTimeUs < this.syncTimeUs) {
                        if (this.isVideoFirst()) {
                            synchronized (this.lockB()) {
                                // A keyframe is written even when the destination reports
                                // finished, and the flag setter is called with false before the
                                // write.
                                if (!this.isAudioFinished() || info.flags == 1) {
                                    this.setAudioFlag(false);
                                    MediaMuxer audioMuxer = this.audioMuxer();
                                    Preconditions.checkNotNull(audioMuxer);
                                    audioMuxer.writeSampleData(this.audioTrackIndex(), buffer, info);
                                }
                            }
                        } else {
                            synchronized (this.lockA()) {
                                if (!this.isVideoFinished() || info.flags == 1) {
                                    this.setVideoFlag(false);
                                    MediaMuxer videoMuxer = this.videoMuxer();
                                    Preconditions.checkNotNull(videoMuxer);
                                    videoMuxer.writeSampleData(this.videoTrackIndex(), buffer, info);
                                }
                            }
                        }
                    } else if (this.isVideoFirst()) {
                        synchronized (this.lockA()) {
                            if (!this.isVideoFinished() || info.flags == 1) {
                                this.setVideoFlag(false);
                                MediaMuxer video = this.videoMuxer();
                                Preconditions.checkNotNull(video);
                                video.writeSampleData(this.videoTrackIndex(), buffer, info);
                            }
                        }
                    } else {
                        synchronized (this.lockB()) {
                            if (!this.isAudioFinished() || info.flags == 1) {
                                this.setAudioFlag(false);
                                MediaMuxer audio = this.audioMuxer();
                                Preconditions.checkNotNull(audio);
                                audio.writeSampleData(this.audioTrackIndex(), buffer, info);
                            }
                        }
                    }

                    // writePosition counts only video bytes, while bytesWritten below counts every
                    // recorded sample.
                    this.setWritePosition(this.writePosition() + info.size);
                } else {
                    if (type == this.typeAudio()) {
                        synchronized (this.lockB()) {
                            MediaMuxer audioMuxer = this.audioMuxer();
                            Preconditions.checkNotNull(audioMuxer);
                            audioMuxer.writeSampleData(this.audioTrackIndex(), buffer, info);
                        }
                    }
                }

                this.setBytesWritten(this.bytesWritten() + info.size);
                // Called once per recorded sample, after both counters are updated.
                this.finishBlock();
            }
        }
    }

    @Override
    public final void writeSampleData(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        synchronized (this) {
            Preconditions.checkNotNull(buffer, "");
            Preconditions.checkNotNull(info, "");
            // Unlike processSample, this path also requires isStarted() and uses the secondary
            // track indices.
            if (this.isRecording() && this.isStarted()) {
                int type = this.trackType();
                if (type == this.typeMetadata()) {
                    synchronized (this.lockA()) {
                        MediaMuxer videoMuxer = this.videoMuxer();
                        Preconditions.checkNotNull(videoMuxer);
                        videoMuxer.writeSampleData(this.secondaryTrackIndexA(), buffer, info);
                    }
                } else if (type == this.typeVideo()) {
                    // Video at or past the sync point drains the held samples first, so they reach
                    // the muxers before this sample.
                    if (this.syncTimeUs > 0L && info.presentationTimeUs >= this.syncTimeUs) {
                        this.flushPending();
                        if (this.isVideoFirst()) {
                            synchronized (this.lockA()) {
                                if (!this.isVideoFinished()) {
                                    MediaMuxer video = this.videoMuxer();
                                    Preconditions.checkNotNull(video);
                                    video.writeSampleData(this.secondaryTrackIndexA(), buffer, info);
                                }
                            }
                        } else {
                            synchronized (this.lockB()) {
                                if (!this.isAudioFinished()) {
                                    MediaMuxer audio = this.audioMuxer();
                                    Preconditions.checkNotNull(audio);
                                    audio.writeSampleData(this.secondaryTrackIndexB(), buffer, info);
                                }
                            }
                        }

                        // In this method, finishBlock runs only for video at or past the sync
                        // point.
                        this.finishBlock();
                    } else {
                        // Samples close to the segment end are held back until the sync keyframe is known
                        if (this.startTimeUs > 0L && Math.max(info.presentationTimeUs, this.startTimeUs) - Math.min(info.presentationTimeUs, this.startTimeUs) < this.bufferDurationUs) {
                            // With a first keyframe at 1,000,000 and a duration of 10 seconds,
                            // startTimeUs is 11,000,000. A sample at 10,700,000 differs by 300,000
                            // and is held. One at 10,600,000 differs by exactly 400,000 and is
                            // written at once. A zero startTimeUs holds nothing.
                            ByteBuffer clone = ByteBuffer.allocate(buffer.capacity());
                            Preconditions.checkNotNullValue(clone, "");
                            // put copies the source's remaining bytes and advances the source's
                            // position. The held copy does not change if the caller's buffer is
                            // later refilled.
                            clone.put(buffer);
                            MediaCodec.BufferInfo cloneInfo = new MediaCodec.BufferInfo();
                            // The info is copied as well, so the held pair does not depend on the
                            // caller's BufferInfo object.
                            cloneInfo.set(info.offset, info.size, info.presentationTimeUs, info.flags);
                            this.samples.add(new Sample(clone, cloneInfo));
                        } else if (this.isVideoFirst()) {
                            synchronized (this.lockB()) {
                                if (!this.isAudioFinished()) {
                                    MediaMuxer audio = this.audioMuxer();
                                    Preconditions.checkNotNull(audio);
                                    audio.writeSampleData(this.secondaryTrackIndexB(), buffer, info);
                                }
                            }
                        } else {
                            synchronized (this.lockA()) {
                                if (!this.isVideoFinished()) {
                                    MediaMuxer video = this.videoMuxer();
                                    Preconditions.checkNotNull(video);
                                    video.writeSampleData(this.secondaryTrackIndexA(), buffer, info);
                                }
                            }
                        }
                    }

                    // As in processSample, held samples are counted here when received rather than
                    // when flushed.
                    this.setWritePosition(this.writePosition() + info.size);
                } else {
                    if (type == this.typeAudio()) {
                        synchronized (this.lockB()) {
                            MediaMuxer audioMuxer = this.audioMuxer();
                            Preconditions.checkNotNull(audioMuxer);
                            audioMuxer.writeSampleData(this.secondaryTrackIndexB(), buffer, info);
                        }
                    }
                }

                // Audio and metadata bytes are counted here as well as video bytes.
                this.setBytesWritten(this.bytesWritten() + info.size);
            }
        }
    }

    /**
     * Held samples follow the same routing as live ones: before syncTimeUs to one muxer, at or
     * after it to the other. The list is emptied once its samples are written. Setting
     * finished lets isReadyToFinish() return true.
     */
    private void flushPending() {
        for (Sample s : this.samples) {
            if (s.info().presentationTimeUs < this.syncTimeUs) {
                if (this.isVideoFirst()) {
                    synchronized (this.lockB()) {
                        if (!this.isAudioFinished()) {
                            MediaMuxer audioMuxer = this.audioMuxer();
                            Preconditions.checkNotNull(audioMuxer);
                            audioMuxer.writeSampleData(this.secondaryTrackIndexB(), s.buffer(), s.info());
                        }
                    }
                } else {
                    synchronized (this.lockA()) {
                        if (!this.isVideoFinished()) {
                            MediaMuxer videoMuxer = this.videoMuxer();
                            Preconditions.checkNotNull(videoMuxer);
                            videoMuxer.writeSampleData(this.secondaryTrackIndexA(), s.buffer(), s.info());
                        }
                    }
                }
            } else if (!this.isVideoFirst()) {
                synchronized (this.lockB()) {
                    if (!this.isAudioFinished()) {
                        MediaMuxer audioMuxer = this.audioMuxer();
                        Preconditions.checkNotNull(audioMuxer);
                        audioMuxer.writeSampleData(this.secondaryTrackIndexB(), s.buffer(), s.info());
                    }
                }
            } else {
                synchronized (this.lockA()) {
                    if (!this.isVideoFinished()) {
                        MediaMuxer videoMuxer = this.videoMuxer();
                        Preconditions.checkNotNull(videoMuxer);
                        videoMuxer.writeSampleData(this.secondaryTrackIndexA(), s.buffer(), s.info());
                    }
                }
            }
        }

        // Because writeSampleData calls this method for every post-sync video sample, any sample
        // held after an earlier flush is written on the next call.
        this.samples.clear();
        // Set after each call, even when the list was already empty.
        this.finished = true;
    }

    @Override
    public final void flush() throws IOException {
        synchronized (this) {
            // Held samples are discarded without being written to either muxer.
            this.samples.clear();
            super.flush();
        }
    }

    @Override
    public final void reset() throws IOException {
        synchronized (this) {
            // The superclass state is reset before this class clears its held samples and timing
            // fields, which returns the sync search to the first keyframe.
            super.reset();
            this.samples.clear();
            this.finished = false;
            // All three times return to zero, so the next keyframe is treated as a new first
            // keyframe.
            this.firstTimeUs = 0L;
            this.syncTimeUs = 0L;
            this.startTimeUs = 0L;
        }
    }

    /**
     * Pairs a copied sample buffer with its copied BufferInfo while the sample waits in the held
     * list.
     */
    static final class Sample {

        public Sample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
            Preconditions.checkNotNull(buffer, "");
            Preconditions.checkNotNull(info, "");
            this.buffer = buffer;
            this.info = info;
        }

        public final ByteBuffer buffer() {
            return buffer;
        }

        public final MediaCodec.BufferInfo info() {
            return info;
        }

        private final ByteBuffer buffer;
        private final MediaCodec.BufferInfo info;
    }
}
