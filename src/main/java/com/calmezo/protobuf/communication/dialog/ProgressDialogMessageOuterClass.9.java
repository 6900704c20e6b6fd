package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProgressDialogMessageOuterClass {
  private static int ServiceStartNotAllowedException;

  public  static final class ProgressDialogMessage extends
      GeneratedMessageLite<
          ProgressDialogMessage, ProgressDialogMessage.Builder> implements
      ProgressDialogMessageOrBuilder {
    private static int SuppressLint;
    private static int ServiceStartNotAllowedException;

    /**
     * Builder edits the message held in instance, and each setter and clear returns this so calls
     * can be chained.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProgressDialogMessage, ProgressDialogMessage.Builder> implements
        ProgressDialogMessageOrBuilder {
      // Two counters that every method below advances; some parities end in a deliberate fault.
      private static int ServiceStartNotAllowedException;
      /**
       * Both counters are static, so every Builder in the process shares and advances the same
       * pair.
       */
      private static int SuppressLint = 1;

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
  }

  /**
   * Each string field has a Bytes twin that returns its UTF-8 form, following the protobuf
   * convention.
   */
  public interface ProgressDialogMessageOrBuilder extends
      MessageLiteOrBuilder {

    String getMessage();
    ByteString
        getMessageBytes();

    float getProgress();

    int getTotalClips();

    int getCurrentClip();

    String getTitle();
    ByteString
        getTitleBytes();

    String getTargetResolution();
    ByteString
        getTargetResolutionBytes();
  }

}
