/*
 * Lets a Bitmap transformation be applied to a createCodec resource through Glide. The bitmap at
 * drawable.ForegroundServiceStartNotAllowedException.TargetApi.value is wrapped with Glide's
 * bitmap pool and run through the transformation. The result is stored back into that same
 * drawable state along with the transformation, so the incoming resource itself is returned.
 * equals, hashCode and the MessageDigest update all defer to the wrapped transformation, so
 * wrappers around equal transformations compare equal.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class getPresentationTimeUs implements isSeamlessAdaptationSupported<createCodec> {
    private final isSeamlessAdaptationSupported<Bitmap> transformation;

    public getPresentationTimeUs(isSeamlessAdaptationSupported<Bitmap> transformation) {
        // A null transformation fails here, at construction, instead of on first use.
        if (transformation == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.transformation = transformation;
    }

    @Override
    public final updateDrmSessionV23<createCodec> ForegroundServiceStartNotAllowedException(Context context, updateDrmSessionV23<createCodec> resource, int i, int i2) {
        createCodec drawable = resource.TargetApi();
        getCodecOperatingRate pool = com.bumptech.glide.Glide.TargetApi(context).ForegroundServiceStartNotAllowedException;
        isVendor bitmapResource = new isVendor(drawable.ForegroundServiceStartNotAllowedException.TargetApi.value, pool);
        updateDrmSessionV23<Bitmap> transformed = this.transformation.ForegroundServiceStartNotAllowedException(context, bitmapResource, i, i2);
        // If the transformation returned a different resource, value() is called on the temporary
        // wrapper around the original bitmap. If the same wrapper came back, it is left alone
        // because its bitmap is what gets stored below.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.value();
        }
        drawable.ForegroundServiceStartNotAllowedException.TargetApi.ServiceStartNotAllowedException(this.transformation, (Bitmap) transformed.TargetApi());
        // The change is made inside the drawable state the resource holds, so the same resource
        // object is returned.
        return resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof getPresentationTimeUs) {
            return this.transformation.equals(((getPresentationTimeUs) obj).transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformation.hashCode();
    }

    @Override
    public final void SuppressLint(MessageDigest messageDigest) {
        // Because this only delegates, this wrapper feeds the digest exactly what the bare
        // transformation would.
        this.transformation.SuppressLint(messageDigest);
    }
}
