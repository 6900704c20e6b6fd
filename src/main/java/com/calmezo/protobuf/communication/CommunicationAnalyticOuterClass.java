package com.calmezo.protobuf.communication;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import o.LinearLayoutCompat;
import o.clickPressedItem;

public final class CommunicationAnalyticOuterClass {
  private CommunicationAnalyticOuterClass() {}

  public static void registerAllExtensions(
      o.measureHeightOfChildrenCompat registry) {
  }

  public interface CommunicationAnalyticOrBuilder extends
      o.onTouch {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    o.canSafelyMutateDrawable
        getIdBytes();

    /**
     * <code>bytes data = 2;</code>
     * @return The data.
     */
    o.canSafelyMutateDrawable getData();

    /**
     * <code>CommunicationContext context = 3;</code>
     * @return Whether the context field is set.
     */
    boolean hasContext();
    /**
     * <code>CommunicationContext context = 3;</code>
     * @return The context.
     */
    CommunicationContextOuterClass.CommunicationContext getContext();
  }
  /**
   * Protobuf type {@code CommunicationAnalytic}
   */
  public static final class CommunicationAnalytic extends
      o.clickPressedItem<
        CommunicationAnalytic, CommunicationAnalytic.Builder> implements
      CommunicationAnalyticOrBuilder {
    private CommunicationAnalytic() {
      id_ = "";
      data_ = o.canSafelyMutateDrawable.getType;
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public final String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public final o.canSafelyMutateDrawable
        getIdBytes() {
      return o.canSafelyMutateDrawable.getArrayClass(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        String value) {
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
  
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        o.canSafelyMutateDrawable value) {
      checkByteStringIsUtf8(value);
      id_ = value.getRawType();
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private o.canSafelyMutateDrawable data_;
    /**
     * <code>bytes data = 2;</code>
     * @return The data.
     */
    @Override
    public final o.canSafelyMutateDrawable getData() {
      return data_;
    }
    /**
     * <code>bytes data = 2;</code>
     * @param value The data to set.
     */
    private void setData(o.canSafelyMutateDrawable value) {
      data_ = value;
    }
    /**
     * <code>bytes data = 2;</code>
     */
    private void clearData() {
  
      data_ = getDefaultInstance().getData();
    }

    public static final int CONTEXT_FIELD_NUMBER = 3;
    private CommunicationContextOuterClass.CommunicationContext context_;
    /**
     * <code>CommunicationContext context = 3;</code>
     * @return Whether the context field is set.
     */
    @Override
    public final boolean hasContext() {
      return context_ != null;
    }
    /**
     * <code>CommunicationContext context = 3;</code>
     * @return The context.
     */
    @Override
    public final CommunicationContextOuterClass.CommunicationContext getContext() {
      return context_ == null ? CommunicationContextOuterClass.CommunicationContext.getDefaultInstance() : context_;
    }
    /**
     * <code>CommunicationContext context = 3;</code>
     */
    private void setContext(CommunicationContextOuterClass.CommunicationContext value) {
      this.context_ = value;
    }
    /**
     * <code>CommunicationContext context = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeContext(CommunicationContextOuterClass.CommunicationContext value) {
      if (context_ != null &&
          context_ != CommunicationContextOuterClass.CommunicationContext.getDefaultInstance()) {
        context_ =
          CommunicationContextOuterClass.CommunicationContext.newBuilder(context_).mergeFrom(value).buildPartial();
      } else {
        context_ = value;
      }
      
    }
    /**
     * <code>CommunicationContext context = 3;</code>
     */
    private void clearContext() {  context_ = null;
      
    }

    public static CommunicationAnalytic parseFrom(
        o.canSafelyMutateDrawable data)
        throws InvalidProtocolBufferException {
      return o.clickPressedItem.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommunicationAnalytic parseFrom(
        o.canSafelyMutateDrawable data,
        o.measureHeightOfChildrenCompat extensionRegistry)
        throws InvalidProtocolBufferException {
      return o.clickPressedItem.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommunicationAnalytic parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return o.clickPressedItem.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommunicationAnalytic parseFrom(
        byte[] data,
        o.measureHeightOfChildrenCompat extensionRegistry)
        throws InvalidProtocolBufferException {
      return o.clickPressedItem.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommunicationAnalytic parseFrom(InputStream input)
        throws IOException {
      return o.clickPressedItem.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CommunicationAnalytic parseFrom(
        InputStream input,
        o.measureHeightOfChildrenCompat extensionRegistry)
        throws IOException {
      return o.clickPressedItem.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommunicationAnalytic parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return o.clickPressedItem.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommunicationAnalytic parseFrom(
        ByteBuffer data,
        o.measureHeightOfChildrenCompat extensionRegistry)
        throws InvalidProtocolBufferException {
      return o.clickPressedItem.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommunicationAnalytic parseFrom(o.fixVectorDrawableTinting input)
        throws IOException {
      return o.clickPressedItem.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CommunicationAnalytic parseFrom(
        o.fixVectorDrawableTinting input,
        o.measureHeightOfChildrenCompat extensionRegistry)
        throws IOException {
      return o.clickPressedItem.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommunicationAnalytic parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CommunicationAnalytic parseDelimitedFrom(
        InputStream input,
        o.measureHeightOfChildrenCompat extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CommunicationAnalytic prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code CommunicationAnalytic}
     */
    public static final class Builder extends
        o.clickPressedItem.createSpecializedTypeReference<
          CommunicationAnalytic, Builder> implements
        CommunicationAnalyticOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public final String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @Override
      public final o.canSafelyMutateDrawable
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
        copyOnWrite();
        ((CommunicationAnalytic) instance).setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public final Builder clearId() {
        copyOnWrite();
        ((CommunicationAnalytic) instance).clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public final Builder setIdBytes(
          o.canSafelyMutateDrawable value) {
        copyOnWrite();
        ((CommunicationAnalytic) instance).setIdBytes(value);
        return this;
      }

      /**
       * <code>bytes data = 2;</code>
       * @return The data.
       */
      @Override
      public final o.canSafelyMutateDrawable getData() {
        return instance.getData();
      }
      /**
       * <code>bytes data = 2;</code>
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public final Builder setData(o.canSafelyMutateDrawable value) {
        copyOnWrite();
        ((CommunicationAnalytic) instance).setData(value);
        return this;
      }
      /**
       * <code>bytes data = 2;</code>
       * @return This builder for chaining.
       */
      public final Builder clearData() {  copyOnWrite();
        ((CommunicationAnalytic) instance).clearData();
        return this;
      }

      /**
       * <code>CommunicationContext context = 3;</code>
       * @return Whether the context field is set.
       */
      @Override
      public final boolean hasContext() {
        return instance.hasContext();
      }
      /**
       * <code>CommunicationContext context = 3;</code>
       * @return The context.
       */
      @Override
      public final CommunicationContextOuterClass.CommunicationContext getContext() {
        return instance.getContext();
      }
      /**
       * <code>CommunicationContext context = 3;</code>
       */
      public final Builder setContext(CommunicationContextOuterClass.CommunicationContext value) {
        copyOnWrite();
        ((CommunicationAnalytic) instance).setContext(value);
        return this;
        }
      /**
       * <code>CommunicationContext context = 3;</code>
       */
      public final Builder setContext(
          CommunicationContextOuterClass.CommunicationContext.Builder builderForValue) {
        copyOnWrite();
        ((CommunicationAnalytic) instance).setContext(builderForValue.build());
        return this;
      }
      /**
       * <code>CommunicationContext context = 3;</code>
       */
      public final Builder mergeContext(CommunicationContextOuterClass.CommunicationContext value) {
        copyOnWrite();
        ((CommunicationAnalytic) instance).mergeContext(value);
        return this;
      }
      /**
       * <code>CommunicationContext context = 3;</code>
       */
      public final Builder clearContext() {  copyOnWrite();
        ((CommunicationAnalytic) instance).clearContext();
        return this;
      }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        o.clickPressedItem.getComponentType method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CommunicationAnalytic();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "id_",
            "data_",
            "context_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\n\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          LinearLayoutCompat<CommunicationAnalytic> parser = PARSER;
          if (parser == null) {
            synchronized (CommunicationAnalytic.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new o.clickPressedItem.getType<>(DEFAULT_INSTANCE);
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


    private static final CommunicationAnalytic DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommunicationAnalytic();
      clickPressedItem.registerDefaultInstance(
          CommunicationAnalytic.class, DEFAULT_INSTANCE);
    }

    public static CommunicationAnalytic getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile LinearLayoutCompat<CommunicationAnalytic> PARSER;

    public static LinearLayoutCompat<CommunicationAnalytic> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
