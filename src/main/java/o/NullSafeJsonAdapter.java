/*
 * Wraps another ValueAdapter so that nulls pass through without reaching it. A JSON null is
 * consumed with nextNull() and returned, and a null value is written with nullValue(); all other
 * values go to the delegate.
 */
package o;

import java.io.IOException;

public final class NullSafeJsonAdapter<T> extends ValueAdapter<T> {
    private final ValueAdapter<T> delegate;

    public NullSafeJsonAdapter(ValueAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T read(ValueReader reader) throws IOException {
        if (reader.peek() != ValueReader.Token.NULL) {
            return this.delegate.read(reader);
        }
        // nextNull moves the reader past the null token, so the next read starts at the following
        // value.
        return reader.nextNull();
    }

    @Override
    public final void write(ValueWriter writer, T value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            this.delegate.write(writer, value);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.delegate);
        sb.append(".nullSafe()");
        return sb.toString();
    }
}
