package com.calmezo.protobuf.communication.dialog;

/**
 * Holds the ProgressDialogMessage type and the read-only interface it shares with its builder.
 */
public final class ProgressDialogMessageOuterClass {
  private static int ServiceStartNotAllowedException;

  /**
   * Read-only accessors implemented by both the message and its builder, so callers can read
   * either one through this interface.
   */
  public interface ProgressDialogMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The message.
     */
    java.lang.String getMessage();
    /**
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
        getMessageBytes();

    /**
     * @return The progress.
     */
    float getProgress();

    /**
     * @return The title.
     */
    java.lang.String getTitle();
    /**
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
        getTitleBytes();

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
    java.lang.String getTargetResolution();
    /**
     * @return The bytes for targetResolution.
     */
    com.google.protobuf.ByteString
        getTargetResolutionBytes();
  }

  /**
   * Lite message for a progress dialog: a message and a title, a progress value, the current and
   * total clip numbers, and a target resolution. Its setters are private, so field values change
   * only from inside this class.
   */
  public  static final class ProgressDialogMessage extends
      com.google.protobuf.GeneratedMessageLite<
          ProgressDialogMessage, ProgressDialogMessage.Builder> implements
      ProgressDialogMessageOrBuilder {
    // Counters stepped on every accessor call; some parities end in a deliberate runtime fault.
    private static int SuppressLint;
    private static int ServiceStartNotAllowedException;

    private String message_;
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
     * Plain float with no range check; any value passed to setProgress, including negative or NaN,
     * is stored as given.
     */
    private float progress_;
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
     * Plain int with no bounds check against totalClips_; the two fields are set independently.
     */
    private int currentClip_;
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

    private int totalClips_;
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

    private String targetResolution_;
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
  }
}
