package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SecureInputBuffer extends GeneratedMessageLite<SecureInputBuffer, SecureInputBuffer.Builder> implements SecureInputBufferOrBuilder {

   private static final SecureInputBuffer DEFAULT_INSTANCE;
   public static final int ID_FIELD_NUMBER = 1;
   private static volatile Parser<SecureInputBuffer> PARSER;
   private int bitField0_;
   private String id_ = "";


   static {
      SecureInputBuffer defaultInstance = new SecureInputBuffer();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SecureInputBuffer.class, defaultInstance);
   }

   private SecureInputBuffer() {}

   private void clearId() {
      this.bitField0_ &= -2;
      this.id_ = getDefaultInstance().getId();
   }

   public static SecureInputBuffer getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SecureInputBuffer.Builder newBuilder() {
      return (SecureInputBuffer.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SecureInputBuffer.Builder newBuilder(SecureInputBuffer prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static SecureInputBuffer parseDelimitedFrom(InputStream stream) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static SecureInputBuffer parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static SecureInputBuffer parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static SecureInputBuffer parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static SecureInputBuffer parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SecureInputBuffer parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static SecureInputBuffer parseFrom(CodedInputStream stream) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static SecureInputBuffer parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static SecureInputBuffer parseFrom(InputStream stream) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static SecureInputBuffer parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static SecureInputBuffer parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SecureInputBuffer parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Parser<SecureInputBuffer> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setId(String value) {
      this.bitField0_ |= 1;
      this.id_ = value;
   }

   private void setIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.id_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SecureInputBuffer();
      case NEW_BUILDER:
         return new SecureInputBuffer.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "id_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1208\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(SecureInputBuffer.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final String getId() {
      return this.id_;
   }

   public final ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
   }

   public final boolean hasId() {
      int bits = this.bitField0_;
      boolean present = true;
      if((bits & 1) == 0) {
         present = false;
      }

      return present;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<SecureInputBuffer, SecureInputBuffer.Builder> implements SecureInputBufferOrBuilder {

      private Builder() {
         super(SecureInputBuffer.DEFAULT_INSTANCE);
      }

      public final SecureInputBuffer.Builder clearId() {
         this.copyOnWrite();
         this.instance.clearId();
         return this;
      }

      public final String getId() {
         return this.instance.getId();
      }

      public final ByteString getIdBytes() {
         return this.instance.getIdBytes();
      }

      public final boolean hasId() {
         return this.instance.hasId();
      }

      public final SecureInputBuffer.Builder setId(String value) {
         this.copyOnWrite();
         SecureInputBuffer message = this.instance;
         message.setId(value);
         return this;
      }

      public final SecureInputBuffer.Builder setIdBytes(ByteString value) {
         this.copyOnWrite();
         SecureInputBuffer message = this.instance;
         message.setIdBytes(value);
         return this;
      }
   }
}
