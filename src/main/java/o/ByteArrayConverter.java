/*
 * Converts an encoded image into a byte array by copying the bytes its decoder holds.
 */
package o;

import java.nio.ByteBuffer;

public final class ByteArrayConverter implements Converter<EncodedImage, byte[]> {
    @Override
    public final Holder<byte[]> convert(Holder<EncodedImage> holder, ConversionOptions options) {
        // The read-only view has its own position, so copying does not move the source buffer.
        ByteBuffer buffer = holder.get().state.loader.decoder.getData().asReadOnlyBuffer();
        return new BytesHolder(Buffers.toBytes(buffer));
    }
}
