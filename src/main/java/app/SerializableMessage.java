/*
 * Contract for a message that reports its encoded size, writes itself to a CodedOutputStream or a
 * byte array, exposes its type and produces builders; the nested Builder creates messages in
 * checked or unchecked form.
 */
package app;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.io.IOException;

public interface SerializableMessage extends MessageSource {

    public interface Builder extends MessageSource, Cloneable {
        SerializableMessage build();

        SerializableMessage buildUnchecked();
    }

    int getSerializedSize();

    Builder newBuilder();

    void writeTo(CodedOutputStream codedOutputStream) throws IOException;

    byte[] toByteArray();

    MessageType getType();

    Builder toBuilder();
}
