/*
 * Wraps a File by passing it to the isSoftwareOnly constructor.
 */
package o;

import java.io.File;

public final class MetadataDecoderFactory$1 extends isSoftwareOnly<File> {
    public MetadataDecoderFactory$1(File file) {
        super(file);
    }
}
