/*
 * Captures microphone audio on a dedicated HandlerThread, can echo it to an AudioTrack for
 * headphone monitoring, and reports levels, raw data and lifecycle events through listeners.
 * start() applies an optional RecorderConfig, starts the worker thread and posts one long-running
 * task that builds the AudioRecord, starts it and then stays in readPCM16Data or readPCMFloatData
 * while state is STATE_INITIALIZED. stop() changes state so that loop ends, then posts a release
 * task to the same looper, which therefore runs only after the loop returns. That task frees the
 * recorder and track, quits the thread and notifies threadLock, so a start() waiting on
 * beingStopped can go on. Every listener callback runs on the worker thread.
 */
package com.calmezo.recorder;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;

public class CalmezoAudioCapture
{
    // CLASS TAG
    private static final String TAG = CalmezoAudioCapture.class.getSimpleName();

    // AUDIO CHANNEL SOURCE
    private int audioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;

    // SAMPLE RATE
    private int audioSampleRate = 44100;

    // NUMBER OF CHANNELS
    private int numAudioChannels = 1;

    // HEAD PHONE MONITORING
    private boolean headphoneMonitoring = false;

    // PCM FLOAT ENCODING
    private boolean usePCMFloat = false;

    // READING MODE (SYNC by default)
    @SuppressLint("InlinedApi")
    private int readMode = AudioRecord.READ_BLOCKING;

    // AUDIO DATA CAPTURE/ENCODE STATE
    private static final int STATE_UNINITIALIZED = 0;

    /**
     * Set on the worker right after the AudioRecord is built, before the recorder is known to be
     * ready; both read loops keep running only while state holds this value.
     */
    private static final int STATE_INITIALIZED  = 1;

    /**
     * start() refuses to run in this state until stop() resets state to STATE_UNINITIALIZED.
     */
    private static final int STATE_ERROR  = -1;

    // AUDIO GAIN
    private float audioGain = 1.0f;

    /**
     * setAudioGain clamps into this range, so a request of 1.5 becomes 1.2 and -0.3 becomes 0.
     */
    private static final Range<Float> AUDIO_GAIN_RANGE = new Range<>(0f, 1.2f);

    // AUDIO DATA BUFFER SIZE
    private int bufferSize;

    // AUDIO CAPTURE/ENCODE STATE
    private int state = STATE_UNINITIALIZED;

    // BEING STOPPED
    private boolean beingStopped = false;

    // WORKER HANDLER (HANDLER_THREAD)
    private Handler handler;

    // WORKER THREAD (WORKER_HANDLER_THREAD)
    private HandlerThread thread;

    // DEFAULT AUDIO RECORDER
    private AudioRecord aRecorder = null;

    // WORKER THREAD LOCK OBJECT
    private final Object threadLock = new Object();

    // DEFAULT AUDIO TRACK
    private static AudioTrack atrack = null;

    // AUDIO CAPTURE STATE LISTENER
    interface AudioCaptureStateListener //PACKAGE ACCESS
    {
        // ON CALMEZO AUDIO CAPTURE STARTED
        public void onCalmezoAudioCaptureStarted();

        // ON CALMEZO AUDIO CAPTURE STOPPED
        public void onCalmezoAudioCaptureStopped();

        //  ON ERROR
        public void onError(int errno, String err_str, Throwable throwable);
    }

    // AUDIO CAPTURE LEVEL LISTENER
    public interface AudioCaptureLevelListener
    {
        // ON AUDIO LEVEL UPDATED
        public void onAudioLevelUpdated(int audioLevel);
    }

    // AUDIO DATA CAPTURED LISTENER
    interface AudioCaptureDataListener //PACKAGE ACCESS
    {
        // ON NEW AUDIO DATA RECEIVED
        public void onNewAudioDataReceived(byte[] buffer,
                                           int bufferSize,
                                           long timestamp);
    }

    // MEMBER VARIABLES
    private AudioCaptureStateListener  stateListener  = null;

    /**
     * Called once per successful read with the RMS level of that block; it is public, unlike the
     * other two listener fields.
     */
    private AudioCaptureLevelListener  levelListener  = null;

    /**
     * Fed only by readPCM16Data, which passes a little-endian byte copy of each block together
     * with the number of valid bytes.
     */
    private AudioCaptureDataListener   dataListener   = null;

    // START THE AUDIO CAPTURE SESSION
    public void start(RecorderConfig config)
    {
        // WAIT FOR A PENDING STOP TO FINISH
        //
        if (beingStopped)
        {
            // Blocks the caller until the release task posted by stop() clears beingStopped and
            // calls notify(); if interrupted, the stack trace is printed and start() carries on
            // anyway.
            synchronized (threadLock)
            {
                try
                {
                    threadLock.wait();
                }
                catch (InterruptedException ie)
                {
                    ie.printStackTrace();
                }
            }
        }

        // CHECK CALMEZO AUDIO CAPTURE STATE
        //
        if(state == STATE_INITIALIZED)
        {
            // A second start() without stop() would leave a new worker thread and recorder running
            // beside the old ones.
            throw new RuntimeException("CalmezoAudioCapture is already started, call stop() for a new configuration first.");
        }
        else if(state == STATE_ERROR)
        {
            throw new RuntimeException("configure() cannot be called if the current state is STATE_ERROR, call stop() first.");
        }

        // APPLY CONFIG IF ANY
        //
        if(config != null)
        {
            // Voice processing takes priority and selects VOICE_RECOGNITION, audio source code 1
            // selects CAMCORDER, and anything else selects DEFAULT. With a null config the
            // previous field values stay, which at first are VOICE_RECOGNITION, 44100 Hz, mono, no
            // monitoring and 16-bit PCM.
            if(config.isVoiceProcessingEnabled())
            {
                audioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;
            }
            else if(config.getAudioSource() == 1)
            {
                audioSource = MediaRecorder.AudioSource.CAMCORDER;
            }
            else
            {
                audioSource = MediaRecorder.AudioSource.DEFAULT;
            }

            // These fields are read later on the worker thread, inside the posted task.
            audioSampleRate     = config.getAudioSampleRate();
            numAudioChannels    = config.getNumAudioChannels();
            headphoneMonitoring = config.isHeadphoneMonitoringEnabled();
            usePCMFloat         = config.usePCMFloat();
        }

        // DEFINE WORKER THREAD
        //
        synchronized (threadLock)
        {
            // Each start() creates a fresh HandlerThread; stop() quits it and clears the field.
            thread = new HandlerThread(TAG);
            thread.setPriority(Thread.NORM_PRIORITY);
            thread.start();

            // DEFINE HANDLER THREAD
            //
            handler = new Handler(thread.getLooper());
            // This task holds the looper for the whole session, because the read loop only returns
            // after stop() changes state. Anything else posted to this handler, including stop()'s
            // release task, waits behind it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // SETUP AUDIO RECORD
                    //
                    int audioINFormat = (numAudioChannels == 1) ? AudioFormat.CHANNEL_IN_MONO
                            : AudioFormat.CHANNEL_IN_STEREO;

                    // Any channel count other than 1 selects stereo input.
                    int pcmFormat = usePCMFloat ? AudioFormat.ENCODING_PCM_FLOAT
                            : AudioFormat.ENCODING_PCM_16BIT;

                    // GET AUDIO BUFFER SIZE
                    bufferSize = AudioRecord.getMinBufferSize(audioSampleRate,
                            audioINFormat, pcmFormat);

                    // The recorder buffer is exactly the reported minimum in bytes. The read loops
                    // size their arrays from it, e.g. a minimum of 3584 bytes gives 1792 shorts or
                    // 896 floats per read.
                    aRecorder = new AudioRecord(audioSource, audioSampleRate,
                            audioINFormat, pcmFormat,
                            bufferSize);

                    // Set before the recorder is confirmed ready, so the read loop's condition
                    // already holds when it is entered.
                    state = STATE_INITIALIZED;

                    // SPIN/WAIT FOR AUDIO RECORDER TO INITIALIZE
                    //
                    long aRStartTime = System.currentTimeMillis();
                    // Busy-waits for up to 3000 ms for the recorder to report STATE_INITIALIZED;
                    // startRecording() is called next whether or not that happened.
                    while(	aRecorder.getState() !=
                            AudioRecord.STATE_INITIALIZED &&
                            (System.currentTimeMillis() - aRStartTime) <= 3000 )
                    {
                        // SPIN-WAIT
                    }

                    // START RECORDING AUDIO
                    aRecorder.startRecording();

                    // SETUP HEADPHONE MONITORING (DEFAULT AUDIO TRACK) IF ANY
                    //
                    if(headphoneMonitoring)
                    {
                        // The monitoring track reuses the recorder's sample rate, channel count
                        // and byte buffer size, and is always opened with 16-bit encoding.
                        int audioOUTFormat = (numAudioChannels == 1)
                                ? AudioFormat.CHANNEL_OUT_MONO
                                : AudioFormat.CHANNEL_OUT_STEREO;

                        atrack = new AudioTrack(AudioManager.STREAM_MUSIC, audioSampleRate,
                                audioOUTFormat, AudioFormat.ENCODING_PCM_16BIT,
                                bufferSize, AudioTrack.MODE_STREAM);
                        // Playback rate is set to the capture rate so the echoed audio plays at
                        // its recorded speed.
                        atrack.setPlaybackRate(audioSampleRate);
                        atrack.play();
                    }

                    // NOTIFY LISTENER
                    if ( stateListener != null )
                    {
                        stateListener.onCalmezoAudioCaptureStarted();
                    }

                    // READ AUDIO DATA FROM RECORDER
                    //
                    if(usePCMFloat &&
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {
                        // read(float[]) with a read mode needs API level M, so below M the 16-bit
                        // loop is used even when float output was requested.
                        readPCMFloatData();
                    }
                    else
                    {
                        readPCM16Data();
                    }
                }
            });
        }
    }

    /**
     * Stops only when a session exists; start() then blocks on beingStopped until the posted
     * release task has finished.
     */
    public void restart(RecorderConfig config)
    {
        // RELEASE
        if(state != STATE_UNINITIALIZED)
        {
            stop();
        }

        // RE-START
        start(config);
    }

    // READ 16 BIT PCM DATA FROM LOW LATENCY RECORDER
    //
    private void readPCM16Data()
    {
        // LOCAL VARIABLES
        //
        long timestamp;

        byte[] bdata = null;

        int count;

        // Two bytes per 16-bit sample, so this array covers the minimum buffer measured in bytes.
        short[] sdata = new short[bufferSize / 2];

        // Ends when stop() sets state to STATE_UNINITIALIZED; with the default READ_BLOCKING mode,
        // each pass waits in read() until data arrives.
        while (state == STATE_INITIALIZED && aRecorder != null)
        {
            // The overload with a read mode exists only from API level M; older devices use the
            // plain blocking read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                count = aRecorder.read(sdata, 0,
                        sdata.length, readMode);
            }
            else
            {
                count = aRecorder.read(sdata, 0, sdata.length);
            }

            // A monotonic nanoTime stamp taken once read() returns, so it marks when the block
            // reached this code rather than when it was captured.
            timestamp = System.nanoTime();

            if (count > 0)
            {
                // Running sum of squared samples, used for the RMS level further down.
                double d = 0;

                if (audioGain != 1.0f)
                {
                    for (int i = 0; i < count; i++)
                    {
                        short s = sdata[i];
                        sdata[i] = (short) (s * audioGain);
                        d += (s * s);
                    }
                }
                else
                {
                    for (int i = 0; i < count; i++)
                    {
                        short s = sdata[i];
                        d += (s * s);
                    }
                }

                // WRITE RECORDED AUDIO DATA TO ACTIVE AUDIO TRACK IF ANY
                if (atrack != null &&
                        atrack.getState() == AudioTrack.STATE_INITIALIZED)
                {
                    // Writes only the count samples just read. Negative results are passed to the
                    // state listener for the four named error codes and silently dropped for any
                    // other code.
                    int aTrackRetVal = atrack.write(sdata, 0, count);
                    if(aTrackRetVal < 0 && stateListener != null)
                    {
                        switch (aTrackRetVal)
                        {
                            case AudioTrack.ERROR:
                                stateListener.onError(aTrackRetVal, "AudioTrack: ERROR", null);
                                break;
                            case AudioTrack.ERROR_BAD_VALUE:
                                stateListener.onError(aTrackRetVal, "AudioTrack: ERROR_BAD_VALUE", null);
                                break;
                            case AudioTrack.ERROR_DEAD_OBJECT:
                                stateListener.onError(aTrackRetVal, "AudioTrack: ERROR_DEAD_OBJECT", null);
                                break;
                            case AudioTrack.ERROR_INVALID_OPERATION:
                                stateListener.onError(aTrackRetVal, "AudioTrack: ERROR_INVALID_OPERATION", null);
                                break;
                            default:
                                break;
                        }
                    }
                }

                // NOTIFY LISTENER OF NEW AUDIO DATA
                if (dataListener != null)
                {
                    // Converts the whole array, not just count samples, and clears it; count * 2
                    // tells the listener how many leading bytes are valid.
                    bdata = short2byte(sdata);
                    dataListener.onNewAudioDataReceived(bdata, count * 2,
                            timestamp);
                }

                // NOTIFY LEVEL LISTENER
                if (levelListener != null)
                {
                    // RMS of the block scaled by gain, e.g. samples 300 and -400 give (90000 +
                    // 160000) / 2 = 125000, sqrt about 353.6, so 353 at gain 1.
                    int soundLevel = (int) (Math.sqrt(d / count) * audioGain);
                    levelListener.onAudioLevelUpdated(soundLevel);
                }
            }
            else if (count < 0 && stateListener != null)
            {
                // A count of zero is ignored; negative codes other than these four produce no
                // callback.
                switch (count)
                {
                    case AudioRecord.ERROR:
                        stateListener.onError(count, "AudioRecord: ERROR", null);
                        break;
                    case AudioRecord.ERROR_BAD_VALUE:
                        stateListener.onError(count, "AudioRecord: ERROR_BAD_VALUE", null);
                        break;
                    case AudioRecord.ERROR_DEAD_OBJECT:
                        stateListener.onError(count, "AudioRecord: ERROR_DEAD_OBJECT", null);
                        break;
                    case AudioRecord.ERROR_INVALID_OPERATION:
                        stateListener.onError(count, "AudioRecord: ERROR_INVALID_OPERATION", null);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Little-endian conversion, low byte first: 0x1234 becomes 0x34, 0x12 and -2 (0xFFFE) becomes
     * 0xFE, 0xFF. Each source sample is zeroed after it is copied.
     */
    private byte[] short2byte(short[] sData)
    {
        int shortArrsize = sData.length;
        byte[] bytes = new byte[shortArrsize * 2];
        for (int i = 0; i < shortArrsize; i++)
        {
            bytes[i * 2]     = (byte) (sData[i] & 0xFF);
            bytes[i * 2 + 1] = (byte) (sData[i] >> 8);
            sData[i] = 0;
        }
        return bytes;
    }

    // READ FLOAT PCM DATA FROM LOW LATENCY RECORDER
    //
    @TargetApi(Build.VERSION_CODES.M)
    private void readPCMFloatData()
    {
        int count;

        // Four bytes per float sample, so this array holds a quarter as many elements as the
        // buffer has bytes.
        float[] fdata = new float[bufferSize/4];

        // Exits only through a state change made by stop().
        while (state == STATE_INITIALIZED)
        {
            count = aRecorder.read(fdata, 0, fdata.length, readMode);

            if (count > 0)
            {
                double d = 0;
                if(audioGain != 1.0)
                {
                    for (int i = 0; i < count; i++)
                    {
                        float f = fdata[i];
                        fdata[i] = f * audioGain;
                        d += (f * f);
                    }
                }
                else
                {
                    for (int i = 0; i < count; i++)
                    {
                        float f = fdata[i];
                        d += (f * f);
                    }
                }

                // WRITE RECORDED AUDIO DATA TO ACTIVE AUDIO TRACK IF ANY
                if (atrack != null &&
                        atrack.getState() == AudioTrack.STATE_INITIALIZED)
                {
                    // A blocking write, so the loop waits here until the track has taken every
                    // sample before it reads again.
                    int aTrackRetVal = atrack.write(fdata, 0, count,
                            AudioTrack.WRITE_BLOCKING);
                    if(aTrackRetVal < 0 && stateListener != null)
                    {
                        switch (aTrackRetVal)
                        {
                            case AudioTrack.ERROR:
                                stateListener.onError(aTrackRetVal, "AudioTrack: ERROR", null);
                                break;
                            case AudioTrack.ERROR_BAD_VALUE:
                                stateListener.onError(aTrackRetVal, "AudioTrack: ERROR_BAD_VALUE", null);
                                break;
                            case AudioTrack.ERROR_DEAD_OBJECT:
                                stateListener.onError(aTrackRetVal, "AudioTrack: ERROR_DEAD_OBJECT", null);
                                break;
                            case AudioTrack.ERROR_INVALID_OPERATION:
                                stateListener.onError(aTrackRetVal, "AudioTrack: ERROR_INVALID_OPERATION", null);
                                break;
                            default:
                                break;
                        }
                    }
                }

                // NOTIFY LEVEL LISTENER
                int soundLevel = (int)Math.sqrt(d / count);
                // The level is computed directly from the float sum, with no gain factor applied.
                if (levelListener != null)
                {
                    levelListener.onAudioLevelUpdated(soundLevel);
                }
            }
            else
            {
                if (count < 0 && stateListener != null)
                {
                    switch (count)
                    {
                        case AudioRecord.ERROR:
                            stateListener.onError(count, "AudioRecord: ERROR", null);
                            break;
                        case AudioRecord.ERROR_BAD_VALUE:
                            stateListener.onError(count, "AudioRecord: ERROR_BAD_VALUE", null);
                            break;
                        case AudioRecord.ERROR_DEAD_OBJECT:
                            stateListener.onError(count, "AudioRecord: ERROR_DEAD_OBJECT", null);
                            break;
                        case AudioRecord.ERROR_INVALID_OPERATION:
                            stateListener.onError(count, "AudioRecord: ERROR_INVALID_OPERATION", null);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    // STOP THE AUDIO CAPTURE SESSION
    //
    public void stop()
    {
        // Set before posting, so the running read loop sees the new state on its next check,
        // returns, and frees the looper for the release task below.
        beingStopped = true;
        state = STATE_UNINITIALIZED;

        // RELEASE ALL RECORDING AND MONITORING RESOURCES
        //
        if(handler != null)
        {
            // Runs on the worker thread after the read loop has returned, so the recorder is never
            // released while a read() is using it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // RELEASE HEADPHONE MONITORING AUDIO TRACK
                    if(atrack != null)
                    {
                        // The static monitoring track is released first and cleared, so a later
                        // session starts without one unless monitoring is enabled again.
                        atrack.release();
                        atrack = null;
                    }

                    // RELEASE AUDIO RECORDER
                    if (aRecorder != null)
                    {
                        aRecorder.release();
                        aRecorder = null;
                    }

                    // RELEASE HANDLER AND WORKER THREAD
                    synchronized (threadLock)
                    {
                        if(thread != null)
                        {
                            // quitSafely lets messages that are already due finish, then stops the
                            // looper so the worker thread can end.
                            thread.quitSafely();
                        }

                        thread = null;
                        handler = null;

                        // GC
                        System.gc();

                        // NOTIFY LISTENER
                        if ( stateListener != null )
                        {
                            // The stopped callback runs while threadLock is held, before a waiting
                            // start() is released.
                            stateListener.onCalmezoAudioCaptureStopped();
                        }

                        // UPDATE beingStopped and notify threadLock ...
                        beingStopped = false;
                        // Wakes one start() that is blocked in threadLock.wait().
                        threadLock.notify();
                    }
                }
            });
        }
        else
        {
            // UPDATE beingStopped and notify threadLock ...
            synchronized (threadLock)
            {
                // No worker has been created yet, so nothing needs releasing; the flag is cleared
                // and any waiter woken at once.
                beingStopped = false;
                threadLock.notify();
            }
        }
    }

    // GET THE AUDIO STREAM STATE
    public int getState() {  return state; }

    // SET AUDIO GAIN (0.0 - 1.2)
    public void setAudioGain(float audioGain)
    {
        // Takes effect on the next block read, because both read loops check audioGain on every
        // pass.
        this.audioGain = AUDIO_GAIN_RANGE.clamp(audioGain);
    }

    // SET AUDIO LEVEL LISTENER
    public void setAudioLevelListener(AudioCaptureLevelListener  listener)
    {
        // Null turns level reporting off; the loops check for null before each callback.
        this.levelListener = listener;
    }

    // SET AUDIO DATA LISTENER
    void setAudioDataListener(AudioCaptureDataListener   listener)
    {
        // Package-private; null stops the byte conversion in the 16-bit loop.
        this.dataListener = listener;
    }
}
