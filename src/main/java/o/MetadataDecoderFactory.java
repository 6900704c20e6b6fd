/*
 * Supplies Bitmaps and byte or int arrays for decoding. Bitmap requests and returns go to
 * delegate; arrays come from format when it is set, and without it each request allocates a new
 * array and returned arrays are dropped.
 */
package o;

import android.graphics.Bitmap;

public final class MetadataDecoderFactory implements isSecureV21.SuppressLint {
    private final getCodecOperatingRate delegate;
    private final getCodecOutputMediaFormat format;

    public MetadataDecoderFactory(getCodecOperatingRate delegate, getCodecOutputMediaFormat format) {
        this.delegate = delegate;
        this.format = format;
    }

    @Override
    public final Bitmap TargetApi(int width, int height, Bitmap.Config config) {
        return this.delegate.TargetApi(width, height, config);
    }

    @Override
    public final void value(Bitmap bitmap) {
        this.delegate.TargetApi(bitmap);
    }

    @Override
    public final byte[] ForegroundServiceStartNotAllowedException(int size) {
        getCodecOutputMediaFormat arrays = this.format;
        if (arrays == null) {
            // With no format, a request for size 16 simply yields new byte[16].
            return new byte[size];
        }
        return arrays.TargetApi(size, byte[].class);
    }

    @Override
    public final void SuppressLint(byte[] bytes) {
        getCodecOutputMediaFormat arrays = this.format;
        // Without format there is nowhere to hand the array back, so the call does nothing.
        if (arrays != null) {
            arrays.value(bytes);
        }
    }

    @Override
    public final int[] SuppressLint(int size) {
        getCodecOutputMediaFormat arrays = this.format;
        if (arrays == null) {
            return new int[size];
        }
        return arrays.TargetApi(size, int[].class);
    }

    @Override
    public final void SuppressLint(int[] ints) {
        getCodecOutputMediaFormat arrays = this.format;
        if (arrays != null) {
            arrays.value(ints);
        }
    }
}
