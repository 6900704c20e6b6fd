/*
 * Protobuf-lite message with two int fields, keySize_ (field 2) and version_ (field 3), tied into
 * the ProtoMessage runtime. A default instance is created and registered when the class loads.
 * parseFrom parses bytes against that instance, and handleMethod answers the runtime's requests
 * for new instances, builders, field info, the default instance and a shared, lazily built parser.
 * Builder writes fields into the instance it wraps, calling ensureMutable before each write.
 */
package app;

public final class KeySizeMessage extends ProtoMessage<KeySizeMessage, KeySizeMessage.Builder> implements ProtoMessageOrBuilder {
    private static final KeySizeMessage DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile ProtoParser<KeySizeMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    public int keySize_;
    private int version_;

    @Override
    public final ProtoMessageLite.Builder builderForType() {
        return super.createBuilderForType();
    }

    @Override
    public final ProtoMessageLite defaultInstanceForType() {
        return super.createDefaultInstanceForType();
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, and before anything else can use it;
        // parseFrom, newBuilder, handleMethod and the private Builder constructor all read it.
        KeySizeMessage message = new KeySizeMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage.registerDefaultInstance(KeySizeMessage.class, message);
    }

    private KeySizeMessage() {
    }

    public static KeySizeMessage parseFrom(ProtoByteString bytes, ProtoExtensionRegistry registry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        // DEFAULT_INSTANCE serves as the prototype for the parse; malformed bytes surface as
        // InvalidProtocolBufferException.
        return ProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final ProtoMessageLite.Builder builderFromMessage() {
        return super.createBuilderFromMessage();
    }

    @Override
    public final Object handleMethod(ProtoMessage.MethodKind kind) {
        switch (kind) {
            case NEW_MUTABLE_INSTANCE:
                return new KeySizeMessage();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // The runtime finds the fields through these Java names, so renaming keySize_ or
                // version_ means changing these strings too.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily creates the shared parser with double-checked locking.
                ProtoParser<KeySizeMessage> parser = PARSER;
                // The second check under the lock makes racing threads end up with one parser. It
                // depends on PARSER being volatile, and the local copy avoids a second volatile
                // read once the parser exists.
                if (parser == null) {
                    synchronized (KeySizeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Always reports the message as initialized, so the matching set request has nothing
            // to store and returns null.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any kind not listed above raises UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ProtoMessage.MessageBuilder<KeySizeMessage, Builder> implements ProtoMessageOrBuilder {
        /**
         * The byte argument is ignored; this constructor only gives handleMethod a non-private way
         * to reach the private one.
         */
        Builder(byte b) {
            this();
        }

        @Override
        public final ProtoMessageLite buildMessage() {
            return super.buildTyped();
        }

        @Override
        public final ProtoMessageLite buildPartialMessage() {
            return super.buildPartialTyped();
        }

        @Override
        public final ProtoMessageLite defaultInstanceForType() {
            return super.defaultInstanceTyped();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return super.cloneBuilder();
        }

        @Override
        public final AbstractProtoMessage.Builder copyBuilder() {
            return super.cloneBuilder();
        }

        private Builder() {
            super(KeySizeMessage.DEFAULT_INSTANCE);
        }

        /**
         * The value goes straight into the wrapped instance once ensureMutable has run; returning
         * this lets setter calls chain.
         */
        public final Builder setKeySize(int i) {
            ensureMutable();
            ((KeySizeMessage) this.instance).keySize_ = i;
            return this;
        }
    }
}
