/*
 * Declares a frame decoder over a ByteBuffer that advances through frames and yields each as a
 * Bitmap. Its nested Callback obtains and releases byte arrays, int arrays and bitmaps of
 * requested sizes.
 */
package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface FrameDecoder {
    public interface Callback {
        byte[] obtainByteArray(int size);

        void release(byte[] bytes);

        void release(int[] ints);

        int[] obtainIntArray(int size);

        Bitmap obtain(int width, int height, Bitmap.Config config);

        void release(Bitmap bitmap);
    }

    void advance();

    void setBitmapConfig(Bitmap.Config config);

    int getFrameCount();

    ByteBuffer getData();

    int getCurrentFrameIndex();

    Bitmap getNextFrame();

    int getNextDelay();

    int getByteSize();

    void clear();
}
