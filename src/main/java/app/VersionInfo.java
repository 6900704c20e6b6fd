/*
 * Protocol buffer message holding one integer field, version_, with field number 1. A single
 * static default instance is registered with ProtoMessage when the class loads and serves as the
 * template for parsing, builders and the parser. invoke answers the runtime's operation requests,
 * and the Builder and instance methods delegate to ProtoMessage helpers.
 */
package app;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionInfo extends ProtoMessage<VersionInfo, VersionInfo.Builder> implements MessageOrBuilder {
    /**
     * Created lazily by GET_PARSER; volatile so that the double-checked lock publishes a fully
     * built parser to other threads.
     */
    private static volatile MessageParser<VersionInfo> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Built before the static block below registers it, because static initializers run in textual
     * order.
     */
    private static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    private int version_;

    private VersionInfo() {
    }

    /**
     * Parses into a new message based on DEFAULT_INSTANCE and declares
     * InvalidProtocolBufferException for input that cannot be parsed.
     */
    public static VersionInfo parseFrom(ByteInput input, ParseOptions options) throws InvalidProtocolBufferException {
        return ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, options);
    }

    @Override
    public final Object invoke(ProtoMessage.Operation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The object array names version_ as the only backing field.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<VersionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionInfo.class) {
                        // Read again under the lock so that two threads racing past the first null
                        // check still create only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized as 1, and the matching set request stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts from DEFAULT_INSTANCE; each override forwards to the base class, and clone and copy
     * both use doClone.
     */
    public static final class Builder extends ProtoMessage.Builder implements MessageOrBuilder {
        private Builder() {
            super(VersionInfo.DEFAULT_INSTANCE);
        }

        @Override
        public final Message build() {
            return super.doBuild();
        }

        @Override
        public final Message buildPartial() {
            return super.doBuildPartial();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return super.doGetDefaultInstance();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return super.doClone();
        }

        @Override
        public final AbstractMessage.Builder copy() {
            return super.doClone();
        }
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return super.doNewBuilderForType();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return super.doGetDefaultInstanceForType();
    }

    @Override
    public final Message.Builder toBuilder() {
        return super.doToBuilder();
    }

    static {
        // Registration lets the runtime look up the default instance by class.
        ProtoMessage.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
