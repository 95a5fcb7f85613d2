package xyz.bellalor.baer.core_data.domain.generated;

import syvanor.TeamSubscriptionsBuilderMarker;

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

public final class TeamSubscriptions extends GeneratedMessageLite<TeamSubscriptions, TeamSubscriptions.Builder> implements MessageLiteOrBuilder {
    public static final int SUBSCRIBEDTEAMID_FIELD_NUMBER = 1;
    private static final TeamSubscriptions DEFAULT_INSTANCE;
    private static volatile Parser<TeamSubscriptions> PARSER;
    private Internal.ProtobufList subscribedTeamId_ = GeneratedMessageLite.emptyProtobufList();

    private TeamSubscriptions() {
    }

    public static TeamSubscriptions parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (TeamSubscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TeamSubscriptions parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamSubscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static TeamSubscriptions parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (TeamSubscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static TeamSubscriptions parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamSubscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static TeamSubscriptions parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (TeamSubscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamSubscriptions parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamSubscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TeamSubscriptions parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (TeamSubscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TeamSubscriptions parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamSubscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static TeamSubscriptions parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (TeamSubscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TeamSubscriptions parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamSubscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TeamSubscriptions parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (TeamSubscriptions) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamSubscriptions parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamSubscriptions) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TeamSubscriptions teamSubscriptions) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(teamSubscriptions);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TeamSubscriptions, Builder> implements MessageLiteOrBuilder {
        // Marker-typed overload used by dynamicMethod
        public Builder(TeamSubscriptionsBuilderMarker marker) {
            this();
        }

        public Builder() {
            super(TeamSubscriptions.defaultInstance());
        }

        public Builder addAllSubscribedTeamId(Iterable iterable) {
            copyOnWrite();
            TeamSubscriptions.addAllTeamIds((TeamSubscriptions) instance, iterable);
            return this;
        }

        public Builder addSubscribedTeamId(String str) {
            copyOnWrite();
            TeamSubscriptions.addTeamId((TeamSubscriptions) instance, str);
            return this;
        }

        public Builder clearSubscribedTeamId() {
            copyOnWrite();
            TeamSubscriptions.clearTeamIds((TeamSubscriptions) instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamSubscriptions();
            case NEW_BUILDER:
                return new Builder((TeamSubscriptionsBuilderMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"subscribedTeamId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TeamSubscriptions> parser = PARSER;
                if (parser == null) {
                    synchronized (TeamSubscriptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TeamSubscriptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TeamSubscriptions> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TeamSubscriptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<String> getSubscribedTeamIdList() {
        return this.subscribedTeamId_;
    }

    public int getSubscribedTeamIdCount() {
        return this.subscribedTeamId_.size();
    }

    public String getSubscribedTeamId(int i) {
        return (String) this.subscribedTeamId_.get(i);
    }

    public ByteString getSubscribedTeamIdBytes(int i) {
        return ByteString.copyFromUtf8((String) this.subscribedTeamId_.get(i));
    }

    private void ensureSubscribedTeamIdIsMutable() {
        Internal.ProtobufList protobufList = this.subscribedTeamId_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.subscribedTeamId_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setSubscribedTeamId(int i, String str) {
        str.getClass();
        ensureSubscribedTeamIdIsMutable();
        this.subscribedTeamId_.set(i, str);
    }

    private void addSubscribedTeamId(String str) {
        str.getClass();
        ensureSubscribedTeamIdIsMutable();
        this.subscribedTeamId_.add(str);
    }

    private void addAllSubscribedTeamId(Iterable iterable) {
        ensureSubscribedTeamIdIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, (List) this.subscribedTeamId_);
    }

    private void clearSubscribedTeamId() {
        this.subscribedTeamId_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addSubscribedTeamIdBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureSubscribedTeamIdIsMutable();
        this.subscribedTeamId_.add(byteString.toStringUtf8());
    }

    public static void addAllTeamIds(TeamSubscriptions teamSubscriptions, Iterable iterable) {
        teamSubscriptions.addAllSubscribedTeamId(iterable);
    }

    public static void addTeamId(TeamSubscriptions teamSubscriptions, String str) {
        teamSubscriptions.addSubscribedTeamId(str);
    }

    public static void clearTeamIds(TeamSubscriptions teamSubscriptions) {
        teamSubscriptions.clearSubscribedTeamId();
    }

    static {
        TeamSubscriptions teamSubscriptions = new TeamSubscriptions();
        DEFAULT_INSTANCE = teamSubscriptions;
        GeneratedMessageLite.registerDefaultInstance(TeamSubscriptions.class, teamSubscriptions);
    }
}
