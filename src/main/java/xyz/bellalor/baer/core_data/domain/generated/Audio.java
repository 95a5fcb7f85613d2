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

public final class Audio extends GeneratedMessageLite<Audio, Audio.Builder> implements MessageLiteOrBuilder {
    private static final Audio DEFAULT_INSTANCE;
    public static final int ISAUTOPLAYAUDIOON_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private boolean isAutoplayAudioOn_;

    static {
        Audio audio = new Audio();
        DEFAULT_INSTANCE = audio;
        GeneratedMessageLite.registerDefaultInstance(Audio.class, audio);
    }

    private Audio() {
    }

    private void clearIsAutoplayAudioOn() {
        this.isAutoplayAudioOn_ = false;
    }

    public static Audio getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Audio parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Audio) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Audio parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Audio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsAutoplayAudioOn(boolean value) {
        this.isAutoplayAudioOn_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Audio();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"isAutoplayAudioOn_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Audio.class) {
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

    public boolean getIsAutoplayAudioOn() {
        return this.isAutoplayAudioOn_;
    }

    public static Builder newBuilder(Audio audio) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(audio);
    }

    public static Audio parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Audio) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Audio parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Audio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Audio parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Audio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Audio parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (Audio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Audio parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Audio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Audio parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Audio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Audio parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Audio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Audio parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Audio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Audio parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Audio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Audio parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Audio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Audio getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Audio, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Audio.DEFAULT_INSTANCE);
        }
    }
}
