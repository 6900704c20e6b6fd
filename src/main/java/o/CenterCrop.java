/*
 * Center-crops bitmaps through Glide's shared helper, scaling to fill the requested width and
 * height and trimming the overflow. All instances are interchangeable: equality, hash and disk
 * cache key are fixed, so cached results are shared between them.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class CenterCrop extends BitmapTransformation {
    private static final byte[] ID_BYTES;
    
    static {
        ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CHARSET);
    }
    @Override
    protected final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        return TransformationUtils.centerCrop(bitmapPool, bitmap, i, i2);
    }
    
    @Override
    public final boolean equals(Object object) {
        return object instanceof CenterCrop;
    }
    
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
    
    @Override
    public final int hashCode() {
        // A fixed value keeps equal instances, which means all instances, hashing alike.
        return -599754482;
    }
}
