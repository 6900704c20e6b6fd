/*
 * Reads and writes Date values as JSON strings through DateCodec, mapping JSON null to a null Date
 * and back; both directions lock on the adapter instance, so format and parse calls on one adapter
 * never overlap.
 */
package o;

import java.io.IOException;
import java.util.Date;

public final class DateJsonAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return readDate(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Date date = (Date) obj;
        synchronized (this) {
            if (date == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.value(DateCodec.format(date));
            }
        }
    }

    private Date readDate(JsonReader jsonReader) throws IOException {
        synchronized (this) {
            // Only an explicit NULL token yields null; every other token is handed to nextString.
            if (jsonReader.peek() != JsonReader.Token.NULL) {
                return DateCodec.parse(jsonReader.nextString());
            }
            // Consume the JSON null before returning.
            jsonReader.nextNull();
            return null;
        }
    }
}
