/*
 * Implements MessageSchema over the FieldSet held in a ProtoMessage's unknownFields slot.
 * parseField fills it through the put methods, which store each value under a tag built from its
 * field number and wire type, and the set is later sized and written. getBuilder swaps the shared
 * empty set for a new one before anything is added. buildMessage and makeImmutable clear the
 * mutable flag once building ends.
 */
package o;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;

final class LooperSchema extends MessageSchema<FieldSet, FieldSet> {
  LooperSchema() {
  }

  @Override
  final FieldSet buildMessage(FieldSet builder) {
    // Returns the same instance it was given, now frozen, rather than a copy.
    builder.mutable = false;
    return builder;
  }

  @Override
  final FieldSet getBuilder(Object obj) {
    FieldSet fields = ((ProtoMessage) obj).unknownFields;
    // Only the shared empty instance is replaced; any other set is returned and filled in place.
    if (fields != FieldSet.empty()) {
      return fields;
    }
    fields = FieldSet.create();
    ((ProtoMessage) obj).unknownFields = fields;
    return fields;
  }

  @Override
  final FieldSet getMessage(Object obj) {
    return ((ProtoMessage) obj).unknownFields;
  }

  @Override
  final void makeImmutable(Object obj) {
    ((ProtoMessage) obj).unknownFields.mutable = false;
  }

  @Override
  final FieldSet newBuilder() {
    return FieldSet.create();
  }

  @Override
  final FieldSet mergeMessage(FieldSet base, FieldSet other) {
    // An empty other returns base itself and skips the merge.
    return other.equals(FieldSet.empty()) ? base : FieldSet.merge(base, other);
  }

  @Override
  final void putField(FieldSet fields, int i, long j) {
    // Wire type 0 matches the varint case in parseField, so a varint read there is stored under
    // the same wire type.
    fields.add(WireTags.makeTag(i, 0), Long.valueOf(j));
  }

  @Override
  final void putFixedField(FieldSet fields, int i, long j) {
    fields.add(WireTags.makeTag(i, 1), Long.valueOf(j));
  }

  @Override
  final void putField(FieldSet fields, int i, ByteData data) {
    fields.add(WireTags.makeTag(i, 2), data);
  }

  @Override
  final void putField(FieldSet fields, int i, int i2) {
    fields.add(WireTags.makeTag(i, 5), Integer.valueOf(i2));
  }

  @Override
  final void putMessageField(FieldSet fields, int i, FieldSet group) {
    // Wire type 3 marks a nested group built by parseField from its own builder.
    fields.add(WireTags.makeTag(i, 3), group);
  }

  @Override
  final void setBuilder(Object obj, FieldSet fields) {
    ((ProtoMessage) obj).unknownFields = fields;
  }

  @Override
  final void setMessage(Object obj, FieldSet fields) {
    ((ProtoMessage) obj).unknownFields = fields;
  }

  @Override
  final int getSerializedSize(FieldSet fields) {
    // The size is computed once and cached; -1 means it has not been computed yet.
    int i = fields.cachedSize;
    if (i != -1) {
      return i;
    }
    // The loop runs only when no size is cached; it sums a per-entry size from each entry's field
    // number and value, and the result is stored so later calls return at once.
    int i2 = 0;
    i = 0;
    while (i2 < fields.count) {
      i += CodedOutputStream.SuppressLint(WireTags.fieldNumber(fields.tags[i2]), (ByteData) fields.objects[i2]);
      i2++;
    }
    fields.cachedSize = i;
    return i;
  }

  @Override
  final int getFieldCount(FieldSet fields) {
    return fields.computeSize();
  }

  @Override
  final void writeTo(FieldSet fields, ProtoWriter writer) throws IOException {
    fields.writeTo(writer);
  }

  @Override
  final void writeFields(FieldSet fields, ProtoWriter writer) throws IOException {
    int i;
    // In DESCENDING order the entries go out from last added to first, so A, B, C is written as C,
    // B, A; any other order writes A, B, C.
    if (writer.order() == ProtoWriter.Order.DESCENDING) {
      i = fields.count - 1;
      while (i >= 0) {
        writer.writeItem(WireTags.fieldNumber(fields.tags[i]), fields.objects[i]);
        i--;
      }
    } else {
      i = 0;
      while (i < fields.count) {
        writer.writeItem(WireTags.fieldNumber(fields.tags[i]), fields.objects[i]);
        i++;
      }
    }
  }
}
