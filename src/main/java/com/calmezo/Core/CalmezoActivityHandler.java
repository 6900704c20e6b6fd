/*
 * Routes messages posted to the activity's handler to the activity. Each of the three action codes
 * calls one CalmezoActivity method, NO_MSG is ignored, and any other code throws.
 */
package com.calmezo.Core;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class CalmezoActivityHandler extends Handler {
    static final int MSG_UPDATE_SCREEN = 20,
            MSG_CONTINUE_RESUMING = 23,
            MSG_RESUME_RENDERING = 24;
    private static final int NO_MSG = -1;
    /**
     * A weak reference means queued messages do not keep the activity alive. Once it has been
     * collected, handleMessage drops every message.
     */
    private WeakReference<CalmezoActivity> mWeakActivity;

    CalmezoActivityHandler(CalmezoActivity activity){
        mWeakActivity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message inputMessage) {
        final int what = inputMessage.what;
        final CalmezoActivity FA = mWeakActivity.get();
        if(FA == null) return;
        switch (what) {
            case MSG_CONTINUE_RESUMING:
                FA.continueResuming();
                break;
            case MSG_UPDATE_SCREEN:
                FA.createSurfaces();
                break;
            case MSG_RESUME_RENDERING:
                FA.resumeRendering();
                break;
            case NO_MSG:
                break;
            default:
                // Codes outside the three actions and NO_MSG fail loudly, so a new message code
                // needs its own case here.
                throw new RuntimeException("Unhandled msg what=" + what);
        }
    }
}
