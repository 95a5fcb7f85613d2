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

public final class DebugModeConfig extends GeneratedMessageLite<DebugModeConfig, DebugModeConfig.Builder> implements MessageLiteOrBuilder {
   public static final int ENVIRONMENT_FIELD_NUMBER = 2;
   public static final int ISDEBUGMODE_FIELD_NUMBER = 1;
   public static final int LEAGUE_FIELD_NUMBER = 3;
   private static volatile Parser PARSER;
   private static final DebugModeConfig DEFAULT_INSTANCE;
   private String environment_;
   private String league_;
   private boolean isDebugMode_;

   static {
      DebugModeConfig instance = new DebugModeConfig();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(DebugModeConfig.class, instance);
   }

   public static DebugModeConfig.Builder newBuilder() {
      return (DebugModeConfig.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static DebugModeConfig parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static DebugModeConfig parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static DebugModeConfig.Builder newBuilder(DebugModeConfig config) {
      return (DebugModeConfig.Builder) DEFAULT_INSTANCE.createBuilder(config);
   }

   public static DebugModeConfig parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static DebugModeConfig parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static DebugModeConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DebugModeConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DebugModeConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DebugModeConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DebugModeConfig parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static DebugModeConfig parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static DebugModeConfig parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DebugModeConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   private DebugModeConfig() {
      this.environment_ = "";
      this.league_ = "";
   }


   private final void clearEnvironment() {
      this.environment_ = getDefaultInstance().getEnvironment();
   }

   private final void clearIsDebugMode() {
      this.isDebugMode_ = false;
   }

   private final void clearLeague() {
      this.league_ = getDefaultInstance().getLeague();
   }

   public static final DebugModeConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Static bridges that let the builder reach the private mutators.
   public static final void assignEnvironment(DebugModeConfig config, String value) {
      config.setEnvironment(value);
   }

   public static final void assignIsDebugMode(DebugModeConfig config, boolean value) {
      config.setIsDebugMode(value);
   }

   public static final void assignLeague(DebugModeConfig config, String value) {
      config.setLeague(value);
   }

   public static final DebugModeConfig defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private final void setEnvironment(String value) {
      value.getClass();
      this.environment_ = value;
   }

   private final void setEnvironmentBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.environment_ = value.toStringUtf8();
   }

   private final void setIsDebugMode(boolean value) {
      this.isDebugMode_ = value;
   }

   private final void setLeague(String value) {
      value.getClass();
      this.league_ = value;
   }

   private final void setLeagueBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.league_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new DebugModeConfig();
         case NEW_BUILDER:
            return new DebugModeConfig.Builder();
         case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002Ȉ\u0003Ȉ", new Object[]{"isDebugMode_", "environment_", "league_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (DebugModeConfig.class) {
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

   public String getEnvironment() {
      return environment_;
   }

   public final ByteString getEnvironmentBytes() {
      return  ByteString.copyFromUtf8(environment_);
   }

   public final boolean getIsDebugMode() {
      return this.isDebugMode_;
   }

   public String getLeague() {
      return league_;
   }

   public final ByteString getLeagueBytes() {
      return ByteString.copyFromUtf8(league_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<DebugModeConfig, Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(DebugModeConfig.defaultInstance());
      }

      public final DebugModeConfig.Builder setEnvironment(String value) {
         copyOnWrite();
         DebugModeConfig.assignEnvironment((DebugModeConfig)this.instance, value);
         return this;
      }

      public final DebugModeConfig.Builder setIsDebugMode(boolean value) {
         copyOnWrite();
         DebugModeConfig.assignIsDebugMode((DebugModeConfig)this.instance, value);
         return this;
      }

      public final DebugModeConfig.Builder setLeague(String value) {
         copyOnWrite();
         DebugModeConfig.assignLeague((DebugModeConfig)this.instance, value);
         return this;
      }
   }
}
