/*
 * Glide decoder that accepts any File source and wraps it unchanged in a FileResource, without
 * reading the file or using the requested size or options.
 */
package app;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;
import java.io.IOException;

public final class FileResourceDecoder implements ResourceDecoder {
    @Override // com.bumptech.glide.load.ResourceDecoder
    public final Resource decode(Object obj, int i, int i2, Options loadOptions) throws IOException {
        // A source that is not a File fails this cast with ClassCastException.
        File file = (File) obj;
        return new FileResource(file);
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public final boolean handles(Object obj, Options loadOptions) throws IOException {
        File file = (File) obj;
        // Every File is accepted, so Glide may use this decoder for any file source.
        return true;
    }
}
