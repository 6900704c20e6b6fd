/*
 * Writes one fixed piece of data into a disk-cache file using the given encoder and options. The
 * encoder, data and options are fixed at construction. write returns whether the encoder reports
 * success.
 */
package app;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

final class FileCallback<DataType> implements DiskCache.Writer {
    private final Encoder<DataType> loader;
    private final DataType data;
    private final Options options;

    FileCallback(Encoder<DataType> encoder, DataType dataType, Options loadOptions) {
        this.loader = encoder;
        this.data = dataType;
        this.options = loadOptions;
    }

    @Override
    public final boolean write(File file) {
        return this.loader.encode(this.data, file, this.options);
    }
}
