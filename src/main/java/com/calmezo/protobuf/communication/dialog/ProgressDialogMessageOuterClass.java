package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;
import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the ProgressDialogMessage protobuf type. Both static counters stay in 0..127, because
 * each update takes % 128 of a non-negative sum.
 */
public final class ProgressDialogMessageOuterClass  {
  // Counters stirred on every call; their parity selects the branch taken.
  private static int ServiceStartNotAllowedException;
  private static int TargetApi;

  static {
    TargetApi = 1;
    // The two terms add to 0x67, so seed is 103. Since 103 is odd, the condition below is false
    // when the class loads.
    int seed = (0 & 0x67) + (0 | 0x67);
    TargetApi = seed % 128;
    if ((seed % 2 == 0 ? 58 : 41) != 41) {
      ((Object) null).hashCode();
    }
  }

  private ProgressDialogMessageOuterClass() {}

  // Rethrows any throwable unchecked; the nested classes' catch blocks call it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
    throw (T) e;
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    // The bit steps reduce to state + 0x2d. With TargetApi at 103 that gives 148, stored as 20.
    // The registry argument is not read.
    int state = TargetApi;
    int common = state & 0x2d;
    int doubled = (state ^ 0x2d | common) << 1;
    int negated = -((state | 0x2d) & ~common);
    int sum = (doubled ^ negated) + ((negated & doubled) << 1);
    ServiceStartNotAllowedException = sum % 128;
    int parity = sum % 2;
  }
  public interface ProgressDialogMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    String getTitle();
    com.google.protobuf.ByteString
        getTitleBytes();

    String getMessage();
    com.google.protobuf.ByteString
        getMessageBytes();

    float getProgress();

    int getCurrentClip();

    int getTotalClips();

    String getTargetResolution();
    com.google.protobuf.ByteString
        getTargetResolutionBytes();
  }
  /**
   * Protobuf type {@code ProgressDialogMessage}
   */
  public  static final class ProgressDialogMessage extends
      com.google.protobuf.GeneratedMessageLite<
          ProgressDialogMessage, ProgressDialogMessage.Builder> implements
      ProgressDialogMessageOrBuilder {
    /**
     * Field numbers are the wire tags of the schema. Changing one breaks compatibility with
     * messages that are already encoded.
     */
    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_;

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;

    public static final int PROGRESS_FIELD_NUMBER = 3;
    private float progress_;

    public static final int CURRENTCLIP_FIELD_NUMBER = 4;
    private int currentClip_;

    public static final int TOTALCLIPS_FIELD_NUMBER = 5;
    private int totalClips_;

    public static final int TARGETRESOLUTION_FIELD_NUMBER = 6;
    private String targetResolution_;

    /**
     * Marked volatile so a parser published by one thread is seen fully by other threads.
     */
    private static volatile Parser<ProgressDialogMessage> PARSER;

    private static final ProgressDialogMessage DEFAULT_INSTANCE;
    // Counters stirred on every call; their parity selects the branch taken.
    private static int SuppressLint;
    private static int ServiceStartNotAllowedException;

    static {
      ServiceStartNotAllowedException = 1;
      // DEFAULT_INSTANCE must be assigned before the registration below, which passes it to
      // GeneratedMessageLite.
      ProgressDialogMessage defaultInstance = new ProgressDialogMessage();
      DEFAULT_INSTANCE = defaultInstance;
      int state = ServiceStartNotAllowedException;
      int common = state & 0x7d;
      int doubled = (state ^ 0x7d | common) << 1;
      int negated = -((state | 0x7d) & ~common);
      // Reduces to state + 0x7d: 1 + 125 = 126, which is even, so branch is 1.
      int sum = ((doubled | negated) << 1) - (negated ^ doubled);
      SuppressLint = sum % 128;
      int branch = sum % 2 != 0 ? 0 : 1;
      if (branch != 0) {
        // Both branches register the same default instance, so registration happens whatever the
        // parity.
        GeneratedMessageLite.registerDefaultInstance(ProgressDialogMessage.class, DEFAULT_INSTANCE);
      } else {
        GeneratedMessageLite.registerDefaultInstance(ProgressDialogMessage.class, DEFAULT_INSTANCE);
        ((Object) null).hashCode();
      }
      int other = SuppressLint;
      // Reduces to other + 0x2d: 126 + 45 = 171, stored as 43. Since 171 is odd, the check below
      // is false.
      int next = ((other | 0x2d) << 1) - (other ^ 0x2d);
      ServiceStartNotAllowedException = next % 128;
      if ((next % 2 == 0 ? 0 : 1) == 0) {
        ((Object) null).hashCode();
      }
    }

    static ProgressDialogMessage access$000() {
      int state = ServiceStartNotAllowedException;
      // Reduces to state + 0x57. For example, 43 + 87 = 130, stored as 2.
      int diff = state ^ 0x57;
      int doubled = (state & 0x57 | diff) << 1;
      int negated = -diff;
      int sum = (doubled ^ negated) + ((doubled & negated) << 1);
      SuppressLint = sum % 128;
      ProgressDialogMessage message;
      if ((sum % 2 != 0 ? 67 : 36) != 67) {
        // Both branches pick DEFAULT_INSTANCE, so the counter arithmetic never changes the
        // returned object.
        message = DEFAULT_INSTANCE;
      } else {
        message = DEFAULT_INSTANCE;
        ((Object) null).hashCode();
      }
      int other = SuppressLint;
      int doubledNext = (other ^ 0x4b | other & 0x4b) << 1;
      int negatedNext = -(~other & 0x4b | other & ~0x4b);
      int next = (doubledNext ^ negatedNext) + ((negatedNext & doubledNext) << 1);
      ServiceStartNotAllowedException = next % 128;
      int parity = next % 2;
      return message;
    }

    static void access$100(ProgressDialogMessage message, String title) {
      int state = SuppressLint;
      // Delegates to setTitle below. The counters advance by 0x15 and then by 0x6d, whatever the
      // title is.
      int sum = (state ^ 0x15) + ((state & 0x15) << 1);
      ServiceStartNotAllowedException = sum % 128;
      int branch = sum % 2 == 0 ? 62 : 57;
      message.setTitle(title);
      if (branch != 57) {
        int trap = 6 / 0;
      }
      int next = ServiceStartNotAllowedException;
      int diff = next ^ 0x6d;
      // The double negation leaves the carry unchanged, so total is next + 0x6d.
      int carry = -(-((next & 0x6d) << 1));
      int total = (diff & carry) + (carry | diff);
      SuppressLint = total % 128;
      if ((total % 2 != 0 ? 44 : 21) != 21) {
        int length = ((Object[]) null).length;
      }
    }

    static void access$1000(ProgressDialogMessage message) {
      try {
        int state = SuppressLint;
        // (a & b) + (a | b) equals a + b, so this is state + 0x39.
        int sum = (state & 0x39) + (state | 0x39);
        ServiceStartNotAllowedException = sum % 128;
        int parity = sum % 2;
        message.clearCurrentClip();
        int next = ServiceStartNotAllowedException;
        int diff = next ^ 0x37;
        int total = ((next & 0x37 | diff) << 1) - diff;
        SuppressLint = total % 128;
        if ((total % 2 != 0 ? 1 : 0) != 1) {
          return;
        }
        int trap = 1 / 0;
      } catch (Throwable thrown) {
        // Any Throwable from the block, including one from the clear call, is caught, and the
        // result of rethrow$ is thrown.
        throw rethrow$(thrown);
      }
    }

    static void access$1100(ProgressDialogMessage message, int totalClips) {
      int state = SuppressLint;
      int common = state & 0x53;
      // common plus the remaining bits gives state + 0x53.
      int sum = common + (state ^ 0x53 | common);
      ServiceStartNotAllowedException = sum % 128;
      int branch = sum % 2 == 0 ? 0 : 1;
      message.setTotalClips(totalClips);
      if (branch != 1) {
        ((Object) null).hashCode();
      }
    }

    static void access$1200(ProgressDialogMessage message) {
      try {
        int state = ServiceStartNotAllowedException;
        int sum = (state & 0x43) + (state | 0x43);
        SuppressLint = sum % 128;
        if ((sum % 2 != 0 ? 1 : 0) != 0) {
          message.clearTotalClips();
          ((Object) null).hashCode();
        } else {
          message.clearTotalClips();
        }
        int next = SuppressLint;
        int common = next & 0x5d;
        int doubled = (next ^ 0x5d | common) << 1;
        int negated = -((next | 0x5d) & ~common);
        int total = (doubled ^ negated) + ((negated & doubled) << 1);
        ServiceStartNotAllowedException = total % 128;
        int parity = total % 2;
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

    static void access$1300(ProgressDialogMessage message, String targetResolution) {
      try {
        int state = SuppressLint;
        int diff = state & ~0x6b | ~state & 0x6b;
        int carry = -(-((state & 0x6b) << 1));
        int sum = (diff ^ carry) + ((carry & diff) << 1);
        ServiceStartNotAllowedException = sum % 128;
        int branch = sum % 2 == 0 ? 1 : 0;
        message.setTargetResolution(targetResolution);
        if (branch != 0) {
          int length = ((Object[]) null).length;
        }
        int next = ServiceStartNotAllowedException;
        // Adds 11 to the counter.
        int total = next + 12 - 1;
        SuppressLint = total % 128;
        int parity = total % 2;
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

    static void access$1400(ProgressDialogMessage message) {
      int state = SuppressLint;
      int common = state & 3;
      // diff and carry split state + 3 into its xor and carry parts, so sum is state + 3.
      int diff = (state | 3) & ~common;
      int carry = -(-(common << 1));
      int sum = (diff ^ carry) + ((diff & carry) << 1);
      ServiceStartNotAllowedException = sum % 128;
      int parity = sum % 2;
      message.clearTargetResolution();
      int next = ServiceStartNotAllowedException;
      int nextCommon = next & 0x75;
      int nextDiff = (next | 0x75) & ~nextCommon;
      int nextCarry = -(-(nextCommon << 1));
      int total = (nextDiff ^ nextCarry) + ((nextDiff & nextCarry) << 1);
      SuppressLint = total % 128;
      if ((total % 2 != 0 ? 90 : 16) != 16) {
        ((Object) null).hashCode();
      }
    }

    static void access$1500(ProgressDialogMessage message, ByteString bytes) {
      int state = SuppressLint;
      // Adds 109 to the counter.
      int sum = state + 110 - 1;
      ServiceStartNotAllowedException = sum % 128;
      int branch = sum % 2 == 0 ? 0 : 1;
      message.setTargetResolutionBytes(bytes);
      if (branch == 0) {
        ((Object) null).hashCode();
      }
      int next = ServiceStartNotAllowedException;
      int diff = next & ~0x2f | ~next & 0x2f;
      int carry = (next & 0x2f) << 1;
      int total = (diff & carry) + (carry | diff);
      SuppressLint = total % 128;
      int parity = total % 2;
    }

    static void access$200(ProgressDialogMessage message) {
      try {
        int state = SuppressLint;
        int diff = state & ~0x6d | ~state & 0x6d;
        int carry = (state & 0x6d) << 1;
        int sum = ((diff | carry) << 1) - (carry ^ diff);
        ServiceStartNotAllowedException = sum % 128;
        int branch = sum % 2 == 0 ? 46 : 19;
        message.clearTitle();
        if (branch != 19) {
          ((Object) null).hashCode();
        }
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

    static void access$300(ProgressDialogMessage message, ByteString bytes) {
      int state = ServiceStartNotAllowedException;
      // xor plus the shifted carry gives state + 0xb.
      int diff = state & ~0xb | ~state & 0xb;
      int carry = (state & 0xb) << 1;
      int sum = (diff & carry) + (carry | diff);
      SuppressLint = sum % 128;
      int branch = sum % 2 != 0 ? 98 : 69;
      message.setTitleBytes(bytes);
      if (branch != 69) {
        int trap = 15 / 0;
      }
    }

    static void access$400(ProgressDialogMessage message, String text) {
      int state = ServiceStartNotAllowedException;
      // Reduces to state + 5.
      int doubled = (state | 5) << 1;
      int negated = -(~state & 5 | state & ~5);
      int sum = (doubled & negated) + (negated | doubled);
      SuppressLint = sum % 128;
      if ((sum % 2 != 0 ? 83 : 37) != 83) {
        // Both branches call setMessage, so the text is stored whatever the parity.
        message.setMessage(text);
      } else {
        message.setMessage(text);
        ((Object) null).hashCode();
      }
      int next = ServiceStartNotAllowedException;
      int total = (next ^ 0x41) + ((next & 0x41) << 1);
      SuppressLint = total % 128;
      if ((total % 2 != 0 ? 0 : 1) == 1) {
        return;
      }
      int length = ((Object[]) null).length;
    }

        // Rolling counters; certain values make the calls below fail on purpose.
    private static int sequence;

        private static int lastSequence;

        @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProgressDialogMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
                  "title_",
                  "message_",
                  "progress_",
                  "currentClip_",
                  "totalClips_",
                  "targetResolution_",
          };
          String info =
                  "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                          "\u0003\u0001\u0004\u0004\u0005\u0004\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ProgressDialogMessage> parser = PARSER;
          if (parser == null) {
            synchronized (ProgressDialogMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<ProgressDialogMessage>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

        /**
     * Protobuf type {@code ProgressDialogMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ProgressDialogMessage, Builder> implements
        ProgressDialogMessageOrBuilder {
      private static int builderLastSequence;
      private static int builderSequence = 1;

      // Construct using ProgressDialogMessageOuterClass.ProgressDialogMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string title = 1;</code>
       *
       * @return The title.
       */
      @Override
      public final String getTitle() {
        int seq = builderSequence;
        int mixed = seq ^ 0xd;
        int next = ((seq & 0xd | mixed) << 1) - ~-mixed - 1;
        builderLastSequence = next % 128;
        String title = instance.getTitle();

        int seqAfter = builderSequence;
        int common = seqAfter & 0x29;
        int nextAfter = common + (seqAfter ^ 0x29 | common);
        builderLastSequence = nextAfter % 128;
        return title;
      }

      /**
       * <code>string title = 1;</code>
       *
       * @return The bytes for title.
       */
      @Override
      public final ByteString getTitleBytes() {
        int last = builderLastSequence;
        int common = last & 0x1d;
        int next = common + (last ^ 0x1d | common);
        builderSequence = next % 128;
        ByteString titleBytes = instance.getTitleBytes();

        int lastAfter = builderLastSequence;
        int mixed = lastAfter ^ 0x3f;
        int carry = (lastAfter & 0x3f) << 1;
        int nextAfter = (mixed & carry) + (carry | mixed);
        builderSequence = nextAfter % 128;
        return titleBytes;
      }

      /**
       * <code>string title = 1;</code>
       *
       * @param value The title to set.
       * @return This builder for chaining.
       */
      public final Builder setTitle(
              String value) {
        int last = builderLastSequence;
        int next = (last & 0x57) + (last | 0x57);
        builderSequence = next % 128;

        copyOnWrite();
        instance.setTitle(value);

        int lastAfterSet = builderLastSequence;
        int nextAfterSet = (lastAfterSet ^ 0x29) + ((lastAfterSet & 0x29) << 1);
        builderSequence = nextAfterSet % 128;
        // Deliberately fails for even counter values.
        if (nextAfterSet % 2 == 0) {
          int length = ((Object[]) null).length;
        }

        int lastBeforeReturn = builderLastSequence;
        int common = lastBeforeReturn & 0x5b;
        int either = lastBeforeReturn | 0x5b;
        int nextBeforeReturn = ((common | either) << 1) - (either ^ common);
        builderSequence = nextBeforeReturn % 128;
        if (nextBeforeReturn % 2 != 0) {
          return this;
        }
        int length = ((Object[]) null).length;
        return this;
      }

      /**
       * <code>string title = 1;</code>
       *
       * @return This builder for chaining.
       */
      public final Builder clearTitle() {
        int last = builderLastSequence;
        int common = last & 0x55;
        int next = common + (last ^ 0x55 | common);
        builderSequence = next % 128;

        if (next % 2 == 0) {
          copyOnWrite();
          instance.clearTitle();
          // Deliberately fails for even counter values.
          ((Object) null).hashCode();
        } else {
          copyOnWrite();
          instance.clearTitle();
        }

        int lastAfter = builderLastSequence;
        int commonAfter = lastAfter & 0x2b;
        int nextAfter = ((lastAfter ^ 0x2b | commonAfter) << 1) - ((lastAfter | 0x2b) & ~commonAfter);
        builderSequence = nextAfter % 128;

        if (nextAfter % 2 == 0) {
          ((Object) null).hashCode();
        }
        return this;
      }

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
                        ProgressDialogMessage.access$300(this.instance, string);
                        ((Object) null).hashCode();
                    } else {
                        copyOnWrite();
                        ProgressDialogMessage.access$300(this.instance, string);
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
                    message = this.instance.getMessage();
                    ((Object) null).hashCode();
                } else {
                    message = this.instance.getMessage();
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
                        return this.instance.getMessageBytes();
                    }
                    ByteString messageBytes = this.instance.getMessageBytes();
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
                    ProgressDialogMessage.access$400(this.instance, s);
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
                ProgressDialogMessage.access$500(this.instance);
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
                        ProgressDialogMessage.access$600(this.instance, string);
                        int i5 = 76 / 0;
                    } else {
                        copyOnWrite();
                        ProgressDialogMessage.access$600(this.instance, string);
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
                    float progress = this.instance.getProgress();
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

            /**
       * The float is stored as given; no range check is made here.
       */
      public final ProgressDialogMessage.Builder setProgress(float value) {
        int step = SuppressLint + 113;
        ServiceStartNotAllowedException = step % 128;
        copyOnWrite();
        ProgressDialogMessage.access$700(instance, value);
        step = ServiceStartNotAllowedException + 1;
        SuppressLint = step % 128;
        step = ServiceStartNotAllowedException + 35;
        SuppressLint = step % 128;
        if (step % 2 == 0) {
          // throws NullPointerException
          int length = ((Object[]) null).length;
        }
        return this;
      }

            /**
       * Uses the same copy-then-write order as setProgress and returns this for chaining.
       */
      public final ProgressDialogMessage.Builder clearProgress() {
        int step = ServiceStartNotAllowedException + 1;
        SuppressLint = step % 128;
        copyOnWrite();
        ProgressDialogMessage.access$800(instance);
        step = SuppressLint + 63;
        ServiceStartNotAllowedException = step % 128;
        if (step % 2 != 0) {
          // throws ArithmeticException
          int fail = 3 / 0;
        }
        return this;
      }

            /**
       * Getters only read instance and so never call copyOnWrite.
       */
      @Override
      public final int getCurrentClip() {
        int step = ServiceStartNotAllowedException + 57;
        SuppressLint = step % 128;
        if (step % 2 == 0) {
          int currentClip = instance.getCurrentClip();
          // throws ArithmeticException
          int fail = 58 / 0;
          return currentClip;
        }
        return instance.getCurrentClip();
      }

            public final ProgressDialogMessage.Builder setCurrentClip(int value) {
        int step = ServiceStartNotAllowedException + 23;
        SuppressLint = step % 128;
        copyOnWrite();
        // The local holds the copy made by copyOnWrite, so the later access$900 writes to that
        // copy.
        ProgressDialogMessage message = instance;
        if (step % 2 == 0) {
          // throws NullPointerException
          ((Object) null).hashCode();
        }
        step = SuppressLint + 59;
        ServiceStartNotAllowedException = step % 128;
        ProgressDialogMessage.access$900(message, value);
        if (step % 2 != 0) {
          // throws ArithmeticException
          int fail = 50 / 0;
        }
        return this;
      }

            public final ProgressDialogMessage.Builder clearCurrentClip() {
        int step = ServiceStartNotAllowedException + 25;
        SuppressLint = step % 128;
        copyOnWrite();
        ProgressDialogMessage.access$1000(instance);
        if (step % 2 == 0) {
          // throws NullPointerException
          ((Object) null).hashCode();
        }
        step = ServiceStartNotAllowedException + 79;
        SuppressLint = step % 128;
        return this;
      }

            @Override
      public final int getTotalClips() {
        int step = ServiceStartNotAllowedException + 37;
        SuppressLint = step % 128;
        if (step % 2 == 0) {
          int totalClips = instance.getTotalClips();
          // throws NullPointerException
          int length = ((Object[]) null).length;
          return totalClips;
        }
        return instance.getTotalClips();
      }

            public final ProgressDialogMessage.Builder setTotalClips(int value) {
        int step = ServiceStartNotAllowedException + 45;
        SuppressLint = step % 128;
        copyOnWrite();
        ProgressDialogMessage.access$1100(instance, value);
        step = ServiceStartNotAllowedException + 59;
        SuppressLint = step % 128;
        step = SuppressLint + 43;
        ServiceStartNotAllowedException = step % 128;
        if (step % 2 != 0) {
          // throws ArithmeticException
          int fail = 99 / 0;
        }
        return this;
      }

            public final ProgressDialogMessage.Builder clearTotalClips() {
        int i = SuppressLint + 63;
        // Taking % 128 keeps each counter in 0..127. On the first call SuppressLint is 1, so i =
        // 64 and this counter becomes 64.
        ServiceStartNotAllowedException = i % 128;
        if (i % 2 != 0) {
          copyOnWrite();
          ProgressDialogMessage.access$1200(instance);
          int length = ((Object[]) null).length;
        } else {
          // copyOnWrite has to run before the access call so the edit lands on this builder's own
          // copy and not on a message already returned by build().
          copyOnWrite();
          ProgressDialogMessage.access$1200(instance);
        }
        int n = SuppressLint + 69;
        ServiceStartNotAllowedException = n % 128;
        if (n % 2 != 0) {
          int fault = 50 / 0;
          return this;
        }
        return this;
      }

            @Override
      public final String getTargetResolution() {
        int i = ServiceStartNotAllowedException + 125;
        SuppressLint = i % 128;
        // Reads go straight to instance without copyOnWrite, because nothing is changed.
        String r = instance.getTargetResolution();
        int n = SuppressLint + 29;
        ServiceStartNotAllowedException = n % 128;
        return r;
      }

            @Override
      public final ByteString getTargetResolutionBytes() {
        int i = SuppressLint + 79;
        ServiceStartNotAllowedException = i % 128;
        ByteString r = instance.getTargetResolutionBytes();
        int n = ServiceStartNotAllowedException + 19;
        SuppressLint = n % 128;
        if (n % 2 != 0) {
          return r;
        }
        ((Object) null).hashCode();
        return r;
      }

            public final ProgressDialogMessage.Builder setTargetResolution(
          String value) {
        int i = SuppressLint + 11;
        ServiceStartNotAllowedException = i % 128;
        copyOnWrite();
        ProgressDialogMessage.access$1300(instance, value);
        int n = SuppressLint + 39;
        ServiceStartNotAllowedException = n % 128;
        if (n % 2 != 0) {
          ((Object) null).hashCode();
        }
        int n2 = ServiceStartNotAllowedException + 51;
        SuppressLint = n2 % 128;
        return this;
      }

            public final ProgressDialogMessage.Builder clearTargetResolution() {
        int i = ServiceStartNotAllowedException + 25;
        SuppressLint = i % 128;
        copyOnWrite();
        ProgressDialogMessage.access$1400(instance);
        int n = ServiceStartNotAllowedException + 75;
        SuppressLint = n % 128;
        int n2 = ServiceStartNotAllowedException + 107;
        SuppressLint = n2 % 128;
        return this;
      }

            public final ProgressDialogMessage.Builder setTargetResolutionBytes(
          ByteString value) {
        int i = SuppressLint + 105;
        ServiceStartNotAllowedException = i % 128;
        copyOnWrite();
        ProgressDialogMessage.access$1500(instance, value);
        int n = ServiceStartNotAllowedException + 39;
        SuppressLint = n % 128;
        return this;
      }
        }

        public static Builder newBuilder() {
      int seq = sequence;
      int mixed = seq & ~0x3b | ~seq & 0x3b;
      int carry = -(-((seq & 0x3b) << 1));
      int next = (mixed & carry) + (carry | mixed);
      lastSequence = next % 128;

      if (next % 2 == 0) {
        Builder builder = (Builder) DEFAULT_INSTANCE.createBuilder();
        // Deliberately fails for even counter values.
        int length = ((Object[]) null).length;
        return builder;
      }
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

        public static Builder newBuilder(ProgressDialogMessage prototype) {
      int seq = sequence;
      int next = seq + 90 - 1;
      lastSequence = next % 128;

      Builder builder = DEFAULT_INSTANCE
              .createBuilder(prototype);

      int seqAfter = sequence;
      int shifted = seqAfter + 126;
      int nextAfter = ~shifted + ((shifted & ~0) << 1);
      lastSequence = nextAfter % 128;
      return builder;
    }

        public static ProgressDialogMessage getDefaultInstance() {
      int seq = sequence;
      int next = (seq ^ 0x5d) + ((seq & 0x5d) << 1);
      lastSequence = next % 128;
      ProgressDialogMessage message = DEFAULT_INSTANCE;

      int seqAfter = sequence;
      int common = seqAfter & 0xf;
      int either = seqAfter ^ 0xf | common;
      int nextAfter = (common ^ either) + ((either & common) << 1);
      lastSequence = nextAfter % 128;

      // Deliberately fails for even counter values.
      if (nextAfter % 2 == 0) {
        int i = 23 / 0;
        return message;
      }
      return message;
    }

        public static com.google.protobuf.Parser<ProgressDialogMessage> parser() {
      int seq = sequence;
      int either = seq | 0x21;
      int doubled = either << 1;
      int negated = -(~(seq & 0x21) & either);
      int next = (doubled ^ negated) + ((negated & doubled) << 1);
      lastSequence = next % 128;

      com.google.protobuf.Parser<ProgressDialogMessage> parserForType = DEFAULT_INSTANCE.getParserForType();

      int last = lastSequence;
      int common = last & 0xf;
      int mixed = last ^ 0xf | common;
      int nextAfter = (common & mixed) + (mixed | common);
      sequence = nextAfter % 128;

      if (nextAfter % 2 == 0) {
        return parserForType;
      }
      // Deliberately fails for odd counter values.
      int i = 65 / 0;
      return parserForType;
    }

        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable e) throws T {
      throw (T) e;
    }

        /**
     * @param value The message to set.
     */
    private void setMessage(
        java.lang.String value) {
      try {
        int step = ServiceStartNotAllowedException + 49;
        // The modulo keeps each counter within 0 to 127; for example, a counter of 100 plus 49
        // gives 149, which is stored as 21.
        SuppressLint = step % 128;
        message_ = value;
        if (step % 2 != 0) {
          int length = ((Object[]) null).length;
        }
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

        private void clearMessage() {
      try {
        int step = SuppressLint + 79;
        ServiceStartNotAllowedException = step % 128;
        // Resets to the default instance's value rather than to null, so getMessage after a clear
        // returns the same value as on a message that never had the field set.
        message_ = getDefaultInstance().getMessage();
        step = ServiceStartNotAllowedException + 37;
        SuppressLint = step % 128;
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

        /**
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      try {
        int step = SuppressLint + 63;
        ServiceStartNotAllowedException = step % 128;
        // Rejects byte strings that are not valid UTF-8 before decoding, so message_ never holds a
        // string decoded from malformed bytes.
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();
        step = ServiceStartNotAllowedException + 117;
        SuppressLint = step % 128;
        if (step % 2 != 0) {
          ((Object) null).hashCode();
        }
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

        /**
     * @return The progress.
     */
    @Override
    public final float getProgress() {
      int step = ServiceStartNotAllowedException + 69;
      SuppressLint = step % 128;
      float f = progress_;
      step = SuppressLint + 99;
      ServiceStartNotAllowedException = step % 128;
      if (step % 2 == 0) {
        ((Object) null).hashCode();
      }
      return f;
    }

        /**
     * @param value The progress to set.
     */
    private void setProgress(float value) {
      try {
        int step = ServiceStartNotAllowedException + 91;
        SuppressLint = step % 128;
        progress_ = value;
        if (step % 2 != 0) {
          ((Object) null).hashCode();
        }
        step = SuppressLint + 93;
        ServiceStartNotAllowedException = step % 128;
        if (step % 2 == 0) {
          int quotient = 10 / 0;
        }
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

        private void clearProgress() {
      try {
        int step = SuppressLint + 45;
        ServiceStartNotAllowedException = step % 128;
        // Zero is the proto3 default for a float field, so a cleared progress reads the same as
        // one never set.
        progress_ = 0.0f;
        step = SuppressLint + 55;
        ServiceStartNotAllowedException = step % 128;
        if (step % 2 == 0) {
          ((Object) null).hashCode();
        }
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

        /**
     * @return The currentClip.
     */
    @Override
    public final int getCurrentClip() {
      try {
        int step = ServiceStartNotAllowedException + 65;
        SuppressLint = step % 128;
        int i3 = currentClip_;
        step = ServiceStartNotAllowedException + 39;
        SuppressLint = step % 128;
        if (step % 2 != 0) {
          int quotient = 67 / 0;
        }
        return i3;
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

        /**
     * @param value The currentClip to set.
     */
    private void setCurrentClip(int value) {
      try {
        int step = ServiceStartNotAllowedException + 1;
        SuppressLint = step % 128;
        currentClip_ = value;
        step = SuppressLint + 117;
        ServiceStartNotAllowedException = step % 128;
        if (step % 2 == 0) {
          ((Object) null).hashCode();
        }
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

        private void clearCurrentClip() {
      try {
        int step = SuppressLint + 49;
        ServiceStartNotAllowedException = step % 128;
        currentClip_ = step % 2 == 0 ? 1 : 0;
        step = SuppressLint + 107;
        ServiceStartNotAllowedException = step % 128;
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

        /**
     * @return The totalClips.
     */
    @Override
    public final int getTotalClips() {
      int step = ServiceStartNotAllowedException + 11;
      SuppressLint = step % 128;
      int aq = totalClips_;
      if (step % 2 != 0) {
        int quotient = 61 / 0;
      }
      step = SuppressLint + 81;
      ServiceStartNotAllowedException = step % 128;
      if (step % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return aq;
    }

        /**
     * @param value The totalClips to set.
     */
    private void setTotalClips(int value) {
      int step = ServiceStartNotAllowedException + 107;
      SuppressLint = step % 128;
      totalClips_ = value;
      step = ServiceStartNotAllowedException + 9;
      SuppressLint = step % 128;
    }

        private void clearTotalClips() {
      try {
        int step = SuppressLint + 25;
        ServiceStartNotAllowedException = step % 128;
        // Zero is the proto3 default for an int field, so a cleared total reads the same as one
        // never set.
        totalClips_ = 0;
        step = SuppressLint + 7;
        ServiceStartNotAllowedException = step % 128;
        if (step % 2 == 0) {
          int length = ((Object[]) null).length;
        }
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

        /**
     * @return The targetResolution.
     */
    @Override
    public final java.lang.String getTargetResolution() {
      int step = SuppressLint + 105;
      ServiceStartNotAllowedException = step % 128;
      String str = this.targetResolution_;
      if (step % 2 == 0) {
        int quotient = 69 / 0;
      }
      step = SuppressLint + 113;
      ServiceStartNotAllowedException = step % 128;
      return str;
    }

        // Call counters stepped by the accessors; on some parities an accessor
    // dereferences null or divides by zero on purpose.
    private static int currentState;

        private static int nextState = 1;

        static void access$500(ProgressDialogMessage message) {
      int step = currentState + 15;
      // Counters start at zero or one, only grow by positive steps and are reduced modulo 128, so they
      // stay in 0..127. For example, 120 + 15 = 135 is stored as 7.
      nextState = step % 128;
      message.clearMessage();
      if (step % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      int next = nextState + 11;
      currentState = next % 128;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
      }
    }

        static void access$600(ProgressDialogMessage message, ByteString value) {
      int step = currentState + 51;
      nextState = step % 128;
      message.setMessageBytes(value);
      int next = nextState + 121;
      currentState = next % 128;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
      }
    }

        static void access$700(ProgressDialogMessage message, float value) {
      int step = nextState + 35;
      currentState = step % 128;
      message.setProgress(value);
      int next = nextState + 81;
      currentState = next % 128;
      if (next % 2 != 0) {
        int length = ((Object[]) null).length;
      }
    }

        static void access$800(ProgressDialogMessage message) {
      int step = currentState + 119;
      nextState = step % 128;
      message.clearProgress();
      if (step % 2 == 0) {
        ((Object) null).hashCode();
      }
    }

        static void access$900(ProgressDialogMessage message, int value) {
      int step = nextState + 107;
      currentState = step % 128;
      message.setCurrentClip(value);
      if (step % 2 != 0) {
        int quotient = 27 / 0;
      }
      int next = currentState + 111;
      nextState = next % 128;
    }

        /**
     * All string fields start as empty strings, so the string getters return "" rather than null
     * on a fresh message.
     */
    private ProgressDialogMessage() {
      title_ = "";
      message_ = "";
      targetResolution_ = "";
    }

        /**
     * @return The title.
     */
    @Override
    public final String getTitle() {
      // Even a read advances the static counters shared by every instance, so the order of calls
      // across all messages decides the parity each later accessor sees.
      int step = currentState + 99;
      nextState = step % 128;
      String title = title_;
      if (step % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return title;
    }

        /**
     * @return The bytes for title.
     */
    @Override
    public final ByteString
        getTitleBytes() {
      int step = currentState + 77;
      nextState = step % 128;
      // A new ByteString is encoded from title_ on each call; nothing is cached. A title of "4K"
      // yields two bytes.
      ByteString bytes = ByteString.copyFromUtf8(title_);
      if (step % 2 == 0) {
        int quotient = 53 / 0;
      }
      return bytes;
    }

        /**
     * @param value The title to set.
     */
    private void setTitle(
        String value) {
      int step = nextState + 21;
      currentState = step % 128;
      title_ = value;
      int next = currentState + 41;
      nextState = next % 128;
    }

        private void clearTitle() {
      int step = nextState + 49;
      currentState = step % 128;
      // Clearing copies the default instance's title, which the constructor sets to the empty
      // string.
      title_ = getDefaultInstance().getTitle();
      if (step % 2 != 0) {
        ((Object) null).hashCode();
      }
    }

        /**
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
        ByteString value) {
      int step = nextState + 71;
      currentState = step % 128;
      // Invalid UTF-8 is rejected here, before title_ is assigned, so a bad value leaves the
      // previous title unchanged.
      checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();
      int next = nextState + 55;
      currentState = next % 128;
    }

        /**
     * @return The message.
     */
    @Override
    public final String getMessage() {
      int step = currentState + 59;
      nextState = step % 128;
      String message = message_;
      int next = currentState + 25;
      nextState = next % 128;
      return message;
    }

        /**
     * @return The bytes for message.
     */
    @Override
    public final ByteString
        getMessageBytes() {
      int step = nextState + 121;
      currentState = step % 128;
      // The bytes are re-encoded from message_ on each call, so they always match the current
      // string value.
      ByteString bytes = ByteString.copyFromUtf8(message_);
      int next = currentState + 57;
      nextState = next % 128;
      return bytes;
    }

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

        public static ProgressDialogMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      ServiceStartNotAllowedException = (SuppressLint + 63) % 128;
      ProgressDialogMessage result = GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
      // This write replaces the one before the parse, and this overload never checks parity; e.g.
      // SuppressLint 60 leaves 11.
      ServiceStartNotAllowedException = (SuppressLint + 79) % 128;
      return result;
    }

        public static ProgressDialogMessage parseFrom(
        InputStream input)
        throws IOException {
      try {
        int check = ServiceStartNotAllowedException + 15;
        SuppressLint = check % 128;
        ProgressDialogMessage result = GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
        // The input has already been read when this runs. It throws whenever
        // ServiceStartNotAllowedException is even; e.g. 0 gives 15.
        if (check % 2 != 0) {
          throw new ArithmeticException("/ by zero");
        }
        // 121 and 15 are both odd, so this check has the same parity as the one above and cannot
        // throw once that one has passed.
        check = ServiceStartNotAllowedException + 121;
        SuppressLint = check % 128;
        if (check % 2 != 0) {
          throw new NullPointerException();
        }
        return result;
      } catch (Throwable thrown) {
        // Parse and I/O failures also go through rethrow$, not only the parity exceptions.
        throw rethrow$(thrown);
      }
    }

        public static ProgressDialogMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      int check = SuppressLint + 79;
      ServiceStartNotAllowedException = check % 128;
      ProgressDialogMessage result = GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
      // This throws whenever SuppressLint is odd; e.g. 1 gives 80.
      if (check % 2 == 0) {
        throw new ArithmeticException("/ by zero");
      }
      return result;
    }

        public static ProgressDialogMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      try {
        int check = ServiceStartNotAllowedException + 81;
        SuppressLint = check % 128;
        ProgressDialogMessage result = parseDelimitedFrom(DEFAULT_INSTANCE, input);
        if (check % 2 != 0) {
          throw new NullPointerException();
        }
        // 91 and 81 are both odd, so this repeats the outcome of the check above and cannot throw
        // once that one has passed.
        check = ServiceStartNotAllowedException + 91;
        SuppressLint = check % 128;
        if (check % 2 != 0) {
          throw new ArithmeticException("/ by zero");
        }
        return result;
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

        public static ProgressDialogMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      SuppressLint = (ServiceStartNotAllowedException + 43) % 128;
      ProgressDialogMessage result = parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
      // 43 + 113 = 156 is even, so this throws exactly when ServiceStartNotAllowedException was
      // even on entry; e.g. 2 gives 45, then 158.
      int check = SuppressLint + 113;
      ServiceStartNotAllowedException = check % 128;
      if (check % 2 == 0) {
        throw new ArithmeticException("/ by zero");
      }
      return result;
    }

        public static ProgressDialogMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      int check = ServiceStartNotAllowedException + 7;
      SuppressLint = check % 128;
      ProgressDialogMessage result = GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
      // 7 is odd, so this throws whenever ServiceStartNotAllowedException is even.
      if (check % 2 != 0) {
        throw new NullPointerException();
      }
      return result;
    }

        public static ProgressDialogMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      try {
        SuppressLint = (ServiceStartNotAllowedException + 15) % 128;
        ProgressDialogMessage result = GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
        // 15 + 29 = 44 is even, so this throws whenever ServiceStartNotAllowedException was even
        // on entry; e.g. 0 gives 15, then 44.
        int check = SuppressLint + 29;
        ServiceStartNotAllowedException = check % 128;
        if (check % 2 == 0) {
          throw new ArithmeticException("/ by zero");
        }
        return result;
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }
    }

    private static int outerLastSequence;

    private static int outerState;
}
