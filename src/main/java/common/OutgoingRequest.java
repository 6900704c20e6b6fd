/*
 * Describes an outgoing request by name, context, payload, converter to bytes and payload format,
 * with an abstract builder that sets each of these before build produces the request.
 */
package common;

abstract class OutgoingRequest {
    abstract Payload<?> getPayload();

    public abstract String getName();

    public abstract RequestContext getContext();

    /**
     * Converter whose output is the byte array form of the payload.
     */
    abstract Converter<?, byte[]> getConverter();

    public abstract PayloadFormat getFormat();

    public abstract static class Builder {
        abstract Builder setPayload(Payload<?> payload);

        abstract Builder setConverter(Converter<?, byte[]> converter);

        public abstract Builder setName(String name);

        abstract Builder setContext(RequestContext context);

        public abstract OutgoingRequest build();

        public abstract Builder setFormat(PayloadFormat format);
    }
}
