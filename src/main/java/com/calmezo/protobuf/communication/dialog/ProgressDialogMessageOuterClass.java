package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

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
  }
}
