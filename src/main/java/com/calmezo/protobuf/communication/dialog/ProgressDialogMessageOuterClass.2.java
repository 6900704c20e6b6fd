package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProgressDialogMessageOuterClass {
  private static int outerState;

  public interface ProgressDialogMessageOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return The title.
     */
    String getTitle();
    /**
     * @return The bytes for title.
     */
    ByteString
        getTitleBytes();

    /**
     * @return The message.
     */
    String getMessage();
    /**
     * @return The bytes for message.
     */
    ByteString
        getMessageBytes();

    /**
     * @return The progress.
     */
    float getProgress();

    /**
     * @return The currentClip.
     */
    int getCurrentClip();

    /**
     * @return The totalClips.
     */
    int getTotalClips();

    /**
     * @return The targetResolution.
     */
    String getTargetResolution();
    /**
     * @return The bytes for targetResolution.
     */
    ByteString
        getTargetResolutionBytes();
  }

  public static final class ProgressDialogMessage extends
      GeneratedMessageLite<
          ProgressDialogMessage, ProgressDialogMessage.Builder> implements
      ProgressDialogMessageOrBuilder {
    // Call counters stepped by the accessors; on some parities an accessor
    // dereferences null or divides by zero on purpose.
    private static int currentState;
    private static int nextState;
    private String title_;
    private String message_;
    private String targetResolution_;

    static void access$500(ProgressDialogMessage message) {
      int step = currentState + 15;
      // Counters start at zero, only grow by positive steps and are reduced modulo 128, so they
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
  }
}
