/*
 * Extends CharacteristicId, built from a UUID and an Integer, with a byte array that equals,
 * hashCode and toString handle by content.
 */
package o;

import java.util.Arrays;
import java.util.UUID;

public final class CharacteristicData extends CharacteristicId {
    public final byte[] data;

    public CharacteristicData(UUID uuid, Integer num, byte[] bArr) {
        super(uuid, num);
        // Stores the caller's array reference, so later changes to that array show up in equals,
        // hashCode and toString.
        this.data = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof CharacteristicData;
        if (z) {
            if (super.equals(obj)) {
                return Arrays.equals(this.data, ((CharacteristicData) obj).data);
            }
            return false;
        } else if ((obj instanceof CharacteristicId) && super.equals(obj)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the base hash and the array's content hash with the usual multiply-by-31 step.
        return (super.hashCode() * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "CharacteristicChangedEvent{UUID=" + first.toString() + ", instanceId=" + second.toString() + ", data=" + Arrays.toString(this.data) + '}';
    }
}
