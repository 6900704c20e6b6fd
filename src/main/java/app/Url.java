/*
 * Wraps a non-null URL string with value equality.
 */
package app;

public final class Url {
    public final String url;

    public Url(String url) {
        Preconditions.checkNotNull(url, "");
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Url)) {
            return false;
        }
        // Two Url objects are equal when their strings are equal, and hashCode uses the same
        // string, so the two agree.
        if (!Preconditions.equal(this.url, ((Url) other).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as UrlAnnotation(url=/a) for the string /a.
        StringBuilder stringBuilder = new StringBuilder("UrlAnnotation(url=");
        stringBuilder.append(this.url);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
