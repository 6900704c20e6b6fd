/*
 * Re-encodes the video track of a source file or content Uri into an MP4 written to a target path
 * or Uri, optionally trimmed to a time window and resized to the target spec. Decoded frames go to
 * a surface, are redrawn, and are fed into an encoder whose output is written by a MediaMuxer; the
 * source's audio track is added and copied once the video track is registered. The shared `done`
 * flag is checked throughout and stops the loops, and `started` records whether the muxer was
 * started so cleanup knows whether to stop it. Failures go to the error callback; completion, with
 * timing and codec details, is reported afterwards unless cancelled.
 */
package transcoder;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Size;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import o.DefaultLoadErrorHandlingPolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaTranscoder {
    /**
     * Cancellation flag, read at each pass of both encode loops and before the completion
     * callback; once true, the loops exit and no TranscodeResult is reported.
     */
    private boolean done;
    private final Context context;
    private final Function1<Float, Unit> progressCallback;
    private final Function1<TranscodeResult, Unit> completionCallback;
    /**
     * Receives the exceptions caught inside transcode, which reports them here instead of
     * rethrowing them.
     */
    private final Function1<Exception, Unit> errorCallback;
    private final boolean verbose;
    private final List<String> messages;
    private final VideoSpec sourceRequirements;
    private final VideoSpec targetRequirements;
    /**
     * Set when the muxer is started on the first real encoded sample; the finally block calls
     * muxer.stop() only when it is true, because MediaMuxer.stop() on an unstarted muxer throws.
     */
    private boolean started;
    private boolean idle;
    private static int counter = 1;
    private static int state;

    /**
     * Runs the whole transcode synchronously on the calling thread. Apart from a failed output
     * open, which returns early, the completion callback runs whenever `done` is false, including
     * after errors were passed to the error callback.
     */
    public final void transcode() {
        long startMs = System.currentTimeMillis();
        String sourcePath = sourceRequirements.getPath();
        boolean sourceIsPath = MediaUtils.isFilePath(sourcePath);
        boolean targetIsPath = MediaUtils.isFilePath(targetRequirements.getPath());
        long trimStartUs = targetRequirements.getStartTimeUs();
        long trimEndUs = targetRequirements.getEndTimeUs();
        int width = targetRequirements.getWidth();
        int height = targetRequirements.getHeight();
        String codecName = "";
        boolean isSoftwareCodec = false;
        // A zero target width or height skips all media work; completion is still reported, with
        // an empty codec name.
        if (width != 0 && height != 0) {
            MediaExtractor videoExtractor = new MediaExtractor();
            MediaExtractor audioExtractor = new MediaExtractor();
            ParcelFileDescriptor pfd = null;
            MediaMuxer muxer;
            try {
                if (targetIsPath) {
                    // Format 0 is MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4.
                    muxer = new MediaMuxer(targetRequirements.getPath(), 0);
                    pfd = null;
                } else {
                    ContentResolver contentResolver = context.getContentResolver();
                    // The descriptor is opened for writing and kept in pfd so it stays valid while
                    // the muxer writes; it is closed in the finally block only after the muxer is
                    // released.
                    pfd = contentResolver.openFileDescriptor(targetRequirements.getUri(), "w");
                    FileDescriptor fileDescriptor = pfd.getFileDescriptor();
                    muxer = new MediaMuxer(fileDescriptor, 0);
                }
            } catch (IOException e) {
                // The finally block below is not reached from here, so both extractors and any
                // opened descriptor are released now; the return also skips the completion
                // callback.
                videoExtractor.release();
                audioExtractor.release();
                if (pfd != null) {
                    try {
                        pfd.close();
                    } catch (IOException closeError) {
                        // the open failure below is the one reported
                    }
                }
                errorCallback.invoke(e);
                return;
            }
            try {
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                Uri sourceUri;
                if (sourceIsPath) {
                    // A path that already resolves as an existing Uri is used as is; otherwise it
                    // is treated as a local file.
                    Uri parsedUri = Uri.parse(sourcePath);
                    if (MediaUtils.exists(context, parsedUri)) {
                        sourceUri = Uri.parse(sourcePath);
                    } else {
                        sourceUri = Uri.fromFile(new File(sourcePath));
                    }
                } else {
                    sourceUri = Uri.parse(sourcePath);
                }
                // Two extractors read the same source so the audio track can be copied
                // independently while the video extractor advances through its own track.
                videoExtractor.setDataSource(context, sourceUri, null);
                audioExtractor.setDataSource(context, sourceUri, null);
                int videoInputTrack = findTrack(videoExtractor, false);
                // With no video track, or when already cancelled, nothing is encoded and only the
                // outer finally cleanup runs.
                if (videoInputTrack >= 0 && !done) {
                    MediaCodec videoDecoder = null;
                    OutputSurface renderer = null;
                    MediaCodec videoEncoder = null;
                    DefaultLoadErrorHandlingPolicy inputSurface = null;
                    try {
                        videoExtractor.selectTrack(videoInputTrack);
                        // Seek mode 0 is SEEK_TO_PREVIOUS_SYNC, so decoding starts at the key
                        // frame at or before the trim start; earlier frames are decoded and then
                        // dropped further down.
                        if (trimStartUs > 0L) {
                            videoExtractor.seekTo(trimStartUs, 0);
                        } else {
                            videoExtractor.seekTo(0L, 0);
                        }
                        MediaFormat trackFormat = videoExtractor.getTrackFormat(videoInputTrack);
                        MediaFormat outputVideoFormat = createOutputFormat(trackFormat, targetRequirements);
                        MediaCodecInfo encoderInfo = selectCodec(outputVideoFormat, true);
                        videoEncoder = MediaCodec.createByCodecName(encoderInfo.getName());
                        // The input surface must be created after configure and before start,
                        // which is the order MediaCodec requires for surface-input encoders.
                        videoEncoder.configure(outputVideoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                        inputSurface = new DefaultLoadErrorHandlingPolicy(videoEncoder.createInputSurface());
                        inputSurface.TargetApi();
                        videoEncoder.start();
                        // Codec name and software flag are kept for the TranscodeResult.
                        codecName = videoEncoder.getName();
                        isSoftwareCodec = isSoftware(encoderInfo);
                        videoDecoder = MediaCodec.createByCodecName(selectCodec(trackFormat, false).getName());
                        renderer = new OutputSurface();
                        // The decoder is given the renderer's surface, so its output goes there
                        // instead of into readable byte buffers.
                        videoDecoder.configure(trackFormat, renderer.getSurface(), null, 0);
                        videoDecoder.start();

                        // Stays -1 until the first decoded frame at or after the trim start is
                        // seen.
                        long lastVideoFrameTimestampUs = -1L;
                        boolean inputEOS = false;
                        boolean outputDone = false;
                        boolean decoderDone = false;
                        boolean thumbnailSaved = false;
                        // -5 means the video track has not been added to the muxer yet
                        int videoTrackIndex = -5;
                        // Each outer pass queues at most one compressed sample into the decoder,
                        // then drains the encoder and decoder.
                        while (!outputDone) {
                            // stop when cancelled
                            if (done) {
                                break;
                            }
                            if (!inputEOS) {
                                // Only the video track is selected, so this is either that track
                                // or -1 once the extractor has no more samples.
                                int sampleTrackIndex = videoExtractor.getSampleTrackIndex();
                                if (sampleTrackIndex == videoInputTrack) {
                                    // Waits up to 2500 µs; if no input buffer is free, the sample
                                    // is not consumed, because advance() is not called, and it is
                                    // retried on the next pass.
                                    int decoderInputBufferIndex = videoDecoder.dequeueInputBuffer(2500L);
                                    if (decoderInputBufferIndex >= 0) {
                                        ByteBuffer inputBuffer = videoDecoder.getInputBuffer(decoderInputBufferIndex);
                                        int chunkSize = videoExtractor.readSampleData(inputBuffer, 0);
                                        // A negative size means no more data, so an empty buffer
                                        // flagged END_OF_STREAM is queued instead.
                                        if (chunkSize >= 0) {
                                            videoDecoder.queueInputBuffer(decoderInputBufferIndex, 0, chunkSize,
                                                    videoExtractor.getSampleTime(), 0);
                                            videoExtractor.advance();
                                        } else {
                                            videoDecoder.queueInputBuffer(decoderInputBufferIndex, 0, 0, 0L,
                                                    MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                            inputEOS = true;
                                        }
                                    }
                                } else if (sampleTrackIndex == -1) {
                                    int decoderInputBufferIndex = videoDecoder.dequeueInputBuffer(2500L);
                                    if (decoderInputBufferIndex >= 0) {
                                        videoDecoder.queueInputBuffer(decoderInputBufferIndex, 0, 0, 0L,
                                                MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                        inputEOS = true;
                                    }
                                }
                            }
                            // Drains until both sides report nothing more; the decoder side starts
                            // out finished once decoderDone is set.
                            boolean decoderOutputAvailable = !decoderDone;
                            boolean encoderOutputAvailable = true;
                            while (!done && (decoderOutputAvailable || encoderOutputAvailable)) {
                                int encoderOutputBufferIndex = videoEncoder.dequeueOutputBuffer(bufferInfo, 2500L);
                                if (encoderOutputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                    MediaFormat encoderOutputFormat = videoEncoder.getOutputFormat();
                                    // Tracks are added only once: either here or from the
                                    // codec-config branch, whichever happens first; the -5
                                    // sentinel tells them apart.
                                    if (videoTrackIndex == -5) {
                                        videoTrackIndex = muxer.addTrack(encoderOutputFormat);
                                        // The audio track is added straight after video so both
                                        // tracks exist before muxer.start(), which MediaMuxer
                                        // requires; a findTrack result of -5 is taken to mean
                                        // there is no audio.
                                        int audioInputTrack = findTrack(audioExtractor, true);
                                        if (audioInputTrack != -5) {
                                            int audioTrackIndex = muxer.addTrack(audioExtractor.getTrackFormat(audioInputTrack));
                                            copyTrack(audioExtractor, muxer, trimStartUs, trimEndUs, audioTrackIndex);
                                        }
                                    }
                                } else if (encoderOutputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                    encoderOutputAvailable = false;
                                } else if (encoderOutputBufferIndex != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                                    ByteBuffer encodedData = videoEncoder.getOutputBuffer(encoderOutputBufferIndex);
                                    if (encodedData == null) {
                                        throw new RuntimeException("encoderOutputBuffer " + encoderOutputBufferIndex
                                                + " was null");
                                    }
                                    // Buffers of 0 or 1 bytes are not written, but they are still
                                    // checked for end of stream and released below.
                                    if (bufferInfo.size > 1) {
                                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                                            // The muxer is started lazily, on the first non-config
                                            // sample, once tracks have been added.
                                            if (!started) {
                                                muxer.start();
                                                started = true;
                                            }
                                            encodedData.position(bufferInfo.offset);
                                            encodedData.limit(bufferInfo.offset + bufferInfo.size);
                                            // Progress is computed from this sample's time against
                                            // the source spec's end time.
                                            reportProgress(bufferInfo.presentationTimeUs,
                                                    sourceRequirements.getEndTimeUs());
                                            muxer.writeSampleData(videoTrackIndex, encodedData, bufferInfo);
                                        } else if (videoTrackIndex == -5) {
                                            byte[] configBytes = new byte[bufferInfo.size];
                                            encodedData.limit(bufferInfo.offset + bufferInfo.size);
                                            encodedData.position(bufferInfo.offset);
                                            encodedData.get(configBytes);
                                            // split the codec config at the last 00 00 00 01 start code
                                            ByteBuffer csd0 = null;
                                            ByteBuffer csd1 = null;
                                            // Scans backward for the last 00 00 00 01 start code.
                                            // For example, with a 20-byte buffer whose second
                                            // start code occupies bytes 12–15, the byte 1 is found
                                            // at index 15, so splitAt is 12: csd-0 gets bytes 0–11
                                            // and csd-1 gets bytes 12–19, with the start code at
                                            // its head. Because the scan stops at index 4, a start
                                            // code at offset 0 never matches, so csd-0 is never
                                            // empty.
                                            int index = bufferInfo.size - 1;
                                            while (index > 3) {
                                                if (configBytes[index] == 1 && configBytes[index - 1] == 0
                                                        && configBytes[index - 2] == 0
                                                        && configBytes[index - 3] == 0) {
                                                    int splitAt = index - 3;
                                                    csd0 = ByteBuffer.allocate(splitAt);
                                                    csd1 = ByteBuffer.allocate(bufferInfo.size - splitAt);
                                                    csd0.put(configBytes, 0, splitAt).position(0);
                                                    csd1.put(configBytes, splitAt, bufferInfo.size - splitAt).position(0);
                                                    break;
                                                }
                                                index--;
                                            }
                                            String mime = trackFormat.getString("mime");
                                            // The format uses the source mime with the target
                                            // size; if no split point was found, it carries no csd
                                            // buffers.
                                            MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
                                            if (csd0 != null && csd1 != null) {
                                                format.setByteBuffer("csd-0", csd0);
                                                format.setByteBuffer("csd-1", csd1);
                                            }
                                            videoTrackIndex = muxer.addTrack(format);
                                            int audioInputTrack = findTrack(audioExtractor, true);
                                            if (audioInputTrack != -5) {
                                                int audioTrackIndex = muxer.addTrack(audioExtractor.getTrackFormat(audioInputTrack));
                                                copyTrack(audioExtractor, muxer, trimStartUs, trimEndUs, audioTrackIndex);
                                            }
                                        }
                                    }
                                    // The encoder's end-of-stream buffer ends the outer loop, and
                                    // every dequeued buffer is handed back to the encoder.
                                    outputDone = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                                    videoEncoder.releaseOutputBuffer(encoderOutputBufferIndex, false);
                                }

                                // only pull from the decoder once the encoder has nothing more to give
                                if (encoderOutputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER && !decoderDone) {
                                    // bufferInfo is reused for the decoder; this is fine because
                                    // the encoder's values were fully consumed above.
                                    int decoderOutputBufferIndex = videoDecoder.dequeueOutputBuffer(bufferInfo, 2500L);
                                    if (decoderOutputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                        decoderOutputAvailable = false;
                                    } else if (decoderOutputBufferIndex != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED
                                            && decoderOutputBufferIndex != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                        boolean doRender = bufferInfo.size != 0;
                                        // The first frame at or after the trim end is not rendered
                                        // and forces end of stream. For example, with trimEndUs =
                                        // 5,000,000, a frame at 5,000,000 µs stops decoding and
                                        // encoder input.
                                        if (trimEndUs > 0L && bufferInfo.presentationTimeUs >= trimEndUs) {
                                            bufferInfo.flags |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                                            decoderDone = true;
                                            inputEOS = true;
                                            doRender = false;
                                        }
                                        // drop frames before the trim start until the first one at or after it
                                        if (trimStartUs > 0L && lastVideoFrameTimestampUs == -1L) {
                                            if (bufferInfo.presentationTimeUs >= trimStartUs) {
                                                lastVideoFrameTimestampUs = bufferInfo.presentationTimeUs;
                                            } else {
                                                doRender = false;
                                            }
                                        }
                                        // Releasing with render true sends the frame to the
                                        // renderer's surface, which must happen before
                                        // awaitNewImage.
                                        videoDecoder.releaseOutputBuffer(decoderOutputBufferIndex, doRender);
                                        if (doRender) {
                                            boolean frameFailed;
                                            try {
                                                // If waiting for the frame fails, the error is
                                                // reported and only this frame is skipped; the loop
                                                // carries on.
                                                renderer.awaitNewImage();
                                                frameFailed = false;
                                            } catch (Exception e) {
                                                errorCallback.invoke(e);
                                                frameFailed = true;
                                            }
                                            if (!frameFailed) {
                                                renderer.drawImage();
                                                // Only the first rendered frame is turned into a
                                                // bitmap and passed to saveBitmap with the target
                                                // path, and only when the target is a path.
                                                if (!thumbnailSaved) {
                                                    if (targetIsPath) {
                                                        Bitmap bitmap = renderer.getFrameBitmap(width, height);
                                                        MediaUtils.saveBitmap(bitmap, targetRequirements.getPath());
                                                    }
                                                    thumbnailSaved = true;
                                                }
                                                // Microseconds become nanoseconds for inputSurface.
                                                // For example, 33,333 µs becomes 33,333,000 ns.
                                                long presentationTimeNs = bufferInfo.presentationTimeUs * 1000L;
                                                inputSurface.SuppressLint(presentationTimeNs);
                                                inputSurface.ServiceStartNotAllowedException();
                                            }
                                        }
                                        // Decoder end of stream, real or forced by the trim end,
                                        // reaches the surface-fed encoder only through
                                        // signalEndOfInputStream; the encoder then emits its own
                                        // end-of-stream buffer, which sets outputDone.
                                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                            videoEncoder.signalEndOfInputStream();
                                            decoderOutputAvailable = false;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Errors in the video pipeline are reported here so that the per-codec
                        // cleanup below still runs.
                        errorCallback.invoke(e);
                    }
                    // This cleanup is not in a finally block; an exception thrown here goes to the
                    // outer catch, while the extractors and muxer are still released there.
                    videoExtractor.unselectTrack(videoInputTrack);
                    if (renderer != null) {
                        renderer.release();
                    }
                    if (inputSurface != null) {
                        inputSurface.ForegroundServiceStartNotAllowedException();
                    }
                    if (videoDecoder != null) {
                        videoDecoder.stop();
                        videoDecoder.release();
                    }
                    if (videoEncoder != null) {
                        videoEncoder.stop();
                        videoEncoder.release();
                    }
                }
            } catch (Exception e) {
                errorCallback.invoke(e);
            } finally {
                // Extractors are always released; the muxer is stopped only if it was started, and
                // the descriptor is closed after the muxer is released so the muxer never writes
                // to a closed descriptor.
                videoExtractor.release();
                audioExtractor.release();
                try {
                    if (started) {
                        muxer.stop();
                    }
                    muxer.release();
                    if (pfd != null) {
                        pfd.close();
                    }
                } catch (Exception e) {
                    errorCallback.invoke(e);
                }
            }
        }
        // The reported output location is the target Uri as a string when one is set, otherwise
        // the target path.
        String outputPath = targetRequirements.getUri() != null
                ? String.valueOf(targetRequirements.getUri())
                : targetRequirements.getPath();
        // Cancellation suppresses the completion callback; the result carries elapsed wall time
        // and the requested, not measured, size, bitrate and frame rate.
        if (!done) {
            completionCallback.invoke(new TranscodeResult(System.currentTimeMillis() - startMs, codecName,
                    isSoftwareCodec, outputPath, targetRequirements.getBitrate(),
                    new Size(targetRequirements.getWidth(), targetRequirements.getHeight()),
                    targetRequirements.getFrameRate()));
        }
    }
}
