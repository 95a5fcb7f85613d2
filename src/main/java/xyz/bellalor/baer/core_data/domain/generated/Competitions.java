package xyz.bellalor.baer.core_data.domain.generated;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Competitions extends GeneratedMessageLite<Competitions, Competitions.Builder> implements MessageLiteOrBuilder {
   private static final Competitions DEFAULT_INSTANCE;
   public static final int LISTFAVOURITECOMPETITIONIDS_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   private Internal.ProtobufList listFavouriteCompetitionIds_;

   static {
      Competitions instance = new Competitions();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Competitions.class, instance);
   }

   public static Competitions.Builder newBuilder() {
      return (Competitions.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static Competitions parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static Competitions parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Competitions.Builder newBuilder(Competitions competitions) {
      return (Competitions.Builder) DEFAULT_INSTANCE.createBuilder(competitions);
   }

   public static Competitions parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static Competitions parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static Competitions parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Competitions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Competitions parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Competitions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Competitions parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Competitions parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static Competitions parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Competitions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   private Competitions() {
      this.listFavouriteCompetitionIds_ = GeneratedMessageLite.emptyProtobufList();
   }

   private final void addAllListFavouriteCompetitionIds(Iterable<String> values) {
      this.ensureListFavouriteCompetitionIdsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, this.listFavouriteCompetitionIds_);
   }

   private final void addListFavouriteCompetitionIds(String value) {
      value.getClass();
      this.ensureListFavouriteCompetitionIdsIsMutable();
      this.listFavouriteCompetitionIds_.add(value);
   }

   private final void addListFavouriteCompetitionIdsBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ensureListFavouriteCompetitionIdsIsMutable();
      this.listFavouriteCompetitionIds_.add(value.toStringUtf8());
   }

   private final void clearListFavouriteCompetitionIds() {
      this.listFavouriteCompetitionIds_ = GeneratedMessageLite.emptyProtobufList();
   }

   private final void ensureListFavouriteCompetitionIdsIsMutable() {
      Internal.ProtobufList ids = this.listFavouriteCompetitionIds_;
      if (!ids.isModifiable()) {
         this.listFavouriteCompetitionIds_ = GeneratedMessageLite.mutableCopy(ids);
      }

   }

   public static final Competitions getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Static bridges that let the builder reach the private mutators.
   public static final void plusAssignAllFavouriteCompetitionIds(Competitions message, Iterable values) {
      message.addAllListFavouriteCompetitionIds(values);
   }

   public static final void plusAssignFavouriteCompetitionId(Competitions message, String value) {
      message.addListFavouriteCompetitionIds(value);
   }

   public static final void clearFavouriteCompetitionIds(Competitions message) {
      message.clearListFavouriteCompetitionIds();
   }

   public static final Competitions defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private final void setListFavouriteCompetitionIds(int index, String value) {
      value.getClass();
      this.ensureListFavouriteCompetitionIdsIsMutable();
      this.listFavouriteCompetitionIds_.set(index, value);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new Competitions();
         case NEW_BUILDER:
            return new Competitions.Builder();
         case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"listFavouriteCompetitionIds_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (Competitions.class) {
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

   public String getListFavouriteCompetitionIds(int index) {
      return (String)this.listFavouriteCompetitionIds_.get(index);
   }

   public ByteString getListFavouriteCompetitionIdsBytes(int index) {
      return ByteString.copyFromUtf8((String)this.listFavouriteCompetitionIds_.get(index));
   }

   public int getListFavouriteCompetitionIdsCount() {
      return this.listFavouriteCompetitionIds_.size();
   }

   public List<String> getListFavouriteCompetitionIdsList() {
      return this.listFavouriteCompetitionIds_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Competitions, Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Competitions.defaultInstance());
      }

      public final Competitions.Builder addAllListFavouriteCompetitionIds(Iterable values) {
         copyOnWrite();
         Competitions.plusAssignAllFavouriteCompetitionIds((Competitions)this.instance, values);
         return this;
      }

      public final Competitions.Builder addListFavouriteCompetitionIds(String value) {
         copyOnWrite();
         Competitions.plusAssignFavouriteCompetitionId((Competitions)this.instance, value);
         return this;
      }

      public final Competitions.Builder clearListFavouriteCompetitionIds() {
         copyOnWrite();
         Competitions.clearFavouriteCompetitionIds((Competitions)this.instance);
         return this;
      }
   }
}
