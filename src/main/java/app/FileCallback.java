package app;

import java.io.File;

/**
 * Disk cache writer that encodes the stored data into the given file. Success is whatever the
 * encoder reports.
 */
final class FileCallback<DataType> implements DiskCacheStore.Writer {
    private final DataEncoder<DataType> loader;
    private final DataType data;
    private final LoadOptions options;

    FileCallback(DataEncoder<DataType> encoder, DataType dataType, LoadOptions loadOptions) {
        this.loader = encoder;
        this.data = dataType;
        this.options = loadOptions;
    }

    @Override
    public final boolean write(File file) {
        return this.loader.encode(this.data, file, this.options);
    }
}
