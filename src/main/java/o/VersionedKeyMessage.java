/*
 * Holds a message of two fields, an int version (field 1) and a key value (field 3), which callers
 * build with newBuilder and the setters or read back with parseFrom. Each Builder starts from the
 * shared DEFAULT_INSTANCE, and each setter calls TypeReference() before it writes into value_3,
 * the message the builder holds. The runtime reaches the class through TargetApi, which hands out
 * new instances, builders, the field layout, the default and one lazily built parser. The static
 * block registers the default under this class.
 */
package o;

public final class VersionedKeyMessage extends executeObject<VersionedKeyMessage, VersionedKeyMessage.Builder> implements createV8ValueArrayBuffer {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Stays null until the first GET_PARSER request builds it; volatile, so a parser stored by one
     * thread is seen by the others.
     */
    private static volatile closeV8Runtime<VersionedKeyMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Shared default; it is assigned before the static block below runs, since static initializers
     * run in text order.
     */
    private static final VersionedKeyMessage DEFAULT_INSTANCE = new VersionedKeyMessage();
    public int version_;
    /**
     * A message whose key value is never set holds createV8ValueFunction.SuppressLint here, not
     * null; version_ starts at 0.
     */
    public createV8ValueFunction keyValue_ = createV8ValueFunction.SuppressLint;

    public static final class Builder extends executeObject.ServiceStartNotAllowedException implements createV8ValueArrayBuffer {
        /**
         * NEW_BUILDER calls this with (byte) 0; the byte is unused and only gives a non-private
         * way to the private constructor.
         */
        Builder(byte b) {
            this();
        }

        @Override
        public final arrayCreate ServiceStartNotAllowedException() {
            return super.getComponentType();
        }

        public final Builder setVersion(int version) {
            TypeReference();
            ((VersionedKeyMessage) value_3).version_ = version;
            return this;
        }

        @Override
        public final arrayCreate SuppressLint() {
            return super.containsTypeVariable();
        }

        public final Builder setKeyValue(createV8ValueFunction keyValue) {
            TypeReference();
            ((VersionedKeyMessage) value_3).keyValue_ = keyValue;
            return this;
        }

        @Override
        public final arrayCreate TargetApi() {
            return super.getRawType();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return super.getArrayClass();
        }

        @Override
        public final createV8ValueArray.ForegroundServiceStartNotAllowedException value() {
            return super.getArrayClass();
        }

        private Builder() {
            super(VersionedKeyMessage.DEFAULT_INSTANCE);
        }
    }

    private VersionedKeyMessage() {
    }

    public static VersionedKeyMessage parseFrom(createV8ValueFunction bytes, createV8ValueSymbol registry)
            throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        return executeObject.SuppressLint(DEFAULT_INSTANCE, bytes, registry);
    }

    @Override
    public final Object TargetApi(executeObject.getComponentType type) {
        switch (type) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyMessage();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Field names are listed in the order of their field numbers, 1 then 3.
                return new functionCallAsConstructor(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                closeV8Runtime parser = PARSER;
                closeV8Runtime result = parser;
                // PARSER is checked again under the class lock, so two racing threads still store
                // just one parser; a non-null first read skips the lock.
                if (parser == null) {
                    synchronized (VersionedKeyMessage.class) {
                        closeV8Runtime current = PARSER;
                        result = current;
                        if (current == null) {
                            result = new executeObject.TargetApi<>(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }
                return result;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 in every case, so the message always reports itself initialized, and
                // SET_MEMOIZED_IS_INITIALIZED stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final arrayCreate.ForegroundServiceStartNotAllowedException ServiceStartNotAllowedException() {
        return super.MediaParser$SeekableInputReader();
    }

    @Override
    public final arrayCreate TargetApi() {
        return super.TypeReference_IA_2();
    }

    @Override
    public final arrayCreate.ForegroundServiceStartNotAllowedException value() {
        return super.MediaParser$OutputConsumer();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.AudioTrack$StreamEventCallback();
    }

    static {
        executeObject.value(VersionedKeyMessage.class, DEFAULT_INSTANCE);
    }
}
