/*
 * Glide decoder that turns an InputStream holding a GIF into a GifDrawable resource. handles
 * accepts a stream only when animation is not disabled in the options and the header parsers,
 * using the array pool, identify it as a GIF; decode then drains the whole stream into memory and
 * hands the bytes, wrapped as a ByteBuffer, to the injected ByteBuffer decoder with the same size
 * and options.
 */
package app;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GifStreamDecoder implements ResourceDecoder {
    private final List<ImageHeaderParser> parsers;
    private final ResourceDecoder<ByteBuffer, GifDrawable> decoder;
    private final ArrayPool options;

    @Override
    public final Resource decode(Object source, int width, int height, Options decodeOptions) throws IOException {
        byte[] readBytes = readBytes((InputStream) source);
        // A read failure in readBytes surfaces here as a null result rather than an exception.
        return readBytes == null ? null : decoder.decode(ByteBuffer.wrap(readBytes), width, height, decodeOptions);
    }

    @Override
    public final boolean handles(Object source, Options decodeOptions) throws IOException {
        InputStream inputStream = (InputStream) source;
        Option option = GifOptions.DISABLE_ANIMATION;
        // The option check comes first, so the stream is not inspected when animation is disabled.
        return !((Boolean) decodeOptions.get(option)).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, inputStream, this.options) == ImageHeaderParser.ImageType.GIF;
    }

    public GifStreamDecoder(List<ImageHeaderParser> list, ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder, ArrayPool arrayPool) {
        this.parsers = list;
        this.decoder = byteBufferDecoder;
        this.options = arrayPool;
    }

    private static byte[] readBytes(InputStream inputStream) {
        // Reads in 16 KB chunks until read returns -1; any IOException discards the bytes read so
        // far and returns null.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] chunk = new byte[16384];
            while (true) {
                int read = inputStream.read(chunk);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(chunk, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }
}
