package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;

public final class ProgressDialogMessageOuterClass {
  private static int ServiceStartNotAllowedException;

  public interface ProgressDialogMessageOrBuilder extends
      MessageLiteOrBuilder {

    String getTitle();

    ByteString
        getTitleBytes();

    String getMessage();

    ByteString
        getMessageBytes();

    float getProgress();

    String getTargetResolution();

    ByteString
        getTargetResolutionBytes();

    int getCurrentClip();

    int getTotalClips();
  }

  public  static final class ProgressDialogMessage extends
      GeneratedMessageLite<
          ProgressDialogMessage, ProgressDialogMessage.Builder> implements
      ProgressDialogMessageOrBuilder {
    private static final ProgressDialogMessage DEFAULT_INSTANCE;
    // Rolling counters updated on every parse call; an unexpected parity makes the call fail.
    private static int SuppressLint;
    private static int ServiceStartNotAllowedException;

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
}
