/*
 * Glide header parser that reports EXIF orientation only, reading the "Orientation" tag from
 * either a stream or a ByteBuffer. It never identifies an image type.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageHeaderParser {
    /**
     * Always UNKNOWN, leaving type detection to other registered parsers.
     */
    @Override
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException {
        int i = new ExifReader(inputStream).getInt("Orientation");
        // A tag value of 0 is treated as absent and reported as -1, Glide's value for unknown
        // orientation.
        if (i == 0) {
            return -1;
        }
        return i;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException {
        InputStream stream = ByteBufferStreams.toStream(byteBuffer);
        int i = new ExifReader(stream).getInt("Orientation");
        return i == 0 ? -1 : i;
    }
}
