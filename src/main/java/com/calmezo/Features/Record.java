package com.calmezo.Features;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;

import com.calmezo.audio.CalmezoAudioManager;
import com.calmezo.camera.CameraManager;
import com.calmezo.persistence.PropertyManager;
import com.calmezo.settings.VideoSettings;

import java.util.concurrent.ScheduledFuture;

import kotlin.Metadata;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import o.PropertyLiveData;

@Metadata(d2 = {"Lcom/calmezo/Features/Record;", "Landroid/arch/lifecycle/LifecycleObserver;", "()V", "MAX_START_RECORDING_ATTEMPTS", "", "MIN_RECORDING_TIME_MILLISECONDS", "<set-?>", "", "continuousRecording", "getContinuousRecording", "()Z", "setContinuousRecording", "(Z)V", "continuousRecording$delegate", "Lcom/calmezo/persistence/PropertyLiveData;", "continuousRecordingLiveData", "Lcom/calmezo/persistence/PropertyLiveData;", "getContinuousRecordingLiveData", "()Lcom/calmezo/persistence/PropertyLiveData;", "", "countDownSeconds", "getCountDownSeconds", "()J", "setCountDownSeconds", "(J)V", "countDownSeconds$delegate", "countDownSecondsLiveData", "getCountDownSecondsLiveData", "value", "elapsedTime", "setElapsedTime", "firstAudioFrameReceived", "getFirstAudioFrameReceived", "setFirstAudioFrameReceived", "firstVideoKeyFrameReceived", "getFirstVideoKeyFrameReceived", "setFirstVideoKeyFrameReceived", "recordButtonClickedTS", "recordElapsedTimeLiveData", "Landroid/arch/lifecycle/MutableLiveData;", "getRecordElapsedTimeLiveData", "()Landroid/arch/lifecycle/MutableLiveData;", "setRecordElapsedTimeLiveData", "(Landroid/arch/lifecycle/MutableLiveData;)V", "recordState", "Lcom/calmezo/Features/Record$RecordState;", "recordStateLiveData", "getRecordStateLiveData", "setRecordStateLiveData", "scheduledTimeCodeUpdateRunning", "scheduledTimeCodeUpdater", "Ljava/util/concurrent/ScheduledFuture;", "startRecordingAttempts", "stitchMode", "getStitchMode", "setStitchMode", "stitchMode$delegate", "stitchModeLiveData", "canStateChange", "checkFirstFrameReceived", "", "firstVideoFrameReceived", "forceStopRecording", "isRecording", "onRecordButtonClicked", "force", "onStart", "owner", "Landroid/arch/lifecycle/LifecycleOwner;", "onStop", "pauseRecording", "recordingFailed", "registerObserver", "restartTimeLimitation", "resumeRecording", "startRecording", "startRecordingFailed", "startTimeCodeUpdateTask", "stopRecording", "stopTimeCodeUpdateTask", "willStartRecording", "RecordState", "app_productionRelease"}, d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0013\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u000e\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001QB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010:\u001a\u00020\u0007J\b\u0010;\u001a\u00020\u0007H\u0002J\u0006\u0010\u001f\u001a\u00020<J\u0006\u0010=\u001a\u00020<J\u0006\u0010>\u001a\u00020<J\u0006\u0010?\u001a\u00020\u0007J\u000e\u0010@\u001a\u00020<2\u0006\u0010A\u001a\u00020\u0007J\u0010\u0010B\u001a\u00020<2\u0006\u0010C\u001a\u00020DH\u0003J\b\u0010E\u001a\u00020<H\u0007J\b\u0010F\u001a\u00020<H\u0002J\u0006\u0010G\u001a\u00020<J\u0010\u0010H\u001a\u00020<2\u0006\u0010C\u001a\u00020DH\u0003J\b\u0010I\u001a\u00020<H\u0002J\b\u0010J\u001a\u00020<H\u0002J\b\u0010K\u001a\u00020<H\u0002J\u0006\u0010L\u001a\u00020<J\b\u0010M\u001a\u00020<H\u0002J\b\u0010N\u001a\u00020<H\u0002J\b\u0010O\u001a\u00020<H\u0002J\u0006\u0010P\u001a\u00020\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R+\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u00078F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\r\u0010\u000e\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u0017\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00070\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R+\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0006\u001a\u00020\u00138F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0019\u0010\u000e\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u0017\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00130\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u0012R\u001e\u0010\u001d\u001a\u00020\u00132\u0006\u0010\u001c\u001a\u00020\u0013@BX\u0082\u000e\u00a2\u0006\b\n\0\"\u0004\b\u001e\u0010\u0018R\u001a\u0010\u001f\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010\n\"\u0004\b!\u0010\fR\u001a\u0010\"\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010\n\"\u0004\b$\u0010\fR\u000e\u0010%\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R \u0010&\u001a\b\u0012\u0004\u0012\u00020\u00130'X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010)\"\u0004\b*\u0010+R\u000e\u0010,\u001a\u00020-X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010.\u001a\b\u0012\u0004\u0012\u00020-0'X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u0010)\"\u0004\b0\u0010+R\u000e\u00101\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u00102\u001a\b\u0012\u0002\b\u0003\u0018\u000103X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u00104\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R+\u00105\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u00078F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b8\u0010\u000e\u001a\u0004\b6\u0010\n\"\u0004\b7\u0010\fR\u0014\u00109\u001a\b\u0012\u0004\u0012\u00020\u00070\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006R", mv = {1, 1, 15})
public final class Record implements LifecycleObserver {
    public static ScheduledFuture<?> scheduledTimeCodeUpdater;
    private static long elapsedTime;
    public static boolean firstAudioFrameReceived;
    public static int startRecordingAttempts;
    public static boolean scheduledTimeCodeUpdateRunning;
    private static boolean firstVideoKeyFrameReceived;
    private static long recordButtonClickedTS;
    public static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Record.class), "continuousRecording", "getContinuousRecording()Z")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Record.class), "countDownSeconds", "getCountDownSeconds()J")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Record.class), "stitchMode", "getStitchMode()Z"))};
    public static final Record instance = new Record();
    public static MutableLiveData<RecordState> recordStateLiveData = new MutableLiveData<>();
    private static MutableLiveData<Long> recordElapsedTimeLiveData = new MutableLiveData<>();
    private static final PropertyLiveData<Boolean> stitchModeLiveData = new PropertyLiveData<>("stitch_mode", Boolean.FALSE);
    private static final PropertyLiveData<Boolean> continuousRecordingLiveData = new PropertyLiveData<>("continuous_recording", Boolean.TRUE);
    private static final PropertyLiveData<Long> countDownSecondsLiveData = new PropertyLiveData<>("count_down_seconds", Long.valueOf(0L));
    public static final PropertyLiveData continuousRecording$delegate = Record.continuousRecordingLiveData;
    public static final PropertyLiveData countDownSeconds$delegate = Record.countDownSecondsLiveData;
    public static final PropertyLiveData stitchMode$delegate = Record.stitchModeLiveData;
    public static final RecordState recordState = new RecordState();

    @Metadata(d2 = {"Lcom/calmezo/Features/Record$RecordState;", "", "()V", "countDownReached", "", "getCountDownReached", "()Z", "setCountDownReached", "(Z)V", "maxRecordAttemptsReached", "getMaxRecordAttemptsReached", "setMaxRecordAttemptsReached", "paused", "getPaused", "setPaused", "recording", "getRecording", "setRecording", "recordingFailed", "getRecordingFailed", "setRecordingFailed", "reset", "", "app_productionRelease"}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0011\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0015\u001a\u00020\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\bR\u001a\u0010\f\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u0006\"\u0004\b\u000e\u0010\bR\u001a\u0010\u000f\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0006\"\u0004\b\u0011\u0010\bR\u001a\u0010\u0012\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0006\"\u0004\b\u0014\u0010\b\u00a8\u0006\u0017", mv = {1, 1, 15})
    public static final class RecordState {
        public boolean paused;
        public boolean recordingFailed;
        public boolean countDownReached;
        public boolean recording;
        public boolean maxRecordAttemptsReached;
    }

    static {
        recordStateLiveData.postValue(recordState);
    }

    private Record() {
    }

    public static final void forceStopRecording() {
        stopRecording();
    }

    public static final RecordState getRecordState() {
        return recordState;
    }

    public static final long getElapsedTime() {
        return elapsedTime;
    }

    public static MutableLiveData<RecordState> getRecordStateLiveData() {
        return recordStateLiveData;
    }

    public static MutableLiveData<Long> getRecordElapsedTimeLiveData() {
        return recordElapsedTimeLiveData;
    }

    public static PropertyLiveData<Boolean> getContinuousRecordingLiveData() {
        return continuousRecordingLiveData;
    }

    public static PropertyLiveData<Long> getCountDownSecondsLiveData() {
        return countDownSecondsLiveData;
    }

    public static boolean shouldUpdateTimeCode() {
        return recordState.recording && !recordState.paused && firstAudioFrameReceived;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private final void registerObserver(LifecycleOwner owner) {
        PropertyManager.getInstance().registerProperty(stitchModeLiveData);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onStart(LifecycleOwner owner) {
        recordState.recording = false;
        recordState.paused = false;
        recordState.maxRecordAttemptsReached = false;
        recordState.recordingFailed = false;
        recordState.countDownReached = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        if (recordState.recording) {
            stopRecording();
        }
    }

    public static boolean isRecording() {
        return recordState.recording;
    }

    public static void onRecordButtonClicked(boolean force) {
        // Clicks within three seconds of the last start or stop are ignored unless forced.
        if (force || System.currentTimeMillis() - recordButtonClickedTS >= 3000L) {
            CameraManager cameraManager = CameraManager.instance;
            if (CameraManager.isCameraOpen()) {
                CalmezoAudioManager audioManager = CalmezoAudioManager.instance;
                if (!(((Boolean) CalmezoAudioManager.recordingLockProperty.getValue(CalmezoAudioManager.propertyDelegates[0])).booleanValue() && CalmezoAudioManager.lockCount > 0)) {
                    if (recordState.recording) {
                        // In stitch mode a click pauses or resumes instead of stopping.
                        if (!stitchModeLiveData.getValue().booleanValue() || force) {
                            stopRecording();
                            return;
                        } else if (recordState.paused) {
                            recordState.paused = false;
                            recordStateLiveData.postValue(recordState);
                            return;
                        } else {
                            recordState.paused = true;
                            recordStateLiveData.postValue(recordState);
                            return;
                        }
                    }
                    recordState.recordingFailed = false;
                    recordState.countDownReached = false;
                    elapsedTime = 0L;
                    recordElapsedTimeLiveData.postValue(0L);
                    recordState.recording = true;
                    startRecordingAttempts++;
                    recordButtonClickedTS = System.currentTimeMillis();
                    VideoSettings videoSettings = VideoSettings.instance;
                    if (VideoSettings.hasRecordingDelay()) {
                        recordButtonClickedTS += 1500L;
                    }
                    recordState.paused = false;
                    recordStateLiveData.postValue(recordState);
                }
            }
        }
    }

    public static void stopRecording() {
        recordState.recording = false;
        recordState.paused = false;
        recordState.maxRecordAttemptsReached = false;
        firstAudioFrameReceived = false;
        ScheduledFuture scheduledFuture = scheduledTimeCodeUpdater;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
        scheduledTimeCodeUpdateRunning = false;
        firstVideoKeyFrameReceived = false;
        recordButtonClickedTS = System.currentTimeMillis();
        VideoSettings videoSettings = VideoSettings.instance;
        if (VideoSettings.hasRecordingDelay()) {
            recordButtonClickedTS += 1500L;
        }
        recordStateLiveData.postValue(recordState);
        elapsedTime = 0L;
        recordElapsedTimeLiveData.postValue(0L);
    }

    public static void firstVideoFrameReceived() {
        firstVideoKeyFrameReceived = true;
    }

    public static boolean isMinRecordingTimeReached() {
        return elapsedTime * 1000L >= 3000L;
    }

    public static final void setElapsedTime(long value) {
        elapsedTime = value;
        recordElapsedTimeLiveData.postValue(value);
    }

    // Both first frames must have arrived once five seconds have elapsed.
    public static final boolean checkFirstFrameReceived() {
        return firstAudioFrameReceived && firstVideoKeyFrameReceived || elapsedTime < 5L;
    }
}
