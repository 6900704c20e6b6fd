/*
 * Glide resource decoder that passes ParcelFileDescriptor sources to a Downsampler. On devices
 * whose Build.MANUFACTURER matches either of two listed names, ignoring case, it refuses files
 * larger than 536870912 bytes. decode() casts and delegates without repeating that check, so it
 * relies on Glide calling handles() first.
 */
package o;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

public final class FileDescriptorBitmapDecoder implements ResourceDecoder {
    private final Downsampler downsampler;

    public FileDescriptorBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        if (!("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER))) {
            return this.downsampler.handles(parcelFileDescriptor);
        }
        // The limit is 512 MiB, and a file of exactly that size is still accepted. getStatSize
        // returns -1 when the size is unknown, which also passes this check.
        if (parcelFileDescriptor.getStatSize() <= 536870912L) {
            return this.downsampler.handles(parcelFileDescriptor);
        }
        return false;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        return this.downsampler.decode(parcelFileDescriptor, i, i2, options);
    }
}
