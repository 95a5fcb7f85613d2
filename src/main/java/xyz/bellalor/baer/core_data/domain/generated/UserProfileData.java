package xyz.bellalor.baer.core_data.domain.generated;

import app.syvanor.ProtoMessageMarker;

import com.google.protobuf.AbstractMessageLite;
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

public final class UserProfileData extends GeneratedMessageLite<UserProfileData, UserProfileData.Builder> implements MessageLiteOrBuilder {
    public static final int AUTH_FIELD_NUMBER = 1;
    private static final UserProfileData DEFAULT_INSTANCE;
    public static final int MEMBERSHIP_FIELD_NUMBER = 2;
    private static volatile Parser<UserProfileData> PARSER;
    private Auth auth_;
    private Internal.ProtobufList<Membership> membership_ = GeneratedMessageLite.emptyProtobufList();

    private UserProfileData() {
    }

    private void addAllMembership(Iterable<? extends Membership> iterable) {
        ensureMembershipIsMutable();
        AbstractMessageLite.addAll(iterable, this.membership_);
    }

    private void addMembership(int i, Membership membership) {
        membership.getClass();
        ensureMembershipIsMutable();
        this.membership_.add(i, membership);
    }

    private void addMembership(Membership membership) {
        membership.getClass();
        ensureMembershipIsMutable();
        this.membership_.add(membership);
    }

    private void clearAuth() {
        this.auth_ = null;
    }

    private void clearMembership() {
        this.membership_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureMembershipIsMutable() {
        Internal.ProtobufList<Membership> protobufList = this.membership_;
        if (!protobufList.isModifiable()) {
            this.membership_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static UserProfileData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAuth(Auth auth) {
        auth.getClass();
        Auth auth2 = this.auth_;
        if (auth2 == null || auth2 == Auth.getDefaultInstance()) {
            this.auth_ = auth;
        } else {
            this.auth_ = (Auth) ((Auth.Builder) Auth.newBuilder(this.auth_).mergeFrom(auth)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserProfileData userProfileData) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userProfileData);
    }

    public static UserProfileData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserProfileData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserProfileData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserProfileData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserProfileData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserProfileData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserProfileData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserProfileData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UserProfileData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserProfileData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserProfileData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserProfileData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<UserProfileData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeMembership(int i) {
        ensureMembershipIsMutable();
        this.membership_.remove(i);
    }

    private void setAuth(Auth auth) {
        auth.getClass();
        this.auth_ = auth;
    }

    private void setMembership(int i, Membership membership) {
        membership.getClass();
        ensureMembershipIsMutable();
        this.membership_.set(i, membership);
    }

    // Entry point used by the protobuf runtime for instantiation, schema info and parsing.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int i = 1;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfileData();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b", new Object[]{"auth_", "membership_", Membership.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserProfileData> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfileData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) i);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Auth getAuth() {
        Auth auth = this.auth_;
        return auth == null ? Auth.getDefaultInstance() : auth;
    }

    public Membership getMembership(int i) {
        return (Membership) this.membership_.get(i);
    }

    public int getMembershipCount() {
        return this.membership_.size();
    }

    public List<Membership> getMembershipList() {
        return this.membership_;
    }

    public ProtoMessageMarker getMembershipOrBuilder(int i) {
        return (ProtoMessageMarker) this.membership_.get(i);
    }

    public List<? extends ProtoMessageMarker> getMembershipOrBuilderList() {
        return this.membership_;
    }

    public boolean hasAuth() {
        return this.auth_ != null;
    }

    static {
        UserProfileData userProfileData = new UserProfileData();
        DEFAULT_INSTANCE = userProfileData;
        GeneratedMessageLite.registerDefaultInstance(UserProfileData.class, userProfileData);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserProfileData, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserProfileData.DEFAULT_INSTANCE);
        }

        public Builder setAuth(Auth auth) {
            copyOnWrite();
            ((UserProfileData) this.instance).setAuth(auth);
            return this;
        }
    }
}
