/*
 * Holds a timestamp and a reason code whose enum maps each reason to a fixed protobuf number.
 */
package app;

import com.google.firebase.encoders.proto.ProtoEnum;

public final class ReferrerClickTimestampSeconds {
    public enum Reason implements ProtoEnum {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);

        private final int number;

        private Reason(int value) {
            this.number = value;
        }

        @Override
        public final int getNumber() {
            // Returns the number passed to the constant's constructor, so CACHE_FULL gives 2 and
            // SERVER_ERROR gives 6.
            return number;
        }
    }

    public static final class Builder {
        public long timestamp = 0;
        public Reason reason = Reason.REASON_UNKNOWN;
    }

    public final long timestamp;
    public final Reason reason;

    static {
        // Builds an instance from the Builder defaults, so its timestamp is 0 and its reason is
        // REASON_UNKNOWN.
        Builder builder = new Builder();
        new ReferrerClickTimestampSeconds(builder.timestamp, builder.reason);
    }

    public ReferrerClickTimestampSeconds(long timestamp, Reason reason) {
        this.timestamp = timestamp;
        this.reason = reason;
    }
}
