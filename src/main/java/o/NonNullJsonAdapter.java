/*
 * Wraps another ValueAdapter so that null is rejected in both directions. Reading a JSON null or
 * writing a null value throws JsonDataException with the current path, which PathFormatter builds
 * from the reader's or writer's depth, scopes, names and indices. Every other value goes to the
 * delegate.
 */
package o;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

public final class NonNullJsonAdapter<T> extends ValueAdapter<T> {
    private final ValueAdapter<T> delegate;

    public NonNullJsonAdapter(ValueAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T read(ValueReader reader) throws IOException {
        // Only the next token's type is checked here; a non-null value is read entirely by the
        // delegate.
        if (reader.peek() != ValueReader.Token.NULL) {
            return this.delegate.read(reader);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Unexpected null at ");
        sb.append(PathFormatter.getPath(reader.depth, reader.scopes, reader.names, reader.indices));
        throw new JsonDataException(sb.toString());
    }

    @Override
    public final void write(ValueWriter writer, T value) throws IOException {
        if (value != null) {
            this.delegate.write(writer, value);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Unexpected null at ");
        sb.append(PathFormatter.getPath(writer.depth, writer.scopes, writer.names, writer.indices));
        throw new JsonDataException(sb.toString());
    }

    @Override
    public final String toString() {
        // Gives the delegate's text with a nonNull suffix, so nested wrappers show up in order.
        StringBuilder sb = new StringBuilder();
        sb.append(this.delegate);
        sb.append(".nonNull()");
        return sb.toString();
    }
}
