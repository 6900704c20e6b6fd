/*
 * Routes messages on the recorder thread's looper to the recorder; the only handled message drains
 * the video encoder. The recorder is held weakly, so messages that arrive after it has been
 * garbage-collected are dropped.
 */
package com.calmezo.recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler for the recorder thread. Used for messages sent between the Looper and other threads.
 */
public class CalmezoRecorderHandler extends Handler {
    public static final int MSG_DRAIN_ENCODER = 0;
    private WeakReference<CalmezoRecorder> mWeakReference;
    CalmezoRecorderHandler(Looper looper, CalmezoRecorder calmezoRecorder) {
        super(looper);
        mWeakReference = new WeakReference<>(calmezoRecorder);
    }
    @Override
    public void handleMessage(Message inputMessage) {
        int what = inputMessage.what;

        CalmezoRecorder calmezoRecorder = mWeakReference.get();
        if (calmezoRecorder == null) {
            return;
        }
        switch (what) {
            case MSG_DRAIN_ENCODER:
                // obj must be the Boolean end-of-stream flag that drainVideoEncoder boxes into the
                // message; any other type fails this cast.
                calmezoRecorder.handleDrainEncoder((Boolean) inputMessage.obj);
                break;
            default:
                // Any other message code throws on the recorder thread.
                throw new RuntimeException("Unhandled msg what=" + what);
        }
    }
}
