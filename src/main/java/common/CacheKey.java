/*
 * Holds a name and a list of byte arrays together with a serialized fingerprint of them, and
 * equality and hashing look only at that fingerprint. serialize produces the fingerprint bytes.
 * ensureParsed rebuilds name and value from those bytes when the key was created with a null name.
 */
package common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CacheKey {
    private final byte[] fingerprint;
    String name;
    List<byte[]> value;

    /**
     * Each list entry is copied, so later changes to the caller's arrays do not reach value. The
     * fingerprint array is stored as given.
     */
    CacheKey(byte[] bArr, String str, List<byte[]> list) {
        this.fingerprint = bArr;
        this.name = str;
        this.value = new ArrayList(list.size());
        for (byte[] bArr2 : list) {
            this.value.add(Arrays.copyOf(bArr2, bArr2.length));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            return Arrays.equals(this.fingerprint, ((CacheKey) obj).fingerprint);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.fingerprint);
    }

    static byte[] serialize(String str, List<byte[]> list) throws IOException {
        // Sorting in place reorders the caller's list and makes the output independent of the
        // order the arrays arrived in. The layout is the modified-UTF name, the entry count, then
        // each entry as its length followed by its bytes. For example, name "a" with one 2-byte
        // entry gives 3 + 4 + 4 + 2 = 13 bytes.
        Collections.sort(list, new ByteArrayComparator());
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        dataOutputStream.writeUTF(str);
        dataOutputStream.writeInt(list.size());
        for (byte[] bArr : list) {
            dataOutputStream.writeInt(bArr.length);
            dataOutputStream.write(bArr);
        }
        dataOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    final void ensureParsed() throws IOException {
        // Runs only while name is null, so a key built with a name keeps it. A single read that
        // returns fewer bytes than the stated length throws IllegalStateException. Zero-length
        // entries skip the read.
        if (this.name == null) {
            DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(this.fingerprint));
            this.name = dataInputStream.readUTF();
            int readInt = dataInputStream.readInt();
            this.value = new ArrayList(readInt);
            for (int i = 0; i < readInt; i++) {
                int readInt2 = dataInputStream.readInt();
                byte[] bArr = new byte[readInt2];
                if (readInt2 == 0 || dataInputStream.read(bArr) == readInt2) {
                    this.value.add(bArr);
                } else {
                    throw new IllegalStateException("Could not read fingerprint");
                }
            }
        }
    }
}
