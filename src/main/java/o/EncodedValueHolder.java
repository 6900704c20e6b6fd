/*
 * Holds a short array, an int and a long; decode() turns the shorts into a byte array with two
 * bytes per short and doubles the int by shifting it left one bit. getBytes() reaches
 * NullChecks.throwUninitialized until decode() has stored a result. The long is only stored and
 * replaced.
 */
package o;

public final class EncodedValueHolder {
    private byte[] bytes;
    private short[] shorts;
    private int extra;
    private long param;

    public EncodedValueHolder(short[] shorts, int extra, long param) {
        NullChecks.checkNotNull(shorts, "");
        this.shorts = shorts;
        this.extra = extra;
        this.param = param;
    }

    public final short[] getShorts() {
        return this.shorts;
    }

    public final byte[] getBytes() {
        byte[] result = this.bytes;
        if (result != null) {
            return result;
        }
        // bytes are only set by decode()
        NullChecks.throwUninitialized("");
        return null;
    }

    public final int getExtra() {
        return this.extra;
    }

    public final long getParam() {
        return this.param;
    }

    public final void decode() {
        // Each call encodes the current shorts again and doubles extra again, so two calls shift
        // extra left by two bits.
        byte[] decodedValue = getBytes(this.shorts);
        setBytes(decodedValue);
        this.extra <<= 1;
    }

    private void setBytes(byte[] bytes) {
        NullChecks.checkNotNull(bytes, "");
        this.bytes = bytes;
    }

    public final void setParam(long param) {
        this.param = param;
    }

    // Each short becomes two bytes: the low byte first, then the high byte.
    private static byte[] getBytes(short[] values) {
        int length = values.length;
        // Three shorts give a six-byte result.
        byte[] result = new byte[length << 1];
        for (int i = 0; i < length; i++) {
            int index = i << 1;
            short value = values[i];
            result[index] = (byte) value;
            // Example: 0x1234 at i = 1 writes 0x34 to index 2 and 0x12 to index 3.
            result[index + 1] = (byte) scramble(value);
        }
        return result;
    }

    private static int scramble(short value) {
        // The shift is arithmetic, but the caller's byte cast drops the sign-filled upper bits, so
        // only the original high eight bits remain.
        return value >> 8;
    }
}
