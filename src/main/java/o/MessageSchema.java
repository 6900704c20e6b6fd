/*
 * Abstract schema over a message type T and its builder type B. Subclasses supply creation,
 * storage, merging, sizing and writing. parseField decodes one tagged entry from a ProtoReader
 * into a builder according to its wire type. It returns true to keep reading and false on an
 * end-group tag, which is how a nested group ends.
 */
package o;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

abstract class MessageSchema<T, B> {
  abstract void setMessage(Object obj, T t);

  abstract B newBuilder();

  abstract T buildMessage(B b);

  abstract int getSerializedSize(T t);

  abstract int getFieldCount(T t);

  abstract B getBuilder(Object obj);

  abstract T getMessage(Object obj);

  abstract void makeImmutable(Object obj);

  abstract void setBuilder(Object obj, B b);

  abstract void putField(B b, int i, int i2);

  abstract void putField(B b, int i, long j);

  abstract void putField(B b, int i, ByteData data);

  abstract void putFixedField(B b, int i, long j);

  abstract void putMessageField(B b, int i, T t);

  abstract void writeTo(T t, ProtoWriter writer) throws IOException;

  abstract void writeFields(T t, ProtoWriter writer) throws IOException;

  abstract T mergeMessage(T t, T t2);

  final boolean parseField(B b, ProtoReader reader) throws IOException {
    int tag = reader.tag();
    int fieldNumber = WireTags.fieldNumber(tag);
    switch (WireTags.wireType(tag)) {
      case 0:
        putField(b, fieldNumber, reader.readVarint());
        return true;
      case 1:
        putFixedField(b, fieldNumber, reader.readFixed64());
        return true;
      case 2:
        putField(b, fieldNumber, reader.readBytes());
        return true;
      case 3:
        B group = newBuilder();
        // A group on field 7 must close with an end-group tag that also carries field 7.
        int endTag = WireTags.makeTag(fieldNumber, 4);
        // Recurses into the nested builder until the reader reports Integer.MAX_VALUE as the field
        // number or an entry returns false at an end-group tag.
        while (reader.fieldNumber() != Integer.MAX_VALUE && parseField(group, reader)) {
        }
        if (endTag == reader.tag()) {
          putMessageField(b, fieldNumber, buildMessage(group));
          return true;
        }
        // A missing or mismatched end tag raises an exception, and the group is not stored.
        throw InvalidProtocolBufferException.SuppressLint();
      case 4:
        return false;
      case 5:
        putField(b, fieldNumber, reader.readFixed32());
        return true;
      default:
        // Any wire type outside 0 to 5 is rejected.
        throw InvalidProtocolBufferException.value();
    }
  }
}
