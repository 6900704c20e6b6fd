/*
 * Configures SizedMessage with value 24 and variableSize off; parseFrom succeeds only when the
 * base parse succeeds and value is still 24.
 */
package o;

public final class ByteLengthParser extends SizedMessage {
    public ByteLengthParser() {
        this.value = 24;
        this.variableSize = false;
    }

    @Override
    public final boolean parseFrom(byte[] bArr) {
        return super.parseFrom(bArr) && this.value == 24;
    }
}
