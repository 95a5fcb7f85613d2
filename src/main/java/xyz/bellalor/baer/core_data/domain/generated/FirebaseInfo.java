package xyz.bellalor.baer.core_data.domain.generated;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FirebaseInfo extends GeneratedMessageLite<FirebaseInfo, FirebaseInfo.Builder> implements MessageLiteOrBuilder {
   public static final int FCMTOKEN_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   private static final FirebaseInfo DEFAULT_INSTANCE;
   private String fcmToken_ = "";

   static {
      FirebaseInfo instance = new FirebaseInfo();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(FirebaseInfo.class, instance);
   }

   public static FirebaseInfo.Builder newBuilder() {
      return (FirebaseInfo.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static FirebaseInfo parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static FirebaseInfo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static FirebaseInfo.Builder newBuilder(FirebaseInfo info) {
      return (FirebaseInfo.Builder) DEFAULT_INSTANCE.createBuilder(info);
   }

   public static FirebaseInfo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FirebaseInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static FirebaseInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FirebaseInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FirebaseInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FirebaseInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FirebaseInfo parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static FirebaseInfo parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FirebaseInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FirebaseInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   private FirebaseInfo() {
   }

   // Static bridge that lets the builder reach the private mutator.
   public static final void assignFcmToken(FirebaseInfo info, String value) {
      info.setFcmToken(value);
   }

   private final void clearFcmToken() {
      this.fcmToken_ = getDefaultInstance().getFcmToken();
   }

   public static final FirebaseInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final FirebaseInfo defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private final void setFcmTokenBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.fcmToken_ = value.toStringUtf8();
   }

   private final void setFcmToken(String value) {
      value.getClass();
      this.fcmToken_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new FirebaseInfo();
         case NEW_BUILDER:
            return new FirebaseInfo.Builder();
         case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"fcmToken_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (FirebaseInfo.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public String getFcmToken() {
      return fcmToken_;
   }

   public final ByteString getFcmTokenBytes() {
      return ByteString.copyFromUtf8(fcmToken_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<FirebaseInfo, Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(FirebaseInfo.defaultInstance());
      }

      public final FirebaseInfo.Builder setFcmToken(String value) {
         copyOnWrite();
         FirebaseInfo.assignFcmToken((FirebaseInfo)this.instance, value);
         return this;
      }
   }
}
