package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DialogMessageOuterClass {
    private static int outerGeneration;
    private static int outerRevision;

    static {
        outerRevision = 1;
        outerRevision = 53 % 128;
        if (53 % 2 == 0) {
            throw null;
        }
    }

    private DialogMessageOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        int i = 2 % 2;
        int i1 = outerRevision;
        int i2 = i1 & 0x2f;
        int i3 = i2 - ~-(-(i1 ^ 0x2f | i2)) - 1;
        outerGeneration = i3 % 128;
        int i4 = i3 % 2;
    }

    public static final class DialogMessage extends GeneratedMessageLite<DialogMessage, DialogMessage.Builder> implements DialogMessageOrBuilder {
        public static final int CANCELABLE_FIELD_NUMBER = 7;
        private static final DialogMessage DEFAULT_INSTANCE;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        public static final int NEGATIVETEXT_FIELD_NUMBER = 5;
        public static final int NEUTRALTEXT_FIELD_NUMBER = 4;
        public static final int OPTIONS_FIELD_NUMBER = 6;
        private static volatile Parser<DialogMessage> PARSER = null;
        public static final int POSITIVETEXT_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 1;
        // Call counters updated by every member; their parity selects the branches that throw.
        private static int generation;
        private static int revision;
        private boolean cancelable_;
        private String title_ = "";
        private String message_ = "";
        private String positiveText_ = "";
        private String neutralText_ = "";
        private String negativeText_ = "";
        private Internal.ProtobufList<String> options_ = GeneratedMessageLite.emptyProtobufList();

        static {
            revision = 1;
            DEFAULT_INSTANCE = new DialogMessage();
            int i = generation + 69;
            revision = i % 128;
            int i1 = i % 2;
            GeneratedMessageLite.registerDefaultInstance(DialogMessage.class, DEFAULT_INSTANCE);
            int rev = revision;
            int i2 = rev & 0x41;
            int i3 = ((rev | 0x41) & ~i2) - ~(i2 << 1) - 1;
            generation = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        // Entry points used by Builder to reach the default instance and mutate the wrapped message.
        static DialogMessage defaultInstanceForBuilder() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0xd;
            int i2 = (gen | 0xd) & ~i1;
            int i3 = -(-(i1 << 1));
            int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
            revision = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }

        static void applySetTitle(DialogMessage message, String value) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen ^ 0x5f;
            int i2 = (gen & 0x5f | i1) << 1;
            int i3 = -i1;
            int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
            revision = i4 % 128;
            int i5 = i4 % 2;
            message.setTitle(value);
            int rev = revision;
            int i6 = (rev ^ 0x37 | rev & 0x37) << 1;
            int i7 = -(~rev & 0x37 | rev & ~0x37);
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            generation = i8 % 128;
            if (i8 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static void applySetNeutralText(DialogMessage message, String value) {
            int i = 2 % 2;
            int i1 = revision + 73;
            generation = i1 % 128;
            int i2 = i1 % 2;
            message.setNeutralText(value);
            if (i2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static void applyClearNeutralText(DialogMessage message) {
            int i = 2 % 2;
            int i1 = revision + 125;
            generation = i1 % 128;
            int i2 = i1 % 2;
            message.clearNeutralText();
            int rev = revision;
            int i3 = (rev & 3) + (rev | 3);
            generation = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 13 / 0;
            }
        }

        static void applySetNeutralTextBytes(DialogMessage message, ByteString value) {
            int i = 2 % 2;
            int i1 = -2 - ~(revision + 32);
            generation = i1 % 128;
            int i2 = i1 % 2;
            message.setNeutralTextBytes(value);
            int rev = revision;
            int i3 = (rev | 0xf) << 1;
            int i4 = -(rev ^ 0xf);
            int i5 = (i3 & i4) + (i4 | i3);
            generation = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 11 / 0;
            }
        }

        static void applySetNegativeText(DialogMessage message, String value) {
            int i = 2 % 2;
            int rev = revision;
            int i1 = rev & 0x1f;
            int i2 = (rev | 0x1f) & ~i1;
            int i3 = i1 << 1;
            int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
            generation = i4 % 128;
            int i5 = i4 % 2;
            message.setNegativeText(value);
            if (i5 != 0) {
                int i6 = 42 / 0;
            }
            int gen = generation;
            int i6 = gen & 0x27;
            int i7 = (gen ^ 0x27 | i6) << 1;
            int i8 = -((gen | 0x27) & ~i6);
            int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
            revision = i9 % 128;
            if (i9 % 2 == 0) {
                int i10 = 6 / 0;
            }
        }

        static void applyClearNegativeText(DialogMessage message) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = (gen ^ 0x1a) + ((gen & 0x1a) << 1) - 1;
            revision = i1 % 128;
            int i2 = i1 % 2;
            message.clearNegativeText();
            int i3 = revision + 41;
            generation = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 19 / 0;
            }
        }

        static void applySetNegativeTextBytes(DialogMessage message, ByteString value) {
            int i = 2 % 2;
            int rev = revision;
            int i1 = ((rev | 0x57) << 1) - (rev ^ 0x57);
            generation = i1 % 128;
            int i2 = i1 % 2;
            message.setNegativeTextBytes(value);
            int rev1 = revision;
            int i3 = rev1 & 0x17;
            int i4 = (rev1 ^ 0x17 | i3) << 1;
            int i5 = -((rev1 | 0x17) & ~i3);
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            generation = i6 % 128;
            int i7 = i6 % 2;
        }

        static void applySetOptions(DialogMessage message, int index, String value) {
            int i1 = 2 % 2;
            int rev = revision;
            int i2 = rev & 0x59;
            int i3 = ((rev ^ 0x59 | i2) << 1) - ~-((rev | 0x59) & ~i2) - 1;
            generation = i3 % 128;
            int i4 = i3 % 2;
            message.setOptions(index, value);
            int i5 = revision + 47;
            generation = i5 % 128;
            int i6 = i5 % 2;
        }

        static void applyAddOptions(DialogMessage message, String value) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & ~1 | ~gen & 1;
            int i2 = -(-((gen & 1) << 1));
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            revision = i3 % 128;
            int i4 = i3 % 2;
            message.addOptions(value);
            if (i4 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int gen1 = generation;
            int i5 = gen1 ^ 0x55;
            int i6 = (gen1 & 0x55 | i5) << 1;
            int i7 = -i5;
            int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
            revision = i8 % 128;
            int i9 = i8 % 2;
        }

        static void applyAddAllOptions(DialogMessage message, Iterable<String> values) {
            int i = 2 % 2;
            int rev = revision;
            int i1 = (rev ^ 0x71 | rev & 0x71) << 1;
            int i2 = -(~rev & 0x71 | rev & ~0x71);
            int i3 = (i1 & i2) + (i2 | i1);
            generation = i3 % 128;
            int i4 = i3 % 2;
            message.addAllOptions(values);
            if (i4 != 0) {
                throw null;
            }
            int gen = generation;
            int i5 = (gen ^ 0x48) + ((gen & 0x48) << 1);
            int i6 = ~i5 + (i5 << 1);
            revision = i6 % 128;
            int i7 = i6 % 2;
        }

        static void applyClearOptions(DialogMessage message) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0x47;
            int i2 = (gen | 0x47) & ~i1;
            int i3 = i1 << 1;
            int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
            revision = i4 % 128;
            int i5 = i4 % 2;
            message.clearOptions();
            int gen1 = generation;
            int i6 = gen1 & 0x19;
            int i7 = (gen1 | 0x19) & ~i6;
            int i8 = i6 << 1;
            int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
            revision = i9 % 128;
            if (i9 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static void applyClearTitle(DialogMessage message) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = ((gen | 0x69) << 1) - (gen ^ 0x69);
            revision = i1 % 128;
            int i2 = i1 % 2;
            message.clearTitle();
            if (i2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static void applyAddOptionsBytes(DialogMessage message, ByteString value) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen | 9;
            int i2 = i1 << 1;
            int i3 = -(~(gen & 9) & i1);
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            revision = i4 % 128;
            int i5 = i4 % 2;
            message.addOptionsBytes(value);
            if (i5 == 0) {
                throw null;
            }
            int rev = revision;
            int i6 = ((rev | 0x75) << 1) - (rev ^ 0x75);
            generation = i6 % 128;
            int i7 = i6 % 2;
        }

        static void applySetCancelable(DialogMessage message, boolean value) {
            int i = 2 % 2;
            int rev = revision;
            int i1 = (rev ^ 0xf) + ((rev & 0xf) << 1);
            generation = i1 % 128;
            int i2 = i1 % 2;
            message.setCancelable(value);
            if (i2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static void applyClearCancelable(DialogMessage message) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = (gen & 0xa) + (gen | 0xa) - 1;
            revision = i1 % 128;
            int i2 = i1 % 2;
            message.clearCancelable();
            if (i2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int rev = revision;
            int i3 = rev & 0x43;
            int i4 = (rev ^ 0x43 | i3) << 1;
            int i5 = -((rev | 0x43) & ~i3);
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            generation = i6 % 128;
            int i7 = i6 % 2;
        }

        static void applySetTitleBytes(DialogMessage message, ByteString value) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0x25;
            int i2 = -(-(gen ^ 0x25 | i1));
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            revision = i3 % 128;
            int i4 = i3 % 2;
            message.setTitleBytes(value);
            if (i4 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static void applySetMessage(DialogMessage message, String value) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = (gen & 0x52) + (gen | 0x52) - 1;
            revision = i1 % 128;
            int i2 = i1 % 2;
            message.setMessage(value);
            if (i2 == 0) {
                throw null;
            }
            System.currentTimeMillis();
            System.currentTimeMillis();
        }

        static void applyClearMessage(DialogMessage message) {
            int i = 2 % 2;
            int rev = revision;
            int i1 = ((rev ^ 1 | rev & 1) << 1) - (~rev & 1 | rev & ~1);
            generation = i1 % 128;
            int i2 = i1 % 2;
            message.clearMessage();
            if (i2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int rev1 = revision;
            int i3 = ((rev1 | 0x36) << 1) - (rev1 ^ 0x36) - 1;
            generation = i3 % 128;
            int i4 = i3 % 2;
        }

        static void applySetMessageBytes(DialogMessage message, ByteString value) {
            int i = 2 % 2;
            int i1 = generation + 3;
            revision = i1 % 128;
            int i2 = i1 % 2;
            message.setMessageBytes(value);
            int rev = revision;
            int i3 = rev & 0x19;
            int i4 = ((rev ^ 0x19 | i3) << 1) - ((rev | 0x19) & ~i3);
            generation = i4 % 128;
            int i5 = i4 % 2;
        }

        static void applySetPositiveText(DialogMessage message, String value) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = (gen & 0x13) - ~-(-(gen | 0x13)) - 1;
            revision = i1 % 128;
            int i2 = i1 % 2;
            message.setPositiveText(value);
            if (i2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int rev = revision;
            int i3 = rev & 0x5d;
            int i4 = (rev ^ 0x5d | i3) << 1;
            int i5 = -((rev | 0x5d) & ~i3);
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            generation = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 74 / 0;
            }
        }

        static void applyClearPositiveText(DialogMessage message) {
            int i = 2 % 2;
            int rev = revision;
            int i1 = (rev ^ 0x1d) + ((rev & 0x1d) << 1);
            generation = i1 % 128;
            int i2 = i1 % 2;
            message.clearPositiveText();
            int rev1 = revision;
            int i3 = (rev1 ^ 0x75 | rev1 & 0x75) << 1;
            int i4 = -(~rev1 & 0x75 | rev1 & ~0x75);
            int i5 = (i3 & i4) + (i4 | i3);
            generation = i5 % 128;
            int i6 = i5 % 2;
        }

        static void applySetPositiveTextBytes(DialogMessage message, ByteString value) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 3;
            int i2 = gen ^ 3 | i1;
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            revision = i3 % 128;
            int i4 = i3 % 2;
            message.setPositiveTextBytes(value);
            int rev = revision;
            int i5 = rev & 0x5b;
            int i6 = i5 + (rev ^ 0x5b | i5);
            generation = i6 % 128;
            int i7 = i6 % 2;
        }

        public static DialogMessage getDefaultInstance() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = (gen ^ 0x13 | gen & 0x13) << 1;
            int i2 = -(~gen & 0x13 | gen & ~0x13);
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            revision = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return DEFAULT_INSTANCE;
        }

        private DialogMessage() {
        }

        @Override
        public final String getTitle() {
            int i = 2 % 2;
            int rev = revision;
            int i1 = (rev ^ 0x6d | rev & 0x6d) << 1;
            int i2 = -(~rev & 0x6d | rev & ~0x6d);
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            int i4 = i3 % 128;
            generation = i4;
            int i5 = i3 % 2;
            String str = this.title_;
            if (i5 != 0) {
                int i6 = 22 / 0;
            }
            i4 += 27;
            revision = i4 % 128;
            int i6 = i4 % 2;
            return str;
        }

        @Override
        public final ByteString getTitleBytes() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0x2b;
            int i2 = gen ^ 0x2b | i1;
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            revision = i3 % 128;
            int i4 = i3 % 2;
            String str = this.title_;
            if (i4 == 0) {
                ByteString.copyFromUtf8(str);
                ((Object) null).hashCode();
                throw null;
            }
            return ByteString.copyFromUtf8(str);
        }

        private void setTitle(String value) {
            int i = 2 % 2;
            int rev = revision;
            int i1 = (rev & 0x19) + (rev | 0x19);
            generation = i1 % 128;
            int i2 = i1 % 2;
            this.title_ = value;
            int i3 = (rev ^ 2) + ((rev & 2) << 1) - 1;
            generation = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
        }

        private void clearTitle() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0x39;
            int i2 = -(-(gen | 0x39));
            int i3 = (i1 & i2) + (i2 | i1);
            revision = i3 % 128;
            int i4 = i3 % 2;
            this.title_ = getDefaultInstance().getTitle();
            int rev = revision;
            int i5 = (rev & ~0x2d | ~rev & 0x2d) + ((rev & 0x2d) << 1);
            generation = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
        }

        private void setTitleBytes(ByteString value) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = ((gen | 0x40) << 1) - (gen ^ 0x40) - 1;
            revision = i1 % 128;
            int i2 = i1 % 2;
            checkByteStringIsUtf8(value);
            this.title_ = value.toStringUtf8();
            int rev = revision;
            int i3 = rev & 0x67;
            int i4 = i3 - ~-(-(rev ^ 0x67 | i3)) - 1;
            generation = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        @Override
        public final String getMessage() {
            int i = 2 % 2;
            int rev = revision;
            int i1 = rev & 0x35;
            int i2 = rev ^ 0x35 | i1;
            int i3 = (i1 & i2) + (i1 | i2);
            generation = i3 % 128;
            int i4 = i3 % 2;
            String str = this.message_;
            int i5 = rev + 17;
            generation = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 43 / 0;
            }
            return str;
        }

        @Override
        public final ByteString getMessageBytes() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = (gen & 0xa) + (gen | 0xa);
            int i2 = ~i1 + (i1 << 1);
            revision = i2 % 128;
            int i3 = i2 % 2;
            ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.message_);
            int i4 = revision + 81;
            generation = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 25 / 0;
            }
            return copyFromUtf8;
        }

        private void setMessage(String value) {
            int i = 2 % 2;
            int i1 = generation + 21;
            revision = i1 % 128;
            int i2 = i1 % 2;
            this.message_ = value;
            if (i2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        private void clearMessage() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen ^ 0x67;
            int i2 = ((gen & 0x67 | i1) << 1) - i1;
            revision = i2 % 128;
            if (i2 % 2 == 0) {
                this.message_ = getDefaultInstance().getMessage();
                throw null;
            }
            this.message_ = getDefaultInstance().getMessage();
            int rev = revision;
            int i3 = rev & 0x47;
            int i4 = (rev ^ 0x47 | i3) << 1;
            int i5 = -((rev | 0x47) & ~i3);
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            generation = i6 % 128;
            int i7 = i6 % 2;
        }

        private void setMessageBytes(ByteString value) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = (gen ^ 0x1c) + ((gen & 0x1c) << 1) - 1;
            revision = i1 % 128;
            if (i1 % 2 == 0) {
                checkByteStringIsUtf8(value);
                this.message_ = value.toStringUtf8();
                int i2 = 62 / 0;
            } else {
                checkByteStringIsUtf8(value);
                this.message_ = value.toStringUtf8();
            }
        }

        @Override
        public final String getPositiveText() {
            int i = 2 % 2;
            int i1 = generation + 71;
            int i2 = i1 % 128;
            revision = i2;
            int i3 = i1 % 2;
            String str = this.positiveText_;
            int i4 = (i2 ^ 0x27) + ((i2 & 0x27) << 1);
            generation = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 57 / 0;
            }
            return str;
        }

        @Override
        public final ByteString getPositiveTextBytes() {
            int i = 2 % 2;
            int i1 = revision + 29;
            generation = i1 % 128;
            int i2 = i1 % 2;
            ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.positiveText_);
            int rev = revision;
            int i3 = rev & ~0x69 | ~rev & 0x69;
            int i4 = (rev & 0x69) << 1;
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            generation = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 73 / 0;
            }
            return copyFromUtf8;
        }

        private void setPositiveText(String value) {
            int i = 2 % 2;
            int rev = revision;
            int i1 = ((rev ^ 0x23 | rev & 0x23) << 1) - (rev & ~0x23 | ~rev & 0x23);
            generation = i1 % 128;
            int i2 = i1 % 2;
            this.positiveText_ = value;
            if (i2 != 0) {
                throw null;
            }
            int i3 = rev & ~0x13 | ~rev & 0x13;
            int i4 = -(-((rev & 0x13) << 1));
            int i5 = (i3 & i4) + (i3 | i4);
            generation = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
        }

        private void clearPositiveText() {
            int i = 2 % 2;
            int rev = revision;
            int i1 = rev ^ 0x1f;
            int i2 = ((rev & 0x1f | i1) << 1) - ~-i1 - 1;
            generation = i2 % 128;
            int i3 = i2 % 2;
            this.positiveText_ = getDefaultInstance().getPositiveText();
            int rev1 = revision;
            int i4 = rev1 ^ 0x71;
            int i5 = ((rev1 & 0x71 | i4) << 1) - ~-i4 - 1;
            generation = i5 % 128;
            int i6 = i5 % 2;
        }

        private void setPositiveTextBytes(ByteString value) {
            int i = 2 % 2;
            int i1 = -2 - ~(generation + 4);
            revision = i1 % 128;
            int i2 = i1 % 2;
            checkByteStringIsUtf8(value);
            this.positiveText_ = value.toStringUtf8();
            int gen = generation;
            int i3 = (gen & ~0x15 | ~gen & 0x15) - ~((gen & 0x15) << 1) - 1;
            revision = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        @Override
        public final String getNeutralText() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0x63;
            int i2 = i1 + (gen ^ 0x63 | i1);
            revision = i2 % 128;
            int i3 = i2 % 2;
            String str = this.neutralText_;
            if (i3 == 0) {
                int i4 = 21 / 0;
            }
            return str;
        }

        @Override
        public final ByteString getNeutralTextBytes() {
            int i = 2 % 2;
            int rev = revision;
            int i1 = (rev & 0xc) + (rev | 0xc) - 1;
            generation = i1 % 128;
            int i2 = i1 % 2;
            String str = this.neutralText_;
            if (i2 != 0) {
                ByteString.copyFromUtf8(str);
                ((Object) null).hashCode();
                throw null;
            }
            return ByteString.copyFromUtf8(str);
        }

        private void setNeutralText(String value) {
            int i = 2 % 2;
            int i1 = revision + 3;
            generation = i1 % 128;
            int i2 = i1 % 2;
            this.neutralText_ = value;
            if (i2 != 0) {
                throw null;
            }
        }

        private void clearNeutralText() {
            int i = 2 % 2;
            int rev = revision;
            int i1 = rev | 0x31;
            int i2 = i1 << 1;
            int i3 = -(~(rev & 0x31) & i1);
            int i4 = (i2 & i3) + (i3 | i2);
            generation = i4 % 128;
            int i5 = i4 % 2;
            this.neutralText_ = getDefaultInstance().getNeutralText();
            int rev1 = revision;
            int i6 = ((rev1 | 0x19) << 1) - (rev1 ^ 0x19);
            generation = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 54 / 0;
            }
        }

        private void setNeutralTextBytes(ByteString value) {
            int i = 2 % 2;
            int rev = revision;
            int i1 = ((rev | 0x18) << 1) - (rev ^ 0x18) - 1;
            generation = i1 % 128;
            if (i1 % 2 != 0) {
                checkByteStringIsUtf8(value);
                this.neutralText_ = value.toStringUtf8();
                ((Object) null).hashCode();
                throw null;
            }
            checkByteStringIsUtf8(value);
            this.neutralText_ = value.toStringUtf8();
        }

        @Override
        public final String getNegativeText() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = (gen & 0x6c) + (gen | 0x6c);
            int i2 = ~i1 + (i1 << 1);
            revision = i2 % 128;
            int i3 = i2 % 2;
            String str = this.negativeText_;
            int i4 = ((gen | 0x49) << 1) - (gen ^ 0x49);
            revision = i4 % 128;
            int i5 = i4 % 2;
            return str;
        }

        @Override
        public final ByteString getNegativeTextBytes() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0xb;
            int i2 = gen | 0xb;
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            revision = i3 % 128;
            int i4 = i3 % 2;
            String str = this.negativeText_;
            if (i4 == 0) {
                ByteString.copyFromUtf8(str);
                throw null;
            }
            return ByteString.copyFromUtf8(str);
        }

        private void setNegativeText(String value) {
            int i = 2 % 2;
            int rev = revision;
            int i1 = rev ^ 0x35;
            int i2 = -(-((rev & 0x35) << 1));
            int i3 = (i1 & i2) + (i1 | i2);
            generation = i3 % 128;
            int i4 = i3 % 2;
            this.negativeText_ = value;
            int i5 = (rev & 0x21) + (rev | 0x21);
            generation = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 61 / 0;
            }
        }

        private void clearNegativeText() {
            int i = 2 % 2;
            int rev = revision;
            int i1 = rev & 0x65;
            int i2 = i1 + (rev ^ 0x65 | i1);
            generation = i2 % 128;
            int i3 = i2 % 2;
            this.negativeText_ = getDefaultInstance().getNegativeText();
            int gen = generation;
            int i4 = (gen & 0x65) + (gen | 0x65);
            revision = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        private void setNegativeTextBytes(ByteString value) {
            int i = 2 % 2;
            int i1 = generation + 41;
            revision = i1 % 128;
            int i2 = i1 % 2;
            checkByteStringIsUtf8(value);
            this.negativeText_ = value.toStringUtf8();
            int i3 = generation + 121;
            revision = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public final List<String> getOptionsList() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 7;
            int i2 = -(-(gen ^ 7 | i1));
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            revision = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return this.options_;
        }

        @Override
        public final int getOptionsCount() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0x5b;
            int i2 = ((gen ^ 0x5b | i1) << 1) - ((gen | 0x5b) & ~i1);
            revision = i2 % 128;
            int i3 = i2 % 2;
            int size = this.options_.size();
            int i4 = generation + 53;
            revision = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return size;
        }

        @Override
        public final String getOptions(int index) {
            int i1 = 2 % 2;
            int gen = generation;
            int i2 = gen & 0x6f;
            int i3 = i2 - ~(gen ^ 0x6f | i2) - 1;
            revision = i3 % 128;
            int i4 = i3 % 2;
            String str = this.options_.get(index);
            if (i4 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return str;
        }

        @Override
        public final ByteString getOptionsBytes(int index) {
            int i1 = 2 % 2;
            int rev = revision;
            int i2 = ((rev | 0x46) << 1) - (rev ^ 0x46) - 1;
            generation = i2 % 128;
            int i3 = i2 % 2;
            ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.options_.get(index));
            int rev1 = revision;
            int i4 = (rev1 ^ 0x3f) - ~-(-((rev1 & 0x3f) << 1)) - 1;
            generation = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return copyFromUtf8;
        }

        private void ensureOptionsIsMutable() {
            int i = 2 % 2;
            int rev = revision;
            int i1 = -2 - ~((rev ^ 0x7e) + ((rev & 0x7e) << 1));
            generation = i1 % 128;
            if (i1 % 2 != 0) {
                this.options_.isModifiable();
                throw null;
            }
            Internal.ProtobufList<String> options = this.options_;
            if (!options.isModifiable()) {
                this.options_ = GeneratedMessageLite.mutableCopy(options);
                int i2 = generation + 87;
                revision = i2 % 128;
                int i3 = i2 % 2;
            }
            int gen = generation;
            int i2 = ((gen ^ 0x71 | gen & 0x71) << 1) - ~-(~gen & 0x71 | gen & ~0x71) - 1;
            revision = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 53 / 0;
            }
        }

        private void setOptions(int index, String value) {
            int i1 = 2 % 2;
            int i2 = revision + 89;
            generation = i2 % 128;
            int i3 = i2 % 2;
            ensureOptionsIsMutable();
            this.options_.set(index, value);
            int rev = revision;
            int i4 = rev & 0x4f;
            int i5 = -(-(rev ^ 0x4f | i4));
            int i6 = (i4 & i5) + (i5 | i4);
            generation = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
        }

        private void addOptions(String value) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = (gen & 0x20) + (gen | 0x20);
            int i2 = ~i1 + (i1 << 1);
            revision = i2 % 128;
            if (i2 % 2 == 0) {
                ensureOptionsIsMutable();
                this.options_.add(value);
                int i3 = 47 / 0;
            } else {
                ensureOptionsIsMutable();
                this.options_.add(value);
            }
            int gen1 = generation;
            int i3 = (gen1 & 0x3c) + (gen1 | 0x3c) - 1;
            revision = i3 % 128;
            int i4 = i3 % 2;
            int i5 = gen1 & 0x6d;
            int i6 = (gen1 ^ 0x6d | i5) << 1;
            int i7 = -((gen1 | 0x6d) & ~i5);
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            revision = i8 % 128;
            int i9 = i8 % 2;
        }

        private void addAllOptions(Iterable<String> values) {
            int i = 2 % 2;
            int rev = revision;
            int i1 = (rev & 0x2c) + (rev | 0x2c) - 1;
            generation = i1 % 128;
            if (i1 % 2 != 0) {
                ensureOptionsIsMutable();
                AbstractMessageLite.addAll(values, this.options_);
                ((Object) null).hashCode();
                throw null;
            }
            ensureOptionsIsMutable();
            AbstractMessageLite.addAll(values, this.options_);
        }

        private void clearOptions() {
            int i = 2 % 2;
            int i1 = revision + 115;
            generation = i1 % 128;
            int i2 = i1 % 2;
            this.options_ = GeneratedMessageLite.emptyProtobufList();
            if (i2 != 0) {
                int i3 = 65 / 0;
            }
        }

        private void addOptionsBytes(ByteString value) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0x5f;
            int i2 = ((gen | 0x5f) & ~i1) + (i1 << 1);
            revision = i2 % 128;
            if (i2 % 2 != 0) {
                checkByteStringIsUtf8(value);
                ensureOptionsIsMutable();
                Internal.ProtobufList<String> options = this.options_;
                String str = value.toStringUtf8();
                int rev = revision;
                int i3 = (rev ^ 0x49) - ~-(-((rev & 0x49) << 1)) - 1;
                generation = i3 % 128;
                int i4 = i3 % 2;
                options.add(str);
                if (i4 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            checkByteStringIsUtf8(value);
            ensureOptionsIsMutable();
            value.toStringUtf8();
            ((Object) null).hashCode();
            throw null;
        }

        @Override
        public final boolean getCancelable() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0x6b;
            int i2 = i1 - ~-(-(gen ^ 0x6b | i1)) - 1;
            int i3 = i2 % 128;
            revision = i3;
            int i4 = i2 % 2;
            boolean cancelable = this.cancelable_;
            int i5 = i3 & ~0x57 | ~i3 & 0x57;
            int i6 = (i3 & 0x57) << 1;
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            generation = i7 % 128;
            int i8 = i7 % 2;
            return cancelable;
        }

        private void setCancelable(boolean value) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0x7d;
            int i2 = ~i1 & (gen | 0x7d);
            int i3 = -(-(i1 << 1));
            int i4 = (i2 & i3) + (i3 | i2);
            revision = i4 % 128;
            int i5 = i4 % 2;
            this.cancelable_ = value;
            int i6 = gen & 0x3d;
            int i7 = (gen ^ 0x3d | i6) << 1;
            int i8 = -((gen | 0x3d) & ~i6);
            int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
            revision = i9 % 128;
            int i10 = i9 % 2;
        }

        private void clearCancelable() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & ~3 | ~gen & 3;
            int i2 = (gen & 3) << 1;
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            int i4 = i3 % 128;
            revision = i4;
            int i5 = i3 % 2;
            this.cancelable_ = false;
            int i6 = (i4 ^ 0x34) + ((i4 & 0x34) << 1) - 1;
            generation = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 15 / 0;
            }
        }

        public static DialogMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            int i = 2 % 2;
            int rev = revision;
            int i1 = (rev ^ 0x45) + ((rev & 0x45) << 1);
            generation = i1 % 128;
            int i2 = i1 % 2;
            DialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            if (i2 != 0) {
                throw null;
            }
            return message;
        }

        public static DialogMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            int i = 2 % 2;
            int rev = revision;
            int i1 = (rev & 0x2b) + (rev | 0x2b);
            generation = i1 % 128;
            int i2 = i1 % 2;
            DialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            int rev1 = revision;
            int i3 = rev1 & 0x29;
            int i4 = -(-(rev1 ^ 0x29 | i3));
            int i5 = (i3 & i4) + (i4 | i3);
            generation = i5 % 128;
            int i6 = i5 % 2;
            return message;
        }

        public static DialogMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            int i = 2 % 2;
            int i1 = revision + 1;
            generation = i1 % 128;
            int i2 = i1 % 2;
            DialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            if (i2 != 0) {
                throw null;
            }
            return message;
        }

        public static DialogMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0x5d;
            int i2 = gen ^ 0x5d | i1;
            int i3 = (i1 & i2) + (i2 | i1);
            revision = i3 % 128;
            int i4 = i3 % 2;
            DialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            int gen1 = generation;
            int i5 = (gen1 & 0x74) + (gen1 | 0x74) - 1;
            revision = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return message;
        }

        public static DialogMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            int i = 2 % 2;
            int gen = generation;
            int i1 = (gen ^ 0x53 | gen & 0x53) << 1;
            int i2 = -(~gen & 0x53 | gen & ~0x53);
            int i3 = (i1 & i2) + (i2 | i1);
            revision = i3 % 128;
            int i4 = i3 % 2;
            DialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            int i5 = revision + 29;
            generation = i5 % 128;
            int i6 = i5 % 2;
            return message;
        }

        public static DialogMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            int i = 2 % 2;
            int rev = revision;
            int i1 = rev & 0x53;
            int i2 = (rev ^ 0x53 | i1) << 1;
            int i3 = -((rev | 0x53) & ~i1);
            int i4 = (i2 & i3) + (i3 | i2);
            generation = i4 % 128;
            if (i4 % 2 != 0) {
                DialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                ((Object) null).hashCode();
                throw null;
            }
            DialogMessage message2 = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            int rev1 = revision;
            int i5 = (rev1 | 0x35) << 1;
            int i6 = -(~rev1 & 0x35 | rev1 & ~0x35);
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            generation = i7 % 128;
            int i8 = i7 % 2;
            return message2;
        }

        public static DialogMessage parseFrom(InputStream input) throws IOException {
            int i = 2 % 2;
            int rev = revision;
            int i1 = (rev & ~0x65 | ~rev & 0x65) - ~-(-((rev & 0x65) << 1)) - 1;
            generation = i1 % 128;
            int i2 = i1 % 2;
            DialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            int gen = generation;
            int i3 = gen & ~0x6b | ~gen & 0x6b;
            int i4 = (gen & 0x6b) << 1;
            int i5 = (i3 & i4) + (i4 | i3);
            revision = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return message;
        }

        public static DialogMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            int i = 2 % 2;
            int gen = generation;
            int i1 = (gen & ~0x11 | ~gen & 0x11) - ~((gen & 0x11) << 1) - 1;
            revision = i1 % 128;
            int i2 = i1 % 2;
            DialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            if (i2 == 0) {
                int i3 = 63 / 0;
            }
            int rev = revision;
            int i3 = rev & 0x29;
            int i4 = -(-(rev ^ 0x29 | i3));
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            generation = i5 % 128;
            int i6 = i5 % 2;
            return message;
        }

        public static DialogMessage parseDelimitedFrom(InputStream input) throws IOException {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen ^ 9;
            int i2 = ((gen & 9 | i1) << 1) - i1;
            revision = i2 % 128;
            DialogMessage parseDelimitedFrom;
            if (i2 % 2 == 0) {
                parseDelimitedFrom = parseDelimitedFrom(DEFAULT_INSTANCE, input);
                int i3 = 34 / 0;
            } else {
                parseDelimitedFrom = parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            int gen1 = generation;
            int i3 = gen1 & 0x19;
            int i4 = gen1 ^ 0x19 | i3;
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            revision = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = 5 / 0;
            }
            return parseDelimitedFrom;
        }

        public static DialogMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            int i = 2 % 2;
            int rev = revision;
            int i1 = ((rev | 0x5e) << 1) - (rev ^ 0x5e) - 1;
            generation = i1 % 128;
            int i2 = i1 % 2;
            DialogMessage parseDelimitedFrom = parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            int rev1 = revision;
            int i3 = rev1 & 0x51;
            int i4 = -(-(rev1 ^ 0x51 | i3));
            int i5 = (i3 & i4) + (i4 | i3);
            generation = i5 % 128;
            int i6 = i5 % 2;
            return parseDelimitedFrom;
        }

        public static DialogMessage parseFrom(CodedInputStream input) throws IOException {
            int i = 2 % 2;
            int i1 = revision + 79;
            generation = i1 % 128;
            int i2 = i1 % 2;
            DialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            if (i2 != 0) {
                throw null;
            }
            return message;
        }

        public static DialogMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            int i = 2 % 2;
            int gen = generation;
            int i1 = (gen ^ 0x51 | gen & 0x51) << 1;
            int i2 = -(~gen & 0x51 | gen & ~0x51);
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            revision = i3 % 128;
            int i4 = i3 % 2;
            DialogMessage message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            if (i4 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return message;
        }

        public static Builder newBuilder() {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen & 0x5d;
            int i2 = gen | 0x5d;
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            revision = i3 % 128;
            int i4 = i3 % 2;
            Builder builder = DEFAULT_INSTANCE.createBuilder();
            if (i4 == 0) {
                int i5 = 2 / 0;
            }
            int gen1 = generation;
            int i5 = ((gen1 | 0x1c) << 1) - (gen1 ^ 0x1c) - 1;
            revision = i5 % 128;
            int i6 = i5 % 2;
            return builder;
        }

        public static Builder newBuilder(DialogMessage prototype) {
            int i = 2 % 2;
            int gen = generation;
            int i1 = gen | 0x33;
            int i2 = i1 << 1;
            int i3 = -(~(gen & 0x33) & i1);
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            revision = i4 % 128;
            int i5 = i4 % 2;
            Builder builder = DEFAULT_INSTANCE.createBuilder(prototype);
            int i6 = generation + 53;
            revision = i6 % 128;
            if (i6 % 2 == 0) {
                int i7 = 75 / 0;
            }
            return builder;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DialogMessage, Builder> implements DialogMessageOrBuilder {
            private static int builderRevision = 0;
            private static int builderState = 1;

            private Builder() {
                super(DialogMessage.defaultInstanceForBuilder());
            }

            @Override
            public final String getTitle() {
                int i = 2 % 2;
                int i1 = builderRevision + 51;
                builderState = i1 % 128;
                int i2 = i1 % 2;
                String title = instance.getTitle();
                int rev = builderRevision;
                int i3 = ((rev | 0x7e) << 1) - (rev ^ 0x7e) - 1;
                builderState = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return title;
            }

            @Override
            public final ByteString getTitleBytes() {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = rev & 1;
                int i2 = ((rev | 1) & ~i1) - ~-(-(i1 << 1)) - 1;
                builderState = i2 % 128;
                if (i2 % 2 == 0) {
                    instance.getTitleBytes();
                    ((Object) null).hashCode();
                    throw null;
                }
                ByteString titleBytes = instance.getTitleBytes();
                int i3 = builderState;
                int i4 = i3 & ~0x47 | ~i3 & 0x47;
                int i5 = -(-((i3 & 0x47) << 1));
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                builderRevision = i6 % 128;
                int i7 = i6 % 2;
                return titleBytes;
            }

            public final Builder setTitle(String value) {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = rev & 0x3d;
                int i2 = ((rev ^ 0x3d | i1) << 1) - ((rev | 0x3d) & ~i1);
                builderState = i2 % 128;
                if (i2 % 2 == 0) {
                    copyOnWrite();
                    DialogMessage.applySetTitle(instance, value);
                    throw null;
                }
                copyOnWrite();
                DialogMessage.applySetTitle(instance, value);
                int i3 = builderState;
                int i4 = (i3 & 0x71) + (i3 | 0x71);
                builderRevision = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 95 / 0;
                }
                return this;
            }

            public final Builder clearTitle() {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = rev & 9;
                int i2 = i1 + (rev ^ 9 | i1);
                builderState = i2 % 128;
                if (i2 % 2 == 0) {
                    copyOnWrite();
                    DialogMessage.applyClearTitle(instance);
                    throw null;
                }
                copyOnWrite();
                DialogMessage.applyClearTitle(instance);
                int i3 = builderState;
                int i4 = i3 & 0x17;
                int i5 = ((i3 | 0x17) & ~i4) + (i4 << 1);
                builderRevision = i5 % 128;
                if (i5 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return this;
            }

            public final Builder setTitleBytes(ByteString value) {
                int i = 2 % 2;
                int i1 = -2 - ~(builderRevision + 116);
                builderState = i1 % 128;
                int i2 = i1 % 2;
                copyOnWrite();
                DialogMessage.applySetTitleBytes(instance, value);
                int i3 = builderState;
                int i4 = (i3 ^ 0x17 | i3 & 0x17) << 1;
                int i5 = -(~i3 & 0x17 | i3 & ~0x17);
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                int i7 = i6 % 128;
                builderRevision = i7;
                int i8 = i6 % 2;
                int i9 = ((i7 ^ 0x1d | i7 & 0x1d) << 1) - (~i7 & 0x1d | i7 & ~0x1d);
                builderState = i9 % 128;
                int i10 = i9 % 2;
                return this;
            }

            @Override
            public final String getMessage() {
                int i = 2 % 2;
                int i1 = builderState;
                int i2 = ((i1 | 0x7d) << 1) - (i1 ^ 0x7d);
                builderRevision = i2 % 128;
                int i3 = i2 % 2;
                String message = instance.getMessage();
                int rev = builderRevision;
                int i4 = rev & 0x79;
                int i5 = ((rev | 0x79) & ~i4) - ~(i4 << 1) - 1;
                builderState = i5 % 128;
                int i6 = i5 % 2;
                return message;
            }

            @Override
            public final ByteString getMessageBytes() {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = (rev & 0x63) + (rev | 0x63);
                builderState = i1 % 128;
                int i2 = i1 % 2;
                ByteString messageBytes = instance.getMessageBytes();
                int i3 = builderState;
                int i4 = (i3 & 0x6d) + (i3 | 0x6d);
                builderRevision = i4 % 128;
                if (i4 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return messageBytes;
            }

            public final Builder setMessage(String value) {
                int i = 2 % 2;
                int i1 = builderState;
                int i2 = (i1 ^ 0x65) + ((i1 & 0x65) << 1);
                builderRevision = i2 % 128;
                int i3 = i2 % 2;
                copyOnWrite();
                DialogMessage.applySetMessage(instance, value);
                int rev = builderRevision;
                int i4 = rev ^ 0x67;
                int i5 = (rev & 0x67 | i4) << 1;
                int i6 = -i4;
                int i7 = (i5 & i6) + (i5 | i6);
                builderState = i7 % 128;
                int i8 = i7 % 2;
                return this;
            }

            public final Builder clearMessage() {
                int i = 2 % 2;
                int i1 = builderState;
                int i2 = (i1 ^ 0x18) + ((i1 & 0x18) << 1) - 1;
                builderRevision = i2 % 128;
                if (i2 % 2 != 0) {
                    copyOnWrite();
                    DialogMessage.applyClearMessage(instance);
                    throw null;
                }
                copyOnWrite();
                DialogMessage.applyClearMessage(instance);
                int i3 = builderState;
                int i4 = ((i3 | 0x76) << 1) - (i3 ^ 0x76) - 1;
                builderRevision = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 33 / 0;
                }
                return this;
            }

            public final Builder setMessageBytes(ByteString value) {
                int i = 2 % 2;
                int i1 = builderRevision + 115;
                builderState = i1 % 128;
                int i2 = i1 % 2;
                copyOnWrite();
                DialogMessage.applySetMessageBytes(instance, value);
                int rev = builderRevision;
                int i3 = rev & 0x6b;
                int i4 = rev ^ 0x6b | i3;
                int i5 = (i3 & i4) + (i3 | i4);
                builderState = i5 % 128;
                int i6 = i5 % 2;
                int i7 = rev + 87;
                builderState = i7 % 128;
                int i8 = i7 % 2;
                return this;
            }

            @Override
            public final String getPositiveText() {
                int i = 2 % 2;
                int i1 = builderState;
                int i2 = i1 & 0x33;
                int i3 = i1 ^ 0x33 | i2;
                int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
                builderRevision = i4 % 128;
                int i5 = i4 % 2;
                DialogMessage instance = this.instance;
                if (i5 != 0) {
                    instance.getPositiveText();
                    throw null;
                }
                return instance.getPositiveText();
            }

            @Override
            public final ByteString getPositiveTextBytes() {
                int i = 2 % 2;
                int i1 = builderState + 17;
                builderRevision = i1 % 128;
                int i2 = i1 % 2;
                ByteString positiveTextBytes = instance.getPositiveTextBytes();
                int i3 = builderState;
                int i4 = (i3 | 0x59) << 1;
                int i5 = -(~i3 & 0x59 | i3 & ~0x59);
                int i6 = (i4 & i5) + (i5 | i4);
                builderRevision = i6 % 128;
                int i7 = i6 % 2;
                return positiveTextBytes;
            }

            public final Builder setPositiveText(String value) {
                int i = 2 % 2;
                int i1 = -2 - ~(builderState + 70);
                builderRevision = i1 % 128;
                if (i1 % 2 != 0) {
                    copyOnWrite();
                    DialogMessage.applySetPositiveText(instance, value);
                    throw null;
                }
                copyOnWrite();
                DialogMessage.applySetPositiveText(instance, value);
                int rev = builderRevision;
                int i2 = ((rev | 0x2a) << 1) - (rev ^ 0x2a) - 1;
                builderState = i2 % 128;
                int i3 = i2 % 2;
                int i4 = ((rev | 0x27) << 1) - (~rev & 0x27 | rev & ~0x27);
                builderState = i4 % 128;
                int i5 = i4 % 2;
                return this;
            }

            public final Builder clearPositiveText() {
                int i = 2 % 2;
                int i1 = builderState;
                int i2 = (i1 & ~0x63 | ~i1 & 0x63) - ~-(-((i1 & 0x63) << 1)) - 1;
                builderRevision = i2 % 128;
                DialogMessage instance;
                if (i2 % 2 != 0) {
                    copyOnWrite();
                    instance = this.instance;
                    int i3 = 58 / 0;
                } else {
                    copyOnWrite();
                    instance = this.instance;
                }
                int rev = builderRevision;
                int i3 = rev & 0x13;
                int i4 = ((rev | 0x13) & ~i3) + (i3 << 1);
                builderState = i4 % 128;
                int i5 = i4 % 2;
                DialogMessage.applyClearPositiveText(instance);
                if (i5 == 0) {
                    int i6 = 3 / 0;
                }
                return this;
            }

            public final Builder setPositiveTextBytes(ByteString value) {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = (rev & ~9 | ~rev & 9) - ~((rev & 9) << 1) - 1;
                builderState = i1 % 128;
                int i2 = i1 % 2;
                copyOnWrite();
                DialogMessage instance = this.instance;
                int rev1 = builderRevision;
                int i3 = (rev1 ^ 0x6b | rev1 & 0x6b) << 1;
                int i4 = -(~rev1 & 0x6b | rev1 & ~0x6b);
                int i5 = (i3 & i4) + (i4 | i3);
                builderState = i5 % 128;
                int i6 = i5 % 2;
                DialogMessage.applySetPositiveTextBytes(instance, value);
                if (i6 == 0) {
                    int i7 = 49 / 0;
                }
                return this;
            }

            @Override
            public final String getNeutralText() {
                int i = 2 % 2;
                int i1 = builderState;
                int i2 = i1 & 0x55;
                int i3 = ((i1 | 0x55) & ~i2) - ~-(-(i2 << 1)) - 1;
                builderRevision = i3 % 128;
                int i4 = i3 % 2;
                String neutralText = instance.getNeutralText();
                int rev = builderRevision;
                int i5 = (rev ^ 0x7d) + ((rev & 0x7d) << 1);
                builderState = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                return neutralText;
            }

            @Override
            public final ByteString getNeutralTextBytes() {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = (rev ^ 0x6f) + ((rev & 0x6f) << 1);
                builderState = i1 % 128;
                int i2 = i1 % 2;
                ByteString neutralTextBytes = instance.getNeutralTextBytes();
                int i3 = builderState + 119;
                builderRevision = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return neutralTextBytes;
            }

            public final Builder setNeutralText(String value) {
                int i = 2 % 2;
                int i1 = builderState;
                int i2 = i1 & ~0x47 | ~i1 & 0x47;
                int i3 = (i1 & 0x47) << 1;
                int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
                builderRevision = i4 % 128;
                int i5 = i4 % 2;
                copyOnWrite();
                DialogMessage.applySetNeutralText(instance, value);
                int rev = builderRevision;
                int i6 = (rev & 0x25) + (rev | 0x25);
                builderState = i6 % 128;
                int i7 = i6 % 2;
                int i8 = rev & 0x73;
                int i9 = (rev ^ 0x73 | i8) << 1;
                int i10 = -((rev | 0x73) & ~i8);
                int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
                builderState = i11 % 128;
                if (i11 % 2 == 0) {
                    int i12 = 74 / 0;
                }
                return this;
            }

            public final Builder clearNeutralText() {
                int i = 2 % 2;
                int i1 = builderRevision + 77;
                builderState = i1 % 128;
                int i2 = i1 % 2;
                copyOnWrite();
                DialogMessage.applyClearNeutralText(instance);
                int i3 = builderState;
                int i4 = (i3 & 0x72) + (i3 | 0x72) - 1;
                builderRevision = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                return this;
            }

            public final Builder setNeutralTextBytes(ByteString value) {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = (rev & 0x2b) + (rev | 0x2b);
                builderState = i1 % 128;
                int i2 = i1 % 2;
                copyOnWrite();
                DialogMessage.applySetNeutralTextBytes(instance, value);
                int rev1 = builderRevision;
                int i3 = (rev1 & 0x6c) + (rev1 | 0x6c) - 1;
                int i4 = i3 % 128;
                builderState = i4;
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int i5 = (i4 ^ 0x77 | i4 & 0x77) << 1;
                int i6 = -(~i4 & 0x77 | i4 & ~0x77);
                int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
                builderRevision = i7 % 128;
                int i8 = i7 % 2;
                return this;
            }

            @Override
            public final String getNegativeText() {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = rev & 0x7d;
                int i2 = -(-(rev ^ 0x7d | i1));
                int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
                builderState = i3 % 128;
                int i4 = i3 % 2;
                DialogMessage instance = this.instance;
                String negativeText;
                if (i4 == 0) {
                    negativeText = instance.getNegativeText();
                    int i5 = 45 / 0;
                } else {
                    negativeText = instance.getNegativeText();
                }
                return negativeText;
            }

            @Override
            public final ByteString getNegativeTextBytes() {
                int i = 2 % 2;
                int i1 = builderState;
                int i2 = i1 & ~9 | ~i1 & 9;
                int i3 = (i1 & 9) << 1;
                int i4 = (i2 & i3) + (i3 | i2);
                builderRevision = i4 % 128;
                int i5 = i4 % 2;
                ByteString negativeTextBytes = instance.getNegativeTextBytes();
                int i6 = builderState;
                int i7 = i6 & 0x79;
                int i8 = (i6 | 0x79) & ~i7;
                int i9 = i7 << 1;
                int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
                builderRevision = i10 % 128;
                if (i10 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return negativeTextBytes;
            }

            public final Builder setNegativeText(String value) {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = rev & 0x39;
                int i2 = rev ^ 0x39 | i1;
                int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                builderState = i3 % 128;
                int i4 = i3 % 2;
                copyOnWrite();
                DialogMessage.applySetNegativeText(instance, value);
                int i5 = -2 - ~(builderState + 52);
                int i6 = i5 % 128;
                builderRevision = i6;
                int i7 = i5 % 2;
                int i8 = i6 & 7;
                int i9 = (i6 ^ 7 | i8) << 1;
                int i10 = -((i6 | 7) & ~i8);
                int i11 = ((i9 | i10) << 1) - (i9 ^ i10);
                builderState = i11 % 128;
                int i12 = i11 % 2;
                return this;
            }

            public final Builder clearNegativeText() {
                int i = 2 % 2;
                int i1 = builderState;
                int i2 = (i1 & 0x47) - ~-(-(i1 | 0x47)) - 1;
                builderRevision = i2 % 128;
                if (i2 % 2 != 0) {
                    copyOnWrite();
                    DialogMessage.applyClearNegativeText(instance);
                    ((Object) null).hashCode();
                    throw null;
                }
                copyOnWrite();
                DialogMessage.applyClearNegativeText(instance);
                int i3 = builderState;
                int i4 = i3 & 0xd;
                int i5 = i3 | 0xd;
                int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
                builderRevision = i6 % 128;
                int i7 = i6 % 2;
                int i8 = i3 & 0x57;
                int i9 = ((i3 ^ 0x57 | i8) << 1) - ~-((i3 | 0x57) & ~i8) - 1;
                builderRevision = i9 % 128;
                if (i9 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return this;
            }

            public final Builder setNegativeTextBytes(ByteString value) {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = rev & ~0x3f | ~rev & 0x3f;
                int i2 = -(-((rev & 0x3f) << 1));
                int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                builderState = i3 % 128;
                if (i3 % 2 == 0) {
                    copyOnWrite();
                    DialogMessage.applySetNegativeTextBytes(instance, value);
                    ((Object) null).hashCode();
                    throw null;
                }
                copyOnWrite();
                DialogMessage.applySetNegativeTextBytes(instance, value);
                int i4 = builderState;
                int i5 = i4 & 0x2f;
                int i6 = i4 ^ 0x2f | i5;
                int i7 = (i5 & i6) + (i5 | i6);
                builderRevision = i7 % 128;
                int i8 = i7 % 2;
                int i9 = ((i4 | 0x14) << 1) - (i4 ^ 0x14) - 1;
                builderRevision = i9 % 128;
                if (i9 % 2 != 0) {
                    throw null;
                }
                return this;
            }

            @Override
            public final List<String> getOptionsList() {
                int i = 2 % 2;
                int i1 = builderRevision + 31;
                builderState = i1 % 128;
                List<String> unmodifiableList;
                if (i1 % 2 == 0) {
                    unmodifiableList = Collections.unmodifiableList(instance.getOptionsList());
                    int i2 = 19 / 0;
                } else {
                    unmodifiableList = Collections.unmodifiableList(instance.getOptionsList());
                }
                int rev = builderRevision;
                int i2 = rev ^ 0x2f;
                int i3 = ((rev & 0x2f | i2) << 1) - i2;
                builderState = i3 % 128;
                int i4 = i3 % 2;
                return unmodifiableList;
            }

            @Override
            public final int getOptionsCount() {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = rev ^ 0x55;
                int i2 = -(-((rev & 0x55) << 1));
                int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
                builderState = i3 % 128;
                if (i3 % 2 == 0) {
                    instance.getOptionsCount();
                    ((Object) null).hashCode();
                    throw null;
                }
                int optionsCount = instance.getOptionsCount();
                int rev1 = builderRevision;
                int i4 = ((rev1 | 0x60) << 1) - (rev1 ^ 0x60) - 1;
                builderState = i4 % 128;
                int i5 = i4 % 2;
                return optionsCount;
            }

            @Override
            public final String getOptions(int index) {
                int i1 = 2 % 2;
                int rev = builderRevision;
                int i2 = rev & 0x25;
                int i3 = -(-(rev ^ 0x25 | i2));
                int i4 = (i2 & i3) + (i3 | i2);
                builderState = i4 % 128;
                int i5 = i4 % 2;
                String options = instance.getOptions(index);
                int rev1 = builderRevision;
                int i6 = ((rev1 | 7) << 1) - ~-(rev1 ^ 7) - 1;
                builderState = i6 % 128;
                int i7 = i6 % 2;
                return options;
            }

            @Override
            public final ByteString getOptionsBytes(int index) {
                int i1 = 2 % 2;
                int i2 = builderState;
                int i3 = i2 & 0x5d;
                int i4 = i2 ^ 0x5d | i3;
                int i5 = (i3 & i4) + (i4 | i3);
                builderRevision = i5 % 128;
                int i6 = i5 % 2;
                ByteString optionsBytes = instance.getOptionsBytes(index);
                int i7 = builderState;
                int i8 = (i7 | 0x13) << 1;
                int i9 = -(i7 ^ 0x13);
                int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
                builderRevision = i10 % 128;
                if (i10 % 2 != 0) {
                    throw null;
                }
                return optionsBytes;
            }

            public final Builder setOptions(int index, String value) {
                int i1 = 2 % 2;
                int rev = builderRevision;
                int i2 = (rev & 0x20) + (rev | 0x20) - 1;
                builderState = i2 % 128;
                if (i2 % 2 == 0) {
                    copyOnWrite();
                    DialogMessage.applySetOptions(instance, index, value);
                    ((Object) null).hashCode();
                    throw null;
                }
                copyOnWrite();
                DialogMessage.applySetOptions(instance, index, value);
                int rev1 = builderRevision;
                int i3 = rev1 ^ 0x61;
                int i4 = ((rev1 & 0x61 | i3) << 1) - ~-i3 - 1;
                builderState = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
                return this;
            }

            public final Builder addOptions(String value) {
                int i = 2 % 2;
                int i1 = builderRevision + 99;
                builderState = i1 % 128;
                int i2 = i1 % 2;
                copyOnWrite();
                DialogMessage.applyAddOptions(instance, value);
                int rev = builderRevision;
                int i3 = rev & 0x51;
                int i4 = (rev | 0x51) & ~i3;
                int i5 = -(-(i3 << 1));
                int i6 = (i4 & i5) + (i4 | i5);
                int i7 = i6 % 128;
                builderState = i7;
                int i8 = i6 % 2;
                int i9 = ((i7 | 0x36) << 1) - (i7 ^ 0x36) - 1;
                builderRevision = i9 % 128;
                int i10 = i9 % 2;
                return this;
            }

            public final Builder addAllOptions(Iterable<String> values) {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = rev | 3;
                int i2 = i1 << 1;
                int i3 = -(~(rev & 3) & i1);
                int i4 = (i2 & i3) + (i3 | i2);
                builderState = i4 % 128;
                int i5 = i4 % 2;
                copyOnWrite();
                DialogMessage dialogMessage = this.instance;
                int i6 = builderState;
                int i7 = ((i6 ^ 0x19 | i6 & 0x19) << 1) - ~-(~i6 & 0x19 | i6 & ~0x19) - 1;
                builderRevision = i7 % 128;
                int i8 = i7 % 2;
                DialogMessage.applyAddAllOptions(dialogMessage, values);
                if (i8 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return this;
            }

            public final Builder clearOptions() {
                int i = 2 % 2;
                int i1 = builderRevision + 45;
                builderState = i1 % 128;
                int i2 = i1 % 2;
                copyOnWrite();
                DialogMessage.applyClearOptions(instance);
                int rev = builderRevision;
                int i3 = rev & 9;
                int i4 = (rev ^ 9 | i3) << 1;
                int i5 = -((rev | 9) & ~i3);
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                int i7 = i6 % 128;
                builderState = i7;
                int i8 = i6 % 2;
                int i9 = (i7 & 0x3f) + (i7 | 0x3f);
                builderRevision = i9 % 128;
                int i10 = i9 % 2;
                return this;
            }

            public final Builder addOptionsBytes(ByteString value) {
                int i = 2 % 2;
                int rev = builderRevision;
                int i1 = (rev ^ 0x45) - ~((rev & 0x45) << 1) - 1;
                builderState = i1 % 128;
                int i2 = i1 % 2;
                copyOnWrite();
                DialogMessage dialogMessage = this.instance;
                int i3 = builderState;
                int i4 = i3 & 0x49;
                int i5 = -(-(i3 | 0x49));
                int i6 = (i4 & i5) + (i5 | i4);
                builderRevision = i6 % 128;
                int i7 = i6 % 2;
                DialogMessage.applyAddOptionsBytes(dialogMessage, value);
                if (i7 != 0) {
                    throw null;
                }
                int rev1 = builderRevision;
                int i8 = (rev1 & 0x3d) + (rev1 | 0x3d);
                builderState = i8 % 128;
                if (i8 % 2 == 0) {
                    throw null;
                }
                return this;
            }

            @Override
            public final boolean getCancelable() {
                int i = 2 % 2;
                int i1 = builderState;
                int i2 = (i1 & ~0x13 | ~i1 & 0x13) - ~((i1 & 0x13) << 1) - 1;
                builderRevision = i2 % 128;
                int i3 = i2 % 2;
                boolean cancelable = instance.getCancelable();
                int rev = builderRevision;
                int i4 = (rev ^ 0x33) + ((rev & 0x33) << 1);
                builderState = i4 % 128;
                int i5 = i4 % 2;
                return cancelable;
            }

            public final Builder setCancelable(boolean value) {
                int i = 2 % 2;
                int i1 = builderState;
                int i2 = ((i1 | 0x6b) << 1) - (i1 ^ 0x6b);
                builderRevision = i2 % 128;
                int i3 = i2 % 2;
                copyOnWrite();
                DialogMessage.applySetCancelable(instance, value);
                int rev = builderRevision;
                int i4 = (rev ^ 0x19) + ((rev & 0x19) << 1);
                builderState = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 1 / 0;
                }
                return this;
            }

            public final Builder clearCancelable() {
                int i = 2 % 2;
                int i1 = builderState;
                int i2 = i1 & 0x45;
                int i3 = i1 ^ 0x45 | i2;
                int i4 = (i2 & i3) + (i3 | i2);
                builderRevision = i4 % 128;
                if (i4 % 2 != 0) {
                    copyOnWrite();
                    DialogMessage.applyClearCancelable(instance);
                    throw null;
                }
                copyOnWrite();
                DialogMessage.applyClearCancelable(instance);
                int rev = builderRevision;
                int i5 = rev + 43;
                builderState = i5 % 128;
                int i6 = i5 % 2;
                int i7 = (rev | 0x19) << 1;
                int i8 = -(~rev & 0x19 | rev & ~0x19);
                int i9 = (i7 & i8) + (i8 | i7);
                builderState = i9 % 128;
                int i10 = i9 % 2;
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DialogMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u021a\u0007\u0007", new Object[]{"title_", "message_", "positiveText_", "neutralText_", "negativeText_", "options_", "cancelable_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DialogMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (DialogMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Parser<DialogMessage> parser() {
            int i = 2 % 2;
            int rev = revision;
            int i1 = (rev & 0x75) + (rev | 0x75);
            generation = i1 % 128;
            int i2 = i1 % 2;
            Parser<DialogMessage> parserForType = DEFAULT_INSTANCE.getParserForType();
            int rev1 = revision;
            int i3 = rev1 & 5;
            int i4 = (rev1 | 5) & ~i3;
            int i5 = i3 << 1;
            int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
            generation = i6 % 128;
            int i7 = i6 % 2;
            return parserForType;
        }
    }

    public interface DialogMessageOrBuilder extends MessageLiteOrBuilder {
        boolean getCancelable();

        String getMessage();

        ByteString getMessageBytes();

        String getNegativeText();

        ByteString getNegativeTextBytes();

        String getNeutralText();

        ByteString getNeutralTextBytes();

        String getOptions(int index);

        ByteString getOptionsBytes(int index);

        int getOptionsCount();

        List<String> getOptionsList();

        String getPositiveText();

        ByteString getPositiveTextBytes();

        String getTitle();

        ByteString getTitleBytes();
    }
}
