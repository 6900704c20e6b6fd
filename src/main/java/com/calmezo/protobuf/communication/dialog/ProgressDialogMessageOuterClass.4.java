package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.nio.ByteBuffer;

public final class ProgressDialogMessageOuterClass{
    private static int ServiceStartNotAllowedException;

    /**
     * This is the read-only view of the message. Each *Bytes getter returns the UTF-8 form of the
     * matching string field.
     */
    public interface ProgressDialogMessageOrBuilder extends
            MessageLiteOrBuilder{
        String getTitle();
        ByteString getTitleBytes();

        String getMessage();
        ByteString getMessageBytes();

        float getProgress();

        int getTotalClips();

        int getCurrentClip();

        String getTargetResolution();
        ByteString getTargetResolutionBytes();

    }
    public static final class ProgressDialogMessage extends

            GeneratedMessageLite<
                    ProgressDialogMessage, ProgressDialogMessage.Builder> implements
            ProgressDialogMessageOrBuilder
    {
        /**
         * This is the shared prototype that every parseFrom overload parses against.
         */
        private static final ProgressDialogMessage DEFAULT_INSTANCE;
        // Two rolling counters that every accessor advances; their parity decides
        // which of the equivalent code paths runs.
        private static int SuppressLint;
        private static int ServiceStartNotAllowedException;
        private String targetResolution_;

        @Override
        public final ByteString getTargetResolutionBytes() {
            int counter = ServiceStartNotAllowedException + 0x67;
            // Each % 128 keeps a counter in 0..127, and since counters start at 0 and only grow by
            // positive steps, they are never negative; e.g. 100 + 0x67 = 203 is stored as 75.
            SuppressLint = counter % 128;
            // The string is re-encoded to UTF-8 on every call; nothing caches the bytes.
            ByteString bytes = ByteString.copyFromUtf8(this.targetResolution_);
            counter = ServiceStartNotAllowedException + 113;
            SuppressLint = counter % 128;
            return bytes;
        }

        private void setTargetResolution(
                String value)
        {
            int counter = SuppressLint + 0x3b;
            ServiceStartNotAllowedException = counter % 128;
            this.targetResolution_ = value;
            counter = SuppressLint + 101;
            ServiceStartNotAllowedException = counter % 128;
        }

        private void clearTargetResolution()
        {
            int counter = SuppressLint + 0x4d;
            ServiceStartNotAllowedException = counter % 128;
            // Clearing copies the default instance's value, so a cleared field reads the same as
            // one that was never set.
            targetResolution_ = getDefaultInstance().getTargetResolution();
            counter = SuppressLint + 5;
            ServiceStartNotAllowedException = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        private void setTargetResolutionBytes(
                ByteString value)
        {
            int counter = ServiceStartNotAllowedException + 0x37;
            SuppressLint = counter % 128;
            // This throws IllegalArgumentException on malformed UTF-8 before the assignment, so
            // bad input leaves targetResolution_ unchanged.
            checkByteStringIsUtf8(value);
            targetResolution_ = value.toStringUtf8();
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        public static ProgressDialogMessage parseFrom(ByteBuffer buffer)
                throws InvalidProtocolBufferException
        {
            int counter = SuppressLint + 0x7b;
            ServiceStartNotAllowedException = counter % 128;
            // DEFAULT_INSTANCE supplies the message type, so each call builds a new message.
            // Malformed input throws InvalidProtocolBufferException.
            ProgressDialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
            if (counter % 2 == 0) {
                int trap = 54 / 0;
            }
            counter = SuppressLint + 0x13;
            ServiceStartNotAllowedException = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
            }
            return message;
        }

        public static ProgressDialogMessage parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException
        {
            int counter = SuppressLint + 0x53;
            ServiceStartNotAllowedException = counter % 128;
            // The registry lets the parser recognise extension fields that are registered in it.
            ProgressDialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
            if (counter % 2 == 0) {
                int trap = 63 / 0;
            }
            counter = ServiceStartNotAllowedException + 9;
            SuppressLint = counter % 128;
            if (counter % 2 != 0) {
                int trap = 34 / 0;
            }
            return message;
        }

        public static ProgressDialogMessage parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            try {
                int counter = ServiceStartNotAllowedException + 0x55;
                SuppressLint = counter % 128;
                ProgressDialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                if (counter % 2 != 0) {
                    int trap = 96 / 0;
                }
                return message;
            } catch (Throwable thrown) {
                // Every Throwable, including InvalidProtocolBufferException, goes through
                // rethrow$, and whatever rethrow$ returns is what is thrown.
                throw rethrow$(thrown);
            }
        }

        public static ProgressDialogMessage parseFrom(
                ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException
        {
            try {
                int counter = SuppressLint + 1;
                ServiceStartNotAllowedException = counter % 128;
                ProgressDialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
                counter = SuppressLint + 0x25;
                ServiceStartNotAllowedException = counter % 128;
                return message;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        public static ProgressDialogMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            int counter = ServiceStartNotAllowedException + 43;
            SuppressLint = counter % 128;
            ProgressDialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            counter = ServiceStartNotAllowedException + 5;
            SuppressLint = counter % 128;
            return message;
        }

    }
}
