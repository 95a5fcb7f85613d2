package xyz.bellalor.baer.core_data.domain.generated;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Auth extends GeneratedMessageLite<Auth, Auth.Builder> implements MessageLiteOrBuilder {
    public static final int CUSTOMERID_FIELD_NUMBER = 1;
    private static final Auth DEFAULT_INSTANCE;
    public static final int FAMILYNAME_FIELD_NUMBER = 3;
    public static final int GIVENNAME_FIELD_NUMBER = 2;
    public static final int LOGINTOKEN_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
    public static final int REFRESHTOKEN_FIELD_NUMBER = 4;
    private long customerId_;
    private String givenName_ = "";
    private String familyName_ = "";
    private String refreshToken_ = "";
    private String loginToken_ = "";

    static {
        Auth auth = new Auth();
        DEFAULT_INSTANCE = auth;
        GeneratedMessageLite.registerDefaultInstance(Auth.class, auth);
    }

    private Auth() {
    }

    private void clearCustomerId() {
        this.customerId_ = 0L;
    }

    private void clearFamilyName() {
        this.familyName_ = getDefaultInstance().getFamilyName();
    }

    private void clearGivenName() {
        this.givenName_ = getDefaultInstance().getGivenName();
    }

    private void clearLoginToken() {
        this.loginToken_ = getDefaultInstance().getLoginToken();
    }

    private void clearRefreshToken() {
        this.refreshToken_ = getDefaultInstance().getRefreshToken();
    }

    public static Auth getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Auth parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Auth parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCustomerId(long value) {
        this.customerId_ = value;
    }

    private void setFamilyName(String value) {
        value.getClass();
        this.familyName_ = value;
    }

    private void setFamilyNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.familyName_ = value.toStringUtf8();
    }

    private void setGivenName(String value) {
        value.getClass();
        this.givenName_ = value;
    }

    private void setGivenNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.givenName_ = value.toStringUtf8();
    }

    private void setLoginToken(String value) {
        value.getClass();
        this.loginToken_ = value;
    }

    private void setLoginTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.loginToken_ = value.toStringUtf8();
    }

    private void setRefreshToken(String value) {
        value.getClass();
        this.refreshToken_ = value;
    }

    private void setRefreshTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.refreshToken_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Auth();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"customerId_", "givenName_", "familyName_", "refreshToken_", "loginToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Auth.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public long getCustomerId() {
        return this.customerId_;
    }

    public String getFamilyName() {
        return this.familyName_;
    }

    public ByteString getFamilyNameBytes() {
        return ByteString.copyFromUtf8(this.familyName_);
    }

    public String getGivenName() {
        return this.givenName_;
    }

    public ByteString getGivenNameBytes() {
        return ByteString.copyFromUtf8(this.givenName_);
    }

    public String getLoginToken() {
        return this.loginToken_;
    }

    public ByteString getLoginTokenBytes() {
        return ByteString.copyFromUtf8(this.loginToken_);
    }

    public String getRefreshToken() {
        return this.refreshToken_;
    }

    public ByteString getRefreshTokenBytes() {
        return ByteString.copyFromUtf8(this.refreshToken_);
    }

    public static Builder newBuilder(Auth auth) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(auth);
    }

    public static Auth parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Auth parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Auth parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Auth parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Auth parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Auth parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Auth parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Auth parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Auth parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Auth parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Auth getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Auth, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Auth.DEFAULT_INSTANCE);
        }

        public Builder setCustomerId(long value) {
            copyOnWrite();
            ((Auth) this.instance).setCustomerId(value);
            return this;
        }

        public Builder setGivenName(String value) {
            copyOnWrite();
            ((Auth) this.instance).setGivenName(value);
            return this;
        }

        public Builder setLoginToken(String value) {
            copyOnWrite();
            ((Auth) this.instance).setLoginToken(value);
            return this;
        }

        public Builder setRefreshToken(String value) {
            copyOnWrite();
            ((Auth) this.instance).setRefreshToken(value);
            return this;
        }
    }
}
