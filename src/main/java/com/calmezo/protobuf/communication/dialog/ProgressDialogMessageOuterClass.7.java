package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProgressDialogMessageOuterClass {
    private static int ServiceStartNotAllowedException;

    public interface ProgressDialogMessageOrBuilder extends MessageLiteOrBuilder {
        String getTitle();

        ByteString getTitleBytes();

        String getMessage();

        ByteString getMessageBytes();

        int getTotalClips();

        int getCurrentClip();

        String getTargetResolution();

        ByteString getTargetResolutionBytes();

        float getProgress();
    }

    public static final class ProgressDialogMessage extends
            GeneratedMessageLite<ProgressDialogMessage, ProgressDialogMessage.Builder> implements
            ProgressDialogMessageOrBuilder {
        private static int SuppressLint;
        private static int ServiceStartNotAllowedException;

        public static final class Builder extends
                GeneratedMessageLite.Builder<ProgressDialogMessage, Builder> implements
                ProgressDialogMessageOrBuilder {
            // Counters stepped on every call; some parities deliberately end in an exception.
            private static int ServiceStartNotAllowedException;
            /**
             * Both counters start at 0 or 1 and each update stores a non-negative sum % 128, so
             * they stay within 0..127 and the additions cannot overflow; they are static, so every
             * builder instance and thread shares them.
             */
            private static int SuppressLint = 1;

            public final Builder setTitleBytes(ByteString string) {
                try {
                    int i = ServiceStartNotAllowedException;
                    // Xor plus the doubled and equals plain addition, so i2 is i + 59; for i = 5,
                    // 62 + 2 = 64.
                    int i2 = (i ^ 59) + ((i & 59) << 1);
                    SuppressLint = i2 % 128;
                    if (i2 % 2 == 0) {
                        // copyOnWrite must come before the access$300 write, so the builder
                        // changes an instance it owns and not a message already handed out by
                        // build().
                        copyOnWrite();
                        ProgressDialogMessage.access$300((ProgressDialogMessage) this.instance, string);
                        ((Object) null).hashCode();
                    } else {
                        copyOnWrite();
                        ProgressDialogMessage.access$300((ProgressDialogMessage) this.instance, string);
                    }
                    int i3 = ServiceStartNotAllowedException;
                    int i4 = (i3 & 64) + (i3 | 64);
                    // i4 is i3 + 64 and ~i4 + 2*i4 equals i4 - 1, so the counter advances by 63;
                    // for i3 = 10, i4 = 74 and i5 = 73.
                    int i5 = ~i4 + (i4 << 1);
                    SuppressLint = i5 % 128;
                    return this;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public final String getMessage() {
                int i = ServiceStartNotAllowedException;
                int i2 = (i & ~69) | (~i & 69);
                int i3 = (i & 69) << 1;
                int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
                SuppressLint = i4 % 128;
                String message;
                if (i4 % 2 == 0) {
                    // The getters read this.instance directly, so they reflect every setter call
                    // made so far on this builder.
                    message = ((ProgressDialogMessage) this.instance).getMessage();
                    ((Object) null).hashCode();
                } else {
                    message = ((ProgressDialogMessage) this.instance).getMessage();
                }
                int i5 = SuppressLint;
                int i6 = i5 & 73;
                // i6 is i5 & 73, so the masked term is i5 ^ 73, and the -~x - 1 pair cancels,
                // leaving i5 + 73.
                int i7 = ((i5 | 73) & ~i6) - ~(i6 << 1) - 1;
                ServiceStartNotAllowedException = i7 % 128;
                if (i7 % 2 == 0) {
                    return message;
                }
                ((Object) null).hashCode();
                return message;
            }

            @Override
            public final ByteString getMessageBytes() {
                try {
                    int i = SuppressLint;
                    int i2 = i & 59;
                    int i3 = i | 59;
                    // i2 is a subset of i3, so the and and or reduce to i2 + i3, which is i + 59.
                    int i4 = (i2 & i3) + (i3 | i2);
                    ServiceStartNotAllowedException = i4 % 128;
                    if (i4 % 2 == 0) {
                        return ((ProgressDialogMessage) this.instance).getMessageBytes();
                    }
                    ByteString messageBytes = ((ProgressDialogMessage) this.instance).getMessageBytes();
                    ((Object) null).hashCode();
                    return messageBytes;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            public final Builder setMessage(String s) {
                try {
                    int i = SuppressLint;
                    int i2 = (i & 22) + (i | 22);
                    int i3 = ((i2 | -1) << 1) - ~i2;
                    ServiceStartNotAllowedException = i3 % 128;
                    // Same ordering as the other setters: copy first, then write into
                    // this.instance.
                    copyOnWrite();
                    ProgressDialogMessage.access$400((ProgressDialogMessage) this.instance, s);
                    int i4 = ServiceStartNotAllowedException;
                    int i5 = (i4 & ~9) | (~i4 & 9);
                    int i6 = (i4 & 9) << 1;
                    SuppressLint = ((i5 & i6) + (i6 | i5)) % 128;
                    int i7 = ServiceStartNotAllowedException;
                    int i8 = i7 & 79;
                    int i9 = (i7 | 79) & ~i8;
                    int i10 = i8 << 1;
                    SuppressLint = ((i9 ^ i10) + ((i9 & i10) << 1)) % 128;
                    return this;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            public final Builder clearMessage() {
                int i = SuppressLint;
                int i2 = i & 5;
                int i3 = (i | 5) & ~i2;
                int i4 = i2 << 1;
                ServiceStartNotAllowedException = ((i3 & i4) + (i3 | i4)) % 128;
                copyOnWrite();
                ProgressDialogMessage.access$500((ProgressDialogMessage) this.instance);
                int i5 = SuppressLint;
                // Subtracting ~x adds x + 1, so this is (i5 & 95) + (i5 | 95), i.e. i5 + 95; for
                // i5 = 1 the result is 96.
                ServiceStartNotAllowedException = ((i5 & 95) - ~(i5 | 95) - 1) % 128;
                int i6 = ServiceStartNotAllowedException;
                int i7 = (i6 & 100) + (i6 | 100);
                // i7 is i6 + 100, so the stored value is (i6 + 99) % 128; for i6 = 50 that is 21.
                SuppressLint = (i7 + -1) % 128;
                return this;
            }

            public final Builder setMessageBytes(ByteString string) {
                try {
                    int i = ServiceStartNotAllowedException;
                    int i2 = (i & ~73) | (~i & 73);
                    int i3 = (i & 73) << 1;
                    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
                    SuppressLint = i4 % 128;
                    if (i4 % 2 == 0) {
                        copyOnWrite();
                        ProgressDialogMessage.access$600((ProgressDialogMessage) this.instance, string);
                        int i5 = 76 / 0;
                    } else {
                        copyOnWrite();
                        ProgressDialogMessage.access$600((ProgressDialogMessage) this.instance, string);
                    }
                    ServiceStartNotAllowedException = (SuppressLint + 123) % 128;
                    int i6 = ServiceStartNotAllowedException + 66 - 1;
                    SuppressLint = i6 % 128;
                    if (i6 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return this;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public final float getProgress() {
                try {
                    int i = SuppressLint + 43;
                    ServiceStartNotAllowedException = i % 128;
                    float progress = ((ProgressDialogMessage) this.instance).getProgress();
                    int i2 = SuppressLint;
                    int i3 = i2 & 113;
                    int i4 = ((i2 | 113) & ~i3) + (i3 << 1);
                    // Only this second update decides which return runs; the value stored at 181
                    // is overwritten before anything reads it.
                    ServiceStartNotAllowedException = i4 % 128;
                    if (i4 % 2 == 0) {
                        return progress;
                    }
                    int i5 = 67 / 0;
                    return progress;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
        }
    }
}
