/*
 * Renders an okhttp Request's body as text by writing it into a BufferCollector and decoding the
 * collected bytes with Utf8Text.toText; any IOException yields an empty string.
 */
package o;

import java.io.IOException;

import okhttp3.Request;

public final class SessionBodies {

	static final String requestBodyToString(final Request request) {
		try {
			final Request build = new Request.Builder(request).build();
			final BufferCollector buffer = new BufferCollector();
			final RequestBodyValue body = build.body;
			// A request without a body writes nothing, so the buffer stays empty.
			if (body != null) {
				body.writeTo((ByteSink) buffer);
			}
			return Utf8Text.toText(buffer.readString(buffer.size));
		} catch (final IOException e) {
			return "";
		}
	}

}
