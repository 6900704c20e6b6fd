/*
 * Describes a transport destination by backend name, time source and optional extras bytes.
 * Subclasses supply the values, and Builder creates instances.
 */
package app;

import android.util.Base64;

public abstract class TransportContext {

    public abstract byte[] extras();

    public abstract String backendName();

    public abstract TimeSource time();

    @Override
    public final String toString() {
        // Extras are printed as Base64 with flag 2, which is NO_WRAP and so adds no line breaks.
        // Null extras print as an empty string.
        return String.format("TransportContext(%s, %s, %s)", new Object[]{backendName(), time(), extras() == null ? "" : Base64.encodeToString(extras(), 2)});
    }

    /**
     * Builds a new context with the same backend name and extras but the given time source. This
     * instance is left unchanged.
     */
    public final TransportContext withTime(TimeSource timeSource) {
        return new ContextFactory.Builder().setTime(TimeSource.DEFAULT).setBackendName(backendName()).setTime(timeSource).setExtras(extras()).build();
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract TransportContext build();

        public abstract Builder setTime(TimeSource time);

        public abstract Builder setExtras(byte[] extras);
    }
}
