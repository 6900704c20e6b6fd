/*
 * Releases session tasks through a handler bound to the main looper. dispatchRelease chooses
 * between releasing inline and sending a message with what 1, which MessageCallback turns back
 * into a release() call on the main thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class SerialDispatcher {
    private final Handler handler;
    /**
     * Set only while an inline release runs under the instance lock. Because the lock is
     * reentrant, a release requested from inside that release on the same thread sees true and is
     * posted instead of nested.
     */
    private boolean isReleasing;

    static final class MessageCallback implements Handler.Callback {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message message) {
            // Messages with any other what are not handled here; returning false lets the
            // Handler's own handleMessage process them.
            if (message.what != 1) {
                return false;
            }
            ((SessionTask) message.obj).release();
            return true;
        }
    }

    SerialDispatcher() {
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    }

    // Releases at once unless a release is already running or deferral is requested; otherwise posts it to the main looper.
    final void dispatchRelease(SessionTask<?> sessionTask, boolean z) {
        synchronized (this) {
            if (!this.isReleasing) {
                if (!z) {
                    this.isReleasing = true;
                    sessionTask.release();
                    this.isReleasing = false;
                    return;
                }
            }
            this.handler.obtainMessage(1, sessionTask).sendToTarget();
        }
    }
}
