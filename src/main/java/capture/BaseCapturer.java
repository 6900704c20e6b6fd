/*
 * Manages one capture session's lifecycle under a shared lock. startCapture marks the capturer as
 * opening, schedules a ten-second timeout on the main looper and posts a start check to the
 * texture helper's handler. The open callback later stores the session, wraps it in an
 * ActiveSession and wakes any waiters. stopCapture and restartSession tear the session down and
 * post its stop to the texture helper's handler, while onStartTimeout clears the opening flag and
 * reports an error. initialize must run before the others, since the observer and surface handler
 * come from it.
 */
package capture;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import org.webrtc.CapturerObserver;

abstract class BaseCapturer implements Capturer {

    public static final int LIMIT;
    /**
     * Table read by decodeString; entries 15 and 16 also supply that method's seed, offset and
     * size arguments at each call site.
     */
    private static byte[] encodedBytes = {75, 43, -95, 66, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};

    static {
        LIMIT = 140;
    }
    CapturerObserver observer;
    private Handler surfaceHandler;
    ActiveSession activeSession;
    CapturerSession capturerSession;
    /**
     * Set to 3 by startCapture and to 1 by restartSession.
     */
    private int openState;
    boolean running;
    TextureHelper surfaceTextureHelper;

    /**
     * True from startCapture or restartSession until the open callback or onStartTimeout clears
     * it; stopCapture waits on lock while it is set.
     */
    private boolean opening;

    /**
     * Checks it runs on the capture thread and cancels the pending timeout. Then, under the lock,
     * it reports the start to the observer, stores the session, builds an ActiveSession and wakes
     * any stopCapture blocked waiting for the open.
     */
    private final CapturerSession.OpenCallback openCallback = new CapturerSession.OpenCallback() {
        @Override
        public final void onOpened(CapturerSession session) {
            BaseCapturer.this.checkIsOnCaptureThread();
            RemoteLog.info("Capturer: Create session done");
            BaseCapturer.this.mainHandler.removeCallbacks(BaseCapturer.this.timeoutRunnable);
            synchronized (BaseCapturer.this.lock) {
                BaseCapturer.this.observer.onCapturerStarted(true);
                BaseCapturer.this.opening = false;
                BaseCapturer.this.capturerSession = session;
                BaseCapturer.this.activeSession = new ActiveSession(BaseCapturer.this.surfaceTextureHelper, BaseCapturer.this.capturerEvents);
                BaseCapturer.this.running = false;
                BaseCapturer.this.lock.notifyAll();
            }
        }
    };
    private final CapturerSession.SessionListener sessionListener = new SessionListenerImpl(this);
    private final Runnable timeoutRunnable = new TimeoutRunnable(this);
    /**
     * Guards opening, capturerSession and activeSession, and is the monitor for the wait in
     * stopCapture and the notifyAll calls in the callback and the timeout.
     */
    final Object lock = new Object();
    final CapturerEvents capturerEvents;
    private final Handler mainHandler;

    protected abstract void createSession(CapturerSession.OpenCallback openCallback, CapturerSession.SessionListener sessionListener, TextureHelper surfaceTextureHelper);

    public BaseCapturer(CapturerEvents capturerEvents) {
        if (capturerEvents == null) {
            // Fallback that ignores all events.
            capturerEvents = new CapturerEvents() {
                @Override
                public final void onStarted() {
                }

                @Override
                public final void onSurfaceAttached(Surface surface) {
                }

                @Override
                public final void onError(String description) {
                }

                @Override
                public final void onStopped() {
                }

                @Override
                public final void onDisposed() {
                }

                @Override
                public final void onOpening(String str) {
                }
            };
        }
        this.capturerEvents = capturerEvents;
        // The timeout is posted on a main-looper handler, so it fires on the main thread rather
        // than on the surface handler's thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void initialize(TextureHelper surfaceTextureHelper, CapturerObserver observer) {
        this.observer = observer;
        this.surfaceTextureHelper = surfaceTextureHelper;
        Handler handler = null;
        if (surfaceTextureHelper != null) {
            handler = surfaceTextureHelper.getHandler();
        }
        this.surfaceHandler = handler;
    }

    @Override
    public void startCapture() {
        synchronized (this.lock) {
            // A second call while opening or open only logs a warning, so no extra timeout is
            // queued.
            if (!this.opening && this.capturerSession == null) {
                this.opening = true;
                this.openState = 3;
                postTimeout();
            } else {
                RemoteLog.warn("Capturer: Session already open");
            }
        }
    }

    private void postTimeout() {
        // Delay is 10000 ms; the open callback removes this runnable when the session opens in
        // time.
        this.mainHandler.postDelayed(this.timeoutRunnable, 10000L);
        Handler handler = this.surfaceHandler;
        if (handler != null) {
            // A delay of 0 queues the start check behind any work already pending on the surface
            // handler's thread.
            handler.postDelayed(new StartCheckRunnable(this), 0L);
        }
    }

    final void startSession() {
        createSession(this.openCallback, this.sessionListener, this.surfaceTextureHelper);
    }

    @Override
    public void stopCapture() {
        RemoteLog.info("Capturer: Stop capture");
        synchronized (this.lock) {
            // The loop rechecks opening after each wake-up, because wait can return before the
            // flag is cleared.
            while (this.opening) {
                RemoteLog.info("Capturer: Stop capture: Waiting for session to open");
                try {
                    this.lock.wait();
                } catch (InterruptedException e) {
                    RemoteLog.warn("Capturer: Stop capture interrupted while waiting for the session to open.");
                    Thread thread;
                    try {
                        // Class and method are looked up by encoded names.
                        Object[] className = new Object[1];
                        // On interrupt, a class and a no-argument static method named by
                        // decodeString are called reflectively. The Thread returned is interrupted
                        // again, and the method returns without tearing down the session.
                        decodeString((byte) (encodedBytes[15] + 1), encodedBytes[16], (byte) (-encodedBytes[15]), className);
                        Class<?> cls = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeString((byte) (-encodedBytes[15]), encodedBytes[15], (byte) (encodedBytes[15] + 1), methodName);
                        thread = (Thread) cls.getMethod((String) methodName[0], new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(th);
                    }
                    thread.interrupt();
                    return;
                }
            }
            if (this.capturerSession != null) {
                RemoteLog.info("Capturer: Stop capture: Nulling session");
                // Order matters: the active session stops first, then the session's stop is posted
                // to the surface handler, and only after that is the observer told.
                ActiveSession active = this.activeSession;
                if (active != null) {
                    active.stop();
                }
                this.activeSession = null;
                CapturerSession session = this.capturerSession;
                Handler handler = this.surfaceHandler;
                if (handler != null) {
                    handler.post(new SessionStopRunnable(session));
                }
                this.capturerSession = null;
                this.observer.onCapturerStopped();
            } else {
                RemoteLog.info("Capturer: Stop capture: No session open");
            }
        }
        RemoteLog.info("Capturer: Stop capture done");
    }

    @Override
    public void dispose() {
        RemoteLog.info("Capturer: dispose");
        // Disposal only stops capture; this method does not raise onDisposed.
        stopCapture();
    }

    /**
     * Passes when there is no surface handler. Otherwise it compares the object returned by the
     * reflective call with the surface looper's thread and throws RuntimeException on a mismatch.
     */
    final void checkIsOnCaptureThread() {
        Handler handler = this.surfaceHandler;
        if (handler != null) {
            Object current;
            try {
                // Class and method are looked up by encoded names.
                Object[] className = new Object[1];
                decodeString((byte) (encodedBytes[15] + 1), encodedBytes[16], (byte) (-encodedBytes[15]), className);
                Class<?> cls = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeString((byte) (-encodedBytes[15]), encodedBytes[15], (byte) (encodedBytes[15] + 1), methodName);
                current = cls.getMethod((String) methodName[0], new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            if (current != this.surfaceHandler.getLooper().getThread()) {
                RemoteLog.warn("Capturer: Check is on capturer thread failed.");
                throw new RuntimeException("Not on capturer thread.");
            }
        }
    }

    @Override
    public void updateSurfacePreview() {
        RemoteLog.info("Capturer: updatedSurfacePreview");
        Handler handler = this.surfaceHandler;
        if (handler != null) {
            handler.post(new UpdateSurfacePreviewRunnable(this));
        }
    }

    /**
     * Does nothing when the capturer is neither opening nor open. Otherwise it tears down like
     * stopCapture but without notifying the observer, then marks opening again with openState 1
     * and reposts the timeout and start check.
     */
    private void restartSession() {
        RemoteLog.info("Capturer: updatedSurfacePreview internal");
        synchronized (this.lock) {
            if (!this.opening && this.capturerSession == null) {
                RemoteLog.info("Capturer: updatedSurfacePreview: camera is not running.");
                return;
            }
            RemoteLog.info("Capturer: updatedSurfacePreview: Stopping session");
            ActiveSession active = this.activeSession;
            if (active != null) {
                active.stop();
            }
            this.activeSession = null;
            CapturerSession session = this.capturerSession;
            Handler handler = this.surfaceHandler;
            if (handler != null && session != null) {
                handler.post(new SessionStopRunnable(session));
            }
            this.capturerSession = null;
            this.opening = true;
            this.openState = 1;
            postTimeout();
            CapturerSession.SessionListener listener = this.sessionListener;
            if (listener != null) {
                // capturerSession was just set to null, so the listener receives null here.
                listener.onSessionChanged(this.capturerSession);
            }
        }
        RemoteLog.info("Capturer: updatedSurfacePreview done");
    }

    /**
     * Static entry point that lets code outside the class trigger the private restartSession.
     */
    public static void restartSessionOf(BaseCapturer baseCapturer) {
        baseCapturer.restartSession();
    }

    final void onStartTimeout() {
        // Clearing opening under the lock releases any stopCapture blocked in wait; the error is
        // sent after the lock is released. No session is created or cleared here.
        synchronized (this.lock) {
            this.opening = false;
            this.lock.notifyAll();
        }
        CapturerEvents events = this.capturerEvents;
        if (events != null) {
            events.onError("Capturer failed to start within timeout.");
        }
    }

    /**
     * Builds a string of size*3+13 bytes. The first byte is 106 - 7*seed, and each later byte is
     * the previous value minus table[offset+4+i] plus 2, truncated to a byte. The result goes into
     * out[0] through the String constructor that takes a high byte, here 0.
     */
    private static void decodeString(int seed, int offset, short size, Object[] out) {
        // For size 1 the length is 16, and reads reach table[offset+19], so offset+19 must stay
        // inside the 31-entry table.
        int length = size * 3 + 13;
        byte[] table = encodedBytes;
        int value = 106 - seed * 7;
        int position = offset + 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index = 0;
        if (table == null) {
            value = position - last + 2;
        }
        while (true) {
            chars[index] = (byte) value;
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            index++;
            value = value - table[position] + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is not checked at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
