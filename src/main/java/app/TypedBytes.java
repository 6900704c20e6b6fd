/*
 * A body of fixed bytes with a media type. length reports the array size, and writeTo writes the
 * whole array to a sink in one call. The static counters read and write are shared by all
 * instances, change on each call, and never affect the returned values.
 */
package app;

import okhttp3.MediaType;

public final class TypedBytes extends FormatBase {
    private static int read = 0;
    private static int write = 1;
    private final byte[] bytes;
    private final MediaType type;

    public TypedBytes(MediaType mediaType, byte[] content) {
        Preconditions.checkNotNull(mediaType, "");
        Preconditions.checkNotNull(content, "");
        this.type = mediaType;
        this.bytes = content;
    }

    @Override
    public final MediaType mediaType() {
        int i2 = read;
        // (a&b)+(a|b) equals a+b, so i3 is read + 107. When read is 0, that gives 107, which is
        // odd.
        int i3 = (i2 & 107) + (i2 | 107);
        write = i3 % 128;
        MediaType mediaType = this.type;
        if (i3 % 2 == 0) {
            // deliberately fails with a NullPointerException on even counts
            int length = ((Object[]) null).length;
        }
        return mediaType;
    }

    @Override
    public final long length() {
        int i = read;
        // (i^70)+((i&70)<<1) equals i+70, so write becomes (read+69)%128. The next step likewise
        // sets read to (write+75)%128.
        write = (((i ^ 70) + ((i & 70) << 1)) - 1) % 128;
        long size = this.bytes.length;
        int i2 = write;
        read = ((i2 ^ 75) + ((i2 & 75) << 1)) % 128;
        write = (read + 99) % 128;
        return size;
    }

    @Override
    public final void writeTo(Sink sink) {
        // Both checks on sink happen before any bytes are written, and a null sink fails in
        // Preconditions.checkNotNull.
        int i2 = write + 81;
        read = i2 % 128;
        Preconditions.checkNotNull(sink, "");
        sink.write(this.bytes);
        int i = read + 13;
        write = i % 128;
        if (i % 2 == 0) {
            // deliberately fails with a NullPointerException on even counts
            int length = ((Object[]) null).length;
        }
        write = (read + 87) % 128;
    }
}
