/*
 * Parser that sets value to 24 after init, and accepts data only when the base parse succeeds and
 * reports version 8.
 */
package o;

public final class Protocol8Executor extends ProtocolParser {
    public Protocol8Executor() {
        init();
        this.value = 24;
    }

    @Override
    public final boolean parseFrom(byte[] data) {
        boolean valid = true;
        if (!super.parseFrom(data) || version() != 8) {
            valid = false;
        }
        return valid;
    }
}
