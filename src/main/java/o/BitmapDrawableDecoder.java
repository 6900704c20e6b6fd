/*
 * Adapts a decoder that yields Bitmaps into one that yields BitmapDrawable resources built with
 * the given Resources. Both inputs are checked at construction, so a null one fails there with a
 * NullPointerException rather than later during decoding.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    private final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
    private final Resources resources;

    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.resources = resources;
        if (bitmapDecoder == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bitmapDecoder = bitmapDecoder;
    }

    @Override
    public final boolean handles(DataType source, Options options) throws IOException {
        // Accepts exactly the sources that the wrapped bitmap decoder accepts.
        return this.bitmapDecoder.handles(source, options);
    }

    @Override
    public final Resource<BitmapDrawable> decode(DataType source, int width, int height, Options options) throws IOException {
        // Decodes at the requested size with the wrapped decoder, then wraps the resulting bitmap
        // resource together with the Resources.
        return BitmapDrawableResource.obtain(this.resources, this.bitmapDecoder.decode(source, width, height, options));
    }
}
