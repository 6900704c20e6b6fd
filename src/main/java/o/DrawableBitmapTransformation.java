/*
 * Adapts a Bitmap transformation so Glide can apply it to Drawable resources. The drawable is
 * turned into a pooled Bitmap, the wrapped transformation runs on that bitmap, and the result is
 * wrapped back as a drawable. Equality, hashing and the disk-cache key all come from the wrapped
 * transformation alone, so two adapters around equal transformations share cache entries.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements Transformation<Drawable> {
    /**
     * When true, a drawable that cannot become a Bitmap is an error; when false, it is passed
     * through untouched.
     */
    private final boolean required;
    private final Transformation<Bitmap> wrapped;

    public DrawableBitmapTransformation(Transformation<Bitmap> transformation, boolean z) {
        this.wrapped = transformation;
        this.required = z;
    }

    @Override
    public final Resource<Drawable> transform(Context context, Resource<Drawable> resource, int i, int i2) {
        BitmapPool bitmapPool = Glide.get(context).bitmapPool;
        Drawable drawable = resource.get();
        // A null result means the drawable could not be rendered to a Bitmap at the requested
        // size.
        Resource<Bitmap> bitmapResource = BitmapTransforms.obtainBitmap(bitmapPool, drawable, i, i2);
        if (bitmapResource != null) {
            Resource<Bitmap> transformed = this.wrapped.transform(context, bitmapResource, i, i2);
            // If the wrapped transformation returned its input unchanged, the temporary bitmap
            // resource is recycled and the original drawable resource is returned, so no new
            // drawable wrapper is made.
            if (transformed.equals(bitmapResource)) {
                transformed.recycle();
                return resource;
            }
            return (Resource<Drawable>) (Resource) BitmapDrawableResources.obtain(context.getResources(), transformed);
        } else if (!this.required) {
            return resource;
        } else {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
    }

    /**
     * The required flag is not compared, so adapters differing only in that flag are equal and
     * hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DrawableBitmapTransformation)) {
            return false;
        }
        return this.wrapped.equals(((DrawableBitmapTransformation) obj).wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
