/*
 * Builds the header list for a gRPC request. The scheme, method, authority and path pseudo-headers
 * come first, then user-agent, content-type and te. The caller's remaining headers follow,
 * serialized into name/value byte pairs. The passed header set loses its content-type, te and
 * user-agent entries, so the caller sees that change.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class BaseNodeModule {
    private static final HeaderField HTTPS = new HeaderField(
            HeaderField.SCHEME, "https");
    private static final HeaderField HTTP = new HeaderField(
            HeaderField.SCHEME, "http");
    private static final HeaderField POST = new HeaderField(
            HeaderField.METHOD, "POST");
    private static final HeaderField GET = new HeaderField(
            HeaderField.METHOD, "GET");
    private static final HeaderField CONTENT_TYPE_GRPC = new HeaderField(
            HeaderKeys.CONTENT_TYPE.name, "application/grpc");
    private static final HeaderField TE_TRAILERS = new HeaderField("te", "trailers");

    public static List<HeaderField> createRequestHeaders(HeaderSet headers, String defaultPath, String authority, String userAgent, boolean get, boolean plaintext) {
        if (headers == null) {
            throw new NullPointerException("headers");
        }
        if (defaultPath == null) {
            throw new NullPointerException("defaultPath");
        }
        if (authority == null) {
            throw new NullPointerException("authority");
        }
        // Removing these first keeps the caller's values from appearing twice next to the fixed
        // ones added below.
        headers.remove(HeaderKeys.CONTENT_TYPE);
        headers.remove(HeaderKeys.TE);
        headers.remove(HeaderKeys.USER_AGENT);
        // Sized as the header count plus seven, one slot for each field added before the loop.
        List<HeaderField> result = new ArrayList<>(HeaderAccess.headerCount(headers) + 7);
        if (plaintext) {
            result.add(HTTP);
        } else {
            result.add(HTTPS);
        }
        if (get) {
            result.add(GET);
        } else {
            result.add(POST);
        }
        result.add(new HeaderField(HeaderField.AUTHORITY, authority));
        result.add(new HeaderField(HeaderField.PATH, defaultPath));
        result.add(new HeaderField(HeaderKeys.USER_AGENT.name, userAgent));
        result.add(CONTENT_TYPE_GRPC);
        result.add(TE_TRAILERS);
        byte[][] merged = HeaderEncoding.serialize(headers);
        // The serialized array alternates names and values, so i steps by two and merged[i + 1] is
        // the value for name i.
        for (int i = 0; i < merged.length; i += 2) {
            ByteSequence key = ByteSequence.of(merged[i]);
            // Skip empty names and pseudo-headers
            if (key.size() != 0 && key.byteAt(0) != ':') {
                result.add(new HeaderField(key, ByteSequence.of(merged[i + 1])));
            }
        }
        return result;
    }
}
