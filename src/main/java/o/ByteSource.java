/*
 * Declares a read interface for a byte source that is also a Source and an NIO
 * ReadableByteChannel, so one object serves both this library's readers and channel-based code.
 * Reads come in three groups: single values (byte, short, int, long, decimal long), whole or
 * counted blocks (byte arrays, ByteStrings, strings, lines), and lookahead queries (exhausted,
 * indexOf, rangeEquals, request, peek, select). The only state exposed is the Buffer returned by
 * buffer().
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends Source, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted() throws IOException;

    /**
     * Searches for a whole byte sequence, while indexOfAny below takes a ByteString of candidate
     * bytes; both report a long index.
     */
    long indexOf(ByteString byteString) throws IOException;

    long indexOfAny(ByteString bytes) throws IOException;

    InputStream inputStream();

    ByteSource peek();

    boolean rangeEquals(long offset, ByteString bytes) throws IOException;

    /**
     * Reads into a caller-supplied Buffer, unlike the readByteArray and readByteString forms,
     * which return new objects.
     */
    void read(Buffer buffer, long byteCount) throws IOException;

    long readAll(Sink sink) throws IOException;

    byte readByte() throws IOException;

    byte[] readByteArray() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    long readDecimalLong() throws IOException;

    void readFully(byte[] sink) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    String readString(Charset charset) throws IOException;

    String readUtf8() throws IOException;

    String readUtf8(long byteCount) throws IOException;

    String readUtf8Line() throws IOException;

    /**
     * request answers with a boolean, while require returns nothing and signals only through
     * IOException.
     */
    boolean request(long byteCount) throws IOException;

    void require(long byteCount) throws IOException;

    int select(Options options) throws IOException;

    void skip(long byteCount) throws IOException;
}
