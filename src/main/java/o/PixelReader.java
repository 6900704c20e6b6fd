/*
 * Renders frames through the GlRenderer base and copies each drawn frame into a 320x180,
 * 4-bytes-per-pixel buffer that callers collect with getPixels(). drawFrame() and getPixels() pass
 * the buffer back and forth through the pendingRead flag under the object's lock, so a new frame
 * is read only after the previous one has been taken. The static dispatchState and flush methods
 * give outside callers access to the private state handling and observer registration.
 */
package o;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PixelReader extends GlRenderer {
    private final int bytesPerPixel;
    private final int height;
    private final ValueObserver<RenderState> queue;
    private final int width;
    private boolean pendingRead;
    private ByteBuffer pixelBuffer;

    public PixelReader() {
        super(App.Companion.getContext(), null, false, false, 12, null);

        width = 320;
        height = 180;
        bytesPerPixel = 4;

        queue = new PixelReaderObserver(this);
        // The primary and secondary layers are added before start() so they are in place for the
        // first frame.
        getLayers().add(getPrimaryLayer());
        getLayers().add(getSecondaryLayer());
        new Handler(Looper.getMainLooper())
                .post(new PixelReaderRunnable(this));

        start();
    }

    private static final void bindQueue(PixelReader raw, RenderState raw2) {
        raw.onStateChanged(raw2);
    }

    private static final void drainQueue(PixelReader raw) {
        // Drop any earlier registration before observing again, so the observer is attached once
        LiveData data = RenderStateStore.getState();
        data.ForegroundServiceStartNotAllowedException(raw.queue);
        RenderStateStore.getState().value(raw.queue);
    }

    public final byte[] getPixels() {
        synchronized (this) {
            // Returns the live backing array, not a copy, and clears pendingRead so the next
            // drawFrame() overwrites it.
            if (height != 0 && pixelBuffer != null) {
                pendingRead = false;
                return pixelBuffer.array();
            }
            return null;
        }
    }

    @Override
    public final void drawFrame() {
        super.drawFrame();

        // Read back one frame; the next read waits until getPixels() has consumed it
        synchronized (this) {
            if (width != 0 && !pendingRead) {
                if (pixelBuffer == null) {
                    // Allocated lazily on the first read, and again after release(): 320 * 180 * 4
                    // = 230400 bytes.
                    ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * bytesPerPixel);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    pixelBuffer = buffer;
                }

                GLES20.glReadPixels(0, 0, width, height, 6408, 5121, (Buffer) pixelBuffer);

                ByteBuffer buffer = pixelBuffer;
                if (buffer != null) {
                    ((Buffer) buffer).rewind();
                }
                pendingRead = true;
            }
        }
    }

    @Override
    public final void release() {
        synchronized (this) {
            ByteBuffer buffer = pixelBuffer;
            if (buffer != null) {
                ((Buffer) buffer).clear();
            }

            // Nulling the buffer and clearing pendingRead lets a later drawFrame() allocate a new
            // buffer and read again.
            pixelBuffer = null;
            pendingRead = false;
        }

        super.release();
    }

    public static void dispatchState(PixelReader raw, RenderState raw2) {
        bindQueue(raw, raw2);
    }

    public static void flush(PixelReader raw) {
        drainQueue(raw);
    }
}
