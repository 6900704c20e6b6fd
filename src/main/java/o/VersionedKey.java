/*
 * Defines a protobuf-style message holding an int version (field 1) and a byte sequence keyValue
 * (field 2). It is built through the nested Builder and read from bytes through parseFrom. The
 * ProtoMessage runtime calls dispatch to get new instances, builders, schema info, the shared
 * default instance and a lazily created parser. The static initializer creates and registers the
 * default instance, which both parseFrom and newBuilder start from.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKey extends ProtoMessage<VersionedKey, VersionedKey.Builder> implements IJavaFunction {
    private static final VersionedKey DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Created on the first GET_PARSER request; it is volatile so the double-checked lock in
     * dispatch hands other threads a fully built parser.
     */
    private static volatile MessageParser<VersionedKey> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int version_;
    /**
     * Starts as the empty sequence rather than null.
     */
    public ByteSequence keyValue_ = ByteSequence.EMPTY;

    private VersionedKey() {
    }

    public static VersionedKey parseFrom(ByteSequence header, ExtensionLookup poolRef) throws InvalidProtocolBufferException {
        return ProtoMessage.parse(DEFAULT_INSTANCE, header, poolRef);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // o.ProtoMessage
    public final Object dispatch(ProtoMessage.Operation methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKey();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Lists the fields for the runtime's schema in the order version_, then keyValue_.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<VersionedKey> poolRef = PARSER;
                if (poolRef == null) {
                    synchronized (VersionedKey.class) {
                        // Read again under the lock, so two threads that both pass the first null
                        // check create only one parser.
                        poolRef = PARSER;
                        if (poolRef == null) {
                            ProtoMessage.DefaultParser<VersionedKey> builder = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = builder;
                            poolRef = builder;
                        }
                    }
                }
                return poolRef;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, and the matching set request below does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ProtoMessage.BaseBuilder<VersionedKey, Builder> implements IJavaFunction {
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(VersionedKey.DEFAULT_INSTANCE);
        }

        public final Builder setVersion(int value) {
            // Each setter calls this before writing into the builder's instance.
            ensureMutable();
            ((VersionedKey) this.instance).version_ = value;
            return this;
        }

        public final Builder setKeyValue(ByteSequence value) {
            ensureMutable();
            ((VersionedKey) this.instance).keyValue_ = value;
            return this;
        }
    }

    static {
        VersionedKey defaultInstance = new VersionedKey();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs once when the class loads, so DEFAULT_INSTANCE is set before parseFrom, newBuilder
        // or dispatch can use it.
        ProtoMessage.registerDefault(VersionedKey.class, defaultInstance);
    }
}
