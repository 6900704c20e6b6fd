package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProgressDialogMessageOuterClass {

  /**
   * Code inside ProgressDialogMessage sees its own ServiceStartNotAllowedException, not this one.
   */
  private static int ServiceStartNotAllowedException;

  public interface ProgressDialogMessageOrBuilder extends
      MessageLiteOrBuilder {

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

  public static final class ProgressDialogMessage extends
      com.google.protobuf.GeneratedMessageLite<
          ProgressDialogMessage, ProgressDialogMessage.Builder> implements
      ProgressDialogMessageOrBuilder {
    /**
     * Inside Builder these names refer to Builder's own fields, which hide these.
     */
    private static int SuppressLint;
    private static int ServiceStartNotAllowedException;

    /**
     * Every setter and clearer calls copyOnWrite before writing to instance, so a message already
     * returned by build is not changed by later calls on this builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ProgressDialogMessage, Builder> implements
        ProgressDialogMessageOrBuilder {
      // Counters mixed on every call; an unexpected parity ends in a runtime exception.
      private static int ServiceStartNotAllowedException;
      /**
       * These counters are static, so every Builder in the process shares them; each update keeps
       * them in 0..127 via % 128, e.g. the first setProgress stores 1 + 113 = 114.
       */
      private static int SuppressLint = 1;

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
    }
  }
}
