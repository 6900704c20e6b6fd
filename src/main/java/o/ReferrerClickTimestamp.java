/*
 * Encodable type exposing server seconds, with one shared protobuf encoder built from
 * ReportEncoderConfig. The private constructor lets only nested classes subclass it.
 */
package o;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.ProtobufEncoder;

@Encodable
public abstract class ReferrerClickTimestamp {

    public static final ProtobufEncoder PROTOBUF_ENCODER =
            ProtobufEncoder.builder().configureWith(ReportEncoderConfig.CONFIG).build();

    private ReferrerClickTimestamp() {
    }

    public abstract ServerSeconds getServerSeconds();
}
