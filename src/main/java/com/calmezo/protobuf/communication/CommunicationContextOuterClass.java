/*
 * Defines a message type with three string fields: id (1), device_uuid (2) and relative_path (3).
 * A read-only interface is shared by the message and its Builder, so callers can read fields
 * without knowing which one they hold. Static parse methods hand the bytes, buffers or streams to
 * the base class getCompoundDrawableTintList, with the shared DEFAULT_INSTANCE as the prototype.
 * The Builder calls copyOnWrite before each change and then forwards it to a private mutator on
 * its own instance. The base class reaches back in through dynamicMethod to get new instances,
 * builders, field metadata, the default instance and a lazily built parser. The static initializer
 * must set decodeKey before the default instance is created and registered.
 */
package com.calmezo.protobuf.communication;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import o.AppCompatSpinner$DropdownPopup;
import o.AppCompatSpinner$SpinnerPopup;
import o.clearPressedItem;
import o.getCompoundDrawableTintList;
import o.getSupportCompoundDrawablesTintMode;
import o.runOnUiThread;
import o.setPrecomputedText;

/**
 * Holder class with only a private constructor, so it cannot be instantiated; its members are the
 * static method and the two nested types below.
 */
public final class CommunicationContextOuterClass {
  private CommunicationContextOuterClass() {}
  /**
   * Accepts the registry and does nothing with it, so calling it any number of times has no
   * effect.
   */
  public static void registerAllExtensions(
      runOnUiThread registry) {
  }
  /**
   * Read view implemented by both CommunicationContext and its Builder; each string getter is
   * paired with a getter that returns the same field as an AppCompatSpinner$DropdownPopup byte
   * value.
   */
  public interface CommunicationContextOrBuilder extends
      setPrecomputedText {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();

    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    AppCompatSpinner$DropdownPopup
        getIdBytes();

    /**
     * <code>string device_uuid = 2;</code>
     * @return The deviceUuid.
     */
    String getDeviceUuid();

    /**
     * <code>string device_uuid = 2;</code>
     * @return The bytes for deviceUuid.
     */
    AppCompatSpinner$DropdownPopup
        getDeviceUuidBytes();

    /**
     * <code>string relative_path = 3;</code>
     * @return The relativePath.
     */
    String getRelativePath();

    /**
     * <code>string relative_path = 3;</code>
     * @return The bytes for relativePath.
     */
    AppCompatSpinner$DropdownPopup
        getRelativePathBytes();
  }
  /**
   * The message itself: its fields change only through private setters, and the nested Builder is
   * the only caller of those setters shown here.
   */
  public static final class CommunicationContext extends
      getCompoundDrawableTintList<
          CommunicationContext, CommunicationContext.Builder> implements
      CommunicationContextOrBuilder {
    // Obfuscation counters; some branches deliberately throw.
    private static int stateA = 1;
    private static int stateB;
    /**
     * XOR key read by decode; it stays zero until initDecodeKey runs in the static initializer,
     * which happens before any instance exists.
     */
    private static long decodeKey;

    /**
     * Starts all three fields as empty strings rather than null, so getters on a fresh message,
     * including DEFAULT_INSTANCE, never return null.
     */
    private CommunicationContext() {
      id_ = "";
      deviceUuid_ = "";
      relativePath_ = "";
    }

    /** Decodes an obfuscated string. */
    private static String decode(char[] encoded) {
      // Expands the input through clearPressedItem.asInterface using decodeKey, then unmasks it in
      // place; the result must hold at least four chars, since the first four are dropped and new
      // String rejects a negative count.
      int r = stateA + 109;
      stateB = r % 128;
      char[] chars = clearPressedItem.asInterface(decodeKey, encoded);
      int q = stateB + 115;
      stateA = q % 128;
      // Each char from index 4 on is XORed with one of the first four chars, chosen by i % 4, and
      // then with (i - 4) * decodeKey cut to 16 bits; for example, index 5 uses chars[1] and one
      // multiple of the key, and index 8 uses chars[0] and four multiples.
      for (int i = 4; i < chars.length; i++) {
        long value = chars[i] ^ chars[i % 4];
        chars[i] = (char) (value ^ (long) (i - 4) * decodeKey);
      }
      // Only the unmasked tail is returned; an expanded array of exactly four chars yields a
      // zero-length string.
      return new String(chars, 4, chars.length - 4);
    }

    /**
     * Called first in the static initializer, so decodeKey is set before dynamicMethod can call
     * decode.
     */
    static void initDecodeKey() {
      decodeKey = -887736652970113147L;
    }

    /**
     * Private accessor that lets the nested Builder's constructor get DEFAULT_INSTANCE; it returns
     * the same shared object on every call.
     */
    private static CommunicationContext builderDefaultInstance() {
      int r = stateB + 119;
      stateA = r % 128;
      CommunicationContext context = DEFAULT_INSTANCE;
      int q = stateA + 57;
      stateB = q % 128;
      return context;
    }

    /**
     * Field number of id, matching the number in the getter documentation;
     * DEVICE_UUID_FIELD_NUMBER and RELATIVE_PATH_FIELD_NUMBER below follow the same pattern.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public final String getId() {
      int r = stateA + 117;
      stateB = r % 128;
      String id = id_;
      if (r % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      int s = stateB + 11;
      stateA = s % 128;
      if (s % 2 == 0) {
        int unused = 29 / 0;
      }
      return id;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public final AppCompatSpinner$DropdownPopup
        getIdBytes() {
      int r = stateB + 95;
      stateA = r % 128;
      // Builds a new byte value from id_ on every call through the static factory on
      // AppCompatSpinner$DropdownPopup; no result is cached, so repeated calls repeat the
      // conversion.
      AppCompatSpinner$DropdownPopup bytes = AppCompatSpinner$DropdownPopup.FormatUtil$ExcessiveOrMissingFormatArgumentException(id_);
      int u = stateB + 35;
      stateA = u % 128;
      return bytes;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        String value) {
      int r = stateA + 105;
      stateB = r % 128;
      // Stores the reference exactly as passed; the Builder's public setId is the only path into
      // this method shown here.
      id_ = value;
      int s = stateA + 123;
      stateB = s % 128;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      int r = stateB + 53;
      stateA = r % 128;
      // Resets id_ to the value held by the shared default instance, which the private constructor
      // set, rather than to a literal repeated here.
      id_ = getDefaultInstance().getId();
      if (r % 2 == 0) {
        int length = ((Object[]) null).length;
      }
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        AppCompatSpinner$DropdownPopup value) {
      int r = stateB + 43;
      stateA = r % 128;
      // The check runs before the assignment, so if it throws, id_ keeps its previous value.
      checkByteStringIsUtf8(value);
      // The field is stored as the String produced by asInterface, so getId and getIdBytes work
      // from a single String field.
      id_ = value.asInterface();
      if (r % 2 == 0) {
        int unused = 31 / 0;
      }
      int q = stateA + 59;
      stateB = q % 128;
      if (q % 2 != 0) {
        int unused = 80 / 0;
      }
    }
    public static final int DEVICE_UUID_FIELD_NUMBER = 2;
    private String deviceUuid_;
    /**
     * <code>string device_uuid = 2;</code>
     * @return The deviceUuid.
     */
    @Override
    public final String getDeviceUuid() {
      int r = stateA + 31;
      stateB = r % 128;
      String deviceUuid = deviceUuid_;
      int p = stateA + 93;
      stateB = p % 128;
      return deviceUuid;
    }
    /**
     * <code>string device_uuid = 2;</code>
     * @return The bytes for deviceUuid.
     */
    @Override
    public final AppCompatSpinner$DropdownPopup
        getDeviceUuidBytes() {
      int r = stateB + 57;
      stateA = r % 128;
      // Same per-call conversion as getIdBytes, applied to deviceUuid_.
      AppCompatSpinner$DropdownPopup bytes = AppCompatSpinner$DropdownPopup.FormatUtil$ExcessiveOrMissingFormatArgumentException(deviceUuid_);
      if (r % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return bytes;
    }
    /**
     * <code>string device_uuid = 2;</code>
     * @param value The deviceUuid to set.
     */
    private void setDeviceUuid(
        String value) {
      int r = stateA + 89;
      stateB = r % 128;
      deviceUuid_ = value;
      int m = stateB + 19;
      stateA = m % 128;
      if (m % 2 == 0) {
        int unused = 43 / 0;
      }
    }
    /**
     * <code>string device_uuid = 2;</code>
     */
    private void clearDeviceUuid() {
      int r = stateA + 5;
      stateB = r % 128;
      // Like clearId, takes the reset value from DEFAULT_INSTANCE, so all three clear methods
      // restore what the constructor set.
      deviceUuid_ = getDefaultInstance().getDeviceUuid();
      if (r % 2 != 0) {
        int unused = 20 / 0;
      }
      int c = stateA + 123;
      stateB = c % 128;
    }
    /**
     * <code>string device_uuid = 2;</code>
     * @param value The bytes for deviceUuid to set.
     */
    private void setDeviceUuidBytes(
        AppCompatSpinner$DropdownPopup value) {
      int r = stateA + 75;
      stateB = r % 128;
      // Validation comes before the assignment, as in setIdBytes, so a rejected value leaves
      // deviceUuid_ unchanged.
      checkByteStringIsUtf8(value);
      deviceUuid_ = value.asInterface();
      if (r % 2 != 0) {
        int unused = 60 / 0;
      }
    }
    public static final int RELATIVE_PATH_FIELD_NUMBER = 3;
    private String relativePath_;
    /**
     * <code>string relative_path = 3;</code>
     * @return The relativePath.
     */
    @Override
    public final String getRelativePath() {
      int r = stateB + 123;
      stateA = r % 128;
      String relativePath = relativePath_;
      int q = stateA + 75;
      stateB = q % 128;
      return relativePath;
    }
    /**
     * <code>string relative_path = 3;</code>
     * @return The bytes for relativePath.
     */
    @Override
    public final AppCompatSpinner$DropdownPopup
        getRelativePathBytes() {
      int r = stateA + 29;
      stateB = r % 128;
      // Converts relativePath_ on each call; callers that need the bytes often should keep the
      // result.
      AppCompatSpinner$DropdownPopup bytes = AppCompatSpinner$DropdownPopup.FormatUtil$ExcessiveOrMissingFormatArgumentException(relativePath_);
      if (r % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return bytes;
    }
    /**
     * <code>string relative_path = 3;</code>
     * @param value The relativePath to set.
     */
    private void setRelativePath(
        String value) {
      int r = stateB + 23;
      stateA = r % 128;
      relativePath_ = value;
      if (r % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      int s = stateB + 103;
      stateA = s % 128;
      if (s % 2 == 0) {
        int length = ((Object[]) null).length;
      }
    }
    /**
     * <code>string relative_path = 3;</code>
     */
    private void clearRelativePath() {
      int r = stateB + 95;
      stateA = r % 128;
      // Restores relativePath_ from the default instance, whose constructor left it as an empty
      // string.
      relativePath_ = getDefaultInstance().getRelativePath();
      int p = stateB + 117;
      stateA = p % 128;
      if (p % 2 == 0) {
        int length = ((Object[]) null).length;
      }
    }
    /**
     * <code>string relative_path = 3;</code>
     * @param value The bytes for relativePath to set.
     */
    private void setRelativePathBytes(
        AppCompatSpinner$DropdownPopup value) {
      int r = stateB + 103;
      stateA = r % 128;
      // Same check-then-assign order as the other byte setters; relativePath_ changes only after
      // the check returns.
      checkByteStringIsUtf8(value);
      relativePath_ = value.asInterface();
      int j = stateA + 33;
      stateB = j % 128;
      if (j % 2 != 0) {
        int length = ((Object[]) null).length;
      }
    }
    /**
     * All parseFrom overloads delegate to the base class with DEFAULT_INSTANCE as the prototype,
     * so parsed messages are new CommunicationContext instances; decoding errors surface as
     * InvalidProtocolBufferException or, for stream inputs, IOException.
     */
    public static CommunicationContext parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      int r = stateA + 25;
      stateB = r % 128;
      CommunicationContext x = getCompoundDrawableTintList.parseFrom(DEFAULT_INSTANCE, data);
      int s = stateA + 35;
      stateB = s % 128;
      if (s % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return x;
    }
    /**
     * The extension registry is passed through unchanged; registerAllExtensions adds nothing to
     * it.
     */
    public static CommunicationContext parseFrom(
        ByteBuffer data,
        runOnUiThread extensionRegistry)
        throws InvalidProtocolBufferException {
      int r = stateB + 27;
      stateA = r % 128;
      CommunicationContext x = getCompoundDrawableTintList.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      int s = stateA + 73;
      stateB = s % 128;
      return x;
    }
    public static CommunicationContext parseFrom(
        AppCompatSpinner$DropdownPopup data)
        throws InvalidProtocolBufferException {
      int r = stateB + 3;
      stateA = r % 128;
      CommunicationContext x = getCompoundDrawableTintList.parseFrom(DEFAULT_INSTANCE, data);
      if (r % 2 == 0) {
        int unused = 39 / 0;
      }
      return x;
    }
    public static CommunicationContext parseFrom(
        AppCompatSpinner$DropdownPopup data,
        runOnUiThread extensionRegistry)
        throws InvalidProtocolBufferException {
      int r = stateA + 87;
      stateB = r % 128;
      CommunicationContext x = getCompoundDrawableTintList.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      int s = stateB + 63;
      stateA = s % 128;
      return x;
    }
    /**
     * Byte-array input; the array is handed to the base class as is.
     */
    public static CommunicationContext parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      int r = stateB + 75;
      stateA = r % 128;
      CommunicationContext x = getCompoundDrawableTintList.parseFrom(DEFAULT_INSTANCE, data);
      if (r % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return x;
    }
    public static CommunicationContext parseFrom(
        byte[] data,
        runOnUiThread extensionRegistry)
        throws InvalidProtocolBufferException {
      int r = stateA + 71;
      stateB = r % 128;
      CommunicationContext x = getCompoundDrawableTintList.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      int s = stateA + 61;
      stateB = s % 128;
      return x;
    }
    /**
     * Reads from the stream through the base class, which decides how much of the stream it
     * consumes.
     */
    public static CommunicationContext parseFrom(
        InputStream input)
        throws IOException {
      int r = stateB + 97;
      stateA = r % 128;
      CommunicationContext x = getCompoundDrawableTintList.parseFrom(DEFAULT_INSTANCE, input);
      if (r % 2 == 0) {
        int unused = 35 / 0;
      }
      return x;
    }
    public static CommunicationContext parseFrom(
        InputStream input,
        runOnUiThread extensionRegistry)
        throws IOException {
      int r = stateA + 13;
      stateB = r % 128;
      CommunicationContext x = getCompoundDrawableTintList.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      int s = stateA + 81;
      stateB = s % 128;
      return x;
    }
    /**
     * The two-argument call below resolves to the inherited static parseDelimitedFrom(prototype,
     * stream), not to this class's own overload, because its first argument is a message; it does
     * not recurse.
     */
    public static CommunicationContext parseDelimitedFrom(
        InputStream input)
        throws IOException {
      int r = stateB + 101;
      stateA = r % 128;
      if (r % 2 != 0) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      CommunicationContext x = parseDelimitedFrom(DEFAULT_INSTANCE, input);
      int length = ((Object[]) null).length;
      return x;
    }
    public static CommunicationContext parseDelimitedFrom(
        InputStream input,
        runOnUiThread extensionRegistry)
        throws IOException {
      int r = stateA + 39;
      stateB = r % 128;
      // Delimited form with a registry; it is also inherited, with DEFAULT_INSTANCE passed as the
      // prototype.
      CommunicationContext x = parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      int s = stateB + 9;
      stateA = s % 128;
      return x;
    }
    /**
     * Overload for AppCompatSpinner$SpinnerPopup input, delegating in the same way as the others.
     */
    public static CommunicationContext parseFrom(
        AppCompatSpinner$SpinnerPopup input)
        throws IOException {
      int r = stateA + 79;
      stateB = r % 128;
      CommunicationContext x = getCompoundDrawableTintList.parseFrom(DEFAULT_INSTANCE, input);
      if (r % 2 != 0) {
        int unused = 70 / 0;
      }
      return x;
    }
    public static CommunicationContext parseFrom(
        AppCompatSpinner$SpinnerPopup input,
        runOnUiThread extensionRegistry)
        throws IOException {
      int r = stateA + 87;
      stateB = r % 128;
      CommunicationContext x = getCompoundDrawableTintList.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      int s = stateB + 73;
      stateA = s % 128;
      if (s % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return x;
    }
    /**
     * createBuilder returns its result as a general type, so the cast depends on dynamicMethod
     * returning a Builder for NEW_BUILDER.
     */
    public static Builder newBuilder() {
      int i = stateA + 1;
      stateB = i % 128;
      Builder builder = (Builder) DEFAULT_INSTANCE.createBuilder();
      int z = stateB + 81;
      stateA = z % 128;
      return builder;
    }
    /**
     * Passes prototype to createBuilder along with the default instance; the cast depends on
     * NEW_BUILDER in the same way.
     */
    public static Builder newBuilder(CommunicationContext prototype) {
      int z = stateA + 87;
      stateB = z % 128;
      Builder builder = (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      if (z % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return builder;
    }
    /**
     * Mutable companion to the message: getters read the inherited instance field, and each setter
     * calls copyOnWrite before changing it, then returns this for chaining.
     */
    public static final class Builder extends
        getCompoundDrawableTintList.ExcessiveOrMissingFormatArgumentException<
            CommunicationContext, Builder> implements
        CommunicationContextOrBuilder {
      private Builder() {
        // Builders start from the shared default instance; copyOnWrite in each setter keeps
        // changes off that shared object.
        super(CommunicationContext.builderDefaultInstance());
      }

      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public final String getId() {
        // Reads straight from the builder's current instance, so it shows every earlier set or
        // clear call on this builder.
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @Override
      public final AppCompatSpinner$DropdownPopup
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public final Builder setId(
          String value) {
        // copyOnWrite has to run before instance.setId; skipping it could change an instance that
        // is also in use elsewhere, such as DEFAULT_INSTANCE.
        copyOnWrite();
        int r = stateA + 29;
        stateB = r % 128;
        instance.setId(value);
        if (r % 2 != 0) {
          int length = ((Object[]) null).length;
        }
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public final Builder clearId() {
        // Same order as the setters: copy first, then reset the field to the default instance's
        // value.
        copyOnWrite();
        int r = stateB + 87;
        stateA = r % 128;
        instance.clearId();
        if (r % 2 == 0) {
          int length = ((Object[]) null).length;
        }
        int q = stateA + 35;
        stateB = q % 128;
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public final Builder setIdBytes(
          AppCompatSpinner$DropdownPopup value) {
        // The UTF-8 check happens inside instance.setIdBytes after the copy, so a rejected value
        // leaves the builder's copy unchanged.
        copyOnWrite();
        int r = stateB + 23;
        stateA = r % 128;
        instance.setIdBytes(value);
        if (r % 2 == 0) {
          int unused = 12 / 0;
        }
        return this;
      }

      /**
       * <code>string device_uuid = 2;</code>
       * @return The deviceUuid.
       */
      @Override
      public final String getDeviceUuid() {
        return instance.getDeviceUuid();
      }
      /**
       * <code>string device_uuid = 2;</code>
       * @return The bytes for deviceUuid.
       */
      @Override
      public final AppCompatSpinner$DropdownPopup
          getDeviceUuidBytes() {
        return instance.getDeviceUuidBytes();
      }
      /**
       * <code>string device_uuid = 2;</code>
       * @param value The deviceUuid to set.
       * @return This builder for chaining.
       */
      public final Builder setDeviceUuid(
          String value) {
        // Copy-then-forward, as in setId, but for deviceUuid_.
        copyOnWrite();
        int r = stateB + 125;
        stateA = r % 128;
        instance.setDeviceUuid(value);
        if (r % 2 == 0) {
          int length = ((Object[]) null).length;
        }
        int p = stateB + 85;
        stateA = p % 128;
        if (p % 2 == 0) {
          int length = ((Object[]) null).length;
        }
        return this;
      }
      /**
       * <code>string device_uuid = 2;</code>
       * @return This builder for chaining.
       */
      public final Builder clearDeviceUuid() {
        // Copies, then delegates to the message's clearDeviceUuid, which reads the reset value
        // from DEFAULT_INSTANCE.
        copyOnWrite();
        int r = stateB + 5;
        stateA = r % 128;
        instance.clearDeviceUuid();
        int q = stateB + 67;
        stateA = q % 128;
        if (q % 2 == 0) {
          int length = ((Object[]) null).length;
        }
        return this;
      }
      /**
       * <code>string device_uuid = 2;</code>
       * @param value The bytes for deviceUuid to set.
       * @return This builder for chaining.
       */
      public final Builder setDeviceUuidBytes(
          AppCompatSpinner$DropdownPopup value) {
        // Forwards raw bytes for device_uuid; validation and conversion to a String take place in
        // the message's private setter.
        copyOnWrite();
        int r = stateA + 15;
        stateB = r % 128;
        instance.setDeviceUuidBytes(value);
        if (r % 2 != 0) {
          int unused = 76 / 0;
        }
        int q = stateA + 113;
        stateB = q % 128;
        return this;
      }

      /**
       * <code>string relative_path = 3;</code>
       * @return The relativePath.
       */
      @Override
      public final String getRelativePath() {
        return instance.getRelativePath();
      }
      /**
       * <code>string relative_path = 3;</code>
       * @return The bytes for relativePath.
       */
      @Override
      public final AppCompatSpinner$DropdownPopup
          getRelativePathBytes() {
        return instance.getRelativePathBytes();
      }
      /**
       * <code>string relative_path = 3;</code>
       * @param value The relativePath to set.
       * @return This builder for chaining.
       */
      public final Builder setRelativePath(
          String value) {
        // Copy-then-forward for relative_path, returning the same builder.
        copyOnWrite();
        int r = stateA + 125;
        stateB = r % 128;
        instance.setRelativePath(value);
        int q = stateA + 57;
        stateB = q % 128;
        return this;
      }
      /**
       * <code>string relative_path = 3;</code>
       * @return This builder for chaining.
       */
      public final Builder clearRelativePath() {
        // Resets relative_path on the builder's own copy after copyOnWrite.
        copyOnWrite();
        int r = stateB + 73;
        stateA = r % 128;
        instance.clearRelativePath();
        int q = stateA + 89;
        stateB = q % 128;
        if (q % 2 != 0) {
          int length = ((Object[]) null).length;
        }
        return this;
      }
      /**
       * <code>string relative_path = 3;</code>
       * @param value The bytes for relativePath to set.
       * @return This builder for chaining.
       */
      public final Builder setRelativePathBytes(
          AppCompatSpinner$DropdownPopup value) {
        // Byte-form setter for relative_path; the message's setter checks the value before storing
        // it.
        copyOnWrite();
        int r = stateB + 97;
        stateA = r % 128;
        instance.setRelativePathBytes(value);
        int q = stateB + 73;
        stateA = q % 128;
        if (q % 2 == 0) {
          int length = ((Object[]) null).length;
        }
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        getCompoundDrawableTintList.write method,
        Object arg0, Object arg1) {
      // Dispatch point the base class calls for framework operations; each case returns a fresh
      // object, a shared singleton or a constant.
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          // Uses the private constructor, so the new instance starts with the three empty-string
          // fields.
          return new CommunicationContext();
        case NEW_BUILDER:
          // The private Builder constructor is reachable from here because Builder is nested in
          // this class.
          return new Builder();
        case BUILD_MESSAGE_INFO:
          // Field metadata: the entries follow field-number order, the first and last naming the
          // backing fields of id and relative_path; the middle entry is produced by decode when
          // this case runs, then interned.
          return newMessageInfo(DEFAULT_INSTANCE, "",
              new Object[]{
                  "id_",
                  decode(new char[]{}).intern(),
                  "relativePath_",
              });
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        // Lazily creates one parser shared by all callers, using double-checked locking on the
        // class object.
        case GET_PARSER: {
          getSupportCompoundDrawablesTintMode<CommunicationContext> getParserForType = PARSER;
          // The first read of the volatile field skips the lock once a parser exists; the second
          // read inside the lock stops two threads that both saw null from each building one.
          if (getParserForType == null) {
            synchronized (CommunicationContext.class) {
              getParserForType = PARSER;
              if (getParserForType == null) {
                getParserForType = new getCompoundDrawableTintList.asInterface<CommunicationContext>(DEFAULT_INSTANCE);
                PARSER = getParserForType;
              }
            }
          }
          return getParserForType;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          // Returns 1 without checking any field, so every instance counts as initialized; the
          // three string fields have no required-value rule here.
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          // Nothing is memoized, so there is no value to store and null is returned.
          return null;
        default:
          // Any other operation value reaches here and throws UnsupportedOperationException
          // instead of returning null.
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Single shared empty message used as the parse prototype, the starting point for new builders
     * and the source of reset values for the clear methods.
     */
    private static final CommunicationContext DEFAULT_INSTANCE;
    static {
      // Has to precede the default instance's creation, so the key is set before anything that
      // could reach decode.
      initDecodeKey();
      DEFAULT_INSTANCE = new CommunicationContext();
      // Registers the default instance with the base class under this class, after
      // DEFAULT_INSTANCE has been assigned, so the base class never sees a null default.
      getCompoundDrawableTintList.registerDefaultInstance(
          CommunicationContext.class, DEFAULT_INSTANCE);
      int d = stateA + 83;
      stateB = d % 128;
    }

    /**
     * Returns the same object as builderDefaultInstance; callers should not expect a new message
     * from it.
     */
    public static CommunicationContext getDefaultInstance() {
      int a = stateA + 73;
      stateB = a % 128;
      CommunicationContext instance = DEFAULT_INSTANCE;
      int input = stateA + 89;
      stateB = input % 128;
      if (input % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return instance;
    }

    /**
     * Volatile so a parser written inside the synchronized block in dynamicMethod is fully visible
     * to threads that read it outside the lock.
     */
    private static volatile getSupportCompoundDrawablesTintMode<CommunicationContext> PARSER;

    /**
     * Public access to the parser through the default instance's getParserForType, which returns
     * the same kind of parser object that GET_PARSER handles.
     */
    public static getSupportCompoundDrawablesTintMode<CommunicationContext> parser() {
      int u = stateA + 117;
      stateB = u % 128;
      getSupportCompoundDrawablesTintMode<CommunicationContext> parserForType = DEFAULT_INSTANCE.getParserForType();
      if (u % 2 != 0) {
        int unused = 90 / 0;
      }
      return parserForType;
    }
  }
}
