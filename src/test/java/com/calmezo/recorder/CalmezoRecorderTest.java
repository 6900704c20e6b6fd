/*
 * Runs the recorder classes against Robolectric's shadow MediaCodec list and MediaMuxer.
 * addEncoder registers a surface-input encoder under a given name and MIME type. Its codec copies
 * input to output and keeps the MediaFormat it was configured with, so a test can tell which
 * encoder was picked and with what settings. The tests cover a full configure, start and stop of
 * CalmezoRecorder, MuxerWrapper's file naming on a switch, a pause before any recording, the
 * editor encoder started directly and through the editor renderer, and the thread on which the
 * high-speed recorder's MediaRecorder posts events. Work happens on other threads, so several
 * tests poll a state every 10 ms, up to 500 times.
 */
package com.calmezo.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.opengl.EGL14;
import android.os.Handler;
import android.util.Size;
import com.calmezo.Core.CameraSurfaceRenderer;
import com.calmezo.MediaRecorder.EditorEncoderWrapper;
import com.calmezo.MediaRecorder.EncoderWrapper;
import com.calmezo.MediaRecorder.HighSpeedRecorderWrapper;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * A clip recorded through the recorder (encoder on the recorder thread, muxer) ends in the
 * named file, encoded by the encoder of the chosen codec at the chosen size, bit rate and rate.
 * Robolectric's MediaCodec and MediaMuxer stand for the device's encoder and muxer.
 */
@RunWith(RobolectricTestRunner.class)
public class CalmezoRecorderTest {

    /**
     * Each test's output goes in a fresh folder that JUnit deletes after the test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Two registrations are needed. The codec list entry lets the recorder find an encoder for
     * mime, and ShadowMediaCodec.addEncoder gives that name its behaviour once created.
     */
    private static void addEncoder(String name, String mime, AtomicReference<MediaFormat> configured) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mime);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName(name)
                .setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format)
                        .setIsEncoder(true)
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface})
                        .build())
                .build());
        // Input and output buffers are 1024 bytes each. process copies each input buffer straight
        // into the output one.
        ShadowMediaCodec.addEncoder(name, new ShadowMediaCodec.CodecConfig(1024, 1024,
                new ShadowMediaCodec.CodecConfig.Codec() {
                    @Override
                    public void process(java.nio.ByteBuffer in, java.nio.ByteBuffer out) {
                        out.put(in);
                    }

                    @Override
                    public void onConfigured(MediaFormat f, android.view.Surface s, android.media.MediaCrypto c, int flags) {
                        // Holds the last format this encoder was configured with. It stays null if
                        // the encoder is never configured, which is how the test shows AVC went
                        // unused.
                        configured.set(f);
                    }
                }));
    }

    @Test
    public void startedAndStoppedClipIsWrittenToTheNamedFileWithTheChosenSettings() throws Exception {
        AtomicReference<MediaFormat> avc = new AtomicReference<>();
        AtomicReference<MediaFormat> hevc = new AtomicReference<>();
        // Both encoders are offered, so the test can show that the config's HEVC choice decides
        // which one is configured.
        addEncoder("test.avc.encoder", RecorderConfig.VIDEO_AVC_MIME_TYPE, avc);
        addEncoder("test.hevc.encoder", "video/hevc", hevc);

        File clip = new File(folder.getRoot(), "CLIP_0001.mp4");
        RecorderConfig config = new RecorderConfig()
                .setRecordAudio(false)
                .setVideoCodec("HEVC")
                .setVideoSize(new Size(1920, 1080))
                .setVideoBitRate(42_000_000)
                .setPlaybackFrameRate(30)
                .setOutputFile(clip);

        CalmezoRecorder recorder = new CalmezoRecorder();
        CountDownLatch configured = new CountDownLatch(1);
        CountDownLatch finished = new CountDownLatch(1);
        AtomicReference<Object> written = new AtomicReference<>();
        // On RECORDER_INFO_NEW_FILE_CREATED the listener keeps the reported file and releases
        // finished. The error listener releases it too, so an error ends the wait early and fails
        // on the asserts below instead of hanging.
        recorder.setOnInfoListener((r, what, file) -> {
            if (what == CalmezoRecorder.RECORDER_INFO_NEW_FILE_CREATED) {
                written.set(file);
                finished.countDown();
            }
        });
        recorder.setOnErrorListener((r, what, error) -> finished.countDown());
        // configure answers through onFinished or onError. The latch shows only that one answer
        // came within five seconds, not which one.
        recorder.configure(config, new CalmezoRecorder.Callback() {
            @Override
            public void onFinished(CalmezoRecorder r, int state, Object extra) {
                configured.countDown();
            }

            @Override
            public void onError(CalmezoRecorder r, int state, Throwable e) {
                configured.countDown();
            }
        });
        assertTrue(configured.await(5, TimeUnit.SECONDS));

        recorder.start();
        // Polls up to 500 × 10 ms = 5 s for STATE_RECORDING. If the state never comes, the test
        // carries on and fails further down.
        for (int i = 0; i < 500 && recorder.getState() != CalmezoRecorder.STATE_RECORDING; i++) {
            Thread.sleep(10);
        }
        recorder.drainVideoEncoder(false);
        recorder.stop();
        assertTrue(finished.await(5, TimeUnit.SECONDS));

        // written holds an Object, hence the cast. Comparing absolute paths checks that the
        // reported file is the one named in the config.
        assertEquals(clip.getAbsolutePath(), ((File) written.get()).getAbsolutePath());
        assertTrue(clip.exists());
        MediaFormat format = hevc.get();
        assertEquals(null, avc.get());
        // The HEVC encoder's format carries the config's 1920 × 1080 size, its 42 Mbit/s bit rate,
        // and its playback rate of 30 as KEY_FRAME_RATE.
        assertEquals(1920, format.getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(1080, format.getInteger(MediaFormat.KEY_HEIGHT));
        assertEquals(42_000_000, format.getInteger(MediaFormat.KEY_BIT_RATE));
        assertEquals(30, format.getInteger(MediaFormat.KEY_FRAME_RATE));
        recorder.release();
    }

    @Test
    public void aFragmentOfAClipNamedWithoutExtensionGoesToItsOwnFile() throws Exception {
        File clip = new File(folder.getRoot(), "CLIP_0002");
        MuxerWrapper muxer = new MuxerWrapper(new RecorderConfig().setRecordAudio(false).setOutputFile(clip));
        // Only a video track is added, matching setRecordAudio(false).
        muxer.addVideoFormat(MediaFormat.createVideoFormat(RecorderConfig.VIDEO_AVC_MIME_TYPE, 1920, 1080));
        muxer.start();
        // After one switch the current file is the base name with _1 appended. CLIP_0002 has no
        // extension, so nothing follows the suffix.
        muxer.switchMuxers();
        assertEquals("CLIP_0002_1", muxer.getCurrentFile().getName());
        muxer.stop();
    }

    @Test
    public void pauseWhileNotRecordingDoesNotHoldUpResume() throws Exception {
        CalmezoRecorder recorder = new CalmezoRecorder();
        // The recorder was never started, so this pause arrives while it is not recording.
        recorder.pause();
        // resume runs on its own thread. If it blocked, join would give up after 5 s and isAlive
        // would fail the test instead of hanging the run.
        Thread resume = new Thread(() -> {
            try {
                recorder.resume();
            } catch (RuntimeException notPaused) {
                // the dropped pause already ran: nothing to resume
            }
        });
        // A daemon thread, so a stuck resume does not keep the JVM alive.
        resume.setDaemon(true);
        resume.start();
        resume.join(5000);
        assertFalse(resume.isAlive());
        recorder.release();
    }

    /**
     * Polls isRecording up to 500 times, 10 ms apart (about 5 s), and returns whether or not the
     * state was reached. Callers assert or carry on afterwards.
     */
    private static void awaitRecording(EncoderWrapper encoder, boolean recording) throws InterruptedException {
        for (int i = 0; i < 500 && encoder.isRecording() != recording; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void theEditorEncoderStartsRecordingOnceConfigured() throws Exception {
        File clip = new File(folder.getRoot(), "EDIT_0001.mp4");
        EditorEncoderWrapper encoder = new EditorEncoderWrapper(what -> { });
        encoder.setEncoderConfig(EGL14.eglGetCurrentContext());
        encoder.configureEncoder(new RecorderConfig().setRecordAudio(false).setVideoSize(new Size(1920, 1080))
                .setVideoBitRate(42_000_000).setCaptureFrameRate(30).setPlaybackFrameRate(30).setOutputFile(clip));
        // configureEncoder has already run, so this start should lead to isRecording turning true.
        encoder.startRecording();
        awaitRecording(encoder, true);
        assertTrue(encoder.isRecording());
        encoder.stopRecording();
        // Waits for recording to end before release.
        awaitRecording(encoder, false);
        encoder.release();
    }

    @Test
    public void theEditorRendererHandsItsRecordingConfigToTheEncoder() throws Exception {
        EditorEncoderWrapper encoder = new EditorEncoderWrapper(what -> { });
        // EditorRenderer is not public, so reflection builds it from its (Handler, EncoderWrapper)
        // constructor, with null passed for the handler.
        Constructor<?> make = Class.forName("com.calmezo.ExoMediaPlayer.EditorRenderer")
                .getDeclaredConstructor(Handler.class, EncoderWrapper.class);
        make.setAccessible(true);
        CameraSurfaceRenderer renderer = (CameraSurfaceRenderer) make.newInstance(null, encoder);
        renderer.onSurfaceCreated(null, null);
        // changeRecordingState is private on CameraSurfaceRenderer, so it is called by reflection.
        // The frame drawn after it is when the encoder is expected to have started with a config,
        // which the getConfig check shows.
        Method record = CameraSurfaceRenderer.class.getDeclaredMethod("changeRecordingState", boolean.class);
        record.setAccessible(true);
        record.invoke(renderer, true);
        renderer.onDrawFrame(null);
        awaitRecording(encoder, true);
        assertNotNull(encoder.getConfig());
        encoder.stopRecording();
        awaitRecording(encoder, false);
        encoder.release();
    }

    @Test
    public void theHighSpeedRecorderReportsItsErrorsOnTheRecorderThread() throws Exception {
        // getRecorder can return null at first, so it is polled for up to 5 s.
        HighSpeedRecorderWrapper encoder = new HighSpeedRecorderWrapper(null, null, what -> { });
        MediaRecorder recorder = encoder.getRecorder();
        for (int i = 0; i < 500 && recorder == null; i++) {
            Thread.sleep(10);
            recorder = encoder.getRecorder();
        }
        // MediaRecorder delivers onError and onInfo through the handler it made when it was built.
        Field events = MediaRecorder.class.getDeclaredField("mEventHandler");
        events.setAccessible(true);
        // The events must arrive on the looper of the thread named HighSpeedRecorderWrapper, not
        // on the test thread.
        assertEquals("HighSpeedRecorderWrapper", ((Handler) events.get(recorder)).getLooper().getThread().getName());
        encoder.release();
    }
}
