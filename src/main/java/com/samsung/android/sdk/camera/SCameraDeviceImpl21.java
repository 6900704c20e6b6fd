/*
 * Wraps an Android camera2 CameraDevice so it can be driven through the SCameraDevice API,
 * forwarding each call to the platform device held in mCameraDevice. The closed flag in mClosed is
 * shared by all methods: close sets it once, and every device operation other than close first
 * calls checkIfClosed so it fails fast with IllegalStateException. createCaptureSession checks its
 * arguments, then adapts the platform session callbacks into the wrapper's callback type, creating
 * one SCameraCaptureSession per session on first use. Reprocess and constrained high-speed
 * operations pass the closed check and then throw UnsupportedOperationException.
 */
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.samsung.android.sdk.camera.params.InputConfiguration;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import o.clearPressedItem;

class SCameraDeviceImpl21 extends SCameraDevice {
    // Counters driving the parity checks spread through the methods below.
    private static int sState = 1;
    /**
     * Long key handed to clearPressedItem.asInterface and also multiplied into the per-character
     * mask in decryptString.
     */
    private static long sKey = -7282023420944660578L;
    private static int sSeed;
    /**
     * The platform device every delegating method forwards to.
     */
    protected CameraDevice mCameraDevice;
    /**
     * Starts false; flipped to true only by close, read by checkIfClosed.
     */
    protected final AtomicBoolean mClosed = new AtomicBoolean();

    // Decodes an encoded string literal; the first four chars of the decoded buffer act as the key.
    private static String decryptString(char[] encoded) {
        int i = sSeed + 113;
        sState = i % 128;
        int i2 = i % 2;
        char[] chars = clearPressedItem.asInterface(sKey, encoded);
        for (int j = 4; j < chars.length; j++) {
            chars[j] = (char) (int) (chars[j] ^ chars[j % 4] ^ (j - 4) * sKey);
            int k = sState + 23;
            sSeed = k % 128;
            int k2 = k % 2;
        }
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Resolves where callbacks are delivered. A non-null handler is returned as given. Otherwise a
     * new Handler is bound to the calling thread's Looper. A thread with no Looper gets
     * IllegalArgumentException.
     */
    protected static Handler checkHandler(Handler handler) {
        int i = sState + 103;
        sSeed = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (handler != null) {
            return handler;
        }
        int i3 = sSeed + 109;
        sState = i3 % 128;
        // Null on any thread that never called Looper.prepare, which is the usual case for plain
        // worker threads.
        Looper myLooper = Looper.myLooper();
        if (i3 % 2 == 0) {
            ((SCameraDeviceImpl21) null).superHashCode();
        }
        if (myLooper != null) {
            return new Handler(myLooper);
        }
        throw new IllegalArgumentException("No handler given, and current thread has no looper!");
    }

    /**
     * Keeps the platform device as given; mClosed starts false, so the wrapper is usable at once.
     */
    SCameraDeviceImpl21(CameraDevice cameraDevice) {
        this.mCameraDevice = cameraDevice;
    }

    /**
     * Guard run at the top of every device operation except close; once close has run, each of
     * them throws IllegalStateException.
     */
    protected void checkIfClosed() {
        int i = sState + 83;
        sSeed = i % 128;
        boolean closed = this.mClosed.get();
        if (i % 2 != 0) {
            int i3 = 22 / 0;
        }
        if (closed) {
            throw new IllegalStateException("Device was already closed");
        }
        int i2 = sSeed + 79;
        sState = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public void close() {
        int z = sSeed + 21;
        sState = z % 128;
        // getAndSet returns the previous value, so only the first caller sees false and closes the
        // platform device. Repeat or concurrent calls, including the one from finalize, do
        // nothing.
        if (!this.mClosed.getAndSet(true)) {
            this.mCameraDevice.close();
            return;
        }
        int i = sState + 3;
        sSeed = i % 128;
        int i2 = i % 2;
    }

    @Override
    public String getId() {
        int i = sSeed + 97;
        sState = i % 128;
        int i2 = i % 2;
        checkIfClosed();
        // Read after the closed check, so a closed wrapper throws instead of returning a stale id.
        String id = this.mCameraDevice.getId();
        int i3 = sState + 125;
        sSeed = i3 % 128;
        if (i3 % 2 == 0) {
            return id;
        }
        ((SCameraDeviceImpl21) null).superHashCode();
        return id;
    }

    @Override // com.samsung.android.sdk.camera.SCameraDevice
    public SCaptureRequest.Builder createCaptureRequest(int i) throws CameraAccessException {
        checkIfClosed();
        // The template value is passed to the platform unchanged, and its CameraAccessException
        // propagates. The platform builder is wrapped so callers only see the SCaptureRequest
        // type.
        SCaptureRequest.Builder builder = new SCaptureRequest.Builder(this.mCameraDevice.createCaptureRequest(i));
        int i2 = sState + 47;
        sSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 94 / 0;
        }
        return builder;
    }

    @Override // com.samsung.android.sdk.camera.SCameraDevice
    public void createCaptureSession(List<Surface> list, SCameraCaptureSession.StateCallback stateCallback, Handler handler) throws CameraAccessException {
        int i = sSeed + 27;
        sState = i % 128;
        int i2 = i % 2;
        checkIfClosed();
        // The checks run in a fixed order: closed state, then outputs, then callback. A null or
        // empty list therefore reports the outputs message even when the callback is also null.
        if (list != null) {
            int i3 = sSeed + 69;
            sState = i3 % 128;
            boolean empty = list.isEmpty();
            if (i3 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            if (!empty) {
                if (stateCallback != null) {
                    // Adapter that turns each platform session callback into the matching call on
                    // the caller's SCameraCaptureSession.StateCallback, on the resolved handler.
                    this.mCameraDevice.createCaptureSession(list, new CameraCaptureSession.StateCallback() {
                        // Filled lazily by whichever callback arrives first and reused afterwards,
                        // so all callbacks for one session hand the caller the same wrapper
                        // object.
                        SCameraCaptureSession mSession = null;

                        @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
                        public void onActive(CameraCaptureSession cameraCaptureSession) {
                            // Each callback repeats the null check because the platform may
                            // deliver any of them first, for example onConfigureFailed without
                            // onConfigured.
                            if (this.mSession == null) {
                                this.mSession = SCameraCaptureSession.createImpl(SCameraDeviceImpl21.this, cameraCaptureSession);
                            }
                            stateCallback.onActive(this.mSession);
                        }

                        @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
                        public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                            if (this.mSession == null) {
                                this.mSession = SCameraCaptureSession.createImpl(SCameraDeviceImpl21.this, cameraCaptureSession);
                            }
                            stateCallback.onConfigured(this.mSession);
                        }

                        @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
                        public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                            if (this.mSession == null) {
                                this.mSession = SCameraCaptureSession.createImpl(SCameraDeviceImpl21.this, cameraCaptureSession);
                            }
                            stateCallback.onConfigureFailed(this.mSession);
                        }

                        @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
                        public void onClosed(CameraCaptureSession cameraCaptureSession) {
                            if (this.mSession == null) {
                                this.mSession = SCameraCaptureSession.createImpl(SCameraDeviceImpl21.this, cameraCaptureSession);
                            }
                            stateCallback.onClosed(this.mSession);
                        }

                        @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
                        public void onReady(CameraCaptureSession cameraCaptureSession) {
                            if (this.mSession == null) {
                                this.mSession = SCameraCaptureSession.createImpl(SCameraDeviceImpl21.this, cameraCaptureSession);
                            }
                            stateCallback.onReady(this.mSession);
                        }

                        @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
                        public void onSurfacePrepared(CameraCaptureSession cameraCaptureSession, Surface surface) {
                            if (this.mSession == null) {
                                this.mSession = SCameraCaptureSession.createImpl(SCameraDeviceImpl21.this, cameraCaptureSession);
                            }
                            stateCallback.onSurfacePrepared(this.mSession, surface);
                        }
                    }, checkHandler(handler));
                    return;
                }
                throw new IllegalArgumentException("callback must not be null");
            }
        }
        throw new IllegalArgumentException("outputs must be a non-null, non-empty list");
    }

    @Override // com.samsung.android.sdk.camera.SCameraDevice
    public void createConstrainedHighSpeedCaptureSession(List<Surface> list, SCameraCaptureSession.StateCallback stateCallback, Handler handler) throws CameraAccessException {
        checkIfClosed();
        // Refused outright, but only after the closed check, so a closed device reports
        // IllegalStateException instead.
        throw new UnsupportedOperationException(decryptString(new char[0]).intern());
    }

    @Override // com.samsung.android.sdk.camera.SCameraDevice
    public SCaptureRequest.Builder createReprocessCaptureRequest(STotalCaptureResult sTotalCaptureResult) throws CameraAccessException {
        checkIfClosed();
        // Like the high-speed case: closed state is checked first, then the operation is refused.
        throw new UnsupportedOperationException(decryptString(new char[0]).intern());
    }

    @Override // com.samsung.android.sdk.camera.SCameraDevice
    public void createReprocessableCaptureSession(InputConfiguration inputConfiguration, List<Surface> list, SCameraCaptureSession.StateCallback stateCallback, Handler handler) throws CameraAccessException {
        checkIfClosed();
        try {
            // The catch rethrows the same exception unchanged, so callers still see
            // UnsupportedOperationException.
            throw new UnsupportedOperationException(decryptString(new char[0]).intern());
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        int i = sSeed + 5;
        sState = i % 128;
        try {
            close();
        } finally {
            super.finalize();
        }
        if (i % 2 == 0) {
            int i2 = 2 / 0;
        }
    }

    /**
     * Returns the hash code computed by the superclass implementation rather than by any override
     * in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
