/*
 * Encodes an EventMessage into one byte array. The layout is scheme, a zero byte, label, a zero
 * byte, duration, id, then the raw data. One buffer and one stream are created per instance and
 * reused by every serialize call.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EventSerializer {
    private final ByteArrayOutputStream buffer;
    private final DataOutputStream output;

    public EventSerializer() {
        ByteArrayOutputStream buf = new ByteArrayOutputStream(512);
        this.buffer = buf;
        this.output = new DataOutputStream(buf);
    }

    public final byte[] serialize(EventMessage event) {
        // Clears bytes left by the previous call, so the returned array holds only this event;
        // calls on one instance must not overlap.
        buffer.reset();
        try {
            DataOutputStream out = output;
            // both strings are written null-terminated
            out.writeBytes(event.scheme);
            out.writeByte(0);
            String s = event.label;
            // A null label is written as an empty string, so it encodes as just the zero
            // terminator byte.
            if (s == null) {
                s = "";
            }
            out.writeBytes(s);
            out.writeByte(0);
            // DataOutputStream writes each long as eight big-endian bytes.
            out.writeLong(event.duration);
            out.writeLong(event.id);
            out.write(event.data);
            out.flush();
            return buffer.toByteArray();
        } catch (IOException e) {
            // The IOException is rethrown unchecked so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
