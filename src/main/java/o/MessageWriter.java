/*
 * Writes a message to an OutputStream through CodedOutputStream, and subclasses supply the size
 * and the field output. The nested Builder sends clone to the abstract newBuilder and readFrom to
 * the abstract mergeFrom. It also supplies a stream wrapper that caps how many bytes can be read
 * from an underlying stream.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

public abstract class MessageWriter implements SerializableMessage {
    private int memoizedSize = 0;

    public final void writeTo(OutputStream outputStream) throws IOException {
        // computeSize is called only once, and that value feeds both the stream creation and the
        // call made before writeFields.
        int i = computeSize();
        CodedOutputStream output = CodedOutputStream.newInstance(outputStream, CodedOutputStream.ServiceStartNotAllowedException(CodedOutputStream.ForegroundServiceStartNotAllowedException(i) + i));
        output.toString(i);
        // Fields are written after the size-based call and before getRawType, which is always
        // invoked last on the stream.
        writeFields(output);
        output.getRawType();
    }

    public abstract static class Builder<BuilderType extends Builder> implements SerializableMessage.Builder {

        // Input stream that reads at most the given number of bytes.
        static final class LimitedInputStream extends FilterInputStream {
            /**
             * Remaining byte budget. At zero or below, every read returns -1 (end of stream)
             * whatever the wrapped stream still holds.
             */
            private int limit;

            LimitedInputStream(InputStream inputStream, int limit) {
                super(inputStream);
                this.limit = limit;
            }

            public final int available() throws IOException {
                return Math.min(super.available(), this.limit);
            }

            public final int read() throws IOException {
                if (this.limit <= 0) {
                    return -1;
                }
                int read = super.read();
                // Only an actual byte (not -1) uses up budget, so reaching the real end of the
                // stream leaves limit unchanged.
                if (read >= 0) {
                    this.limit--;
                }
                return read;
            }

            public final int read(byte[] buffer, int offset, int length) throws IOException {
                int remaining = this.limit;
                if (remaining <= 0) {
                    return -1;
                }
                // The request is clamped to the budget. For example, with limit 5 and length 10 at
                // most 5 bytes are read, and if 5 arrive limit drops to 0.
                int read = super.read(buffer, offset, Math.min(length, remaining));
                if (read >= 0) {
                    this.limit -= read;
                }
                return read;
            }

            public final long skip(long count) throws IOException {
                // count is clamped to limit before skipping, and the bytes actually skipped are
                // subtracted from the budget.
                long skip = super.skip(Math.min(count, this.limit));
                if (skip >= 0) {
                    this.limit = (int) (this.limit - skip);
                }
                return skip;
            }
        }

        public abstract BuilderType mergeFrom(MessageInput input, MessageRegistry registry) throws IOException;

        public abstract BuilderType newBuilder();

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Delegates entirely to newBuilder and never calls Object.clone.
            return newBuilder();
        }

        @Override
        public SerializableMessage.Builder readFrom(MessageInput input, MessageRegistry registry) throws IOException {
            // Forwards to mergeFrom and returns the builder it yields.
            return mergeFrom(input, registry);
        }
    }
}
