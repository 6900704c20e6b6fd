/*
 * Implements map-field operations for a lite map type: each method casts its Object arguments to
 * LiteMapField or LiteMapEntry, and mutability lives in the field's isMutable flag. makeImmutable
 * clears that flag in place, while mergeFrom swaps a frozen target for a new LiteMapField before
 * adding entries, so the frozen field's own contents are not written there.
 */
package app;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.util.Map;
import java.util.Set;

final class LiteMapFieldOperations implements MapFieldOperations {
    @Override
    public final boolean isImmutable(Object mapField) {
        // A field counts as immutable once makeImmutable has cleared isMutable.
        return !((LiteMapField) mapField).isMutable;
    }

    @Override
    public final Map<?, ?> asMutableMap(Object mapField) {
        // Returns the field itself rather than a copy, so writes through the map change the field.
        return (LiteMapField) mapField;
    }

    @Override
    public final Map<?, ?> asMap(Object mapField) {
        return (LiteMapField) mapField;
    }

    @Override
    public final Object makeImmutable(Object mapField) {
        ((LiteMapField) mapField).isMutable = false;
        return mapField;
    }

    @Override
    public final LiteMapEntry.Metadata<?, ?> getMetadata(Object mapEntry) {
        return ((LiteMapEntry) mapEntry).metadata;
    }

    @Override
    public final Object newMapField() {
        LiteMapField emptyField = LiteMapField.emptyField();
        // A non-empty shared empty field seeds the new map; otherwise a plain new LiteMapField is
        // made.
        return emptyField.isEmpty() ? new LiteMapField() : new LiteMapField(emptyField);
    }

    @Override
    public final int getSerializedSize(int fieldNumber, Object mapField, Object mapEntry) {
        LiteMapField field = (LiteMapField) mapField;
        LiteMapEntry defaultEntry = (LiteMapEntry) mapEntry;
        // An empty map adds zero bytes, with no per-entry prefix at all.
        if (field.isEmpty()) {
            return 0;
        }
        int size = 0;
        for (Map.Entry entry : (Set<Map.Entry>) field.entrySet()) {
            Object value = entry.getValue();
            Object key = entry.getKey();
            LiteMapEntry.Metadata metadata = defaultEntry.metadata;
            // Each entry is sized with the key as element 1 and the value as element 2, using the
            // key and value types from the default entry's metadata; that sum goes through
            // containsTypeVariable and is added to CodedOutputStream.equals(fieldNumber).
            size += (CodedOutputStream.equals(fieldNumber) + CodedOutputStream.containsTypeVariable(FieldSizes.computeElementSize(metadata.keyType, 1, key) + FieldSizes.computeElementSize(metadata.valueType, 2, value)));
        }
        return size;
    }

    @Override
    public final Object mergeFrom(Object mapField, Object otherMapField) {
        LiteMapField result;
        LiteMapField field = (LiteMapField) mapField;
        LiteMapField other = (LiteMapField) otherMapField;
        // Merging an empty map returns the target untouched, even when it is frozen.
        if (other.isEmpty()) {
            result = field;
        } else {
            if (!field.isMutable) {
                if (field.isEmpty()) {
                    field = new LiteMapField();
                } else {
                    field = new LiteMapField(field);
                }
            }
            // If the field is still not mutable at this point, UnsupportedOperationException is
            // thrown instead of writing.
            if (field.isMutable) {
                if (!other.isEmpty()) {
                    field.putAll(other);
                }
                result = field;
            } else {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }
}
