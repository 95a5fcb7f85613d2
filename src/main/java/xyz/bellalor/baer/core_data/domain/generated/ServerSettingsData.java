package xyz.bellalor.baer.core_data.domain.generated;

import syvanor.Composer;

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

public final class ServerSettingsData extends GeneratedMessageLite<ServerSettingsData, ServerSettingsData.Builder> implements MessageLiteOrBuilder {
    public static final int BUYTICKETSURL_FIELD_NUMBER = 3;
    public static final int CONFIG_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
    public static final int SENDTESTNOTIFICATIONURL_FIELD_NUMBER = 4;
    public static final int SHARETEXT_FIELD_NUMBER = 2;
    public static final int SHOW_COMPLETED_FIELD_NUMBER = 1;
    private static final ServerSettingsData DEFAULT_INSTANCE = new ServerSettingsData();
    private String buyTicketsUrl_ = "";
    private String config_ = "";
    private String sendTestNotificationUrl_ = "";
    private String shareText_ = "";
    private boolean showCompleted_;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ServerSettingsData serverSettingsData) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(serverSettingsData);
    }

    public static ServerSettingsData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ServerSettingsData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ServerSettingsData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServerSettingsData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ServerSettingsData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ServerSettingsData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ServerSettingsData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServerSettingsData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ServerSettingsData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ServerSettingsData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerSettingsData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServerSettingsData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerSettingsData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ServerSettingsData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ServerSettingsData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServerSettingsData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ServerSettingsData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (ServerSettingsData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ServerSettingsData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServerSettingsData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ServerSettingsData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ServerSettingsData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ServerSettingsData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServerSettingsData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ServerSettingsData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ServerSettingsData getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors used by the builder to reach the private setters.
    public static void accessSetBuyTicketsUrl(ServerSettingsData data, String value) {
        data.setBuyTicketsUrl(value);
    }

    public static void accessSetConfig(ServerSettingsData data, String value) {
        data.setConfig(value);
    }

    public static void accessSetSendTestNotificationUrl(ServerSettingsData data, String value) {
        data.setSendTestNotificationUrl(value);
    }

    private ServerSettingsData() {
    }

    public boolean getShowCompleted() {
        return this.showCompleted_;
    }

    private void setShowCompleted(boolean value) {
        this.showCompleted_ = value;
    }

    private void clearShowCompleted() {
        this.showCompleted_ = false;
    }

    public String getShareText() {
        return this.shareText_;
    }

    public ByteString getShareTextBytes() {
        ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.shareText_);
        return copyFromUtf8;
    }

    private void setShareText(String str) {
        str.getClass();
        this.shareText_ = str;
    }

    private void setShareTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.shareText_ = byteString.toStringUtf8();
    }

    private void clearShareText() {
        this.shareText_ = getDefaultInstance().getShareText();
    }

    public String getBuyTicketsUrl() {
        return this.buyTicketsUrl_;
    }

    public ByteString getBuyTicketsUrlBytes() {
        ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.buyTicketsUrl_);
        return copyFromUtf8;
    }

    private void setBuyTicketsUrl(String str) {
        str.getClass();
        this.buyTicketsUrl_ = str;
    }

    private void setBuyTicketsUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.buyTicketsUrl_ = byteString.toStringUtf8();
    }

    private void clearBuyTicketsUrl() {
        this.buyTicketsUrl_ = getDefaultInstance().getBuyTicketsUrl();
    }

    public String getSendTestNotificationUrl() {
        return this.sendTestNotificationUrl_;
    }

    public ByteString getSendTestNotificationUrlBytes() {
        ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.sendTestNotificationUrl_);
        return copyFromUtf8;
    }

    private void setSendTestNotificationUrl(String str) {
        str.getClass();
        this.sendTestNotificationUrl_ = str;
    }

    private void setSendTestNotificationUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sendTestNotificationUrl_ = byteString.toStringUtf8();
    }

    private void clearSendTestNotificationUrl() {
        this.sendTestNotificationUrl_ = getDefaultInstance().getSendTestNotificationUrl();
    }

    public String getConfig() {
        return this.config_;
    }

    public ByteString getConfigBytes() {
        ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.config_);
        return copyFromUtf8;
    }

    private void setConfig(String str) {
        str.getClass();
        this.config_ = str;
    }

    private void setConfigBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.config_ = byteString.toStringUtf8();
    }

    private void clearConfig() {
        this.config_ = getDefaultInstance().getConfig();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ServerSettingsData();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"showCompleted_", "shareText_", "buyTicketsUrl_", "sendTestNotificationUrl_",
                        "config_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0007\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ServerSettingsData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ServerSettingsData, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ServerSettingsData.getDefaultInstanceForBuilder());
        }

        public Builder(Composer marker) {
            this();
        }

        public Builder setBuyTicketsUrl(String value) {
            copyOnWrite();
            ServerSettingsData.accessSetBuyTicketsUrl((ServerSettingsData) instance, value);
            return this;
        }

        public Builder setConfig(String value) {
            copyOnWrite();
            ServerSettingsData.accessSetConfig((ServerSettingsData) instance, value);
            return this;
        }

        public Builder setSendTestNotificationUrl(String value) {
            copyOnWrite();
            ServerSettingsData.accessSetSendTestNotificationUrl((ServerSettingsData) instance, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ServerSettingsData.class, DEFAULT_INSTANCE);
    }
}
