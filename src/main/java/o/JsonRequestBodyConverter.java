/*
 * Turns an object into a request body. The serializer writes the object through a Sink into an
 * in-memory OutputBuffer. Every buffered byte is then read back and paired with the JSON media
 * type, which names UTF-8 as its charset.
 */
package o;

import java.io.IOException;

import okhttp3.MediaType;

final class JsonRequestBodyConverter<T> implements Converter {
    private static final MediaType MEDIA_TYPE = MediaType.value("application/json; charset=UTF-8");
    private final Serializer<T> serializer;

    JsonRequestBodyConverter(Serializer<T> serializer) {
        this.serializer = serializer;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        OutputBuffer outputBuffer = new OutputBuffer();
        Sink create = Sink.create(outputBuffer);
        this.serializer.write(create, (T) obj);
        return setVideoFormat.ServiceStartNotAllowedException(MEDIA_TYPE, outputBuffer.readAll(outputBuffer.size));
    }
}
