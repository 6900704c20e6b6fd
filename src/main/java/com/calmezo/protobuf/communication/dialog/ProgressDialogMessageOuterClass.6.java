package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ProgressDialogMessageOuterClass {
  private static int outerLastSequence;

  /**
   * Protobuf type {@code ProgressDialogMessage}
   */
  public static final class ProgressDialogMessage extends
          com.google.protobuf.GeneratedMessageLite<
                  ProgressDialogMessage, Builder> implements
          ProgressDialogMessageOrBuilder {
    // Rolling counters; certain values make the calls below fail on purpose.
    private static int sequence;
    private static int lastSequence;
    private static final ProgressDialogMessage DEFAULT_INSTANCE;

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


    private static volatile com.google.protobuf.Parser<ProgressDialogMessage> PARSER;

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

      Builder builder = (Builder) DEFAULT_INSTANCE
              .createBuilder(prototype);

      int seqAfter = sequence;
      int shifted = seqAfter + 126;
      int nextAfter = ~shifted + ((shifted & ~0) << 1);
      lastSequence = nextAfter % 128;
      return builder;
    }

    static {
      DEFAULT_INSTANCE = new ProgressDialogMessage();
      GeneratedMessageLite.registerDefaultInstance(
              ProgressDialogMessage.class, DEFAULT_INSTANCE);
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

  }

  public interface ProgressDialogMessageOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string title = 1;</code>
     * @return The title.
     */
    String getTitle();
    /**
     * <code>string title = 1;</code>
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
    getTitleBytes();

    /**
     * <code>string message = 2;</code>
     * @return The message.
     */
    String getMessage();
    /**
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
    getMessageBytes();

    /**
     * <code>float progress = 3;</code>
     * @return The progress.
     */
    float getProgress();

    /**
     * <code>int32 current_clip = 4;</code>
     * @return The currentClip.
     */
    int getCurrentClip();

    /**
     * <code>int32 total_clips = 5;</code>
     * @return The totalClips.
     */
    int getTotalClips();

    /**
     * <code>string target_resolution = 6;</code>
     * @return The targetResolution.
     */
    String getTargetResolution();
    /**
     * <code>string target_resolution = 6;</code>
     * @return The bytes for targetResolution.
     */
    com.google.protobuf.ByteString
    getTargetResolutionBytes();
  }
}
